/*
 * Wraps a NewHope private key from Bouncy Castle as a java.security PrivateKey with algorithm NH
 * and format PKCS#8. It is built from a PrivateKeyInfo, keeping the key parameters and the info's
 * attribute set. Both fields are transient, so Java serialisation stores the PKCS#8 encoding and
 * readObject rebuilds the fields from it. Equality and hash code depend only on the secret key
 * data.
 */
package crypto.keys;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyImpl implements Key, PrivateKey
{
    private static final long serialVersionUID = 1L;
    public transient NHPrivateKeyParameters keyParams;
    public transient ASN1Set parameters;

    public PrivateKeyImpl(PrivateKeyInfo i) throws IOException {

        this.parameters = i.getAttributes();
        this.keyParams = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(i);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {

        s.defaultReadObject();
        // The stream holds the bytes that writeObject wrote from getEncoded, so parsing them as
        // the constructor does restores both transient fields.
        PrivateKeyInfo i = PrivateKeyInfo.getInstance((byte[])s.readObject());

        this.parameters = i.getAttributes();
        this.keyParams = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(i);
    }

    private void writeObject(ObjectOutputStream s) throws IOException {

        s.defaultWriteObject();
        // Written after the default fields so that readObject reads them back in the same order.
        s.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {

        // Attributes are not compared, so two keys with equal secret data but different attribute
        // sets are equal.
        if (!(o instanceof PrivateKeyImpl)) {
            return false;
        }
        PrivateKeyImpl other = (PrivateKeyImpl) o;
        // Copies of the secret data are compared; null data on both sides counts as equal.
        short[] thisValues = this.keyParams.getSecData();
        if (thisValues != null) {
            thisValues = thisValues.clone();
        } 
        short[] otherValues = other.keyParams.getSecData();
        if (otherValues != null) {
            otherValues = otherValues.clone();
        } 
        return Arrays.equals(thisValues, otherValues);
    }

    public final String getAlgorithm() {

        return "NH";
    }

    public final byte[] getEncoded() {

        try {
            // Re-encoded from the parameters on each call, including the attribute set kept from
            // construction; an IOException gives null.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.parameters).getEncoded();
        }
        catch (IOException e) {

            return null;
        }
    }

    public final String getFormat() {

        return "PKCS#8";
    }

    public final int hashCode() {

        short[] value = this.keyParams.getSecData();
        // Hashes only the secret data, matching equals; null data hashes to 0.
        return Arrays.hashCode(value == null ? null : value.clone());
    }
}
