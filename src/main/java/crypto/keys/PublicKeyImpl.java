/*
 * Wraps a NewHope public key from Bouncy Castle as a java.security PublicKey with algorithm NH and
 * format X.509. The parameters are transient, so serialisation stores the SubjectPublicKeyInfo
 * encoding and readObject decodes it back. Equality and hash code use only the public data.
 */
package crypto.keys;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyImpl implements Key, PublicKey
{
    private static final long serialVersionUID = 1L;
    public transient NHPublicKeyParameters keyParams;

    public PublicKeyImpl(SubjectPublicKeyInfo i) throws IOException {

        this.keyParams = (NHPublicKeyParameters) PublicKeyFactory.createKey(i);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {

        s.defaultReadObject();
        // Reads back the bytes written by writeObject and decodes them the same way the
        // constructor does.
        this.keyParams = (NHPublicKeyParameters) PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance((byte[])s.readObject()));
    }

    private void writeObject(ObjectOutputStream s) throws IOException {

        s.defaultWriteObject();
        s.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {

        if (o == null || !(o instanceof PublicKeyImpl)) {
            return false;
        }
        PublicKeyImpl other = (PublicKeyImpl) o;
        // Compares the public data by content; Arrays.equals treats two null arrays as equal.
        return Arrays.equals(this.keyParams.getPubData(), other.keyParams.getPubData());
    }

    public final String getAlgorithm() {

        return "NH";
    }

    public final byte[] getEncoded() {

        try {
            // Rebuilt from the parameters on every call; an IOException gives null instead of
            // throwing.
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams).getEncoded();
        }
        catch (IOException e) {

            return null;
        }
    }

    public final String getFormat() {

        return "X.509";
    }

    public final int hashCode() {

        // Hashes the same public data that equals compares, so equal keys share a hash.
        return Arrays.hashCode(this.keyParams.getPubData());
    }
}
