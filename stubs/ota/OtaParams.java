// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): what an update check
// needs: the file (path, in the file system or the app's assets), the device (info, ic type, protocol and OTA
// versions, bank layout) and which checks to run. Filled field by field, then build() gives the params
// to check (the device info set as listener becomes deviceInfo when none is set).
package ota;

import android.content.Context;

import otamodel.DeviceInfo2;

public class OtaParams {

    public Context context;
    public String filePath;
    /** 1: the file is an asset of the app; any other value: a file path. */
    public int fileLocation;
    public DeviceInfo2 listener;
    public DeviceInfo2 deviceInfo;
    public int icType;
    public int protocolType = 16;
    public int protocolVariant;
    public int otaVersion;
    public int addressMode;
    public int imageAction;
    public int versionCompareMode;
    public int vpId;
    public boolean dualBank;
    public boolean icCheckEnabled;
    public boolean versionCheckEnabled;
    public boolean sectionSizeCheckEnabled;
    public boolean allowHeaderMissing;
    public boolean missingImageCheck;
    public boolean sortFlag = true;

    public OtaParams build() {
        if (deviceInfo == null) {
            deviceInfo = listener;
        }
        if (deviceInfo != null) {
            if (icType == 0) {
                icType = deviceInfo.icType;
            }
            dualBank = dualBank || deviceInfo.dualBankEnabled;
        }
        return this;
    }

    @Override
    public String toString() {
        return "OtaParams{filePath=" + filePath + ", fileLocation=" + fileLocation + ", icType=" + icType + ", protocolType=" + protocolType
                + ", otaVersion=" + otaVersion + ", dualBank=" + dualBank + ", icCheck=" + icCheckEnabled + ", versionCheck=" + versionCheckEnabled
                + ", sectionCheck=" + sectionSizeCheckEnabled + '}';
    }
}
