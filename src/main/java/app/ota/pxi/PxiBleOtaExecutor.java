/*
 * Runs a PXI firmware update handshake over a BLE GATT link as blocking calls. writeData and
 * readData each start one GATT operation and then poll until another thread sets writeStatus or
 * readStatus to SEND, after which they mark it READ. initOtaNew sends init command 39 carrying the
 * firmware size, type and version, parses the device's reply into OtaState, checks a resume point
 * against PxiOtaConfig's section checksums and enables notifications. checkResponse validates
 * per-command replies and records the MTU. Errors and log text go to handler as Message what 1 and
 * 0.
 */
package app.ota.pxi;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;
import java.util.Timer;
import java.util.UUID;

public final class PxiBleOtaExecutor {

    /**
     * Carries init and resume commands, receives reads through readData, and is the characteristic
     * whose notifications initOtaNew enables.
     */
    public BluetoothGattCharacteristic notifyCharacteristic;
    public Handler handler;
    /**
     * Starts as UNKNOWN, so writeData waits until another thread stores SEND and then consumes it
     * by storing READ; volatile lets the polling loop see that store.
     */
    public volatile int writeStatus = UNKNOWN;
    public volatile int readStatus = UNKNOWN;
    /**
     * Holds 23 until an MTU sync reply (command 36) succeeds, and falls back to 23 when that reply
     * fails.
     */
    public int mtuSize = 23;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGatt gatt = null;
    public int errorCode = 0;
    public volatile boolean finished = false;
    public Timer timer;

    /**
     * Replies echo the command at index 2 with a status at index 3, where 0 means success; command
     * 36 instead has its status at index 5 and the MTU in bytes 3–4. Null input or fewer than 3
     * bytes never matches.
     */
    public final boolean checkResponse(byte cmd, byte[] data) {
        boolean isCmdMatched = false;
        if (data != null && data.length >= 3) {
            // 36 is the MTU sync command, whose status byte sits at index 5
            if (cmd == 36) {
                isCmdMatched = data.length >= 6 && (data[2] == cmd) && (data[5] == 0);
            } else {
                isCmdMatched = data.length >= 4 && (data[2] == cmd) && (data[3] == 0);
            }
        }
        if (cmd == 36) {
            if (isCmdMatched) {
                // Little-endian: data[3]=0x00 and data[4]=0x01 give (1<<8)|0 = 256.
                mtuSize = (data[4] << 8) | (data[3] & 255);
            } else {
                mtuSize = 23;
            }
            Log.d("PxiBleOTAexecuter", "mtu:" + mtuSize);
        } else if (!isCmdMatched) {

            // A failed command outside the listed codes sends no error text, but the link is still
            // disconnected below.
            switch (cmd) {
                case 16:
                    sendErrorMessage("PXI OTA Init Fail ");
                    break;
                case 17:
                    sendErrorMessage("PXI OTA Set Fw Info Fail ");
                    break;
                case 22:
                    sendErrorMessage("PXI OTA Flash Erase Fail ");
                    break;
                case 23:
                    sendErrorMessage("PXI OTA Fw Write Fail ");
                    Log.d("PxiBleOTAexecuter", "PXI_OTA_FAILURE_TEXT_OTA_FW_WRITE");
                    break;
                case 24:
                    sendErrorMessage("PXI OTA Set Fw Upgrade Fail ");
                    break;
                case 32:
                    sendErrorMessage("PXI OTA Set Fw Info Fail ");
                    break;
                case 33:
                    sendErrorMessage("PXI OTA Connecion Update Fail ");
                    break;
                case 39:
                    sendErrorMessage("PXI OTA Init New Fail ");
                    break;
            }
            gatt.disconnect();
        }

        return isCmdMatched;
    }

    /**
     * Needs firmwareData, notifyCharacteristic, gatt and handler to be set. Returns false if the
     * reply does not echo 39, on an invalid PRN threshold, or on device status 2, 3, 4 or 5.
     */
    public final boolean initOtaNew() throws InterruptedException {
        byte[] versionBytes;
        byte[] bytearray;
        int size = PxiOtaConfig.instance.firmwareData.length;
        boolean isCmdMatched = true;
        // 2 is WRITE_TYPE_DEFAULT, a write that waits for the device's acknowledgement.
        notifyCharacteristic.setWriteType(2);
        bytearray = new byte[16];
        bytearray[0] = 39;
        // Size goes out little-endian in bytes 1–4, for example 70000 = 0x00011170 becomes 0x70,
        // 0x11, 0x01, 0x00.
        bytearray[1] = (byte) (size & 255);
        bytearray[2] = (byte) (size >> 8 & 255);
        bytearray[3] = (byte) (size >> 16 & 255);
        bytearray[4] = (byte) (size >> 24 & 255);
        bytearray[5] = (byte) PxiOtaConfig.instance.otaType;
        // The version occupies bytes 6–15; getVersionName cuts names longer than 10 characters to
        // 5, and "Ver.NCheck" is exactly 10 bytes.
        if (PxiOtaConfig.instance.useVersionName) {
            versionBytes = PxiOtaConfig.instance.getVersionName().getBytes();
            System.arraycopy(versionBytes, 0, bytearray, 6, PxiOtaConfig.instance.getVersionName().length());
        } else {
            versionBytes = "Ver.NCheck".getBytes();
            System.arraycopy(versionBytes, 0, bytearray, 6, 10);
        }
        this.writeData(1, bytearray);
        Thread.sleep(500L);
        bytearray = this.readData();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("initOTAnew read data:");
        stringBuilder.append(Arrays.toString(bytearray));
        Log.d("PxiBleOTAexecuter", stringBuilder.toString());
        // A reply without 39 at index 2 makes the result false, but the parsing below still runs.
        if (bytearray == null || bytearray.length < 3 || bytearray[2] != 39) {
            isCmdMatched = false;
        }
        // A blank error message goes to the handler on every call, before the reply is examined.
        this.sendErrorMessage(" ");
        // A usable reply has at least 18 bytes with 0 at index 3 and 1 at index 4; otherwise
        // OtaState.ready is cleared.
        if (bytearray != null && bytearray.length >= 18 && bytearray[3] == 0 && bytearray[4] == 1) {
            OtaState.ready = true;
            // Fields are little-endian: bytes 5=0x03 and 6=0x00 give section index 3.
            OtaState.sectionIndex = (short) ((bytearray[6] & 255) << 8 | (bytearray[5] & 255));
            OtaState.sectionChecksum = ((bytearray[8] & 255) << 8 | (bytearray[7] & 255)) & '\uffff';
            OtaState.fwSize = ((bytearray[12] & 255) << 24 | (bytearray[11] & 255) << 16 | (bytearray[10] & 255) << 8 | (bytearray[9] & 255));
            OtaState.imageVersion = (short) ((bytearray[14] & 255) << 8 | (bytearray[13] & 255));
            OtaState.prnThreshold = (short) ((bytearray[16] & 255) << 8 | (bytearray[15] & 255));
            OtaState.status = (byte) (bytearray[17] & 255);
            Log.d("PxiBleOTAexecuter", "IPCConstant._prn_threshold " + OtaState.prnThreshold);
            if (OtaState.sectionIndex > 0) {
                // Resume only if the device's checksum matches the local section checksum
                int[] localChecksums = PxiOtaConfig.instance.sectionChecksums;
                // Section index 3 is compared with sectionChecksums[2], the running checksum at
                // the end of the third 4 KB section; a missing array, an out-of-range index or a
                // mismatch clears both values to 0.
                boolean bl = localChecksums != null
                        && OtaState.sectionIndex <= localChecksums.length
                        && OtaState.sectionChecksum == (localChecksums[(short) (OtaState.sectionIndex - 1)] & '\uffff');
                if (!bl) {
                    OtaState.sectionIndex = 0;
                    OtaState.sectionChecksum = 0;
                }
            }
            if (OtaState.prnThreshold <= 0 || OtaState.prnThreshold == 65535) {
                OtaState.resumed = false;
                this.sendErrorMessage(String.format("Error Code: %s\u3000Prn threshold is illegal ", String.valueOf(3)));
                OtaState.status = 3;
                this.gatt.disconnect();
                isCmdMatched = false;
            } else {
                // Status 1 and any value not listed here continue to the notification setup;
                // status 4 sends resume command {41, 1} and returns false without disconnecting.
                if (OtaState.status == 1) {
                    OtaState.resumed = false;
                    OtaState.status = 1;
                } else if (OtaState.status == 4) {
                    OtaState.resumed = true;
                    this.notifyCharacteristic.setWriteType(2);
                    this.writeData(1, new byte[]{41, 1});
                    OtaState.status = 4;
                    return false;
                } else if (OtaState.status == 2) {
                    OtaState.resumed = false;
                    this.sendErrorMessage(String.format("Error Code: %s\u3000OTA FW out of bounds ", String.valueOf(2)));
                    this.gatt.disconnect();
                    return false;
                } else if (OtaState.status == 3) {
                    OtaState.resumed = false;
                    this.sendErrorMessage(String.format("Error Code: %s\u3000OTA\u3000Process\u3000illegal ", String.valueOf(3)));
                    this.gatt.disconnect();
                    return false;
                } else if (OtaState.status == 5) {
                    OtaState.resumed = false;
                    this.sendErrorMessage(String.format("Error Code: %s\u3000OTA FW IMG Version error ", String.valueOf(5)));
                    this.gatt.disconnect();
                    return false;
                }
                // The OtaState flag lets notifications be enabled only once; after writing the
                // 0x2902 descriptor the loop spins until another thread sets notificationReceived,
                // then clears it for the next wait.
                if (!OtaState.notificationsEnabled) {
                    OtaState.notificationsEnabled = true;
                    this.gatt.setCharacteristicNotification(this.notifyCharacteristic, true);
                    // Enable notifications through the client characteristic configuration descriptor
                    BluetoothGattDescriptor descriptor = this.notifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    this.gatt.writeDescriptor(descriptor);
                    while (!OtaState.notificationReceived) {
                        try {
                            Thread.sleep(1L);
                        } catch (InterruptedException e) {
                            com.crrepa.ble.lordanix.dfu.a_2.q(e, new StringBuilder("error"), "TAG");
                            throw e;
                        }
                    }
                    OtaState.notificationReceived = false;
                    return isCmdMatched;
                }
            }
        } else {
            OtaState.ready = false;
        }

        return isCmdMatched;
    }

    /**
     * Polls every 20 ms while OtaState.ready is false and every 1 ms once it is true. On interrupt
     * it restores the thread's interrupt flag and returns null, which both initOtaNew and
     * checkResponse treat as a failed reply.
     */
    public final byte[] readData() {
        gatt.readCharacteristic(this.notifyCharacteristic);
        // Wait until the read callback has reset the status
        while (true) {
            if (this.readStatus == SEND) {
                this.readStatus = READ;
                break;
            }
            if (!OtaState.ready) {
                try {
                    Thread.sleep(20L);
                } catch (InterruptedException ex2) {
                    com.crrepa.ble.lordanix.dfu.a_2.q(ex2, new StringBuilder("error"), "TAG");
                    Thread.currentThread().interrupt();
                    return null;
                }
                continue;
            }
            try {
                Thread.sleep(1L);
            } catch (InterruptedException ex) {
                com.crrepa.ble.lordanix.dfu.a_2.q(ex, new StringBuilder("error"), "TAG");
                Thread.currentThread().interrupt();
                return null;
            }
        }

        byte[] data = this.notifyCharacteristic.getValue();
        Log.d("PxiBleOTAexecuter", "data from device arr: " + Arrays.toString(data));
        return data;
    }

    /**
     * The handler must be set before any error or log message; what 1 marks error text and what 0
     * marks log text.
     */
    public final void sendErrorMessage(String data) {
        Message message = new Message();
        message.what = 1;
        message.obj = data;
        handler.sendMessage(message);
    }

    public final void sendLogMessage(String text) {
        Message message = new Message();
        message.what = 0;
        message.obj = text;
        handler.sendMessage(message);

    }

    /**
     * UNKNOWN is the starting status, SEND is the value the wait loops accept, and READ marks that
     * value as consumed.
     */
    private static final int UNKNOWN = 0x101;

    private static final int SEND = 0x0;

    private static final int READ = 0x3;

    /**
     * Type 1 writes to notifyCharacteristic and type 2 to writeCharacteristic; any other type
     * writes nothing but still waits for writeStatus.
     */
    public final void writeData(int type, byte[] data) {
        switch (type) {
            default: {
                break;
            }
            case 1: {
                notifyCharacteristic.setValue(data);
                gatt.writeCharacteristic(notifyCharacteristic);
                break;
            }
            case 2: {
                writeCharacteristic.setValue(data);
                gatt.writeCharacteristic(writeCharacteristic);
            }
        }
        // Wait until the write callback has reset the status
        while (true) {
            if (this.writeStatus == SEND) {
                this.writeStatus = READ;
                break;
            }
            if (!OtaState.ready) {
                try {
                    // While OtaState.ready is false the poll uses
                    // PxiOtaConfig.instance.pollInterval in milliseconds; once ready it drops to 1
                    // ms.
                    Thread.sleep((long) PxiOtaConfig.instance.pollInterval);
                } catch (InterruptedException ex2) {
                    com.crrepa.ble.lordanix.dfu.a_2.q(ex2, new StringBuilder("error"), "TAG");
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            try {
                Thread.sleep(1L);
            } catch (InterruptedException ex1) {
                com.crrepa.ble.lordanix.dfu.a_2.q(ex1, new StringBuilder("error"), "TAG");
                Thread.currentThread().interrupt();
                return;
            }
        }
        byte[] data1 = data;
        // Logged only after the wait ends, so an interrupted write is never logged.
        Log.d("PxiBleOTAexecuter", "send data from app arr: " + Arrays.toString(data1));
    }

}
