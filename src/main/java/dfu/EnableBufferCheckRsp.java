/*
 * Holds the enable-buffer-check response: a status byte, the largest buffer size and the
 * buffer-check MTU size. toString is the only code here that uses them. It prints each size in hex
 * and in decimal, under tag 1541 (0x0605).
 */
package dfu;

import java.util.Arrays;
import java.util.Locale;

public final class EnableBufferCheckRsp {
    public final int bufferCheckMtuSize;
    public final int maxBufferSize;
    public final byte status;

    /**
     * The parameter order differs from the field order: maxBufferSize comes first, then status,
     * then bufferCheckMtuSize.
     */
    public EnableBufferCheckRsp(int maxBufferSize, byte status, int bufferCheckMtuSize) {
        this.status = status;
        this.maxBufferSize = maxBufferSize;
        this.bufferCheckMtuSize = bufferCheckMtuSize;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String format = String.format("EnableBufferCheckRsp(0x%04X) {", Arrays.copyOf(new Object[]{(short) 1541}, 1));
        sb.append(format);
        String format2 = String.format(Locale.US, "\n\tstatus=0x%02X,maxBufferSize=0x%04X(%d), bufferCheckMtuSize=0x%04X(%d)", Arrays.copyOf(new Object[]{Byte.valueOf(this.status), Integer.valueOf(this.maxBufferSize), Integer.valueOf(this.maxBufferSize), Integer.valueOf(this.bufferCheckMtuSize), Integer.valueOf(this.bufferCheckMtuSize)}, 5));
        sb.append(format2);
        sb.append("\n}");
        return sb.toString();
    }
}
