/*
 * Packs several unrelated roles into one pair of fields, value and bits, whose meaning depends on
 * which constructor built the object and which methods are called after it. Each method casts
 * value to the type it needs without checking, so a method that doesn't match the construction
 * fails with ClassCastException. The roles are a keyed digest over a prefix, a key and a 32-byte
 * address; a growable array counted by bits; a source of ProtobufConfig; a lazily created
 * FreeMarker custom attribute; an EntropySource drawing from a ChangeSet; and an iterator over a
 * TemplateSequenceModel.
 */
package app.protobuf;

import app.ble.DfuCommand;
import com.google.crypto.tink.internal.u_2;

import freemarker.core.BugException;
import freemarker.core.CustomAttribute;
import freemarker.template.TemplateModelIterator;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import app.entropy.ChangeSet;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import io.realm.kotlin.internal.interop.realm_value_t;

import java.security.SecureRandom;
import java.util.Map;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;
import app.crypto.util.DigestFactory;
import app.format.FormatStyle;
import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.SP800SecureRandom;

import freemarker.template.TemplateSequenceModel;

public class Hasher implements TemplateModelIterator, EntropySource {

    /**
     * Role-dependent payload, such as a Digest, an Object[] buffer, an IntEncoding, a ChangeSet or
     * a TemplateSequenceModel.
     */
    public Object value;
    /**
     * Role-dependent int: digest key and output length in bytes, element count, protobuf tag,
     * attribute scope, entropy size in bits, or iterator cursor.
     */
    public int bits;

    public Hasher() {
        value =  new Object();
        bits = 1;
    }

    public Hasher(Object value, int bits) {
        this.value = value;
        this.bits = bits;
    }

    public Hasher(int bits, DfuCommand... commands) {
        this.bits = bits;
        this.value = commands;
    }

    public Hasher(DfuCommand first, DfuCommand second) {
        this.bits = 62;
        this.value = new DfuCommand[]{first, second};
    }

    /**
     * Rejects a null identifier before building the digest; size then becomes the required key
     * length and the output length used by computeHash and digest.
     */
    public Hasher(int size, ASN1ObjectIdentifier objectIdentifier) {
        if(objectIdentifier == null) {
            throw new NullPointerException("digest == null");
        } else {
            this.value = DigestFactory.create(objectIdentifier);
            this.bits = size;
        }
    }


    public Hasher(int bits, DfuCommand first) {
        this.bits = bits;
        DfuCommand[] commands = new DfuCommand[1];
        commands[0] = first;
        this.value = commands;
    }

    public Hasher(int bits, realm_value_t value) {
        this.bits = bits;
        this.value = value;
    }

    /**
     * Case 2 stores FormatStyle.NUMERIC, and case 10 leaves value null. Every other argument
     * stores IntEncoding.DEFAULT, so empty(), which passes 0, yields a Hasher that
     * buildProtobufConfig can cast once bits is set to a tag; bits stays 0 in all three cases.
     */
    public Hasher(int i) {
        switch (i) {
            case 2:
                this.bits = 0;
                this.value = FormatStyle.NUMERIC;
                break;
            case 10:
                break;
            default:
                this.value = IntEncoding.DEFAULT;
        }
    }

    public static Hasher empty() {
        return new Hasher(0);
    }

    /**
     * The key must be exactly bits bytes and the address exactly 32 bytes, otherwise
     * IllegalArgumentException is thrown; for example, with bits 32 a 16-byte key is refused.
     */
    public final byte[] computeHash(byte[] key, byte[] address) {
        if(key.length != this.bits) {
            throw new IllegalArgumentException("wrong key length");
        } else if(address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        } else {
            return this.digest(3, key, address);
        }
    }

    /**
     * A null value starts a 16-slot array; a full array grows by a quarter, truncated, so
     * capacities run 16, 20, 25, 31. bits is both the element count and the next free index.
     */
    public final void append(Object element) {
        int value = this.bits;
        Object[] elements = (Object[]) this.value;
        if(elements == null) {
            elements = new Object[16];
            this.value = elements;
        } else if(value == elements.length) {
            int length = (value >> 2) + value;
            Object[] grown = new Object[length];
            System.arraycopy(elements, 0, grown, 0, value);
            this.value = grown;
            elements = grown;
        }

        elements[value] = element;
        value++;
        this.bits = value;
    }

    public final ProtobufConfig buildProtobufConfig() {
        return new ProtobufConfig(this.bits, (IntEncoding) this.value);
    }

    /**
     * Feeds the prefix, the key and the address into the one shared Digest in that order; because
     * the instance is reused, calls on the same Hasher must not interleave.
     */
    public final byte[] digest(int pad, byte[] key, byte[] address) {
        byte[] prefix = u_2.h1(this.bits, pad);
        Digest digest = (Digest)this.value;
        digest.update(prefix, 0, prefix.length);
        Digest digest1 = (Digest)this.value;
        digest1.update(key, 0, key.length);
        Digest digest2 = (Digest)this.value;
        digest2.update(address, 0, address.length);
        // The output is bits bytes long; a fixed-size digest's doFinal writes its full digest
        // size, so bits must be at least that size.
        int out = this.bits;
        byte[] outx = new byte[out];
        Digest digest3 = (Digest)this.value;
        if(digest3 instanceof Xof) {
            // SHAKE: pads, squeezes out bytes and resets, so the same instance serves the next call.
            ((Xof) digest3).doFinal(outx, 0, out);
            return outx;
        } else {
            // BouncyCastle's doFinal also resets the digest, leaving it ready for the next call.
            digest3.doFinal(outx, 0);
            return outx;
        }
    }

    /**
     * Returns null here; the anonymous attribute in getOrCreate calls this, so an override
     * supplies the value created on first use.
     */
    public Object create() {
        return null;
    }

    public final Object getOrCreate() {
        // FreeMarker's custom attribute: bits is its scope (0 environment, 1 template, 2
        // configuration), and one attribute a Hasher is the key its value is stored under.
        if (this.attribute == null) {
            // The scope is checked only when the attribute is first built; changing bits
            // afterwards has no effect on it.
            if (this.bits < 0 || this.bits > 2) {
                throw new BugException();
            }
            this.attribute = new CustomAttribute(this.bits) {
                @Override
                protected Object create() {
                    return Hasher.this.create();
                }
            };
        }
        return this.attribute.get();
    }

    private CustomAttribute attribute;

    /**
     * Requests ceil(bits / 8) bytes, e.g. 256 bits gives 32 bytes and 257 gives 33; generateSeed
     * is used unless the source is an SP800SecureRandom, which is read with nextBytes.
     */
    public final byte[] randomBytes() {
        Object source = this.value;
        if(!((SecureRandom) ((ChangeSet) source).random instanceof SP800SecureRandom)) {
            return ((SecureRandom)((ChangeSet) source).random).generateSeed((this.bits + 7) / 8);
        } else {
            byte[] seed = new byte[(this.bits + 7) / 8];
            ((SecureRandom)((ChangeSet) source).random).nextBytes(seed);
            return seed;
        }
    }

    @Override
    public final byte[] getEntropy() {
        return randomBytes();
    }

    @Override
    public final boolean isPredictionResistant() {
        return ((ChangeSet) this.value).predictionResistant;
    }

    /**
     * Reported in bits, matching the byte count that randomBytes rounds up to.
     */
    @Override
    public final int entropySize() {
        return this.bits;
    }

    /**
     * bits is the cursor, and size() is read on each call, so the iteration ends as soon as the
     * cursor reaches the current length.
     */
    @Override
    public final boolean hasNext() throws TemplateModelException {
        return this.bits < ((TemplateSequenceModel) value).size();
    }

    /**
     * Advances the cursor before reading, then returns the element at the old index.
     */
    @Override
    public final TemplateModel next() throws TemplateModelException {
        TemplateSequenceModel model = (TemplateSequenceModel) value;
        int i = this.bits;
        this.bits = i + 1;
        return model.get(i);
    }
}
