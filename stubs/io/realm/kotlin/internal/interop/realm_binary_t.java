// Stand-in for Realm Kotlin's native interop: realm_binary_t, a binary value whose bytes are
// handed out unsigned, as SWIG hands out unsigned char arrays (short[]).
package io.realm.kotlin.internal.interop;

public class realm_binary_t {
    private final byte[] data;

    realm_binary_t(byte[] data) {
        this.data = data;
    }

    /** getData */
    public short[] a() {
        short[] out = new short[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (short) (data[i] & 0xff);
        }
        return out;
    }
}
