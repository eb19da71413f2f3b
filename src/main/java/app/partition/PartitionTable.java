package app.partition;

import app.firmware.PartitionInfo;
import app.language.LanguageHelper;

public abstract class PartitionTable extends LanguageHelper {
    /**
     * Entries with -1 as the third argument fall outside every type test below.
     */
    public static final PartitionInfo systemConfig = new PartitionInfo(1, "System Config", -1, 256, true, 1, false, true, false);
    public static final PartitionInfo bootPatch = new PartitionInfo(14, "Boot Patch", 14239, 2561, true, 3, false, true, true);
    public static final PartitionInfo platformExt = new PartitionInfo(17, "Platform Ext", 10145, 517, false, 3, false, true, false);
    public static final PartitionInfo lowStackExt = new PartitionInfo(18, "Low Stack Ext", 10146, 518, false, 1, false, true, false);
    public static final PartitionInfo upperStack = new PartitionInfo(19, "Upper stack", 10147, 519, false, 3, false, true, false);
    public static final PartitionInfo voicePromptData = new PartitionInfo(24, "Voice Prompt Data", 10148, 520, false, 2, false, true, false);
    public static final PartitionInfo backupData1 = new PartitionInfo(15, "Backup Data 1", -1, 2816, false, 1, false, false, true);
    public static final PartitionInfo backupData2 = new PartitionInfo(16, "Backup Data 2", -1, 2817, false, 1, false, false, true);
    /**
     * All eight user data entries share the first argument 25 and differ in the descending third
     * argument (65534 down to 65527) and ascending fourth (61441 up to 61448).
     */
    public static final PartitionInfo userData1 = new PartitionInfo(25, "User Data 1", 65534, 61441, false, 1, false, true, false);
    public static final PartitionInfo userData2 = new PartitionInfo(25, "User Data 2", 65533, 61442, false, 1, false, true, false);
    public static final PartitionInfo userData3 = new PartitionInfo(25, "User Data 3", 65532, 61443, false, 1, false, true, false);
    public static final PartitionInfo userData4 = new PartitionInfo(25, "User Data 4", 65531, 61444, false, 1, false, true, false);
    public static final PartitionInfo userData5 = new PartitionInfo(25, "User Data 5", 65530, 61445, false, 1, false, true, false);
    public static final PartitionInfo userData6 = new PartitionInfo(25, "User Data 6", 65529, 61446, false, 1, false, true, false);
    public static final PartitionInfo userData7 = new PartitionInfo(25, "User Data 7", 65528, 61447, false, 1, false, true, false);
    public static final PartitionInfo userData8 = new PartitionInfo(25, "User Data 8", 65527, 61448, false, 1, false, true, false);

    /**
     * True only for type IDs 2 through 7; 1 and anything else return false.
     */
    public static boolean isMainPartitionType(int partitionTypeID) {
        if (partitionTypeID != 5 && partitionTypeID != 4 && partitionTypeID != 3 && partitionTypeID != 2 && partitionTypeID != 7 && partitionTypeID != 6) {
            return false;
        }
        return true;
    }

    /**
     * Matches exactly the eight IDs 65527 to 65534 used by userData1 to userData8; a new user data
     * entry needs its ID added here too.
     */
    public static boolean isUserDataType(int partitionTypeID) {
        if (partitionTypeID != 65534 && partitionTypeID != 65533 && partitionTypeID != 65532 && partitionTypeID != 65531 && partitionTypeID != 65530 && partitionTypeID != 65529 && partitionTypeID != 65528 && partitionTypeID != 65527) {
            return false;
        }
        return true;
    }

    /**
     * Covers the contiguous range 10132 to 10139, which none of the entries above use; their IDs
     * start at 10145.
     */
    public static boolean isExtPartitionType(int partitionTypeID) {
        if (partitionTypeID != 10132 && partitionTypeID != 10133 && partitionTypeID != 10134 && partitionTypeID != 10135 && partitionTypeID != 10136 && partitionTypeID != 10137 && partitionTypeID != 10138 && partitionTypeID != 10139) {
            return false;
        }
        return true;
    }

    /**
     * True for the bit numbers of the platform's own images: system config 1, the OTA header 2, boot
     * patch 14, platform ext 17, low stack ext 18 and upper stack 19. The OTA checker folds their
     * version compares apart from the other images'.
     */
    public static boolean isSystemImage(int bitNumber) {
        return bitNumber == 1 || bitNumber == 2 || bitNumber == 14 || bitNumber == 17 || bitNumber == 18 || bitNumber == 19;
    }

    /**
     * True for the images an update must carry when the device has them: boot patch (14239) and the
     * platform ext, low stack ext and upper stack images (10145 to 10147).
     */
    public static boolean isRequiredImage(int imageId) {
        return imageId == 14239 || imageId == 10145 || imageId == 10146 || imageId == 10147;
    }

    /**
     * True for images kept once per bank, which a dual-bank device can take alone; voice prompt data
     * (10148), the user data images and images without an id have a single copy.
     */
    public static boolean supportsDualBank(int imageId) {
        return imageId != -1 && imageId != 10148 && !isUserDataType(imageId);
    }
}
