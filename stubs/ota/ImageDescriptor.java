// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): what is known of one
// image kind: its bit number in a bank, bin id, image id (name), how many version fields a compare reads
// (level) and whether its size is checked against the device's section. The table holds the kinds that the
// app's partition table names (PartitionTable) plus the OTA header and the application image.
package ota;

import java.util.Locale;

public class ImageDescriptor {

    public final int bitNumber;
    public final String title;
    public final int name;
    public final int binId;
    public final int level;
    public final boolean sectionCheck;

    public ImageDescriptor(int bitNumber, String title, int imageId, int binId, int level, boolean sectionCheck) {
        this.bitNumber = bitNumber;
        this.title = title;
        this.name = imageId;
        this.binId = binId;
        this.level = level;
        this.sectionCheck = sectionCheck;
    }

    static final ImageDescriptor[] TABLE = {
            new ImageDescriptor(1, "System Config", -1, 256, 1, true),
            new ImageDescriptor(2, "OTA Header", 10130, 768, 3, true),
            new ImageDescriptor(3, "Application", 10133, 769, 3, true),
            new ImageDescriptor(14, "Boot Patch", 14239, 2561, 3, true),
            new ImageDescriptor(15, "Backup Data 1", -1, 2816, 1, false),
            new ImageDescriptor(16, "Backup Data 2", -1, 2817, 1, false),
            new ImageDescriptor(17, "Platform Ext", 10145, 517, 3, true),
            new ImageDescriptor(18, "Low Stack Ext", 10146, 518, 1, true),
            new ImageDescriptor(19, "Upper stack", 10147, 519, 3, true),
            new ImageDescriptor(24, "Voice Prompt Data", 10148, 520, 2, true),
            new ImageDescriptor(25, "User Data 1", 65534, 61441, 1, true),
            new ImageDescriptor(25, "User Data 2", 65533, 61442, 1, true),
            new ImageDescriptor(25, "User Data 3", 65532, 61443, 1, true),
            new ImageDescriptor(25, "User Data 4", 65531, 61444, 1, true),
            new ImageDescriptor(25, "User Data 5", 65530, 61445, 1, true),
            new ImageDescriptor(25, "User Data 6", 65529, 61446, 1, true),
            new ImageDescriptor(25, "User Data 7", 65528, 61447, 1, true),
            new ImageDescriptor(25, "User Data 8", 65527, 61448, 1, true),
    };

    /** The kind with this bin id, or null (the ic type does not change the stand-in's table). */
    public static ImageDescriptor forBinId(int icType, int binId) {
        for (ImageDescriptor d : TABLE) {
            if (d.binId == binId) {
                return d;
            }
        }
        return null;
    }

    public static ImageDescriptor forImageId(int icType, int imageId) {
        for (ImageDescriptor d : TABLE) {
            if (d.name == imageId && imageId != -1) {
                return d;
            }
        }
        return null;
    }

    /** The kind with this image id; with none, the kind at bitNumber (0: none). */
    public static ImageDescriptor forImage(int icType, int imageId, int bitNumber) {
        ImageDescriptor d = forImageId(icType, imageId);
        if (d == null && bitNumber != 0) {
            d = forBitNumber(bitNumber);
        }
        return d;
    }

    static ImageDescriptor forBitNumber(int bitNumber) {
        for (ImageDescriptor d : TABLE) {
            if (d.bitNumber == bitNumber) {
                return d;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s: bitNumber=%d, imageId=0x%04X, binId=0x%04X, level=%d, sectionCheck=%b",
                title, bitNumber, name, binId, level, sectionCheck);
    }
}
