package app.ota.pxi;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

/**
 * Shared OTA settings and firmware data, reached through the single static instance.
 */
public final class PxiOtaConfig {
    public static final PxiOtaConfig instance = new PxiOtaConfig();
    public String versionName;
    public int deviceType;
    /** Settings of one update that the family manager fills in before connecting: the GATT service and
     * write characteristic (short UUIDs such as "FF00"), packet size, connection interval and
     * latency, SDK logging, and the firmware's version and MD5. */
    public String serviceUuid;
    public String writeUuid;
    public int packetSize = 20;
    public int minInterval;
    public int maxInterval;
    public int latency;
    public boolean debug;
    public String firmwareVersion;
    public String fileMd5;

    /**
     * Falls back to "A.N.D" when unset; names over 10 characters are cut to 5, so the result
     * always fits the 10-byte field in the init command.
     */
    public final String getVersionName() {
        if (this.versionName == null) {
            this.versionName = "A.N.D";
        } else if (this.versionName.length() > 10) {
            this.versionName = this.versionName.substring(0, 5);
        }
        return this.versionName;
    }

    public final void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        Log.d("", "\u6d88\u606f  UI_CMD_OTA_START_BTN_ENABLE  $gatt" + this.gatt);
    }
    public byte[] firmwareData = null;
    public String serialNumber;
    public int[] sectionChecksums;
    public int otaType;
    public int pollInterval;

    public String modelName;
    public String hardwareVersion;

    public BluetoothGatt gatt;
    public boolean useVersionName;
    public int maxRetry;

    /**
     * Fills sectionChecksums with the running 16-bit sum at each 4096-byte boundary and at the
     * last byte; firmwareData must be set first.
     */
    public final int computeChecksum() {
        int checkSum = 0;
        int numberOfSections = (this.firmwareData.length / 4096);
        if(this.firmwareData.length % 4096 != 0){
            // A partial last section still counts, e.g. 10000 bytes gives 3 sections.
            numberOfSections = numberOfSections+1;
        }
        this.sectionChecksums = new int[numberOfSections];
        int sectionCount = 0;
        for(int i = 0; i < this.firmwareData.length; i++){
            byte b = this.firmwareData[i];
            checkSum += (b & 0xFF);
            // The sum is cumulative across sections, not reset per section, and wraps at 0xFFFF.
            checkSum = checkSum & (0xFFFF);
            // 2-byte checksum of every 4K FW section
            if((i+1) % 4096 == 0 || i == (this.firmwareData.length-1)){
                this.sectionChecksums[sectionCount] = checkSum;
                sectionCount = sectionCount + 1;
            }
        }
        Log.d("PxiBleOTAhelper", "CheckSum ==>"+checkSum);

        return checkSum;
    }
}
