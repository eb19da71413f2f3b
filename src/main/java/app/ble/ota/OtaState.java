/*
 * Holds process-wide static state for the mode 0 update session: fixed log and failure texts plus
 * mutable flags and counters. OtaGattCallback writes the notification flags, prnValue,
 * disconnectedFlag, descriptorWritten and targetDeviceAddress, and it reads reconnecting. The
 * fields use no locks, and values from one session stay until something overwrites them.
 */
package app.ble.ota;

import android.os.Build;

/**
 * Abstract and made only of static members, so it is used without instances.
 */
public abstract class OtaState {
    public static final String characteristicsApiLog;
    public static final String initMessage;
    public static final String eraseMessage;
    public static final String setFwInfoMessage;
    public static final String initFailMessage;
    public static final String initNewFailMessage;
    public static final String connectionUpdateFailMessage;
    public static final String eraseFailMessage;
    public static final String setFwInfoFailMessage;
    public static final String upgradeFailMessage;
    public static final String fwWriteFailMessage;
    public static boolean started;
    public static short sequence;
    public static int sessionId;
    public static short stopCode;
    public static short prnValue;
    public static short pendingValue;
    public static short keepConnected;
    public static short offset;
    public static byte state;
    public static boolean objCreateNotified;
    public static boolean prnNotified;
    public static boolean upgradeNotified;
    public static boolean disconnectedFlag;
    public static boolean descriptorWritten;

    static {
        // Includes the device's SDK level, read once when the class initialises.
        characteristicsApiLog = "Find Characteristics API " + Build.VERSION.SDK_INT;
        initMessage = "PXI BLE OTA Init";
        eraseMessage = "PXI BLE OTA Flash Erase";
        setFwInfoMessage = "PXI BLE OTA Set FW info";
        initFailMessage = "PXI OTA Init Fail ";
        initNewFailMessage = "PXI OTA Init New Fail ";
        connectionUpdateFailMessage = "PXI OTA Connecion Update Fail ";
        eraseFailMessage = "PXI OTA Flash Erase Fail ";
        setFwInfoFailMessage = "PXI OTA Set Fw Info Fail ";
        upgradeFailMessage = "PXI OTA Set Fw Upgrade Fail ";
        fwWriteFailMessage = "PXI OTA Fw Write Fail ";
        started = false;
        sequence = (short) 0;
        sessionId = 0;
        stopCode = (short) 0;
        prnValue = (short) 0;
        pendingValue = (short) 0;
        keepConnected = (short) 0;
        offset = (short) 0;
        state = (byte) 1;
        objCreateNotified = false;
        prnNotified = false;
        upgradeNotified = false;
        disconnectedFlag = false;
        descriptorWritten = false;
        // These two fields are declared after this block. They have no initializers of their own,
        // so the values set here stand. An initializer added to either declaration would run after
        // this block, in textual order, and replace these values.
        targetDeviceAddress = "";
        reconnecting = false;
    }

    public static String targetDeviceAddress;
    public static boolean reconnecting;
}
