package utils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Byte helpers of the headered command protocol (BluetoothCommandBuilder, SportDataTask):
 * big-endian number reads and writes, hex text, UTF-8 text and the CRC16 of the frame data.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    private static long readBE(byte[] bytes) {
        long v = 0;
        if (bytes != null) {
            for (byte b : bytes) {
                v = (v << 8) | (b & 0xFF);
            }
        }
        return v;
    }

    public static int twoBytesToInt(byte[] bytes) {
        return (int) readBE(bytes) & 0xFFFF;
    }

    public static int fourBytesToInt(byte[] bytes) {
        return (int) readBE(bytes);
    }

    public static long fourBytesToLong(byte[] bytes) {
        return readBE(bytes) & 0xFFFFFFFFL;
    }

    /** Four bytes, high byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X ", b & 0xFF));
        }
        return sb.toString().trim();
    }

    /** Hex text to bytes; an odd count of digits takes a leading zero ("fff" is 0F FF). */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String h = hex.trim();
        if (h.length() % 2 != 0) {
            h = "0" + h;
        }
        byte[] out = new byte[h.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** One byte from a text of eight bits ("01101010"). */
    public static byte parseHexByte(String bits) {
        return (byte) Integer.parseInt(bits, 2);
    }

    public static byte[] toUtf8Bytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encodeString(String text) {
        return toUtf8Bytes(text);
    }

    /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF). */
    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        if (data != null) {
            for (byte b : data) {
                crc ^= (b & 0xFF) << 8;
                for (int i = 0; i < 8; i++) {
                    crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                }
            }
        }
        return crc & 0xFFFF;
    }
}
