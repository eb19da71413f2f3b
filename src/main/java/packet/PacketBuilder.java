package packet;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The tag-length-value fields of the Evmero record frames (contacts, weather): the tag byte, the
 * value's length in one byte, then the value; numbers go low byte first, as
 * ContactCommand.parseContact reads them back, and texts as UTF-8.
 */
public final class PacketBuilder {

    private PacketBuilder() {
    }

    private static List<Byte> field(byte tag, byte[] value) {
        List<Byte> out = new ArrayList<>(value.length + 2);
        out.add(tag);
        out.add((byte) value.length);
        for (byte b : value) {
            out.add(b);
        }
        return out;
    }

    /** A four-byte number field. */
    public static List<Byte> encodeInt(int value, byte tag) {
        return field(tag, new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

    /** A one-byte field. */
    public static List<Byte> encodeByte(int value, byte tag) {
        return field(tag, new byte[]{(byte) value});
    }

    /** A text field (an empty value for null). */
    public static List<Byte> encodeString(byte tag, String text) {
        return field(tag, text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    /** The city of a weather record: a text field. */
    public static List<Byte> encodeCityName(byte tag, String city) {
        return encodeString(tag, city);
    }
}
