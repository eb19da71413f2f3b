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

    /**
     * A time field: year (low byte first), month, day, hour, minute and second, one byte each
     * after the year; an empty value for null.
     */
    public static List<Byte> encodeTime(byte tag, com.evmero.protocol.model.datas.TimeData time) {
        if (time == null) {
            return field(tag, new byte[0]);
        }
        return field(tag, new byte[]{(byte) time.year, (byte) (time.year >> 8), (byte) time.month, (byte) time.day,
                (byte) time.hour, (byte) time.minute, (byte) time.second});
    }

    /** A temperature field: a sign byte (1 below zero) and the magnitude in one byte. */
    public static List<Byte> encodeTemperature(int value, byte tag) {
        return field(tag, new byte[]{(byte) (value < 0 ? 1 : 0), (byte) Math.abs(value)});
    }

    /** A day's temperature range: the highest, then the lowest, each as in encodeTemperature. */
    public static List<Byte> encodeTemperatureRange(int max, int min, byte tag) {
        return field(tag, new byte[]{(byte) (max < 0 ? 1 : 0), (byte) Math.abs(max), (byte) (min < 0 ? 1 : 0),
                (byte) Math.abs(min)});
    }

    /** The wind level as the forecast holds it ("3-4" or "5"): a text field. */
    public static List<Byte> encodeWindLevel(byte tag, String windLevel) {
        return encodeString(tag, windLevel);
    }
}
