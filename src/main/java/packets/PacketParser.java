package packets;

/**
 * Byte-order helper of the SiFli (Lordanix) watch-face files: writes an int into a buffer as four
 * little-endian bytes, the byte order of the SiFli serial frames (see
 * com.lordanix.serialtransportzh.serialTransService.sendData); that the appended CRC follows it is
 * a judgement.
 */
public final class PacketParser {
    private PacketParser() {
    }

    public static void writeInt(int value, byte[] buffer, int offset) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
        buffer[offset + 2] = (byte) (value >> 16);
        buffer[offset + 3] = (byte) (value >> 24);
    }
}
