// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the outcome of checking
// a firmware file for an update: success and error code (4096: no error), what the file is (pack or single
// image, ic type, version), the sub-files of each bank, the images opened and those to send.
package otamodel;

import java.util.ArrayList;

public class OtaResult {

    public static final int CODE_OK = 4096;
    /** Stand-in code: the file's ic type is not the device's (the SDK's value is not in the tree). */
    public static final int CODE_IC_TYPE_MISMATCH = 4098;
    public static final int CODE_VERSION = 4104;

    public boolean success = true;
    public int errorCode = CODE_OK;
    public String filePath;
    /** 1 single image, 2 pack, 4 multi-pack. */
    public int fileType;
    public int icType;
    public int version;
    public boolean isPackFile;
    public int otaHeaderId;
    public int bankFlags;
    public ArrayList bank0Files;
    public ArrayList bank1Files;
    public ArrayList images;
    public ArrayList upgradeImages;
    public ArrayList subFiles;

    /** True when the file's ic type is the expected one; otherwise records the failure. */
    public boolean checkIcType(int expected) {
        if ((icType & 0xff) == (expected & 0xff)) {
            return true;
        }
        success = false;
        errorCode = CODE_IC_TYPE_MISMATCH;
        return false;
    }

    /**
     * Judges the folded compares of the system images and the other images: an older image in either
     * group, or nothing newer at all, fails with 4104.
     */
    public void checkVersionResult(int systemCompare, int otherCompare) {
        if (systemCompare < 0 || otherCompare < 0 || (systemCompare == 0 && otherCompare == 0)) {
            success = false;
            errorCode = CODE_VERSION;
        }
    }

    /** As checkVersionResult, but a file that carries a VP ID image may be sent with equal versions. */
    public void checkVersionResultWithVp(int systemCompare, int otherCompare, boolean hasVpId) {
        if (systemCompare < 0 || otherCompare < 0 || (systemCompare == 0 && otherCompare == 0 && !hasVpId)) {
            success = false;
            errorCode = CODE_VERSION;
        }
    }

    @Override
    public String toString() {
        return "OtaResult{success=" + success + ", errorCode=" + errorCode + ", fileType=" + fileType + ", icType=" + icType
                + ", version=" + version + ", isPackFile=" + isPackFile + ", images=" + (images == null ? 0 : images.size())
                + ", upgradeImages=" + (upgradeImages == null ? 0 : upgradeImages.size()) + '}';
    }
}
