package util;

import java.util.Arrays;

/**
 * A fixed-size set of flag bits over a byte array (bit n in byte n / 8 at position n % 8 from the
 * low bit, as in capabilities.DeviceCapabilities), such as an FC watch's disable flags: built from
 * the current value (shorter values are padded with zero bytes), changed bit by bit, read back
 * with bytes.
 */
public final class BitFlags {
    public final byte[] bytes;

    public BitFlags(byte[] value, int size) {
        this.bytes = value == null ? new byte[size] : Arrays.copyOf(value, size);
    }

    public BitFlags set(int bit) {
        if (bit >= 0 && bit / 8 < bytes.length) {
            bytes[bit / 8] |= (byte) (1 << (bit % 8));
        }
        return this;
    }

    public boolean isSet(int bit) {
        return bit >= 0 && bit / 8 < bytes.length && (bytes[bit / 8] & (1 << (bit % 8))) != 0;
    }
}
