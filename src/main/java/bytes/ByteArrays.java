package bytes;

import java.util.Arrays;

/** Byte-array helpers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of source of the given size: cut, or padded with zeros. */
    public static byte[] resize(int size, byte[] source) {
        return Arrays.copyOf(source, size);
    }
}
