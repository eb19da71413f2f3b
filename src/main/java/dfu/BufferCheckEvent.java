/*
 * Holds a buffer-check event: a status byte and an update offset. toString prints the status in
 * hex and the offset in both hex and decimal, under the tag 1544.
 */
package dfu;

import java.util.Arrays;
import java.util.Locale;

public final class BufferCheckEvent {
    public final byte status;
    public final int updateOffset;

    public BufferCheckEvent(byte status, int updateOffset) {
        this.status = status;
        this.updateOffset = updateOffset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The tag is the same 1544 that BufferCheckReq returns as its opcode, and %04X prints it
        // as 0x0608.
        String format = String.format("BufferCheckEvent(0x%04X) {", Arrays.copyOf(new Object[]{(short) 1544}, 1));
        sb.append(format);
        String format2 = String.format(Locale.US, "\n\tstatus=0x%02X, updateOffset=0x%08X(%d)", Arrays.copyOf(new Object[]{Byte.valueOf(this.status), Integer.valueOf(this.updateOffset), Integer.valueOf(this.updateOffset)}, 3));
        sb.append(format2);
        sb.append("\n}");
        return sb.toString();
    }
}
