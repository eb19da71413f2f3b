/*
 * Presents a SPHINCS-256 public key as a serializable java.security.PublicKey. Both the
 * constructor and readObject derive the tree-digest OID and Bouncy Castle key parameters from an
 * X.509 SubjectPublicKeyInfo, and writeObject stores the bytes from getEncoded, so serialization
 * round-trips through that encoding.
 */
package keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

public final class SphincsPublicKey
        implements PublicKey, Key
{
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are transient, so default serialization skips them and readObject rebuilds them
     * from the encoded bytes.
     */
    public transient ASN1ObjectIdentifier parameters;
    public transient SPHINCSPublicKeyParameters keyParams;

    public SphincsPublicKey(SubjectPublicKeyInfo publicKeyInfo)
            throws IOException
    {
        // Precondition: the algorithm parameters hold SPHINCS256KeyParams; only its tree digest
        // OID is kept.
        this.parameters = SPHINCS256KeyParams.getInstance(publicKeyInfo.getAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        this.keyParams = (SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(publicKeyInfo);
    }

    private void readObject(ObjectInputStream objIn)
            throws IOException, ClassNotFoundException
    {
        objIn.defaultReadObject();

        // Reads the encoded key bytes that writeObject wrote after the default fields; the two
        // methods must keep this same order.
        SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance((byte[]) objIn.readObject());

        this.parameters = SPHINCS256KeyParams.getInstance(publicKeyInfo.getAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        this.keyParams = (SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(publicKeyInfo);
    }

    private void writeObject(ObjectOutputStream objOut)
            throws IOException
    {
        objOut.defaultWriteObject();
        objOut.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) o;

            // Keys match only when both the digest OID and the raw key bytes match, which are the
            // same inputs hashCode uses.
            return this.parameters.equals(other.parameters)
                    && Arrays.equals(this.keyParams.getKeyData(), other.keyParams.getKeyData());
        }

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded()
    {
        try {
            ASN1Object info;
            // With a tree digest in keyParams the factory builds the info; otherwise it is
            // assembled by hand from the sphincs256 OID, the stored digest OID and the raw key
            // data.
            if (this.keyParams.getTreeDigest() != null) {
                info = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams);
            } else {
                AlgorithmIdentifier algId = new AlgorithmIdentifier(
                        PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(this.parameters))
                );
                info = new SubjectPublicKeyInfo(algId, this.keyParams.getKeyData());
            }

            return info.getEncoded();
        } catch (IOException ex) {
            // An IOException while encoding is turned into a null return rather than propagated.
            return null;
        }
    }

    @Override
    public final String getFormat()
    {
        return "X.509";
    }

    @Override
    public final int hashCode()
    {
        // Digest OID hash plus 37 times the key-data hash.
        return this.parameters.hashCode() + org.bouncycastle.util.Arrays.hashCode(this.keyParams.getKeyData()) * 37;
    }
}
