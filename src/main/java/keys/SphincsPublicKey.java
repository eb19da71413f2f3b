package keys;

import asn1.EncodableValue;
import asn1.ObjectIdentifier;

import com.huawei.location.lite.common.config.c;

import converters.KeyDecoder;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import sphincs.SphincsIdentifiers;
import sphincs.SphincsKeyParameters;

import x509.AlgorithmId;
import x509.PublicKeyInfo;

/**
 * Both fields are transient, so Java serialization writes the encoded key bytes instead and
 * rebuilds the fields from them.
 */
public final class SphincsPublicKey
        implements PublicKey, Key
{
    private static final long serialVersionUID = 1L;

    /**
     * parameters holds the digest algorithm identifier taken from the algorithm parameters, not
     * the whole algorithm identifier.
     */
    public transient ObjectIdentifier parameters;
    public transient keyparams.SphincsPublicParameters keyParams;

    public SphincsPublicKey(PublicKeyInfo publicKeyInfo)
    {
        this.parameters = SphincsKeyParameters.fromObject(publicKeyInfo.algorithmId.parameters).digestAlgorithm.algorithm;
        this.keyParams = (keyparams.SphincsPublicParameters) KeyDecoder.decode(publicKeyInfo);
    }

    /**
     * Must read back the byte array written by writeObject and decode it the same way the
     * constructor does.
     */
    private void readObject(ObjectInputStream objIn)
            throws IOException, ClassNotFoundException
    {
        objIn.defaultReadObject();

        PublicKeyInfo publicKeyInfo = PublicKeyInfo.parse((byte[]) objIn.readObject());

        this.parameters = SphincsKeyParameters.fromObject(publicKeyInfo.algorithmId.parameters).digestAlgorithm.algorithm;
        this.keyParams = (keyparams.SphincsPublicParameters) KeyDecoder.decode(publicKeyInfo);
    }

    private void writeObject(ObjectOutputStream objOut)
            throws IOException
    {
        objOut.defaultWriteObject();
        // Writes the encoded form; if getEncoded returns null, null is written and readObject then
        // fails while parsing it.
        objOut.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        // Keys are equal when the digest identifiers match and the key data bytes are equal.
        if (o instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) o;

            return this.parameters.matches(other.parameters)
                    && Arrays.equals(c.i(this.keyParams.keyData), c.i(other.keyParams.keyData));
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
            EncodableValue info;
            // With a digest name the encoding is delegated; otherwise a PublicKeyInfo is built
            // from the sphincs256 identifier and the stored digest.
            if (this.keyParams.getDigestName() != null) {
                info = v4_2.y(this.keyParams);
            } else {
                AlgorithmId algId = new AlgorithmId(
                        SphincsIdentifiers.sphincs256, new SphincsKeyParameters(new AlgorithmId(this.parameters))
                );
                info = new PublicKeyInfo(algId, c.i(this.keyParams.keyData));
            }

            return info.getEncoded();
        } catch (IOException ex) {
            // Encoding failures give null rather than an exception, so callers must handle a null
            // result.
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
        // Uses the same two parts as equals, so equal keys get equal hash codes.
        return this.parameters.hashCode() + c.B(c.i(this.keyParams.keyData)) * 37;
    }
}
