package crypto.keys;

import com.huawei.location.lite.common.config.c;

import decoder.KeyDecoder;
import io.reactivex.rxjava3.internal.operators.flowable.v4_2;
import spec.PublicKeySpec;
import x509.PublicKeyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * Public key wrapper; the key data is transient and is serialized as X.509 encoded bytes.
 */
public final class PublicKeyImpl implements Key, PublicKey
{
    private static final long serialVersionUID = 1L;
    public transient PublicKeySpec keyParams;

    public PublicKeyImpl(PublicKeyInfo i) {

        this.keyParams = (PublicKeySpec) KeyDecoder.decode(i);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {

        s.defaultReadObject();
        // Rebuilds the key data from the encoded bytes written by writeObject.
        this.keyParams = (PublicKeySpec) KeyDecoder.decode(PublicKeyInfo.getInstance((byte[])s.readObject()));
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
        // Equality is by key data content, matching hashCode below.
        return Arrays.equals(c.i(this.keyParams.data), c.i(other.keyParams.data));
    }

    public final String getAlgorithm() {

        return "NH";
    }

    public final byte[] getEncoded() {

        try {
            return v4_2.y(this.keyParams).getEncoded();
        }
        catch (IOException e) {

            // Encoding failure returns null instead of throwing.
            return null;
        }
    }

    public final String getFormat() {

        return "X.509";
    }

    public final int hashCode() {

        return c.B(c.i(this.keyParams.data));
    }
}
