package weather;

/**
 * The tags of the tag-length-value weather record that app.ble.command.WeatherPacketSender builds
 * for the Evmero watch (0xC8 04 frames): a header tag with the total length, then the crc, city,
 * source and time fields, the hourly list and the daily list, each list an item tag per forecast
 * holding its fields. No code of the tree fixes the tag values; they are numbered here in the
 * order the record writes them, each list's item and field tags after its list tag.
 */
public final class WeatherPacketFormat {

    public final byte headerTag = 0x01;

    public final byte crcTag = 0x02;
    public final byte cityTag = 0x03;
    public final byte sourceTag = 0x04;
    public final byte timeTag = 0x05;

    public final byte hourlyListTag = 0x10;
    public final byte hourlyItemTag = 0x11;
    public final byte hourlyTimeTag = 0x12;
    public final byte hourlyTempFTag = 0x13;
    public final byte hourlyTempCTag = 0x14;
    public final byte hourlyUvTag = 0x15;
    public final byte hourlyWeatherTag = 0x16;
    public final byte hourlyWindTag = 0x17;
    public final byte hourlyVisibilityTag = 0x18;

    public final byte dailyListTag = 0x20;
    public final byte dailyItemTag = 0x21;
    public final byte dailyDateTag = 0x22;
    public final byte dailyTempFTag = 0x23;
    public final byte dailyTempCTag = 0x24;
    public final byte dailyUvTag = 0x25;
    public final byte dailyDayWeatherTag = 0x26;
    public final byte dailyNightWeatherTag = 0x27;
    public final byte dailyWindTag = 0x28;
    public final byte dailyVisibilityTag = 0x29;
}
