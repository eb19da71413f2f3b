package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.SystemClock;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException2;
import com.obvelio.fundo.dfu.internal.exception.RemoteOpCodeException;
import com.valbelia.bluetooth.le.scanner.ScanResult;

import androidx.viewpager.widget.a_2;

import firmware.InitFileStream;
import firmware.InitPacket;
import ota.ProgressTracker;
import scanner.IspScanner;
import state.UploadState;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

public final class IspDfuUploader extends DfuProcedureBase
{
    public Exception ex;
    public SaveTempTask listener;

    public static final UUID    UUID_FF02                    = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID    UUID_FF03                    = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    public static final UUID    UUID_FF04                    = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
    public static final UUID    UUID_FF01                    = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_ISP_FF02 = UUID.fromString("6e40ff02-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UUID_ISP_FF03 = UUID.fromString("6e40ff03-b5a3-f393-e0a9-e50e24dcca9e");
    public static final byte[] INQUIRE_ISP_CMD = {(byte) '\u0063', (byte) '\u0000', (byte) '\u0000', (byte) '\u0000'};
    public static final byte[] ENTRY_ISP_CMD = {(byte) '\u0064', (byte) '\u0000', (byte) '\u0000', (byte) '\u0000'};
    public static final byte[] RESET_TARGET_CMD = {(byte) '\u0000', (byte) '\u0000', (byte) '\u0000', (byte) '\u0000'};
    public BluetoothGattCharacteristic dataTxCharacteristic = null;
    public BluetoothGattCharacteristic dataRxCharacteristic = null;
    public BluetoothGattCharacteristic cmdTxCharacteristic = null;
    public BluetoothGattCharacteristic cmdRxCharacteristic = null;
    public BluetoothGattCharacteristic ispCmdTxCharacteristic = null;
    public BluetoothGattCharacteristic ispCmdRxCharacteristic = null;

    public ProgressTracker sender;
    public int totalPackets, ackedPackets;

    public final ArrayList<Integer> chunkSizes = new ArrayList<>();

    public final StateHandler gattCallback = new StateHandler(this, 5);

    public IspDfuUploader(final DfuBaseService service) {
        super(service);
    }

    @Override
    public final DfuState getGattCallback() {
        return gattCallback;
    }

    @Override
    public final boolean initialize(Intent intent, BluetoothGatt gatt, int type, InputStream initIS, InputStream firmwareIS) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        super.initialize(intent, gatt, type, initIS, firmwareIS);

        int totalSize = 0;

        ArrayList<Integer> arrayList = this.chunkSizes;
        com.obvelio.fundo.dfu.PreferenceUtils2 preferenceUtils2 = this.preference;

        if(initIS instanceof InitFileStream)
        {
            InitFileStream initFileStream = (InitFileStream)initIS;
            InitPacket[] init_packets = initFileStream.packets;
            byte[] primaryImage = initFileStream.primaryImage;
            byte[] secondaryImage = initFileStream.secondaryImage;
            byte[] tertiaryImage = initFileStream.tertiaryImage;

            if (init_packets == null)
            {
                totalSize = 0;
            }
            else
            {
                for (InitPacket init_packet : init_packets)
                {
                    byte[] packetData = (byte[]) init_packet.data;
                    totalSize = a_2.a(packetData.length, arrayList, totalSize, 1);
                }
            }

            if(primaryImage != null)
            {
                totalSize = a_2.a(primaryImage.length, arrayList, totalSize, 1);
            }

            if(secondaryImage != null)
            {
                totalSize = a_2.a(secondaryImage.length, arrayList, totalSize, 1);
            }

            if(tertiaryImage != null)
            {
                totalSize = a_2.a(tertiaryImage.length, arrayList, totalSize, 1);
            }
        }else{
            arrayList.add(preferenceUtils2.imageSizeInBytes);
            totalSize = 1;
        }

        preferenceUtils2.initParts((Integer)arrayList.get(0),1, totalSize);


        return true;
    }

    @Override
    public final void performDfu(Intent intent)
    {
        try
        {
            BluetoothGatt gatt = this.gatt;

            try
            {

                preference.setProgress(-2, false);
                if(ispCmdRxCharacteristic != null)
                {
                    enableCccd(1, ispCmdRxCharacteristic);
                    logDebug("ISP_CMD RX Characteristic " + ispCmdRxCharacteristic.getUuid() + " Notifications enabled");
                    service.sendLogBroadcast(1, "ISP_CMD RX Characteristic " + ispCmdRxCharacteristic.getUuid() + " Notifications enabled");
                }

                if(cmdRxCharacteristic != null)
                {
                    enableCccd(1, cmdRxCharacteristic);
                    logDebug("CMD RX Characteristic " + cmdRxCharacteristic.getUuid() + " Notifications enabled");
                    service.sendLogBroadcast(1, "CMD RX Characteristic " + cmdRxCharacteristic.getUuid() + " Notifications enabled");
                }

                if(dataRxCharacteristic != null)
                {
                    enableCccd(1, dataRxCharacteristic);
                    logDebug("DATA RX Characteristic " + dataRxCharacteristic.getUuid() + " Indications enabled");
                    service.sendLogBroadcast(1, "DATA RX Characteristic " + dataRxCharacteristic.getUuid() + " Indications enabled");
                }

                if(ispCmdTxCharacteristic != null && ispCmdRxCharacteristic != null)
                {
                    enterIspMode(gatt, intent);
                }else if(cmdTxCharacteristic != null && cmdRxCharacteristic != null && dataTxCharacteristic != null && dataRxCharacteristic != null)
                {
                    uploadFirmware(gatt, intent);
                }

            }catch (RemoteOpCodeException e)
            {
                logError(e.getMessage());
                service.sendLogBroadcast(1, e.getMessage());
                service.terminateConnection(gatt, 4104);
            }catch (final DfuException2 e3)
            {
                throw e3;
            }catch (final DeviceDisconnectedException e4)
            {
                throw e4;
            }catch (final DfuAbortedException e5)
            {
                throw e5;
            }catch (final Exception e6)
            {
                throw new DfuException2(e6.getMessage(), 4105);
            }catch (final Throwable e9)
            {
                throw new DfuException2(e9.getMessage(), 8191);
            }finally
            {
                try
                {
                    sendResetTarget();
                }catch (Throwable e9)
                {
                    logException("Send reset target command " + e9, e9);
                    service.sendLogBroadcast(15, "Send reset target command " + e9);
                }
            }
        }catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    public final void sendResetTarget() throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = this.cmdTxCharacteristic;
        if (!this.connected || bluetoothGattCharacteristic == null) {
            return;
        }
        this.preference.setProgress(-5, false);
        byte[] bArr = RESET_TARGET_CMD;
        logInfo("Sending reset target command, value 0x" + toHex(bArr));
        service.sendLogBroadcast(1, "Sending reset target command, value 0x" + toHex(bArr));
        writeOpCode(this.cmdTxCharacteristic, 1, bArr, true);
        logInfo("Reset target command sent, value 0x" + toHex(bArr));
        service.sendLogBroadcast(1, "reset target command sent, value 0x" + toHex(bArr));
        logInfo("Reset target command sent");
    }

    // Writes the data in 20-byte chunks; the first failure is kept in ex and stops the sender.
    public final void writePackets(BluetoothGattCharacteristic characteristic, byte[] data, int length) {
        int offset = 0;
        while (offset < length)
        {
            try
            {
                writePacket(characteristic, data, offset, Math.min(length - offset, 20));
                offset += 20;
                continue;
            }catch (DfuAbortedException e)
            {
                ex = e;
            }catch (DfuException2 e)
            {
                ex = e;
            }catch (DeviceDisconnectedException e)
            {
                ex = e;
            }
            break;
        }
        if (ex != null)
        {
            ProgressTracker tracker = sender;
            tracker.stop();
            tracker.running = false;
            tracker.sending = false;
            tracker.waiting = false;
            UploadState.failed = true;
        }
    }

    public final void writePacket(BluetoothGattCharacteristic characteristic, byte[] data, int offset, int length) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        waitIfPaused();
        if (!aborted && error == 0 && !resetRequestSent)
        {
            receivedData = null;
            error = 0;
            requestCompleted = false;
            byte[] packet;
            if (offset == 0 && data.length == length)
            {
                packet = data;
            }else {
                packet = new byte[length];
                System.arraycopy(data, offset, packet, 0, length);
            }
            characteristic.setWriteType(1);
            characteristic.setValue(packet);
            logVerbose("Writing to characteristic " + characteristic.getUuid() + ", value 0x" + toHex(packet));
            service.sendLogBroadcast(1, "Writing to characteristic " + characteristic.getUuid() + ", value 0x" + toHex(packet));
            logVerbose("gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
            service.sendLogBroadcast(1, "gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
            gatt.writeCharacteristic(characteristic);
            try
            {
                synchronized (lock)
                {
                    while (!requestCompleted && connected && error == 0 || paused)
                    {
                        lock.wait();
                    }
                }
            }catch (InterruptedException e)
            {
                logException("Sleeping interrupted", e);
            }
        }else {
            logWarning("Upload terminated");
            service.sendLogBroadcast(1, "Upload terminated");
            if (aborted) {
                throw new DfuAbortedException();
            }
        }
        if (error != 0) {
            throw new DfuException2("Unable to write 0x" + toHex(data), error);
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to write 0x" + toHex(data) + ": device disconnected");
        }
    }

    public final void enterIspMode(BluetoothGatt gatt, Intent intent) throws DeviceDisconnectedException, DfuException2, RemoteOpCodeException, DfuAbortedException {
        int enableDfuModeAttempt = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0);
        if (enableDfuModeAttempt >= 3)
        {
            logWarning("Enter DFU mode failure");
            throw a_2.e(service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936);
        }
        String appAddress = gatt.getDevice().getAddress();
        int sendRetries = 1;
        int readRetries = 1;

        while (true)
        {
            byte[] inquire_cmd = INQUIRE_ISP_CMD;
            logInfo("Sending inquire ISP address command, value 0x" + toHex(inquire_cmd));
            service.sendLogBroadcast(1, "Sending inquire ISP address command, value 0x" + toHex(inquire_cmd));
            long timeout = SystemClock.elapsedRealtime() + 1500L;
            try
            {
                writeOpCodeWithTimeout(ispCmdTxCharacteristic, inquire_cmd, timeout);
            }catch (TimeoutException e)
            {
                if (--sendRetries < 0)
                {
                    logWarning("Sending inquire ISP address response timeout");
                    throw a_2.e(service, 15, "Sending inquire ISP address response timeout", "Sending ISP address timeout", 7939);
                }
                logInfo("Sending inquire ISP address response timeout, retry");
                service.sendLogBroadcast(1, "Sending inquire ISP address response timeout, retry");
                continue;
            }
            logInfo("inquire ISP address command sent, value 0x" + toHex(inquire_cmd));
            service.sendLogBroadcast(1, "inquire ISP address command sent, value 0x" + toHex(inquire_cmd));

            byte[] isp_resp;
            try
            {
                isp_resp = readResponse(SystemClock.elapsedRealtime() + 1500L);
            } catch (TimeoutException e2)
            {
                if (--readRetries < 0)
                {
                    logWarning("Waiting inquire ISP address response timeout");
                    throw a_2.e(service, 15, "Waiting inquire ISP address response timeout", "inquire ISP address timeout", 7939);
                }
                logInfo("Waiting inquire ISP address response timeout, retry");
                service.sendLogBroadcast(1, "Waiting inquire ISP address response timeout, retry");
                continue;
            }
            if (isp_resp.length < 6)
            {
                throw new RemoteOpCodeException(isp_resp, inquire_cmd);
            }

            // The address is sent least significant byte first, optionally after one leading byte.
            int addressOffset;
            if (isp_resp.length > 6)
            {
                addressOffset = 1;
            }else {
                addressOffset = 0;
            }
            String isp_address = String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X"
                    , (byte)isp_resp[addressOffset + 5]
                    , (byte)isp_resp[addressOffset + 4]
                    , (byte)isp_resp[addressOffset + 3]
                    , (byte)isp_resp[addressOffset + 2]
                    , (byte)isp_resp[addressOffset + 1]
                    , (byte)isp_resp[addressOffset]);

            logInfo("Got ISP address = " + isp_address);
            service.sendLogBroadcast(1, "Got ISP address = " + isp_address);
            PreferenceUtils2 mPreference = this.preference;

            mPreference.ispAddress = isp_address;
            mPreference.setProgress(-8, false);
            mPreference.setProgress(-3, false);

            byte[] entry_cmd = ENTRY_ISP_CMD;
            logInfo("Sending ENTRY ISP command, value 0x" + toHex(entry_cmd));
            service.sendLogBroadcast(1, "Sending ENTRY ISP command, value 0x" + toHex(entry_cmd));
            writeOpCode(this.ispCmdTxCharacteristic, 1, entry_cmd, true);
            logInfo("ENTRY ISP command sent, value 0x" + toHex(entry_cmd));
            service.sendLogBroadcast(1, "ENTRY ISP command sent, value 0x" + toHex(entry_cmd));
            logInfo("DFU ISP mode entered");
            logInfo("Wait disconnect or 1500ms...");
            service.sendLogBroadcast(5, "Wait disconnect or 1500ms...");
            if (this.service.waitForDisconnection(SystemClock.elapsedRealtime() + 1500L))
            {
                logInfo("Wait disconnect timeout (1500ms), disconnecting the remote device...");
                service.sendLogBroadcast(5, "Wait disconnect timeout, disconnecting the remote device...");
                gatt.disconnect();
                service.waitUntilDisconnected();
                logInfo("Disconnected by the remote device");
                service.sendLogBroadcast(1, "Disconnected by the remote device");
            }
            service.close(gatt);
            intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", enableDfuModeAttempt + 1);
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", appAddress);
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", isp_address);
            logInfo("Restarting service that will upload application");
            service.sendLogBroadcast(1, "Restarting service that will upload application");

            Intent newIntent = new Intent();
            newIntent.fillIn(intent, 24);

            String isp_device_address = null;
            logInfo("Scanning for the DFU ISP mode device...");
            service.sendLogBroadcast(1, "Scanning for the DFU ISP mode device...");

            final ScanResult scanResult = new IspScanner().scan(appAddress, isp_address);
            if(scanResult != null){
                isp_device_address = scanResult.getDevice().getAddress();
            }
            logInfo("Scanning for the DFU ISP mode device finished with: " + isp_device_address);
            service.sendLogBroadcast(1, "Scanning for the DFU ISP mode device finished with: " + isp_device_address);
            if (isp_device_address != null)
            {
                logInfo("DFU ISP mode device found with address " + isp_device_address);
                service.sendLogBroadcast(1, "DFU ISP mode device found with address " + isp_device_address);
            }else {
                logInfo("DFU ISP mode device not found. Trying directly " + isp_address + " ...");
                service.sendLogBroadcast(1, "DFU ISP mode device not found. Trying directly " + isp_address + " ...");
            }

            if (isp_device_address != null) {
                newIntent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_ADDRESS", isp_device_address);
            }
            service.startService(newIntent);
            return;
        }
    }

    public final void uploadFirmware(BluetoothGatt gatt, Intent intent) {
        try
        {
            InitPacket[] initPackets = null;
            byte[] primaryImage = null;
            byte[] secondaryImage = null;
            byte[] tertiaryImage = null;
            byte[] fwData;
            int fw_type = fileType;

            if (listener == null)
            {
                listener = new SaveTempTask(this);
            }

            if (sender == null)
            {
                service.getApplicationContext();
                sender = new ProgressTracker(listener);
            }

            InputStream stream = this.firmwareStream;
            if(stream instanceof InitFileStream)
            {
                InitFileStream initFileIS = (InitFileStream)stream;
                initPackets = initFileIS.packets;
                primaryImage = initFileIS.primaryImage;
                secondaryImage = initFileIS.secondaryImage;
                tertiaryImage = initFileIS.tertiaryImage;
            }else{
                fwData = com.valbelia.bluetooth.utils.StreamUtils.readBytes(stream);
                if((fw_type & 0x10000) != 0)
                {
                    secondaryImage = fwData;
                }else if((fw_type & 0x20000) != 0)
                {
                    tertiaryImage = fwData;
                }else {
                    primaryImage = fwData;
                }
            }

            totalPackets = 0;
            ackedPackets = 0;
            ex = null;

            // Filled in by the upload task with its result code.
            Integer[] result = new Integer[1];

            IspUploadTask uploadTask = new IspUploadTask(this, initPackets, primaryImage, secondaryImage, tertiaryImage, result);
            new Thread(uploadTask).start();

            try
            {
                synchronized (lock)
                {
                    while ((((result[0] == null || (result[0] == 0 && ackedPackets != totalPackets)) && this.connected && error == 0 && !aborted) || paused))
                    {
                        lock.wait();
                    }
                }
            }catch (InterruptedException e)
            {
                logException("Sleeping interrupted", e);
            }

            if (aborted) {
                throw new DfuAbortedException();
            }else if(!this.connected){
                throw new DeviceDisconnectedException("Unable to write firmware: device disconnected");
            }else if(error != 0){
                throw new DfuException2("Unable to write write firmware", error);
            }else{
                if (result[0] != null)
                {
                    int code = result[0];
                    switch (code)
                    {
                        case 0:
                        {
                            logInfo("OTA has been successful!");
                            service.sendLogBroadcast(1, "OTA has been successful!");
                            ex = null;
                            break;
                        }
                        case -1402:
                        {
                            logError("Send load binary file error!");
                            ex = a_2.e(service, 1, "Send load binary file error!", "Send load binary file error", 4098);
                            break;
                        }
                        case -1403:
                        {
                            logError("Error sending upgrade package format!");
                            ex = a_2.e(service, 1, "Error sending upgrade package format!", "Error sending upgrade package format", 7941);
                            break;
                        }
                        case -1404:
                        {
                            logError("User Addr error!");
                            ex = a_2.e(service, 1, "User Addr error!", "User Addr error", 7942);
                            break;
                        }
                        case -1203:
                        {
                            logError("Too large a file to send!");
                            ex = a_2.e(service, 1, "Too large a file to send!", "Too large a file to send", 7940);
                            break;
                        }
                        case -1202:
                        {
                            logError("Send parameter error!");
                            ex = a_2.e(service, 1, "Send parameter error!", "Send parameter error", 7938);
                            break;
                        }
                        case -1201:
                        {
                            logError("OTA is not response!");
                            ex = a_2.e(service, 1, "OTA is not response!", "OTA is not response", 7939);
                            break;
                        }
                        default:
                        {
                            logError("unknown error: " + code);
                            service.sendLogBroadcast(1, "unknown error: " + code);
                            ex = new DfuException2("unknown error: " + code, 8191);
                            break;
                        }
                    }
                }
                sendResetTarget();
                service.waitUntilDisconnected();
                service.sendLogBroadcast(5, "Disconnected by the remote device");
                if (ex != null) {
                    throw ex;
                }
                if(this.totalPackets != this.ackedPackets){
                    throw new DfuException2("Unable to write write firmware", 4104);
                }
                boolean keepBond = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND", false);
                service.refreshDeviceCache(this.gatt, !keepBond);
                service.close(this.gatt);
                service.waitFor(1400L);
                this.preference.setProgress(-6, false);
            }
        }catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
