/*
 * Builds the buffer-check request under opcode 1544, overriding getPayload and getOpcode from
 * BaseCommand. The payload is four bytes: the buffer size and then a CRC-16, each written low byte
 * first. toString shows both values.
 */
package dfu;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

import protocol.BaseCommand;

public final class BufferCheckReq extends BaseCommand {
    public final int bufferSize;
    public final int crc16;

    public BufferCheckReq(int bufferSize, int crc16) {
        this.bufferSize = bufferSize;
        this.crc16 = crc16;
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        // Only the low 16 bits of each value are written, because the byte casts drop the rest.
        // For example, bufferSize 0x1234 gives the bytes 0x34 and 0x12, and crc16 0xABCD gives
        // 0xCD and 0xAB.
        allocate.put((byte) (this.bufferSize & 255));
        allocate.put((byte) (this.bufferSize >> 8));
        allocate.put((byte) (this.crc16 & 255));
        allocate.put((byte) ((this.crc16 >> 8) & 255));
        return allocate.array();
    }

    @Override
    public short getOpcode() {
        return (short) 1544;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String format = String.format("BufferCheckReq(0x%04X) {", Arrays.copyOf(new Object[]{(short) 1544}, 1));
        sb.append(format);
        // %02X sets a minimum of two digits, so a full 16-bit CRC such as 0xABCD still prints with
        // all four digits.
        String format2 = String.format(Locale.US, "\n\tbufferSize=%d, crc16=0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(this.bufferSize), Integer.valueOf(this.crc16)}, 2));
        sb.append(format2);
        sb.append("\n}");
        return sb.toString();
    }
}
