package codec;

import java.util.Calendar;

/**
 * Reads the 4-byte times of the FC (MelriTec) sync data: one big-endian 32-bit word holding the
 * local date and time as bit fields, from the top: year - 2000 (6 bits), month 1-12 (4), day
 * (5), hour (5), minute (6), second (6). The calendar passed in gives the time zone the watch
 * counts in (the phone's); the result is epoch milliseconds. factory.PacketFactory.encodeTime
 * writes the same layout. (The bit layout is this class's reading: the callers show only that the
 * time takes 4 bytes and is turned into a date through a calendar.)
 */
public final class PacketFactory {
    private PacketFactory() {
    }

    /** The time in the 4 bytes of data from offset, in epoch milliseconds. */
    public static long parseTime(byte[] data, int offset, Calendar calendar) {
        int word = ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
        calendar.clear();
        calendar.set(2000 + ((word >>> 26) & 0x3F), ((word >>> 22) & 0x0F) - 1, (word >>> 17) & 0x1F,
                (word >>> 12) & 0x1F, (word >>> 6) & 0x3F, word & 0x3F);
        return calendar.getTimeInMillis();
    }

    /** Same as parseTime: a record's own 4-byte time stamp. */
    public static long parseTimestamp(byte[] data, int offset, Calendar calendar) {
        return parseTime(data, offset, calendar);
    }

    /** The 4 bytes of a time in epoch milliseconds, as parseTime reads them. */
    public static byte[] encode(long timeMillis, Calendar calendar) {
        calendar.setTimeInMillis(timeMillis);
        int word = ((calendar.get(Calendar.YEAR) - 2000) & 0x3F) << 26
                | ((calendar.get(Calendar.MONTH) + 1) & 0x0F) << 22
                | (calendar.get(Calendar.DAY_OF_MONTH) & 0x1F) << 17
                | (calendar.get(Calendar.HOUR_OF_DAY) & 0x1F) << 12
                | (calendar.get(Calendar.MINUTE) & 0x3F) << 6
                | (calendar.get(Calendar.SECOND) & 0x3F);
        return new byte[]{(byte) (word >>> 24), (byte) (word >>> 16), (byte) (word >>> 8), (byte) word};
    }
}
