/*
 * Rebuilds one byte stream from BLE packets by dropping each packet's first four bytes. It then
 * scans that stream for the 0xA2 and 0xA3 markers and turns each marked segment into an
 * EcgByteModel of 16-bit samples. A later segment with the same marker replaces an earlier one,
 * and any failure while scanning is printed and keeps the segments read before it.
 */
package app.dispatch3;

import app.crypto.merkle.EcgByteModel;

import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Joins the payloads of 20-byte packets and reads the segments marked 0xA2 and 0xA3.
 */
public final class PacketParser {
    public EcgByteModel primarySegment = null;
    public EcgByteModel secondarySegment = null;

    public PacketParser(ArrayList<byte[]> packets) {
        byte[] merged;
        if (packets.isEmpty()) {
            merged = new byte[0];
        } else {
            // Each packet owns a 16-byte slot at i * 16, so packets must be at most 20 bytes;
            // shorter ones leave zeros in their slot.
            merged = new byte[packets.size() * 16];
            for (int i = 0; i < packets.size(); i++) {
                byte[] chunk = packets.get(i);
                for (int j = 4; j < chunk.length; j++) {
                    merged[i * 16 + (j - 4)] = chunk[j];
                }
            }
        }

        try {
            int length = merged.length;
            ByteBuffer buffer = ByteBuffer.wrap(merged).order(ByteOrder.LITTLE_ENDIAN);

            while (buffer.position() < length) {
                byte marker = buffer.get();
                if (marker == (byte) 0xA2) {
                    primarySegment = readSegment(buffer, merged);
                } else if (marker == (byte) 0xA3) {
                    secondarySegment = readSegment(buffer, merged);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EcgByteModel readSegment(ByteBuffer buffer, byte[] merged) {
        byte lowByte = buffer.get();
        // The two length bytes are little-endian and include the type byte, hence the minus one:
        // bytes 05 00 give a 4-byte payload, read as 2 samples.
        int packetLen = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), lowByte) - 1;
        byte type = buffer.get();

        // A length that runs past the buffer makes the position call throw, which the constructor
        // catches.
        int start = buffer.position();
        ((Buffer) buffer).position(start + packetLen);

        byte[] payload = new byte[packetLen];
        System.arraycopy(merged, start, payload, 0, packetLen);

        int[] samples = new int[packetLen / 2];
        for (int i = 0; i < samples.length; i++) {
            // An odd payload length drops its last byte.
            samples[i] = VpBleByteUtil.twoByteToUnsignedInt(payload[i * 2 + 1], payload[i * 2]);
        }

        return new EcgByteModel(this, packetLen, type, samples);
    }
}
