// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): compares an image's
// version with the device's. The stand-in reads a version as four byte fields, major (bits 24-31), minor
// (16-23), revision (8-15) and build (0-7); level is how many of them, from major down, are compared (1 to
// 4; other values compare all four). Returns 1 when the image is newer, 0 when equal, -1 when older.
package app.util6;

public final class VersionCompareUtil {

    private VersionCompareUtil() {
    }

    public static int compareVersion(int imageVersion, int deviceVersion, int level) {
        int fields = level >= 1 && level <= 4 ? level : 4;
        for (int i = 0; i < fields; i++) {
            int shift = 24 - 8 * i;
            int a = (imageVersion >>> shift) & 0xff;
            int b = (deviceVersion >>> shift) & 0xff;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * The compare of one image of an update. An image whose OTA policy is 255 (always write) counts as newer;
     * an image the device reports no version for (-1) too. The other arguments describe the image and the
     * device for the SDK's per-family rules, which the stand-in does not have; it compares by level.
     */
    public static int compare(int icType, int binId, int imageId, int imageVersion, int otaPolicy, int specVersion,
                              int deviceVersion, int protocolVersion, int level, boolean dualBank) {
        if (otaPolicy == 255 || deviceVersion == -1) {
            return 1;
        }
        return compareVersion(imageVersion, deviceVersion, level);
    }
}
