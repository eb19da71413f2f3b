package ota;

import firmware.OtaFileReader;

/**
 * The state of a keepfit watch OTA update that the service's receiver drives: the firmware being
 * sent, the retry and timing settings of its steps (retries, ms between packets, seconds to wait
 * for the watch), the errors so far and whether the reboot signal went out. OtaUpdater runs the
 * steps over the watch's GATT link.
 */
public class OtaHelper {
    /** The outcome of the last update in this process: 0 none, 1 done, -1 failed. */
    public static volatile int lastResult = 0;

    public OtaFileReader firmware;
    public int state;
    public int stepRetries = 3;
    public int packetInterval = 5;
    public int responseTimeout = 6;
    public int errorCount;
    public boolean rebootSent;

    /** Clears the outcome of an earlier update before a new one starts. */
    public static void prepare() {
        lastResult = 0;
    }

    public void setFirmware(OtaFileReader firmware) {
        this.firmware = firmware;
    }
}
