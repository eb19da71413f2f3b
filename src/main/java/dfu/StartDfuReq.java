/*
 * Builds the start-DFU request under opcode 1538. Its 16-byte payload holds the first 12 bytes of
 * the image header followed by a mode byte. toString shows the mode and the header as b5_2.s
 * renders it.
 */
package dfu;

import com.google.android.gms.internal.measurement.b5_2;

import java.util.Arrays;
import java.util.Locale;

import protocol.BaseCommand;

public final class StartDfuReq extends BaseCommand {
    public final byte[] imageHeader;
    public final byte mode;

    public StartDfuReq(byte[] imageHeader, byte mode) {
        this.imageHeader = imageHeader;
        this.mode = mode;
    }

    @Override
    public byte[] getPayload() {
        // Bytes 13-15 are always zero. A null header, or one shorter than 12 bytes, is not copied
        // at all, which leaves bytes 0-11 zero. Header bytes after the twelfth are ignored.
        byte[] payload = new byte[16];
        byte[] header = this.imageHeader;
        if (header != null && header.length >= 12) {
            System.arraycopy(header, 0, payload, 0, 12);
        }
        payload[12] = this.mode;
        return payload;
    }

    @Override
    public short getOpcode() {
        return (short) 1538;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String format = String.format("StartDfuReq(0x%04X) {", Arrays.copyOf(new Object[]{(short) 1538}, 1));
        sb.append(format);
        String format2 = String.format(Locale.US, "\n\tmode=0x%02X, imageHeader=%s", Arrays.copyOf(new Object[]{Byte.valueOf(this.mode), b5_2.s(this.imageHeader)}, 2));
        sb.append(format2);
        sb.append("\n}");
        return sb.toString();
    }
}
