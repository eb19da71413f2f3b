/*
 * Decodes the target image info response. The status, image version, update offset and
 * buffer-check offset are read little-endian from fixed positions, and toString prints them under
 * tag 1543 (0x0607). parse accepts short input: each field after the status byte is read only when
 * the array is long enough to hold it, and otherwise it stays 0.
 */
package dfu;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

public final class GetTargetImageInfoRsp {
    public final int bufferCheckOffset;
    public final int imageVersion;
    public final byte status;
    public final int updateOffset;

    /**
     * The parameter order differs from the field order: imageVersion, updateOffset, status, then
     * bufferCheckOffset.
     */
    public GetTargetImageInfoRsp(int imageVersion, int updateOffset, byte status, int bufferCheckOffset) {
        this.status = status;
        this.imageVersion = imageVersion;
        this.updateOffset = updateOffset;
        this.bufferCheckOffset = bufferCheckOffset;
    }

    /**
     * Returns null for null or empty input; an array of any other length gives an object.
     */
    public static final GetTargetImageInfoRsp parse(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            int length = bytes.length;
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            byte status = bytes[0];
            int bufferCheckOffset = 0;
            // Layout: byte 0 is the status, bytes 1-4 the version, bytes 5-8 the update offset,
            // and bytes 9-10 the buffer-check offset. For example, a 6-byte array gives the status
            // and the version, with both offsets left at 0.
            int imageVersion = length >= 5 ? buffer.getInt(1) : 0;
            int updateOffset = length >= 9 ? buffer.getInt(5) : 0;
            // All 11 bytes must be present; with 10 bytes the offset stays 0. The bytes 0x00 and
            // 0x80 at positions 9-10 give 32768, not -32768.
            if (length >= 11) {
                // Read as an unsigned 16-bit value.
                bufferCheckOffset = buffer.getShort(9) & 0xFFFF;
            }
            return new GetTargetImageInfoRsp(imageVersion, updateOffset, status, bufferCheckOffset);
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String format = String.format("GeTargetImageInfoRsp(0x%04X) {", Arrays.copyOf(new Object[]{(short) 1543}, 1));
        sb.append(format);
        String format2 = String.format(Locale.US, "\n\tstatus=0x%02X,imageVersion=0x%08X, updateOffset=0x%08X(%d),bufferCheckOffset=0x%08X(%d)", Arrays.copyOf(new Object[]{Byte.valueOf(this.status), Integer.valueOf(this.imageVersion), Integer.valueOf(this.updateOffset), Integer.valueOf(this.updateOffset), Integer.valueOf(this.bufferCheckOffset), Integer.valueOf(this.bufferCheckOffset)}, 6));
        sb.append(format2);
        sb.append("\n}");
        return sb.toString();
    }
}
