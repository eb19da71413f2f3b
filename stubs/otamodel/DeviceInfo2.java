// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): what the device told
// about itself before an update (ic type, protocol and spec versions, bank layout, the versions of its active
// and inactive images).
package otamodel;

import com.realsil.sdk.dfu.model.ImageVersionInfo;

import java.util.ArrayList;

public class DeviceInfo2 {

    /** The action of one bank kind (patch or app): 1 writes the sub-files of bank 1, any other value those of bank 0. */
    public static class BankConfig {
        public int action;
    }

    public int icType;
    public int protocolVersion;
    public int specVersion;
    /** 1 or 2: the bank that runs now; other values: unknown. */
    public int activeBank;
    public int appFreeBank;
    public boolean dualBankEnabled;
    /** Bits 4 and 5 choose the bank whose OTA header is checked. */
    public int imageFlags;
    public int otaMechanism;
    public int imageType;
    public BankConfig patchBankConfig = new BankConfig();
    public BankConfig appBankConfig = new BankConfig();
    public ArrayList<ImageVersionInfo> activeImageVersions = new ArrayList<>();
    public ArrayList<ImageVersionInfo> inactiveImageVersions = new ArrayList<>();

    public ImageVersionInfo getActiveImageVersion(int imageId) {
        return byImageId(activeImageVersions, imageId);
    }

    public ImageVersionInfo getInactiveImageVersion(int imageId) {
        return byImageId(inactiveImageVersions, imageId);
    }

    /** The active image at a bit number, or null. */
    public ImageVersionInfo findActiveImageVersion(int bitNumber) {
        if (activeImageVersions != null) {
            for (ImageVersionInfo info : activeImageVersions) {
                if (info != null && info.b == bitNumber) {
                    return info;
                }
            }
        }
        return null;
    }

    private static ImageVersionInfo byImageId(ArrayList<ImageVersionInfo> list, int imageId) {
        if (list != null) {
            for (ImageVersionInfo info : list) {
                if (info != null && info.a == imageId) {
                    return info;
                }
            }
        }
        return null;
    }
}
