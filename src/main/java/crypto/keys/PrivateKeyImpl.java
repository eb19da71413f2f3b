package crypto.keys;

import com.google.android.gms.internal.measurement.b5_2;
import com.huawei.location.lite.common.config.c;

import asn1.AlgorithmParams;
import pkcs8.PrivateKeyInfo;
import spec.PrivateKeySpec;
import util.CoroutineUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * Private key wrapper; key data and parameters are transient and travel through serialization as
 * PKCS#8 bytes.
 */
public final class PrivateKeyImpl implements Key, PrivateKey
{
    private static final long serialVersionUID = 1L;
    public transient PrivateKeySpec keyParams;
    public transient AlgorithmParams parameters;

    public PrivateKeyImpl(PrivateKeyInfo i) {

        this.parameters = i.parameters;
        this.keyParams = (PrivateKeySpec) CoroutineUtils.createKeyParams(i);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {

        s.defaultReadObject();
        // Serialized form is the encoded key bytes, so parameters and key data are rebuilt from
        // them on read.
        PrivateKeyInfo i = PrivateKeyInfo.getInstance((byte[])s.readObject());

        this.parameters = i.parameters;
        this.keyParams = (PrivateKeySpec) CoroutineUtils.createKeyParams(i);
    }

    private void writeObject(ObjectOutputStream s) throws IOException {

        s.defaultWriteObject();
        // Writes the encoded form only; if encoding fails this writes null and reading it back
        // will not rebuild the key.
        s.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {

        // A null argument fails instanceof and returns false.
        if (!(o instanceof PrivateKeyImpl)) {
            return false;
        }
        PrivateKeyImpl other = (PrivateKeyImpl) o;
        short[] thisValues = this.keyParams.data;
        if (thisValues != null) {
            thisValues = (short[])thisValues.clone();
        } 
        short[] otherValues = other.keyParams.data;
        if (otherValues != null) {
            otherValues = (short[])otherValues.clone();
        } 
        // Compares key data by content, so two instances from the same encoding are equal; two
        // null arrays are also equal.
        return Arrays.equals(thisValues, otherValues);
    }

    public final String getAlgorithm() {

        return "NH";
    }

    public final byte[] getEncoded() {

        try {
            return b5_2.G(this.keyParams, this.parameters).getEncoded();
        }
        catch (IOException e) {

            // Encoding failure is reported as null rather than thrown.
            return null;
        }
    }

    public final String getFormat() {

        return "PKCS#8";
    }

    public final int hashCode() {

        short[] value = this.keyParams.data;
        // Hashes a copy of the key data so it stays consistent with equals, which also compares
        // contents.
        return c.D(value == null ? null : (short[])value.clone());
    }
}
