package s0;

/**
 * Byte helpers of the Airoha FOTA stack (app.device.PacketReceiverThread): two bytes to an
 * unsigned 16-bit value, shorts to little-endian bytes and hex text for the logs.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** high and low byte to an unsigned 16-bit value, e.g. (0x1C, 0x03) gives 7171. */
    public static int toInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** The value in little-endian order (low byte first), as the frames carry it. */
    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    public static String byteToHex(int value) {
        return String.format("%02X", value & 0xFF);
    }

    /** Upper-case hex of every byte, separated by spaces; "" for null. */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
