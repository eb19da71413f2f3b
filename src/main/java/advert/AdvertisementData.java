package advert;

import java.nio.charset.StandardCharsets;

/**
 * The fields of a BLE advertisement (scan record) that the scanners read: the device name from
 * the complete (0x09) or shortened (0x08) local-name structure. The record is a run of
 * [length][type][data...] structures; a zero length ends it.
 */
public final class AdvertisementData {
    public String deviceName;

    public static AdvertisementData parse(byte[] scanRecord) {
        AdvertisementData data = new AdvertisementData();
        if (scanRecord == null) {
            return data;
        }
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index] & 0xFF;
            if (length == 0 || index + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xFF;
            if (type == 0x09 || (type == 0x08 && data.deviceName == null)) {
                data.deviceName = new String(scanRecord, index + 2, length - 1, StandardCharsets.UTF_8).trim();
            }
            index += length + 1;
        }
        return data;
    }
}
