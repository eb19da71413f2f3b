/*
 * Turns the app's remote-service calls into 20-byte command frames for the connected watch, or
 * into changes to the state kept by the wrapped BluetoothLeService. Each frame puts a command code
 * in byte 0, usually followed by a sub-type, an index or packed values, and goes out through
 * service.writeBleCmd. Most methods then return service.resultCode, while the connection and
 * option calls return service.maxPacketSize. Longer texts such as card numbers, SMS replies,
 * contacts, Wi-Fi credentials and chat content are split across several frames with piece
 * counters, and CRC lists go out as one total frame followed by frames holding four item CRCs
 * each. Some calls depend on others: connect, sendMessage and scanDevice act only while
 * service.validateResult is 200, and getProgress, getStep and sendWeather send values that connect
 * stored on the service.
 */
package ble.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.util.Xml;

import com.google.android.gms.internal.measurement.b5_2;
import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption;
import com.meltelio.sdk.ble.keepfit.aidl.ContactInfo;
import com.meltelio.sdk.ble.keepfit.aidl.ContactInfoItem;
import com.meltelio.sdk.ble.keepfit.aidl.DeviceProfile;
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfo;
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfoItem;
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfo;
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfoItem;
import com.meltelio.sdk.ble.keepfit.aidl.UserProfile;
import com.meltelio.sdk.ble.keepfit.aidl.Weather;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;
import com.meltelio.sdk.ble.keepfit.service.Ota;

import codec.AppContext;
import crc.CrcUtils;
import app.device.Helpers;
import app.dispatch.CallbackDispatcher;
import logging.ExceptionLogger;
import app.netutil.ContextHolder;
import app.netutil.DeviceFileUtil;
import ble.remote.RemoteServiceStub;
import ble.remote.ServiceCallback;
import app.task2.TaskRunnable;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * WatchCommands - Watch/Band Command Service
 *
 * Implements the remote service interface which is consumed by the app.
 *
 * Delegated from BluetoothLeService
 */
public final class WatchCommands extends RemoteServiceStub {

    /**
     * Every command reads and writes connection state, option values and the write path through
     * this one service instance. Fields set by connect and setWeightAndHeight are read back later
     * by getProgress, getStep and sendWeather.
     */
    public final BluetoothLeService service;

    public WatchCommands(BluetoothLeService svc) {
        this.service = svc;
    }

    @Override
    public final boolean isReady() {
        // Reads the service's static connection flag, so every WatchCommands instance gives the
        // same answer.
        return BluetoothLeService.isConnected();
    }

    public final int setManual(int timezone, int id, int form, int wp, int rs, boolean rd) {
        service.logCall("setFemaleReminder0");
        byte[] command = new byte[20];
        // Code 68 takes only the first two bytes that AppContext.intToBytes yields for the
        // timezone. Then come id, form, wp and rs, each cut to one byte, and rd as 1 or 0 in byte
        // 7.
        command[0] = 68;
        byte[] byteArr = AppContext.intToBytes(timezone);
        command[1] = byteArr[0];
        command[2] = byteArr[1];
        command[3] = (byte) id;
        command[4] = (byte) form;
        command[5] = (byte) wp;
        command[6] = (byte) rs;
        if (rd) {
            command[7] = 1;
        } else {
            command[7] = 0;
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setGoal(int goal) {
        service.logCall("setGoal");
        byte[] command = new byte[20];
        command[0] = 26;
        // All four bytes of the goal from intToBytes fill bytes 1 to 4, so the goal is not
        // shortened the way the two-byte fields of other commands are.
        byte[] byteArr = AppContext.intToBytes(goal);
        command[1] = byteArr[0];
        command[2] = byteArr[1];
        command[3] = byteArr[2];
        command[4] = byteArr[3];
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int getSignal() {
        // Returns service.getStatus() directly; no frame is written.
        return service.getStatus();
    }

    public final int setPhoneMac(String mac) {
        service.logCall("setPhoneMac0");
        byte[] command = new byte[20];
        command[0] = 73;
        // getBytes uses the platform default charset. At most 18 bytes land in bytes 1 to 18, so
        // byte 19 always stays 0 and a longer string is cut.
        byte[] bytes = mac.getBytes();
        for (int index = 0; index < bytes.length && index < 18; index++) {
            command[index + 1] = bytes[index];
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setReminderText(int index, String text) {
        service.logCall("setReminderText0");
        byte[] command = new byte[20];
        command[0] = 50;
        command[1] = (byte) index;
        // Byte 1 holds the reminder index, which leaves bytes 2 to 19 (18 bytes) for the text. A
        // longer text is cut at 18 bytes.
        byte[] bytes = text.getBytes();
        for (int i = 0; i < bytes.length && i < 18; i++) {
            command[i + 2] = bytes[i];
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int sendCommand(String arg0) {
        // The app id is saved under DEVICE_APP_ID before service.setAppId runs, whatever that call
        // returns.
        AppUtils.putPreference("DEVICE_APP_ID", arg0);
        return service.setAppId(arg0);
    }

    public final int setSmsRspInfoCrc(SmsRspInfo info) {
        service.logCall("setSmsRspInfoCrc0");
        List<SmsRspInfoItem> items = new ArrayList<SmsRspInfoItem>();
        // The freshly created ArrayList is replaced at once by info.items, so the loops below work
        // on the caller's own list.
        items = info.items;
        int totalCrc = 0;
        // The total is the plain int sum of the CRCs of at most the first five items, each seeded
        // with -1. The sum can wrap past the int range, and Integer.toHexString then shows its
        // two's-complement bits.
        for (int i = 0; i < items.size() && i < 5; i++) {
            totalCrc += CrcUtils.compute(-1, items.get(i).message);
        }
        int size = items.size();
        service.logInfo("setSmsRspTotalCrc start: " + Integer.toHexString(totalCrc));
        byte[] command = new byte[20];
        command[0] = 77;
        command[1] = 1;
        // Byte 2 is the item count capped at 5, to match the items the CRC loop covered, so seven
        // items are announced as 5.
        command[2] = (byte) (size > 5 ? 5 : size);
        // The total passes through its hex text, hexToBytes and reorderBytes, and up to four of
        // the resulting bytes fill bytes 3 to 6 after code 77 and sub-type 1.
        byte[] hex = AppContext.hexToBytes(Integer.toHexString(totalCrc));
        byte[] ordered = AppContext.reorderBytes(hex, hex.length);
        for (int i = 0; i < ordered.length && i < 4; i++) {
            command[i + 3] = ordered[i];
        }
        service.logInfo("setSmsRspTotalCrc end: " + DeviceFileUtil.bytesToHexString(command));
        service.writeBleCmd(false, command);
        service.logInfo("setSmsRspItemCrc size: " + items.size());
        byte[] itemCommand = null;
        // Item CRCs are packed four per frame. A new frame starts at every fourth item (slot 0)
        // with sub-type 2 and the 1-based number of its first item in byte 2. With five items, the
        // first frame carries items 1 to 4 and the second frame, numbered 5, carries only the
        // fifth.
        for (int i = 0; i < items.size() && i < 5; i++) {
            int crc = CrcUtils.compute(-1, items.get(i).message);
            service.logInfo(Helpers.builderWithInt("item ", i, " crc: ").append(Integer.toHexString(crc)).toString());
            int slot = i % 4;
            if (slot == 0) {
                itemCommand = new byte[20];
                itemCommand[0] = 77;
                itemCommand[1] = 2;
                itemCommand[2] = (byte) (i + 1);
                itemCommand[3] = 0;
                for (int k = 4; k < 20; k++) {
                    itemCommand[k] = 0;
                }
                service.logInfo("item " + i + " init value");
            }
            byte[] itemHex = AppContext.hexToBytes(Integer.toHexString(crc));
            byte[] itemOrdered = AppContext.reorderBytes(itemHex, itemHex.length);
            for (int k = 0; k < itemOrdered.length && k < 4; k++) {
                // The first argument given to a_2.A is i for the first four items and 0 from the
                // fifth on, together with the byte index k.
                itemCommand[com.crrepa.ble.lordanix.dfu.a_2.A(i > 3 ? 0 : i, 4, k, 4)] = itemOrdered[k];
            }
            if (slot == 3) {
                service.logInfo(Helpers.builderWithInt("item ", i, " send hex: ").append(DeviceFileUtil.bytesToHexString(itemCommand)).toString());
                service.writeBleCmd(false, itemCommand);
            } else if (i == items.size() - 1) {
                service.logInfo(Helpers.builderWithInt("item ", i, " send hex: ").append(DeviceFileUtil.bytesToHexString(itemCommand)).toString());
                service.writeBleCmd(false, itemCommand);
            }
        }
        return service.resultCode;
    }

    @Override
    public final int setSwitch(boolean arg0) {
        service.logCall("setTemperatureMode2");
        byte[] command = new byte[20];
        // New Java arrays already hold zeros; the loop just makes every byte after the flag
        // explicitly 0.
        int i = 0;
        while (i < 20) {
            command[i] = 0;
            i++;
        }
        command[0] = 55;
        if (arg0) {
            command[1] = 1;
        } else {
            command[1] = 0;
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final void setSmsRspAction(int action) {
        byte[] command = new byte[20];
        command[0] = 77;
        command[1] = 7;
        // Sub-type 7 of code 77 carries a single action byte. Unlike its neighbours, this method
        // returns nothing.
        command[2] = (byte) action;
        service.writeBleCmd(false, command);
    }

    public final int setUuid(String[] listA, String[] listB, boolean arg2) {
        service.logInfo("setUuid0 ".concat(String.valueOf(arg2)));
        // Only stores the two lists and the session flag on the service for later use. Nothing is
        // written to the watch, and the result is service.maxPacketSize.
        service.cmdListA = listA;
        service.cmdListB = listB;
        service.sessionActive = arg2;
        return service.maxPacketSize;
    }

    /**
     * The option is applied only when the validate_sdk result (validateResult) is 200; otherwise the call is just logged and
     * the same value is returned. Null profile parts are skipped, so any earlier values stay in
     * place.
     */
    @Override
    public final int connect(BleClientOption arg0) {
        if (service.validateResult != 200) {
            Helpers.logAppend(new StringBuilder("called setOption error:"), service.maxPacketSize, "BluetoothLeService");
        } else {
            service.clientOption = arg0;
            service.logInfo("setOption");
            if (service.clientOption != null) {
                // Each profile field is copied onto a service field with a different name. For
                // example, enableAlarm lands in pendingSync and language in maxParallelOps, which
                // getProgress later turns into a brightness byte of code 27.
                DeviceProfile deviceProfile = service.clientOption.deviceProfile;
                if (deviceProfile != null) {
                    service.pendingSync = deviceProfile.enableAlarm;
                    service.ignoreCallbacks = deviceProfile.enableNotify;
                    service.tempFlag = deviceProfile.enableSedentary;
                    service.retryCount = deviceProfile.screenTimeout;
                    service.errorCount = deviceProfile.brightness;
                    service.lastError = deviceProfile.unit;
                    service.attemptCount = deviceProfile.timeFormat;
                    service.enableCalling = deviceProfile.enableWristRaise;
                    service.pairingFlag = deviceProfile.enableHeartRate;
                    service.statusCode = deviceProfile.goalSteps;
                    service.maxParallelOps = deviceProfile.language;
                    service.logInfo("this.enableCalling:" + service.enableCalling);
                    service.logInfo("this.enableShortVideo:" + service.pairingFlag);
                    service.logInfo("this.wearMode:" + service.statusCode);
                    service.logInfo("this.lightDegree:" + service.maxParallelOps);
                }
                UserProfile userProfile = service.clientOption.userProfile;
                if (userProfile != null) {
                    // Height, weight and step length end up in maxRetries, scanCounter and
                    // pollCounter, and age in pendingValue; getStep sends them from there.
                    service.maxRetries = userProfile.height;
                    service.scanCounter = userProfile.weight;
                    service.pollCounter = userProfile.stepLength;
                    service.gender = userProfile.gender;
                    service.logInfo("this.gender:" + service.gender);
                    service.pendingValue = service.clientOption.userProfile.age;
                    service.logInfo("this.age:" + service.pendingValue);
                }
                // The alarm list is replaced only by a non-empty list. Any non-null weather list
                // replaces connectionLog, even an empty one, and sendWeather walks that list.
                ArrayList arrayList = service.clientOption.alarmInfos;
                if (arrayList != null && arrayList.size() > 0) {
                    service.alarmList = service.clientOption.alarmInfos;
                }
                ArrayList arrayList2 = service.clientOption.weatherInfos;
                if (arrayList2 != null) {
                    service.connectionLog = arrayList2;
                }
            }
        }
        return service.maxPacketSize;
    }

    @Override
    public final int queryOption(int id) {
        service.logCall("setHourFormat2");
        byte[] command = new byte[20];
        // Code 29 followed by the id cut to one byte.
        command[0] = 29;
        command[1] = (byte) id;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setWifiHotSpotInfo(String ssid, String pwd) {
        BluetoothLeService bluetoothLeService1 = service;
        service.logCall("setWifiHotSpotInfo0");
        byte[] sendbuf;
        // Each piece carries at most 17 bytes, because bytes 0 to 2 of the 20-byte frame hold code
        // 84, the sub-type (1 for the SSID, 2 for the password) and the piece header.
        int MAX_ELE = 17;
        //SSID
        byte[] ssidbytes = ssid.getBytes();
        // Ceiling division: a 20-byte SSID gives 20 / 17 = 1, plus 1 for the remainder, so 2
        // pieces of 17 and 3 bytes. An empty SSID gives 0 pieces and sends no SSID frame.
        int totalSsidPiece = (ssidbytes.length / MAX_ELE) + ((ssidbytes.length % MAX_ELE == 0) ? 0 : 1);
        String extraDataDebug = "bytes.length: " + ssidbytes.length;
        // A failure while logging is swallowed here and at the other debug lines, so it cannot
        // stop the credential frames.
        try {
            bluetoothLeService1.logDebug(extraDataDebug);
        } catch (Exception ex) {
        }
        extraDataDebug = Helpers.concatInt("totalSsidPiece: ", totalSsidPiece);
        try {
            bluetoothLeService1.logDebug(extraDataDebug);
        } catch (Exception ex) {
        }
        for (int index = 0; index < totalSsidPiece; index++) {
            // 最大17，最后一个取剩余的字节
            int curMaxCount = index == totalSsidPiece - 1 ? (ssidbytes.length - index * MAX_ELE) : MAX_ELE;
            extraDataDebug = Helpers.concatInt("curMaxCount: ", curMaxCount);
            try {
                bluetoothLeService1.logDebug(extraDataDebug);
            } catch (Exception ex) {
            }
            // Shift binds tighter than OR, so the last piece sets bit 7. The second of two pieces
            // sends 1 | 0x80 = 0x81, and a value that fits one piece sends 0x80.
            int tmpHeader = (index == totalSsidPiece - 1) ? 1 : 0;
            sendbuf = new byte[20];
            sendbuf[0] = 84;
            sendbuf[1] = 1;
            sendbuf[2] = (byte) (index | tmpHeader << 7);  // last|index
            for (int i = 0; i < curMaxCount; i++) {
                sendbuf[i + 3] = ssidbytes[index * MAX_ELE + i];
            }
            bluetoothLeService1.writeBleCmd(false, sendbuf);
        }
        //PASSWORD
        byte[] pwdbytes = pwd.getBytes();
        // The password is split the same way under sub-type 2. It goes out only after every SSID
        // piece, so the watch receives the SSID first.
        int totalPwdPiece = pwdbytes.length / MAX_ELE + ((pwdbytes.length % MAX_ELE == 0) ? 0 : 1);
        for (int index = 0; index < totalPwdPiece; index++) {
            int curMaxCount = MAX_ELE;
            if (index == totalPwdPiece - 1) {
                curMaxCount = pwdbytes.length - index * MAX_ELE;
            }
            int tmpHeader = (index == totalPwdPiece - 1) ? 1 : 0;

            sendbuf = new byte[20];
            sendbuf[0] = 84;
            sendbuf[1] = 2;
            sendbuf[2] = (byte) (index | tmpHeader << 7);
            for (int i = 0; i < curMaxCount; i++) {
                sendbuf[i + 3] = pwdbytes[index * MAX_ELE + i];
            }
            bluetoothLeService1.writeBleCmd(false, sendbuf);
        }
        return service.resultCode;
    }

    @Override
    public final int setDeviceMode(int someMode) {
        service.logCall("setDeviceMode2");
        byte[] sendbuf = new byte[20];
        sendbuf[0] = 14;
        // Modes 1 to 4 each fill bytes 1 to 8 with a fixed pattern. Any other mode sends code 14
        // followed only by zeros.
        if (someMode == 1) {
            sendbuf[1] = 18;
            sendbuf[2] = 52;
            sendbuf[3] = 86;
            sendbuf[4] = 120;
            sendbuf[5] = -2;
            sendbuf[6] = -36;
            sendbuf[7] = -70;
            sendbuf[8] = -104;
        } else if (someMode == 2) {
            sendbuf[1] = -2;
            sendbuf[2] = -36;
            sendbuf[3] = -70;
            sendbuf[4] = -104;
            sendbuf[5] = 118;
            sendbuf[6] = 84;
            sendbuf[7] = 50;
            sendbuf[8] = 16;
        } else if (someMode == 3) {
            sendbuf[1] = 18;
            sendbuf[2] = 52;
            sendbuf[3] = 86;
            sendbuf[4] = 120;
            sendbuf[5] = -102;
            sendbuf[6] = -68;
            sendbuf[7] = -34;
            sendbuf[8] = -16;
        } else if (someMode == 4) {
            sendbuf[1] = 18;
            sendbuf[2] = 52;
            sendbuf[3] = 18;
            sendbuf[4] = 52;
            sendbuf[5] = 18;
            sendbuf[6] = 52;
            sendbuf[7] = 18;
            sendbuf[8] = 52;
        }

        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    @Override
    public final int getStatus(int type, int day) {
        service.logCall("getDataByDay2");
        byte[] sendbuf = new byte[20];
        // Types 1, 2 and 12 select codes 16, 22 and 57. Any other type leaves byte 0 at 0, and the
        // frame is still written with the day in byte 1.
        switch (type) {
            case (1):
                sendbuf[0] = 16;
                break;
            case (2):
                sendbuf[0] = 22;
                break;
            case (12):
                sendbuf[0] = 57;
                break;
        }
        sendbuf[1] = (byte) day;
        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    public final void startFileOta(int type, String pathFile) {
        service.logDebug("startFileOta0");
        // The remote device is looked up by service.deviceAddress, so an address must already be
        // stored. A fresh Ota then replaces any earlier service.ota before the update starts.
        BluetoothDevice remoteDevice = service.bluetoothAdapter.getRemoteDevice(service.deviceAddress);
        service.ota = new Ota(service);
        service.ota.startOta(remoteDevice, type, pathFile);
    }

    @Override
    public final int configure(int time, int screen, int notify, int language, int unit) {
        service.logCall("setIdleTime");
        byte[] command = new byte[20];
        // Code 8 puts the four bytes of the time first, then screen, notify, language and unit at
        // one byte each.
        byte[] value = AppContext.intToBytes(time);
        command[0] = 8;
        command[1] = value[0];
        command[2] = value[1];
        command[3] = value[2];
        command[4] = value[3];
        command[5] = (byte) screen;
        command[6] = (byte) notify;
        command[7] = (byte) language;
        command[8] = (byte) unit;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int setAutoHeartMode(int startHour, int startMinute, int endHour, boolean enabled, int endMinute,
            int interval, int reserved) {
        service.logCall("setAutoHeartMode2");
        byte[] sendbuf = new byte[20];
        sendbuf[0] = 25;
        sendbuf[1] = (byte) startHour;
        sendbuf[2] = (byte) startMinute;
        sendbuf[3] = (byte) endHour;
        sendbuf[4] = (byte) endMinute;
        if (enabled) {
            sendbuf[5] = 1;
        } else {
            sendbuf[5] = 0;
        }
        // The interval is reduced modulo 255 before the cast, so 300 becomes 45. Byte 7 is always
        // 1, and the reserved argument is not written.
        sendbuf[6] = (byte) (interval % 255);
        sendbuf[7] = (byte) 1;
        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    public final String writeWallpaperBin(String fileIn, String dir, String out, int watchColorType,
            int watchShapeType, int watchWidth, int watchHeight, int watchReviewWidth, int watchReviewHeight,
            int watchUnitWidth, int clk8, int clk9, int clk10, int clk11, int clk12, int clk13) {
        // The native converter is reached through service.ota, which must be set. If the input
        // file is missing, the method returns null before any conversion.
        Ota ota = service.ota;
        String rtnRtc = null;
        try {
            Log.i("translateBmpToBin:", "imgFilename: " + fileIn);
            FileInputStream input = null;
            try {
                input = new FileInputStream(fileIn);
            } catch (FileNotFoundException e) {
                return rtnRtc;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            byte[] pixels = buffer.array();
            // The output buffer is sized width × height × 8 bytes. The native call returns how
            // many of those bytes it filled, and only that many are copied and written.
            byte[] converted = new byte[watchWidth * watchHeight * 8];
            Log.i("translateBmpToBin:", "watchColorType: " + watchColorType);
            Log.i("translateBmpToBin:", "watchShapeType: " + watchShapeType);
            Log.i("translateBmpToBin:", "watchWidth: " + watchWidth);
            Log.i("translateBmpToBin:", "watchHeight: " + watchHeight);
            Log.i("translateBmpToBin:", "watchUnitWidth: " + watchUnitWidth);
            Log.i("translateBmpToBin:", "watchReviewWidth: " + watchReviewWidth);
            Log.i("translateBmpToBin:", "watchReviewHeight: " + watchReviewHeight);
            int length = ota.wallpapergendataFromJNI(pixels, converted, watchColorType, watchShapeType, watchWidth,
                    watchHeight, watchReviewWidth, watchReviewHeight, watchUnitWidth, clk8, clk9, clk10, clk11, clk12,
                    clk13);
            byte[] data = new byte[length];
            System.arraycopy(converted, 0, data, 0, length);
            Context applicationContext = ota.service.getApplicationContext();
            String path;
            // With external storage mounted, the file goes into the app's external files directory
            // named by dir, which is created if absent. Otherwise path is empty and the file name
            // becomes "/" followed by out.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                path = applicationContext.getExternalFilesDir(dir).getPath();
                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                path = "";
            }
            String fileName = path + "/" + out;
            Log.i("translateBmpToBin:", "fileName: " + fileName);
            // Any existing file of that name is deleted first, so the new image replaces it.
            File oldFile = new File("", fileName);
            if (oldFile.exists()) {
                oldFile.delete();
            }
            File file = new File(fileName);
            FileOutputStream output = new FileOutputStream(file);
            output.write(data);
            output.close();
            // The full path is returned only after a complete write; an IOException during
            // conversion or writing leaves the result null.
            rtnRtc = fileName;
        } catch (IOException e) {
        }
        return rtnRtc;
    }

    public final int writeCharacteristic(String uuid, byte[] value) {
        try {
            // The return codes separate the failures: 0 for no GATT connection, 1 for no service
            // under this uuid in serviceMap, 2 for no matching characteristic and 3 for an
            // exception. Success returns service.maxPacketSize.
            if (service.gatt == null) {
                service.logWarn("mBluetoothGatt null");
                return 0;
            }
            // The same uuid string serves both as the serviceMap key and as the characteristic's
            // UUID inside that service.
            BluetoothGattService gattService = service.serviceMap.get(uuid);
            if (gattService == null) {
                service.logWarn("gap_service null");
                return 1;
            }
            BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(UUID.fromString(uuid));
            if (characteristic == null) {
                service.logWarn("dev_name null");
                return 2;
            }
            characteristic.setValue(value);
            // The boolean from gatt.writeCharacteristic is only logged; the value returned by this
            // method does not depend on it.
            service.logInfo("writeCharacteristic0" + service.gatt.writeCharacteristic(characteristic));
        } catch (Exception e) {
            service.logError("writeCharacteristic0 exception: " + e.getMessage());
            return 3;
        }
        return service.maxPacketSize;
    }

    @Override
    public final int setFlag(int time, boolean enabled) {
        service.logCall("setEcgMode0");
        byte[] command = new byte[20];
        command[0] = 42;
        // Byte 1 becomes 1 when enabled and otherwise keeps the array's initial 0. The time goes
        // into byte 2, cut to one byte.
        if (enabled) {
            command[1] = 1;
        }
        command[2] = (byte) time;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final void registerCallback(ServiceCallback arg0) throws RemoteException {
        service.logWarn("registerCallback 2.7.6");
        // The callback is stored before the expiry check, so it stays registered even when
        // validation is skipped.
        service.callback = arg0;
        long preference = (Long) AppUtils.getPreference("SDK_TIME", 0L);
        int preference2 = (Integer) AppUtils.getPreference("SDK_EXPIRE", 24);
        // SDK_TIME is compared as milliseconds and SDK_EXPIRE as hours. With the default of 24 the
        // window is 24 × 3,600,000 = 86,400,000 ms, and inside it the callback only gets
        // onDisplayMode(maxPacketSize) and no request is built.
        if (System.currentTimeMillis() - preference < preference2 * 3600000) {
            if (service.callback != null) {
                service.callback.onDisplayMode(service.maxPacketSize);
                return;
            }
            return;
        }
        AssetManager assets = new ContextHolder(service).context.getAssets();
        HashMap<String, String> map = new HashMap<String, String>();
        InputStream open = null;
        try {
            // The vid, appid and secret are read from the JySDK.xml asset with a pull parser.
            // Event 0 is START_DOCUMENT, 2 is START_TAG, and the loop ends at 1, END_DOCUMENT.
            open = assets.open("JySDK.xml");
            XmlPullParser newPullParser = Xml.newPullParser();
            newPullParser.setInput(open, "utf-8");
            int eventType = newPullParser.getEventType();
            while (eventType != 1) {
                switch (eventType) {
                    case 0:
                        map = new HashMap<String, String>();
                        break;
                    case 2:
                        // nextText returns the element's text. Tags other than these three are
                        // passed over.
                        if (newPullParser.getName().equals("vid")) {
                            map.put("vid", newPullParser.nextText());
                            newPullParser.next();
                        } else if (newPullParser.getName().equals("appid")) {
                            map.put("appid", newPullParser.nextText());
                            newPullParser.next();
                        } else if (newPullParser.getName().equals("secret")) {
                            map.put("secret", newPullParser.nextText());
                            newPullParser.next();
                        }
                        break;
                }
                eventType = newPullParser.next();
            }
        } catch (Exception e) {
            // A parse or asset failure is only printed. The map keeps what was read so far, and
            // missing keys give null below.
            e.printStackTrace();
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                }
            }
        }
        // The three values are kept on the service as deviceName, deviceModel and deviceId, then
        // reused as vid, appid and secret in the request body.
        service.deviceName = map.get("vid");
        service.deviceModel = map.get("appid");
        service.deviceId = map.get("secret");
        String appLabel = "";

        int appVersion = 0;
        String appVersionName = "";
        try {
            // The label and the version lookups each have their own try block, so a failure leaves
            // only its own value at the "" or 0 default.
            appLabel = "" + service.getPackageManager().getApplicationInfo(service.getPackageName(),
                    PackageManager.GET_META_DATA).loadLabel(service.getPackageManager());
            service.logWarn("registerCallback return package name: " + appLabel);
        } catch (Exception e) {
            service.logWarn("exception: " + e.getMessage());
        }
        try {
            PackageManager pm = service.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(service.getPackageName(), 0);
            appVersion = pi.versionCode;
            appVersionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            service.logWarn("exception: " + e.getMessage());
        }

        // The header holds action_cmd, a millisecond seq_id and version 1.0. The body describes
        // the app, the phone and the SDK build. A JSONException is logged, and whatever was put so
        // far is still used.
        JSONObject request = new JSONObject();
        try {
            request.put("action_cmd", "validate_sdk");
            request.put("seq_id", String.valueOf(System.currentTimeMillis()));
            request.put("version", "1.0");

            JSONObject jobjBody = new JSONObject();
            jobjBody.put("appid", service.deviceModel);
            jobjBody.put("secret", service.deviceId);
            jobjBody.put("vid", service.deviceName);
            jobjBody.put("phone_id", DeviceFileUtil.getDeviceId());
            jobjBody.put("phone_name", DeviceFileUtil.getEncodedDeviceModel());
            jobjBody.put("package_name", service.getPackageName());
            jobjBody.put("app_name", appLabel);
            jobjBody.put("app_version", appVersionName);
            jobjBody.put("app_build", appVersion);
            jobjBody.put("sdk_version", "2.7.6");
            jobjBody.put("sdk_build", 166);

            request.put("body", jobjBody);
        } catch (JSONException odet) {
            service.logWarn("exception: " + odet.getMessage());
        }
        service.logWarn("validate_sdk url https://openapi.vendor.example/developer");
        // the request body carries the secret, so only its header fields are logged
        service.logWarn("validate_sdk req " + request.optString("action_cmd") + " " + request.optString("seq_id"));
        // The request goes to b5_2.k together with a CallbackDispatcher built from this object and
        // the tag 22.
        b5_2.k("https://openapi.vendor.example/developer", request, new CallbackDispatcher(this, 22));
    }

    @Override
    public final int getVersion() {
        // Returns service.maxPacketSize; no frame is sent.
        return service.maxPacketSize;
    }

    @Override
    public final int setVibration(boolean enabled) {
        service.logCall("setPhontMode");
        byte[] command = new byte[20];
        // Code 7 with 1 or 0 in byte 1.
        command[0] = 7;
        if (enabled) {
            command[1] = 1;
        } else {
            command[1] = 0;
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int sendCard(ECardInfo eCardInfo) {
        service.logCall("setECardInfoContent0");
        List<ECardInfoItem> eCards = new ArrayList<ECardInfoItem>();
        // Each card first sends its number under sub-type 4, then its name under sub-type 5. Both
        // are split into 15-byte pieces behind a 5-byte header: code 76, sub-type, card id, piece
        // count and 1-based piece number.
        eCards = eCardInfo.items;

        for (int ii = 0; ii < eCards.size(); ii++) {
            // card number
            ECardInfoItem eCardInfoItem = eCards.get(ii);
            service.logCall("setECardItemContent0");

            int TOTAL_BYTES = 15;
            // The card type is reduced modulo 16 for the id byte, so type 18 is sent as 2.
            int id = eCardInfoItem.cardType % 16;
            String contents = eCardInfoItem.cardNumber;

            if (contents != null && !contents.isEmpty()) {
                try {
                    byte[] value = contents.getBytes(StandardCharsets.UTF_8);
                    // The piece count is length / 15 + 1, so a 20-byte number gives pieces of 15
                    // and 5 bytes, and a length that is an exact multiple of 15 adds a last piece
                    // with no data. At most four pieces (60 bytes) are written, while byte 3 still
                    // reports the full count.
                    int packetNum = (value.length / TOTAL_BYTES) + 1;

                    for (int index = 0; index < packetNum && index < 4; index++) {
                        byte[] command = new byte[20];
                        command[0] = 76;
                        command[1] = 4;
                        command[2] = (byte) id;
                        command[3] = (byte) packetNum;
                        command[4] = (byte) (index + 1);

                        int dataLen = value.length - (index * TOTAL_BYTES);
                        if (dataLen > TOTAL_BYTES) {
                            dataLen = TOTAL_BYTES;
                        }
                        System.arraycopy(value, index * TOTAL_BYTES, command, 5, dataLen);
                        service.writeBleCmd(false, command);
                    }
                } catch (Exception e) {
                    // A failure in the number part is reported to the service, and the loop goes
                    // on with the name of the same card.
                    ExceptionLogger.sendErrorToService(e, new StringBuilder("exception: "), service);
                }
            }

            //name
            eCardInfoItem = eCards.get(ii);
            service.logCall("setECardItemContent0");

            int TOTAL_BYTES3 = 330;

            id = eCardInfoItem.cardType % 16;
            contents = eCardInfoItem.cardName;

            if (contents != null && !contents.isEmpty()) {
                try {
                    byte[] value2 = contents.getBytes(StandardCharsets.UTF_8);
                    // The piece count uses the name capped at 330 bytes, giving at most 330 / 15 +
                    // 1 = 23 pieces.
                    int dataLen = value2.length > TOTAL_BYTES3 ? TOTAL_BYTES3 : value2.length;
                    int packetNum = (dataLen / TOTAL_BYTES) + 1;

                    for (int index = 0; index < packetNum; index++) {
                        byte[] command = new byte[20];
                        command[0] = 0x4C;
                        command[1] = 5;
                        command[2] = (byte) id;
                        command[3] = (byte) packetNum;
                        command[4] = (byte) (index + 1);

                        // dataLen is recomputed from the full byte array, so each piece copies up
                        // to 15 bytes starting at its own offset.
                        dataLen = value2.length - (index * TOTAL_BYTES);
                        if (dataLen > TOTAL_BYTES) {
                            dataLen = TOTAL_BYTES;
                        }
                        System.arraycopy(value2, index * TOTAL_BYTES, command, 5, dataLen);
                        service.writeBleCmd(false, command);
                    }
                } catch (Exception e) {
                    ExceptionLogger.sendErrorToService(e, new StringBuilder("exception: "), service);
                }
            }
        }
        return service.resultCode;
    }

    public final int editDeviceDialCustom(int id, int src, int offsetX, int offsetY) {
        service.logCall("editDeviceDialCustom0");
        byte[] command = new byte[20];
        command[0] = 65;
        command[1] = (byte) id;
        command[2] = (byte) src;
        // The offsets are cut to one byte each, so values above 255 wrap.
        command[3] = (byte) offsetX;
        command[4] = (byte) offsetY;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int getProgress() {
        // Packs the device settings that connect copied from DeviceProfile into code 27, with
        // bytes 3 and 4 left at 0. Without an earlier connect, the service fields' current values
        // are sent instead.
        service.logCall("setDeviceInfo2");
        byte[] sendbuf = new byte[20];
        sendbuf[0] = 27;
        sendbuf[1] = (byte) (service.pendingSync ? 1 : 0);
        sendbuf[2] = (byte) (service.ignoreCallbacks ? 1 : 0);
        sendbuf[5] = (byte) (service.tempFlag ? 1 : 0);
        sendbuf[6] = (byte) service.retryCount;
        sendbuf[7] = (byte) service.lastError;
        sendbuf[8] = (byte) service.errorCount;
        sendbuf[9] = (byte) service.attemptCount;
        // 0x01开启，0x00关闭
        sendbuf[10] = (byte) (service.enableCalling ? 1 : 0);
        sendbuf[11] = (byte) (service.pairingFlag ? 1 : 0);        // 是否支持短视频
        sendbuf[12] = (byte) service.statusCode;              // 佩戴方式
        service.logInfo("enableShortVideo:" + service.pairingFlag);
        service.logInfo("wearMode:" + service.statusCode);
        service.logInfo("lightDegree:" + service.maxParallelOps);
        // Levels 1 to 5 map to 20, 40, 60, 80 and 100 in byte 13. Any other value, including 0,
        // sends 80.
        switch (service.maxParallelOps) {
            case 0x01:
                sendbuf[13] = 20;
                break;
            case 0x02:
                sendbuf[13] = 40;
                break;
            case 0x03:
                sendbuf[13] = 60;
                break;
            case 0x04:
                sendbuf[13] = 80;
                break;
            case 0x05:
                sendbuf[13] = 100;
                break;
            default:
                sendbuf[13] = 80;
                break;
        }
        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    public final int getDeviceCode() {
        service.logCall("getDeviceCode0");
        byte[] command = new byte[20];
        // Code 31 with no arguments.
        command[0] = 31;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int getDeviceDial() {
        service.logCall("getDeviceDial0");
        byte[] command = new byte[20];
        command[0] = 52;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int setMode(int arg0) {
        service.logCall("sendVibrationSignal");
        byte[] sendbuf = new byte[20];
        // Values outside 0 to 10 are replaced by 10, so both -3 and 15 send 10.
        if (arg0 < 0 || arg0 > 10) {
            arg0 = 10;
        }

        sendbuf[0] = 4;
        sendbuf[1] = (byte) arg0;
        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    public final int getDeviceDialCustom() {
        service.logCall("getDeviceDialCustom0");
        byte[] command = new byte[20];
        command[0] = 66;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    /**
     * Empty: no state changes and no frame is sent.
     */
    public final void prepare() {
    }

    @Override
    public final int syncData(int time, int frequency, int duration) {
        service.logCall("setDeviceCode0");
        byte[] command = new byte[20];
        command[0] = 75;
        command[1] = (byte) time;
        command[2] = (byte) frequency;
        command[3] = (byte) duration;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int getDeviceRssi() {
        service.logCall("getDeviceRssi0");
        // Only starts the RSSI read when a GATT connection exists. The reading does not come back
        // through this return value, which is service.resultCode either way.
        BluetoothGatt gatt = service.gatt;
        if (gatt != null) {
            gatt.readRemoteRssi();
        }
        return service.resultCode;
    }

    public final int getDeviceSystemStateInfo() {
        service.logCall("getDeviceSystemStateInfo0");
        byte[] command = new byte[20];
        // Code 84 with sub-type 17; the rest of the frame is explicitly zeroed.
        command[0] = 84;
        command[1] = 17;
        for (int k = 2; k < 20; k++) {
            command[k] = 0;
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int getEcgData(int arg0) {
        service.logCall("getEcgData0");

        int timeStamp;
        int time1 = arg0;
        // The default zone's raw offset in seconds is added, without daylight saving, and the sum
        // is written least significant byte first. With an offset of 28800 and arg0 of 100, the
        // stamp is 28900 = 0x70E4, so bytes 1 to 4 are 0xE4, 0x70, 0 and 0.
        int time2 = (TimeZone.getDefault().getRawOffset() / 1000);
        int time3 = time1 + time2;
        timeStamp = time3;
        int stampByte1 = (timeStamp & 0xFF000000) >> 24;
        int stampByte2 = (timeStamp & 0x00FF0000) >> 16;
        int stampByte3 = (timeStamp & 0x0000FF00) >> 8;
        int stampByte4 = (timeStamp & 0x000000FF) >> 0;

        byte[] command = new byte[20];
        command[0] = 44;
        command[1] = (byte) stampByte4;
        command[2] = (byte) stampByte3;
        command[3] = (byte) stampByte2;
        command[4] = (byte) stampByte1;

        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int setAlarm(int heartRate, int mode, boolean enabled) {
        service.logCall("setHeartRateMode2");
        byte[] sendbuf = new byte[20];
        // Enabled sends code 20 with the four heart-rate bytes, disabled sends code 21 with only
        // the mode byte. This command passes true as writeBleCmd's first argument, unlike most.
        if (enabled) {
            sendbuf[0] = 20;
            byte[] value = AppContext.intToBytes(heartRate);
            sendbuf[1] = value[0];
            sendbuf[2] = value[1];
            sendbuf[3] = value[2];
            sendbuf[4] = value[3];
        } else {
            sendbuf[0] = 21;
        }
        sendbuf[5] = (byte) mode;
        service.writeBleCmd(true, sendbuf);
        return service.resultCode;
    }

    public final int getEqInfo() {
        service.logCall("getEqInfo0");
        byte[] command = new byte[20];
        command[0] = 83;
        command[1] = 1;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    /**
     * Empty: no state changes and no frame is sent.
     */
    public final void reset() {
    }

    @Override
    public final int getCount() {
        service.logCall("getDeviceBatery");
        byte[] command = new byte[20];
        command[0] = 11;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int getMultipleSportDataByDay(int day) {
        service.logCall("getMultipleSportDataByDay");
        byte[] command = new byte[20];
        command[0] = 37;
        command[1] = (byte) day;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int getOtaInfo(boolean force) {
        service.logCall("getOtaInfo");
        // The pending flag and force are set before the code-12 device-info request goes out.
        // service.ota must exist at this point, for example after startFileOta, or this line
        // throws.
        service.otaInfoPending = true;
        service.ota.force = force;
        service.logCall("getDeviceInfo2");
        byte[] command = new byte[20];
        command[0] = 12;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final void release() {
    }

    @Override
    public final int getStep() {
        service.logCall("setUserInfo");
        byte[] sendbuf = new byte[20];
        service.logInfo("gender:" + service.gender);
        service.logInfo("age:" + service.pendingValue);
        sendbuf[0] = 2;
        int AA = 0;
        // Byte 1 packs gender and age: gender 1 sets bit 7 and the age fills the lower seven bits.
        // A 30-year-old therefore gives 0x80 | 30 = 158, written as the byte -98, and any other
        // gender sends 30 alone.
        if (service.gender == 1) {
            AA = 0x80;
            AA = AA | service.pendingValue;
            service.logInfo("gender:male");
        } else {
            AA = service.pendingValue;
            service.logInfo("gender:female");
        }
        service.logInfo("AA:" + AA);
        sendbuf[1] = (byte) AA;
        // Height, weight and step length come from the fields that connect or setWeightAndHeight
        // stored, one byte each.
        sendbuf[2] = (byte) service.maxRetries;
        sendbuf[3] = (byte) service.scanCounter;
        sendbuf[4] = (byte) service.pollCounter;
        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    public final int notifyDownloadFtpFileCompleted() {
        service.logCall("notifyDownloadFtpFileCompleted0");
        byte[] command = new byte[20];
        // Code 84 with sub-type 7 and no further data.
        command[0] = 84;
        command[1] = 7;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final void setServerConfig(String host, String path, boolean useCustomServer) {
        // The custom-server flag is always stored. Host and path in ServerConfig change only for
        // non-empty values, so null keeps the earlier setting.
        this.service.useCustomServer = useCustomServer;
        if (host != null && !host.isEmpty()) {
            ServerConfig.host = host;
        }
        if (path != null && !path.isEmpty()) {
            ServerConfig.path = path;
        }
    }

    /**
     * Scanning starts only when the validate_sdk result (validateResult) is 200. A started scan also resets reconnectCount.
     */
    public final int scanDevice(boolean arg0) {
        service.logInfo("called RemoteService scanDevice");
        if (service.validateResult != 200) {
            Helpers.logAppend(new StringBuilder("called scanDevice error:"), service.maxPacketSize, "BluetoothLeService");
        } else {
            service.scanLeDevice(arg0);
            service.reconnectCount = 0;
        }
        return service.maxPacketSize;
    }

    @Override
    public final String getConnectedDevice() {
        // Returns the stored address; after disconnect(true) it is null.
        return service.deviceAddress;
    }

    @Override
    public final int getDeviceInfo() {
        service.logCall("getDeviceInfo2");
        // 发送指令获取设置
        byte[] sendbuf = new byte[20];
        sendbuf[0] = 12;
        service.writeBleCmd(false, sendbuf);
        return service.resultCode;
    }

    public final int scanWifi() {
        service.logCall("scanWifi0");
        byte[] command = new byte[20];
        // Code 84 with sub-type 8.
        command[0] = 84;
        command[1] = 8;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int sendPhoneCallState(int mode, int duration, int enabled, int arg3) {
        service.logCall("sendPhoneCallState0");
        byte[] command = new byte[20];
        // Code 67 followed by four values, each cut to one byte.
        command[0] = 67;
        command[1] = (byte) mode;
        command[2] = (byte) duration;
        command[3] = (byte) enabled;
        command[4] = (byte) arg3;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int sendPhoneVolume(int time, int value, int crcCount, int arg3) {
        service.logCall("sendPhoneVolume0");
        byte[] command = new byte[20];
        // Uses code 73, the same code as setPhoneMac, here with four single-byte values.
        command[0] = 73;
        command[1] = (byte) time;
        command[2] = (byte) value;
        command[3] = (byte) crcCount;
        command[4] = (byte) arg3;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int sendMessage(String arg0, String arg1) {
        service.logInfo(androidx.constraintlayout.core.a_2.n("connectBt ", arg1));
        // These two lines run before the validation check, so even a rejected call clears
        // disconnectFlag and sets retryLimit to -1.
        service.disconnectFlag = false;
        service.retryLimit = -1;
        if (service.validateResult != 200) {
            Helpers.logAppend(new StringBuilder("called connect error:"), service.maxPacketSize, "BluetoothLeService");
        } else {
            // Only after validation: the name and address are stored, the address is saved under
            // DEVICE_ADDRESS, and connectDevice(true) is called.
            service.otaDeviceName = arg0;
            service.deviceAddress = arg1;
            AppUtils.putPreference("DEVICE_ADDRESS", arg1);
            service.connectPending = true;
            service.connectDevice(true);
        }
        return service.maxPacketSize;
    }

    public final int sendWeather() {
        service.logCall("sendWeather2");
        // Walks connectionLog, the weather list stored by connect, and sends one code-34 frame per
        // entry with its position in byte 1. connectionLog must not be null here.
        for (int i = 0; i < service.connectionLog.size(); i++) {
            Weather weather = (Weather) service.connectionLog.get(i);
            byte[] sendbuf = new byte[20];
            if (weather != null) {
                try {
                    sendbuf[0] = 34;
                    sendbuf[1] = (byte) i;

                    // The time fills four bytes. The two temperatures, pressure and visibility
                    // each take only the first two bytes of intToBytes, and the small values one
                    // byte each.
                    byte[] value = AppContext.intToBytes(weather.time);

                    sendbuf[2] = value[0];
                    sendbuf[3] = value[1];
                    sendbuf[4] = value[2];
                    sendbuf[5] = value[3];
                    value = AppContext.intToBytes(weather.minTemperature);
                    sendbuf[6] = value[0];
                    sendbuf[7] = value[1];
                    value = AppContext.intToBytes(weather.maxTemperature);
                    sendbuf[8] = value[0];
                    sendbuf[9] = value[1];
                    sendbuf[10] = (byte) weather.weatherType;
                    sendbuf[11] = (byte) weather.humidity;
                    sendbuf[12] = (byte) weather.windLevel;
                    value = AppContext.intToBytes(weather.pressure);
                    sendbuf[13] = value[0];
                    sendbuf[14] = value[1];
                    sendbuf[15] = (byte) weather.uvIndex;
                    value = AppContext.intToBytes(weather.visibility);
                    sendbuf[16] = value[0];
                    sendbuf[17] = value[1];
                    sendbuf[18] = (byte) weather.airQuality;
                } catch (Exception e) {
                    ExceptionLogger.sendErrorToService(e, new StringBuilder("exception: "), service);
                }
            }
            // The frame is written even for a null entry or after an exception, in which case it
            // goes out all zero or partly filled.
            service.writeBleCmd(false, sendbuf);
        }
        return service.resultCode;
    }

    public final int setAILang(String lang) {
        service.logCall("setAILang");
        byte[] command = new byte[20];
        command[0] = 84;
        command[1] = 16;
        for (int k = 2; k < 20; k++) {
            command[k] = 0;
        }
        // The language tag uses the default charset, up to 18 bytes in bytes 2 to 19, after code
        // 84 and sub-type 16.
        byte[] bytes = lang.getBytes();
        for (int index = 0; index < bytes.length && index < 18; index++) {
            command[index + 2] = bytes[index];
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setAiChatState(boolean enabled) {
        service.logCall("setAiChatState0");
        byte[] command = new byte[20];
        command[0] = 84;
        command[1] = 15;
        command[2] = (byte) (enabled ? 1 : 0);
        // Code 84 with sub-type 15, passing true as writeBleCmd's first argument.
        service.writeBleCmd(true, command);
        return service.resultCode;
    }

    public final int setRaiseToWake(boolean enabled) {
        service.logCall("setIdleTime");
        byte[] command = new byte[20];
        command[0] = 5;
        // Code 5 with 1 or 0 in byte 1.
        command[1] = (byte) (enabled ? 1 : 0);
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int setComplete(boolean enabled) {
        service.logCall("setIdleTime");
        byte[] sendbuf = new byte[20];
        // 0x01开启，0x00关闭
        sendbuf[0] = 35;
        // Code 35 is written with true as writeBleCmd's first argument.
        sendbuf[1] = (byte) (enabled ? 1 : 0);
        service.writeBleCmd(true, sendbuf);
        return service.resultCode;
    }

    public final int setBPAdjust(int high, int low) {
        service.logCall("setBPAdjust0");
        byte[] command = new byte[20];
        command[0] = 51;
        // The high and low values each keep only the first two bytes of intToBytes.
        byte[] value = AppContext.intToBytes(high);
        command[1] = value[0];
        command[2] = value[1];
        byte[] value2 = AppContext.intToBytes(low);
        command[3] = value2[0];
        command[4] = value2[1];
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int updateSettings(int time, int distance, int calorie, int steps, int enabled, int battery, int startup) {
        service.logCall("setReminder0");
        byte[] command = new byte[20];
        // Code 49 holds the four time bytes, then six values of one byte each in bytes 5 to 10.
        byte[] value = AppContext.intToBytes(time);
        command[0] = 49;
        command[1] = value[0];
        command[2] = value[1];
        command[3] = value[2];
        command[4] = value[3];
        command[5] = (byte) distance;
        command[6] = (byte) calorie;
        command[7] = (byte) steps;
        command[8] = (byte) enabled;
        command[9] = (byte) battery;
        command[10] = (byte) startup;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setEnabled(boolean enabled) {
        service.logCall("setIdleTime");
        byte[] command = new byte[20];
        // 0x01开启，0x00关闭
        command[0] = 62;
        // Code 62 with 1 or 0, written with true as writeBleCmd's first argument.
        command[1] = (byte) (enabled ? 1 : 0);
        service.writeBleCmd(true, command);
        return service.resultCode;
    }

    public final int setChatgptContent(int type, String content) {
        service.logCall("setChatgptContent");
        if (content != null && !content.isEmpty()) {
            try {
                int maxLength;
                // Type 1 allows 1600 bytes and any other type 384. Each piece is 17 bytes behind
                // code 79, the type and the 1-based piece number.
                if (type == 1) {
                    maxLength = 1600;
                } else {
                    maxLength = 384;
                }
                int TOTAL_BYTES = 17;
                byte[] value = content.getBytes(StandardCharsets.UTF_8);
                int length = value.length;
                // The piece count uses the capped length. Forty bytes give 40 / 17 + 1 = 3 pieces
                // of 17, 17 and 6, and 34 bytes give 3 pieces with an empty last one. Text beyond
                // the cap is not sent, because the loop stops at packetNum.
                int packetNum = (length <= maxLength ? length : maxLength) / TOTAL_BYTES + 1;
                for (int index = 0; index < packetNum; index++) {
                    byte[] command = new byte[20];
                    command[0] = 79;
                    command[1] = (byte) type;
                    command[2] = (byte) (index + 1);
                    int dataLen = value.length - index * TOTAL_BYTES;
                    if (dataLen > TOTAL_BYTES) {
                        dataLen = TOTAL_BYTES;
                    }
                    System.arraycopy(value, index * TOTAL_BYTES, command, 3, dataLen);
                    service.writeBleCmd(false, command);
                    if (index + 1 == packetNum) {
                        // end marker after the last piece
                        byte[] endCommand = new byte[20];
                        endCommand[0] = 79;
                        endCommand[1] = (byte) type;
                        // -1 is 0xFF in byte 2, which takes the place of a piece number.
                        endCommand[2] = -1;
                        service.writeBleCmd(false, endCommand);
                        // The break leaves a loop that would end at this point anyway.
                        break;
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.sendErrorToService(e, new StringBuilder("exception: "), service);
            }
        }
        return service.resultCode;
    }

    @Override
    public final int lookupName(String arg0) {
        service.logCall("getDialServerInfo0");
        String valJson = "";
        long nowTimestamp = System.currentTimeMillis() / 1000L;
        // DIALMARKET_EXPIRE_TIMESTAMP is compared in seconds with the current second. The cached
        // DIALMARKET_JSON is used only while it is non-empty and not expired, and without a
        // registered callback nothing is delivered.
        long expireTimestamp = (Long) AppUtils.getPreference("DIALMARKET_EXPIRE_TIMESTAMP", 0L);
        valJson = (String) AppUtils.getPreference("DIALMARKET_JSON", "");
        if (nowTimestamp <= expireTimestamp && !valJson.isEmpty()) {
            //Use Local CACHE
            try {
                if (service.callback != null) {
                    service.logWarn("getDialServerInfo0 use local content before " + expireTimestamp);
                    service.callback.onMessageText(valJson);
                }
            } catch (RemoteException e) {
                service.logWarn("exception: " + e.getMessage());
            }
        } else {
            service.logWarn("getDialServerInfo0 request latest content after " + expireTimestamp);

            //Fetch in Worker thread
            final String[] arr = {arg0};
            // Each call reuses the service's one clientBinder runnable, setting its arg before
            // starting a new thread on it.
            TaskRunnable task = service.clientBinder;
            task.arg = arr[0];
            new Thread(task).start();
        }

        return service.resultCode;
    }

    @Override
    public final int setSmsRspInfoContent(SmsRspInfo info) {
        service.logCall("setSmsRspInfoContent0");
        List<SmsRspInfoItem> items = new ArrayList<SmsRspInfoItem>();
        items = info.items;
        for (int i = 0; i < items.size(); i++) {
            SmsRspInfoItem item = items.get(i);
            service.logCall("setSmsRspItem0");
            int TOTAL_BYTES = 15;
            // The item code modulo 16 becomes the id byte.
            int id = item.code % 16;
            String contents = item.message;
            if (contents != null && !contents.isEmpty()) {
                try {
                    byte[] value = contents.getBytes(StandardCharsets.UTF_8);
                    int length = value.length;
                    // Messages are capped at 120 bytes, so at most 120 / 15 + 1 = 9 pieces. A
                    // 40-byte message goes out as 15, 15 and 10 bytes under the header 77, 4, id,
                    // count and piece number.
                    if (length > 120) {
                        length = 120;
                    }
                    int packetNum = length / TOTAL_BYTES + 1;
                    for (int index = 0; index < packetNum; index++) {
                        byte[] command = new byte[20];
                        command[0] = 77;
                        command[1] = 4;
                        command[2] = (byte) id;
                        command[3] = (byte) packetNum;
                        command[4] = (byte) (index + 1);
                        int dataLen = value.length - index * TOTAL_BYTES;
                        if (dataLen > TOTAL_BYTES) {
                            dataLen = TOTAL_BYTES;
                        }
                        System.arraycopy(value, index * TOTAL_BYTES, command, 5, dataLen);
                        service.writeBleCmd(false, command);
                    }
                } catch (Exception e) {
                    ExceptionLogger.sendErrorToService(e, new StringBuilder("exception: "), service);
                }
            }
        }
        return service.resultCode;
    }

    public final int setContactCrc(String crc) {
        service.logCall("setContactCrc0");
        int TOTAL_BYTES = 4;
        int TOTAL_INDEX_BYTES = 1;
        // The CRC text goes through hexToBytes, and its first four bytes fill bytes 1 to 4
        // unchanged, without the reorderBytes step the SMS and card CRC frames use.
        byte[] hex = AppContext.hexToBytes(crc);
        byte[] command;
        command = new byte[20];
        command[0] = 70;
        int index;
        for (index = 0; index < hex.length && index < TOTAL_BYTES; index++) {
            command[index + TOTAL_INDEX_BYTES] = hex[index];
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int getState() {
        // Returns what service.setDeviceTime() returns; syncDateTime does the same.
        return service.setDeviceTime();
    }

    public final int setContactInfo(ContactInfo contactInfo) {
        service.logCall("setContactInfo0");
        List<ContactInfoItem> contacts = new ArrayList<ContactInfoItem>();
        // Each contact sends one name frame, then one to three phone-number frames, all under code
        // 71. Byte 1 holds the contact id in its high four bits and a piece number with flags in
        // the low four.
        contacts = contactInfo.items;
        for (int i = 0; i < contacts.size(); i++) {
            ContactInfoItem contactInfoItem = contacts.get(i);
            boolean bIsLastContact = i == (contacts.size() - 1);
            service.logCall("setContactItem0");

            int TOTAL_BYTES = 18;
            byte[] command;

            int id = contactInfoItem.contactId % 16;
            String phoneNum = contactInfoItem.phoneNumber;
            // Ids are reduced modulo 16 to fit four bits, and contactId 3 becomes the high nibble
            // 0x30.
            int indexHigh = (byte) id << 4;
            command = new byte[20];
            command[0] = 71;
            command[1] = (byte) indexHigh;
            // The name uses the platform default charset and fills up to 18 bytes in bytes 2 to
            // 19. Its byte 1 carries only the id, with the low four bits at 0.
            byte[] value = contactInfoItem.name.getBytes();
            for (int index = 0; index < value.length && index < TOTAL_BYTES; index++) {
                command[index + 2] = value[index];
            }
            service.writeBleCmd(false, command);
            try {
                byte[] value2 = phoneNum.getBytes(StandardCharsets.UTF_8);
                // A number shorter than 18 bytes gives packetNum 0 and a single piece. The loop
                // writes packetNum + 1 pieces but never more than three, so at most 54 bytes of
                // number are sent.
                int packetNum = (value2.length / TOTAL_BYTES);
                for (int index = 0; index < packetNum + 1 && index < 3; index++) {
                    command = new byte[20];
                    command[0] = 71;
                    // The last piece, or the third one, carries the end flags. For contact 3 with
                    // a short number, the byte is 0x31 | 0x0C = 0x3D when it is the last contact
                    // and 0x31 | 0x04 = 0x35 otherwise.
                    if (index != packetNum && index != 2) {
                        command[1] = (byte) ((byte) (index + 1) | indexHigh);
                    } else {
                        // last piece of the number: 0x0C ends the whole list, 0x04 ends this contact
                        int subCmd = (byte) (index + 1) | indexHigh;
                        if (bIsLastContact) {
                            command[1] = (byte) (subCmd | 0x0C);
                        } else {
                            command[1] = (byte) (subCmd | 0x04);
                        }
                    }
                    int vIndex = index * TOTAL_BYTES;
                    int dataLen = value2.length - vIndex;
                    if (dataLen > TOTAL_BYTES) {
                        dataLen = TOTAL_BYTES;
                    }
                    System.arraycopy(value2, vIndex, command, 2, dataLen);
                    service.writeBleCmd(false, command);
                }
            } catch (Exception e) {
                ExceptionLogger.sendErrorToService(e, new StringBuilder("exception: "), service);
            }
        }
        return service.resultCode;
    }

    public final int setDeviceSerial(byte[] arrData) {
        service.logCall("setDeviceCode0");
        int TOTAL_BYTES = 19;
        byte[] command = new byte[20];
        command[0] = 30;
        int i;
        // Up to 19 bytes of arrData fill bytes 1 to 19 after code 30; extra bytes are dropped.
        for (i = 0; i < arrData.length && i < TOTAL_BYTES; i++) {
            command[i + 1] = arrData[i];
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final void refresh() {
    }

    public final int setHeartRateArea(int min, int max, boolean enabled) {
        service.logCall("setHeartRateArea");
        byte[] command = new byte[20];
        command[0] = 38;
        // Code 38 puts the enabled flag first, then min and max at one byte each.
        command[1] = (byte) (enabled ? 1 : 0);
        command[2] = (byte) min;
        command[3] = (byte) max;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int setNotify(boolean enabled) {
        service.logCall("startFactoryTestMode0");
        byte[] command = new byte[20];
        // Code 80 with 1 or 0 in byte 1.
        command[0] = 80;
        if (enabled) {
            command[1] = 1;
        } else {
            command[1] = 0;
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setDeviceName(String name) {
        service.logCall("setDeviceName0");
        // Only 11 name bytes fit, in bytes 1 to 11, using the default charset; a longer name is
        // cut.
        int TOTAL_BYTES = 11;
        byte[] command = new byte[20];
        command[0] = 48;
        byte[] bytes = name.getBytes();
        for (int index = 0; index < bytes.length && index < TOTAL_BYTES; index++) {
            command[index + 1] = bytes[index];
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    public final int setDeviceWallpaperState(int chimeEnabled) {
        service.logCall("setDeviceWallpaperState0");
        byte[] command = new byte[20];
        command[0] = 54;
        // Code 54 with the value cut to one byte.
        command[1] = (byte) chimeEnabled;
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    @Override
    public final int getTemperature() {
        service.logCall("getBandFunction20");
        byte[] cmd = new byte[20];
        // Code 32 with no arguments.
        cmd[0] = 32;
        service.writeBleCmd(false, cmd);
        return service.resultCode;
    }

    public final int setECardInfoCrc(ECardInfo eCardInfo) {
        service.logCall("setECardInfoCrc0");
        List<ECardInfoItem> eCards = new ArrayList<ECardInfoItem>();
        eCards = eCardInfo.items;
        int totalCrc = 0;
        // Each card's CRC chains two passes: the number is hashed from seed -1, and the name
        // continues from that result. Only the first ten cards count, and byte 2 caps the
        // announced count at 10.
        for (int i = 0; i < eCards.size() && i < 10; i++) {
            totalCrc += CrcUtils.compute(CrcUtils.compute(-1, eCards.get(i).cardNumber), eCards.get(i).cardName);
        }
        int size = eCards.size();
        service.logInfo("setECardsTotalCrc start: " + Integer.toHexString(totalCrc));
        byte[] command = new byte[20];
        command[0] = 76;
        command[1] = 1;
        command[2] = (byte) (size > 10 ? 10 : size);
        byte[] hex = AppContext.hexToBytes(Integer.toHexString(totalCrc));
        byte[] ordered = AppContext.reorderBytes(hex, hex.length);
        for (int i = 0; i < ordered.length && i < 4; i++) {
            command[i + 3] = ordered[i];
        }
        service.logInfo("setECardsTotalCrc end: " + DeviceFileUtil.bytesToHexString(command));
        service.writeBleCmd(false, command);
        service.logInfo("setECardItemCrc size: " + eCards.size());
        byte[] itemCommand = null;
        // Item CRCs go four per frame as in the SMS version, but here slot is passed directly. Ten
        // cards give frames numbered 1, 5 and 9, and the last of these holds two CRCs.
        for (int i = 0; i < eCards.size() && i < 10; i++) {
            int crc = CrcUtils.compute(CrcUtils.compute(-1, eCards.get(i).cardNumber), eCards.get(i).cardName);
            service.logInfo(Helpers.builderWithInt("item ", i, " crc: ").append(Integer.toHexString(crc)).toString());
            int slot = i % 4;
            if (slot == 0) {
                itemCommand = new byte[20];
                itemCommand[0] = 76;
                itemCommand[1] = 2;
                itemCommand[2] = (byte) (i + 1);
                itemCommand[3] = 0;
                for (int k = 4; k < 20; k++) {
                    itemCommand[k] = 0;
                }
                service.logInfo("item " + i + " init value");
            }
            byte[] itemHex = AppContext.hexToBytes(Integer.toHexString(crc));
            byte[] itemOrdered = AppContext.reorderBytes(itemHex, itemHex.length);
            for (int k = 0; k < itemOrdered.length && k < 4; k++) {
                itemCommand[com.crrepa.ble.lordanix.dfu.a_2.A(slot, 4, k, 4)] = itemOrdered[k];
            }
            service.logInfo(Helpers.builderWithInt("item ", i, " hex: ").append(DeviceFileUtil.bytesToHexString(itemCommand)).toString());
            if (slot == 3) {
                service.logInfo(Helpers.builderWithInt("item ", i, " send hex: ").append(DeviceFileUtil.bytesToHexString(itemCommand)).toString());
                service.writeBleCmd(false, itemCommand);
            } else if (i == eCards.size() - 1) {
                service.logInfo(Helpers.builderWithInt("item ", i, " send hex: ").append(DeviceFileUtil.bytesToHexString(itemCommand)).toString());
                service.writeBleCmd(false, itemCommand);
            }
        }
        return service.resultCode;
    }

    @Override
    public final void disconnect(boolean clearDevice) {
        String message = "disconnectBt " + clearDevice;
        service.logInfo(message);
        // With clearDevice, the stored name, the address and the DEVICE_ADDRESS preference are
        // forgotten. The flag is stored on the service before the connection is closed.
        if (clearDevice) {
            service.otaDeviceName = null;
            service.deviceAddress = null;
            AppUtils.putPreference("DEVICE_ADDRESS", "");
        }
        service.disconnectFlag = clearDevice;
        service.closeConnection();
    }

    public final int setEqInfo(int eqMode, int eqType, int bandCount, int[] bands) {
        service.logCall("setEqInfo20");
        byte[] command = new byte[20];
        command[0] = 83;
        command[1] = 0;
        command[2] = (byte) eqMode;
        command[3] = (byte) eqType;
        command[4] = (byte) bandCount;
        // Band values are written only for 10 to 15 bands, which fill bytes 5 to 14 up to bytes 5
        // to 19, and bands must then hold at least bandCount entries. Any other count sends the
        // header alone.
        if (bandCount >= 10 && bandCount <= 15) {
            for (int index = 0; index < bandCount; index++) {
                command[index + 5] = (byte) bands[index];
            }
        }
        service.writeBleCmd(false, command);
        return service.resultCode;
    }


    // ------------------------------------------------------------------------------------------
    // The remote-service operations below are the ones RemoteServiceStub hands on. Where the
    // watch's answer table (BluetoothLeService.parseResponse) shows the operation's code, the frame
    // uses it; the others are marked: their frames appear nowhere in the tree, so they are built
    // the plain way the call implies (the operation's code, then its arguments, in a 20-byte frame),
    // or kept on the phone where the call only sets a phone-side value.

    /** A 20-byte frame: code, then the given bytes; written through the service. */
    private int sendFrame(String name, int code, byte... args) {
        service.logCall(name);
        byte[] command = new byte[20];
        command[0] = (byte) code;
        // At most 19 argument bytes fit behind the code. Extra bytes are dropped, and unused bytes
        // stay 0.
        System.arraycopy(args, 0, command, 1, Math.min(args.length, 19));
        service.writeBleCmd(false, command);
        return service.resultCode;
    }

    /** A frame of code and up to 18 bytes of text (UTF-8) after the sub-type byte. */
    private int sendTextFrame(String name, int code, int subType, String text) {
        // A null text sends only the sub-type. UTF-8 text is cut to 18 bytes, so the sub-type plus
        // text fit the 19 bytes that sendFrame takes.
        byte[] bytes = text == null ? new byte[0] : text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] args = new byte[1 + Math.min(bytes.length, 18)];
        args[0] = (byte) subType;
        System.arraycopy(bytes, 0, args, 1, args.length - 1);
        return sendFrame(name, code, args);
    }

    /** Connects the watch of this name and address (the address is kept for reconnects). */
    public final int scanHeartRate(String deviceName, String deviceAddress) {
        // Unlike sendMessage, this path does not check validateResult and calls
        // connectDevice(false). A null address is saved as an empty preference.
        service.logCall("connectBt");
        service.otaDeviceName = deviceName;
        service.deviceAddress = deviceAddress;
        AppUtils.putPreference("DEVICE_ADDRESS", deviceAddress == null ? "" : deviceAddress);
        service.userDisconnected = false;
        service.connectDevice(false);
        return service.resultCode;
    }

    /** Today's sport totals, the single-record form (answer 0x13). */
    public final int getSingleSportData() {
        // 0x13 is code 19, with no argument bytes.
        return sendFrame("getCurSportData2", 0x13);
    }

    /** When the history was last synchronised, in seconds (kept on the phone; 0 before any sync). */
    public final int getLastSyncTime() {
        // curTimestamp is divided by 1000 and narrowed to int.
        return (int) (service.curTimestamp / 1000L);
    }

    /** The largest frame the phone writes in one piece. */
    public final int setMaxPacketSize(int size) {
        service.logCall("setMaxPacketSize");
        // Zero or negative sizes are ignored and leave the earlier value in place.
        if (size > 0) {
            service.maxPacketSize = size;
        }
        return service.resultCode;
    }

    /** The device information, which carries the firmware version (answer 0x0C). */
    public final int getDeviceVersion() {
        // Sends the same code-12 request as getDeviceInfo.
        return getDeviceInfo();
    }

    /** Asks the link for this ATT MTU. */
    public final int setMaxMtu(int mtu) {
        service.logCall("setMaxMtu");
        BluetoothGatt gatt = service.gatt;
        // Returns -1 when no GATT connection exists or requestMtu does not start the request. The
        // MTU that is granted is not part of this return value.
        if (gatt == null || !gatt.requestMtu(mtu)) {
            return -1;
        }
        return service.resultCode;
    }

    /** Sets the watch's clock to the phone's (answer 0x01). */
    public final int syncDateTime() {
        return service.setDeviceTime();
    }

    /** Today's data of this type (1 sport, 2 heart rate, 12 temperature). */
    public final int getStatus(int type) {
        // Day 0 is passed to the two-argument getStatus.
        return getStatus(type, 0);
    }

    /** The data of this type (1 sport, 2 heart rate, 12 temperature) of the day, days back. */
    public final int getSportData(int type, int day) {
        return getStatus(type, day);
    }

    /** Starts or stops the real-time heart-rate test (answers 0x14 / 0x15). */
    public final int controlRealTimeHr(boolean enabled) {
        // Start and stop differ only in the code, 0x14 or 0x15, and neither carries arguments.
        return sendFrame(enabled ? "openHeartTest" : "closeHeartTest", enabled ? 0x14 : 0x15);
    }

    /** The watch's analysis mode (frame built from the call: code 0x3C, mode). */
    public final int setAnalysisMode(int mode) {
        // 0x3C is code 60, followed by the mode byte.
        return sendFrame("setAnalysisMode", 0x3C, (byte) mode);
    }

    /** Tells the watch the app's type and version (kept on the phone). */
    public final void setAppInfo(String type, String version, boolean enabled) {
        service.logCall("setAppInfo");
        // The values are stored only as preferences: null becomes an empty string and the flag
        // becomes "true" or "false". Nothing is written to the watch.
        AppUtils.putPreference("APP_INFO_TYPE", type == null ? "" : type);
        AppUtils.putPreference("APP_INFO_VERSION", version == null ? "" : version);
        AppUtils.putPreference("APP_INFO_ENABLED", String.valueOf(enabled));
    }

    /** Turns the watch's blood-oxygen health check on or off (frame built from the call: code 0x40, on/off). */
    public final int setBloodOxygenHealth(boolean enabled) {
        // 0x40 is code 64, with 1 or 0 in byte 1.
        return sendFrame("setBloodOxygenHealth", 0x40, (byte) (enabled ? 1 : 0));
    }

    /** The device information with the firmware details (answer 0x0C). */
    public final int getDeviceFirmwareInfo() {
        return getDeviceInfo();
    }

    /** The watch's display mode (answer 0x26, onSetDisplayOption). */
    public final int setDisplayMode(int mode) {
        // 0x26 is code 38, the same code setHeartRateArea uses, here followed by the mode byte.
        return sendFrame("setDisplayOption", 0x26, (byte) mode);
    }

    /** Asks the watch for its language (answer 0x21). */
    public final int getLanguage() {
        // 0x21 is code 33 with no argument; setLanguage uses the same code with an index byte.
        return sendFrame("getLanguage", 0x21);
    }

    /** Sets the watch's language to this index (answer 0x21; the service's own setLanguage sends the phone's tag). */
    public final int setLanguage(int language) {
        return sendFrame("setLanguage", 0x21, (byte) language);
    }

    /** A custom text of this type for the watch (frame built from the call: code 0x46, type, text). */
    public final int sendCustomText(int type, String text) {
        // 0x46 is code 70, the code setContactCrc also writes, followed by the type and up to 18
        // text bytes.
        return sendTextFrame("sendCustomText", 0x46, type, text);
    }

    /** Starts or stops the ECG measurement (frame built from the call: code 0x2F, on/off). */
    public final int enableEcg(boolean enabled) {
        // 0x2F is code 47, with 1 or 0 in byte 1.
        return sendFrame("enableEcg", 0x2F, (byte) (enabled ? 1 : 0));
    }

    /** The ECG samples of the last measurement (the ECG data request, part 0). */
    public final int getEcgOriginalData() {
        // Passes 0 to getEcgData, which still adds the time zone's raw offset before encoding.
        return getEcgData(0);
    }

    /** The sleep of the given day (answer 0x11 of the day-data request). */
    public final int getSleepData(int year, int month, int day, int count) {
        // The year goes out as its offset from 2000 in one byte, followed by month, day and count.
        return sendFrame("getSleepData", 0x11, (byte) (year - 2000), (byte) month, (byte) day, (byte) count);
    }

    /** Today's running totals (answer 0x03). */
    public final int getRealTimeData() {
        // Code 3 with no arguments.
        return sendFrame("getCurSportData", 3);
    }

    /** Synchronises the sleep records from the given day on. */
    public final int syncSleep(int year, int month, int day, int count) {
        // Sends exactly the frame that getSleepData builds.
        return getSleepData(year, month, day, count);
    }

    /** The user's id (kept on the phone). */
    public final int setUserId(String userId) {
        service.logCall("setUserId");
        AppUtils.putPreference("USER_ID", userId == null ? "" : userId);
        return service.resultCode;
    }

    /** The phone's name as the watch shows it (frame built from the call: code 0x45, 1, name). */
    public final int setPhoneName(String name) {
        // 0x45 is code 69 with sub-type 1, followed by up to 18 bytes of the name.
        return sendTextFrame("setPhoneName", 0x45, 1, name);
    }

    /** The user's weight (kg) and height (cm): sent with the user information (answer 0x02). */
    public final int setWeightAndHeight(int weight, int height, int status) {
        // Weight and height replace the fields that connect filled from UserProfile, and getStep
        // then resends the whole user-information frame. The status argument is not written.
        service.scanCounter = weight;
        service.maxRetries = height;
        return getStep();
    }

    /** Starts or stops the real-time blood-oxygen test (frame built from the call: code 0x14, 2, on/off). */
    public final int controlRealTimeOxygen(boolean enabled) {
        // Uses the heart-rate codes 0x14 or 0x15, with 2 in byte 1.
        return sendFrame("controlRealTimeOxygen", enabled ? 0x14 : 0x15, (byte) 2);
    }

    /** Lets the watch use the phone's internet or not (frame built from the call: code 0x54, 5, on/off). */
    public final int switchInternetChange(boolean enabled) {
        // Code 84 with sub-type 5 and the flag in byte 2.
        return sendFrame("switchInternetChange", 0x54, (byte) 5, (byte) (enabled ? 1 : 0));
    }

    /** Asks for the watch's Wi-Fi hotspot state (answer 0x54, onGetWifiState; sub-command 3 is built from the call). */
    public final int getWifiHotSpotInfo() {
        // Code 84 with sub-type 3 and no further data.
        return sendFrame("getWifiHotSpotInfo", 0x54, (byte) 3);
    }

    /** Leaves a running firmware update: its state is cleared and the link closed. */
    public final void forceExitOta() {
        service.logCall("forceExitOta");
        // Clears the running flag and drops the Ota object before closing. Calls that read
        // service.ota afterwards, such as getOtaInfo, need a new Ota from startFileOta.
        service.otaActive = false;
        service.ota = null;
        service.closeConnection();
    }

    /** Keeps the link up while the JieLi (RCSP) side works (kept on the phone). */
    public final void setRcspKeepConnect() {
        service.logCall("setRcspKeepConnect");
        // Only clears userDisconnected; nothing is sent.
        service.userDisconnected = false;
    }

    /** The equaliser update finished: the watch's settings are asked for again (answer 0x53). */
    public final void finishOtaEq() {
        service.logCall("finishOtaEq");
        // Requests the EQ settings again through getEqInfo, code 83 with sub-type 1.
        getEqInfo();
    }

    /** Ends a workout the watch still runs from before (frame built from the call: code 0x2A, 0). */
    public final void stopOldWorkout() {
        // 0x2A is code 42, the code setFlag uses, here with byte 1 set to 0.
        sendFrame("stopOldWorkout", 0x2A, (byte) 0);
    }

    /** The watch's device code (answer 0x1F). */
    public final int getDeviceCodeInfo() {
        // Sends the same code-31 request as getDeviceCode.
        return getDeviceCode();
    }

    /** The version of this BLE service (the app's version code). */
    public final int getBleVersion() {
        // Returns getVersion's value, which is service.maxPacketSize.
        return getVersion();
    }
}
