/*
 * Receives remote calls on a Binder, decodes each one by its transaction code, and carries it out
 * on the watch command layer. Every numbered case from 1 to 87 casts this object to WatchCommands,
 * so the runtime object must be a WatchCommands or the call fails with a ClassCastException. Most
 * cases read their arguments in a fixed order, call one WatchCommands method or a field of its
 * BluetoothLeService, then write no-exception followed by an int or string result. A few cases
 * build 20-byte BLE packets inline and send them through writeBleCmd. State shared across calls,
 * such as the callback, validateResult, SDK credentials, the last notification id and the
 * notification response list, lives on the BluetoothLeService.
 */
package ble.remote;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.b5_2;
import com.meltelio.sdk.ble.keepfit.aidl.AlarmInfoItem;
import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption;
import com.meltelio.sdk.ble.keepfit.aidl.ContactInfo;
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfo;
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfo;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import app.dispatch2.Dispatcher;
import app.netutil.DeviceFileUtil;
import app.util.AppUtils;
import ble.watch.WatchCommands;
import logging.ExceptionLogger;
import message.NotificationRecord;
import parcel.ParcelHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract because RemoteService's methods are not implemented here; the class serves as both the
 * interface object and its binder, and every incoming call is handled in onTransact.
 */
public abstract class RemoteServiceStub extends Binder implements RemoteService {
    @Override
    public final IBinder asBinder() {
        // Because the stub is its own binder, callers in the same process get this object back and
        // no marshalling takes place.
        return this;
    }

    public static final int DEFAULT_FLAGS = 0;

    public RemoteServiceStub() {
        // attachInterface ties this object to the descriptor string, so a local lookup with the
        // same descriptor returns the object itself. The string must match the one enforced and
        // returned in onTransact.
        this.attachInterface(this, "com.meltelio.sdk.ble.keepfit.aidl.IRemoteService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes carry the interface token. System codes such as
        // INTERFACE_TRANSACTION fall outside this range and arrive without a token.
        // enforceInterface reads the caller's token and throws if it differs, which also moves the
        // parcel past the header before any argument is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.meltelio.sdk.ble.keepfit.aidl.IRemoteService");
        }
        switch (code) {
            // Answers descriptor queries so a client can confirm which interface this binder
            // serves. No token is enforced for this code.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.meltelio.sdk.ble.keepfit.aidl.IRemoteService");
                return true;
            }
            // Wraps the caller's binder as a ServiceCallback and passes it to registerCallback.
            // Case 2 instead stores the callback on the service directly and also runs SDK
            // validation.
            case 1: {
                ServiceCallback callback = ServiceCallbackStub.asInterface(data.readStrongBinder());
                ((WatchCommands) this).registerCallback(callback);
                reply.writeNoException();
                return true;
            }
            // Arguments arrive in this order: callback binder, vid, app id, secret. The caller
            // must write them in the same order.
            case 2: {
                ServiceCallback callback = ServiceCallbackStub.asInterface(data.readStrongBinder());
                String vid = data.readString();
                String appId = data.readString();
                String secret = data.readString();

                WatchCommands watchCommands = ((WatchCommands) this);
                BluetoothLeService service = watchCommands.service;
                service.logWarn("registerCallback2 2.7.6");
                // The callback is stored before the expiry check, so it is in place on both the
                // cached path and the path that posts a new request.
                service.callback = callback;
                // SDK_TIME holds the millisecond timestamp of the last validation and SDK_EXPIRE
                // its lifetime in hours. The defaults of 0 and 24 make the very first call post a
                // request.
                long lastValidated = (Long) AppUtils.getPreference("SDK_TIME", 0L);
                int expireHours = (Integer) AppUtils.getPreference("SDK_EXPIRE", 24);
                // a recent validation is reused instead of asking the server again
                if (System.currentTimeMillis() - lastValidated < expireHours * 3600000) {
                    // The field is read back and null-checked. When the stored callback is null,
                    // the cached result is simply not reported and the call still succeeds.
                    ServiceCallback current = service.callback;
                    if (current != null) {
                        current.onValidateResult(service.validateResult);
                    }
                } else {
                    // The credentials are written to the service before the body is built, and the
                    // body below reads them back from these fields.
                    service.sdkVid = vid;
                    service.sdkAppId = appId;
                    service.sdkSecret = secret;
                    // Both package lookups fall back on failure. The app name stays empty, the
                    // version code becomes 0 and the version name keeps its default, so the
                    // request is still built and posted.
                    String appName = "";
                    try {
                        // Flag 128 is PackageManager.GET_META_DATA. Prepending the empty string
                        // turns the CharSequence label into a String.
                        appName = "" + service.getPackageManager()
                                .getApplicationInfo(service.getPackageName(), 128)
                                .loadLabel(service.getPackageManager());
                        service.logWarn("registerCallback2 return package name: " + appName);
                    } catch (Exception e) {
                        service.logWarn("exception: " + e.getMessage());
                    }
                    int versionCode;
                    String versionName = "";
                    // Only NameNotFoundException is caught here, while the label lookup above
                    // catches any Exception.
                    try {
                        PackageInfo packageInfo = service.getPackageManager()
                                .getPackageInfo(service.getPackageName(), 0);
                        versionCode = packageInfo.versionCode;
                        versionName = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        versionCode = 0;
                        service.logWarn("exception: " + e.getMessage());
                    }
                    // A JSONException is only logged, and whatever part of the request was filled
                    // in is still posted.
                    JSONObject request = new JSONObject();
                    try {
                        request.put("action_cmd", "validate_sdk");
                        // seq_id is the current time in milliseconds, written as a decimal string.
                        request.put("seq_id", String.valueOf(System.currentTimeMillis()));
                        request.put("version", "1.0");
                        JSONObject body = new JSONObject();
                        body.put("appid", service.sdkAppId);
                        body.put("secret", service.sdkSecret);
                        body.put("vid", service.sdkVid);
                        body.put("phone_id", DeviceFileUtil.getDeviceId());
                        body.put("phone_name", android.os.Build.MODEL);
                        body.put("package_name", service.getPackageName());
                        body.put("app_name", appName);
                        body.put("app_version", versionName);
                        body.put("app_build", versionCode);
                        body.put("sdk_version", "2.7.6");
                        body.put("sdk_build", 166);
                        request.put("body", body);
                    } catch (JSONException e) {
                        service.logWarn("exception: " + e.getMessage());
                    }
                    service.logWarn("validate_sdk url https://openapi.sdkvendor.example/developer");
                    // the request body carries the app secret, so only the command is logged
                    service.logWarn("validate_sdk req " + request.optString("action_cmd"));
                    // The request is handed over together with a Dispatcher built from this
                    // command object and the value 25. The reply below is written without waiting
                    // for any outcome, so case 2 returns no value to its caller.
                    b5_2.k("https://openapi.sdkvendor.example/developer", request, new Dispatcher(watchCommands, 25));
                }
                reply.writeNoException();
                return true;
            }
            // The binder argument is read to consume it but is not compared with anything; the
            // stored callback is cleared whichever binder is passed.
            case 3: {
                ServiceCallbackStub.asInterface(data.readStrongBinder());
                BluetoothLeService service = ((WatchCommands) this).service;
                service.logWarn("unregisterCallback");
                service.callback = null;
                reply.writeNoException();
                return true;
            }
            case 4: {
                // Returns the validation result already stored on the service without posting any
                // request, so the value reflects the last validation reported to the service.
                int result = ((WatchCommands) this).service.validateResult;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 5: {
                // The client option is read as a typed parcelable, and connect's int status is
                // passed back unchanged.
                BleClientOption param = ParcelHelper.readTypedObject(data, BleClientOption.CREATOR);
                int result = ((WatchCommands) this).connect(param);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 6: {
                // Stores the option on the service and, like case 4, answers with the cached
                // validateResult rather than running a fresh validation.
                int option = data.readInt();
                BluetoothLeService service = ((WatchCommands) this).service;
                service.sdkOption = option;
                int result = service.validateResult;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 7: {
                // Booleans cross the parcel as ints, and any nonzero value means true. Later cases
                // follow the same convention.
                boolean start = data.readInt() != 0;
                int result = ((WatchCommands) this).scanDevice(start);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 8: {
                String deviceName = data.readString();
                String deviceAddress = data.readString();
                int result = ((WatchCommands) this).scanHeartRate(deviceName, deviceAddress);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 9: {
                // The boolean is written back as 1 or 0 to match that int encoding.
                boolean result = ((WatchCommands) this).isReady();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 10: {
                // Returns the stored device address. Case 12 sets it to null, so after a close
                // this reply carries null.
                String result = ((WatchCommands) this).service.deviceAddress;
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 11: {
                // The flag is read only to keep the parcel position in step;
                // notifyDownloadFtpFileCompleted is called without it.
                boolean success = data.readInt() != 0;
                ((WatchCommands) this).notifyDownloadFtpFileCompleted();
                reply.writeNoException();
                return true;
            }
            case 12: {
                BluetoothLeService service = ((WatchCommands) this).service;
                // Clears the OTA device name and the address both in memory and in the
                // DEVICE_ADDRESS preference, and sets userDisconnected. All of this happens before
                // closeConnection runs, so the state already records a user-initiated disconnect
                // when the link goes down.
                service.logInfo("closeConnection");
                service.otaDeviceName = null;
                service.deviceAddress = null;
                AppUtils.putPreference("DEVICE_ADDRESS", "");
                service.userDisconnected = true;
                service.closeConnection();
                reply.writeNoException();
                return true;
            }
            case 13: {
                // Argument-less queries like this pass the command's int straight back. Cases 14,
                // 20, 21, 30, 31, 36, 41, 47, 52, 56, 76, 80, 84 and 86 use the same pattern.
                int result = ((WatchCommands) this).getSingleSportData();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 14: {
                int result = ((WatchCommands) this).getLastSyncTime();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 15: {
                BluetoothLeService service = ((WatchCommands) this).service;
                // Builds a 20-byte packet with opcode 3 in byte 0 and zeros elsewhere. The reply
                // is whatever service.resultCode holds after writeBleCmd returns, not a value
                // computed here.
                service.logCall("getCurSportData");
                byte[] packet = new byte[20];
                packet[0] = 3;
                service.writeBleCmd(false, packet);
                reply.writeNoException();
                reply.writeInt(service.resultCode);
                return true;
            }
            case 16: {
                int param = data.readInt();
                // The single int goes to setMaxPacketSize unchanged. Any range limits are up to
                // that method.
                int result = ((WatchCommands) this).setMaxPacketSize(param);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 17: {
                boolean enable = data.readInt() != 0;
                int result = ((WatchCommands) this).setVibration(enable);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 18: {
                int param1 = data.readInt();
                int param2 = data.readInt();
                int param3 = data.readInt();
                int param4 = data.readInt();
                int param5 = data.readInt();
                // Five ints are read and passed in the same order they arrive.
                int result = ((WatchCommands) this).configure(param1, param2, param3, param4, param5);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 19: {
                int param1 = data.readInt();
                int param2 = data.readInt();
                int param3 = data.readInt();
                int param4 = data.readInt();
                int param5 = data.readInt();
                int param6 = data.readInt();
                int param7 = data.readInt();
                int param8 = data.readInt();
                // Eight ints are each narrowed to one byte and placed in bytes 1 to 8 after opcode
                // 9. Values above 255 keep only their low 8 bits, so 300 becomes 44.
                BluetoothLeService service = ((WatchCommands) this).service;
                service.logCall("setSleepTime");
                byte[] packet = new byte[20];
                packet[0] = 9;
                packet[1] = (byte) param1;
                packet[2] = (byte) param2;
                packet[3] = (byte) param3;
                packet[4] = (byte) param4;
                packet[5] = (byte) param5;
                packet[6] = (byte) param6;
                packet[7] = (byte) param7;
                packet[8] = (byte) param8;
                service.writeBleCmd(false, packet);
                reply.writeNoException();
                reply.writeInt(service.resultCode);
                return true;
            }
            case 20: {
                int result = ((WatchCommands) this).getDeviceVersion();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 21: {
                int result = ((WatchCommands) this).getDeviceInfo();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 22: {
                // Sends every alarm held in service.alarmList. Nothing about the alarms comes from
                // the parcel, so the list must be filled before this call. Each alarm produces one
                // opcode-13 packet followed by its text pieces.
                BluetoothLeService service = ((WatchCommands) this).service;
                service.logCall("setAlarms");
                for (int index = 0; index < service.alarmList.size(); index++) {
                    AlarmInfoItem item = (AlarmInfoItem) service.alarmList.get(index);
                    service.logCall("setNormalAlarm0");
                    byte[] packet = new byte[20];
                    packet[0] = 13;
                    // Kept as a long because the same value is also ORed into the low bits of each
                    // text piece's second byte below. Here, though, it is narrowed to a single
                    // byte.
                    long alarmId = item.b;
                    packet[1] = (byte) (int) alarmId;
                    packet[2] = (byte) item.c;
                    packet[3] = (byte) item.d;
                    packet[4] = (byte) item.e;
                    packet[5] = (byte) item.l;
                    packet[6] = (byte) item.f;
                    packet[7] = (byte) item.g;
                    packet[8] = (byte) item.h;
                    packet[9] = (byte) item.i;
                    packet[10] = (byte) item.j;
                    packet[11] = (byte) item.k;
                    // The boolean goes into byte 12 as 1 or 0. Bytes 13 to 19 stay zero.
                    if (item.m) {
                        packet[12] = 1;
                    } else {
                        packet[12] = 0;
                    }
                    Log.i("BluetoothLeService", "setNormalAlarm0： " + DeviceFileUtil.bytesToHexString(packet));
                    service.writeBleCmd(false, packet);
                    // A failure while encoding or sending the pieces is logged and the loop moves
                    // on to the next alarm. The opcode-13 packet for this alarm has already been
                    // sent at that point.
                    try {
                        // the alarm text is sent in 18-byte pieces, at most 54 bytes
                        byte[] textBytes = item.n.getBytes(StandardCharsets.UTF_8);
                        // The text is capped at 54 bytes, which is three pieces of 18. Longer text
                        // sends only its first 54 bytes.
                        int maxLength = 54;
                        if (textBytes.length <= 54) {
                            maxLength = textBytes.length;
                        }
                        int leftPiece;
                        // A partial last piece adds one: 40 bytes gives 40 / 18 = 2 plus 1, so 3
                        // pieces, while 36 bytes gives exactly 2. Empty text gives 0 pieces and
                        // only the opcode-13 packet goes out.
                        if (maxLength % 18 == 0) {
                            leftPiece = 0;
                        } else {
                            leftPiece = 1;
                        }
                        Log.i("BluetoothLeService", "setNormalAlarm0 leftPiece： " + leftPiece);
                        int pieceCount = maxLength / 18 + leftPiece;
                        Log.i("BluetoothLeService", "setNormalAlarm0 maxLength： " + maxLength);
                        Log.i("BluetoothLeService", "setNormalAlarm0 length： 18");
                        Log.i("BluetoothLeService", "setNormalAlarm0 nPiece： " + pieceCount);
                        for (int piece = 0; piece < pieceCount; piece++) {
                            int endFlag;
                            // Only the last piece has the end flag set, so the receiver can tell
                            // when the text is complete.
                            if (piece >= pieceCount - 1) {
                                endFlag = 1;
                            } else {
                                endFlag = 0;
                            }
                            int offset = piece * 18;
                            // The last piece copies only what remains. For 40 bytes, piece 2
                            // starts at offset 36 and copies 4 bytes, and the rest of its packet
                            // stays zero.
                            int chunkLength = Math.min(textBytes.length - offset, 18);
                            byte[] chunkPacket = new byte[20];
                            chunkPacket[0] = 28;
                            // Byte 1 packs the end flag into bit 7, the piece index into bits 4 to
                            // 6, and the id into the low bits. End flag 1, piece 2 and id 3 give
                            // 0x80 | 0x20 | 0x03 = 0xA3.
                            chunkPacket[1] = (byte) (int) (endFlag << 7 | piece << 4 | alarmId);
                            Log.i("BluetoothLeService", "setNormalAlarm0 content_end_flag： " + endFlag);
                            Log.i("BluetoothLeService", "setNormalAlarm0 content_id： " + piece);
                            Log.i("BluetoothLeService", "setNormalAlarm0 alarm id： " + alarmId);
                            // Text starts at byte 2, after opcode 28 and the packed byte, which
                            // leaves exactly 18 bytes of payload in the 20-byte packet.
                            System.arraycopy(textBytes, offset, chunkPacket, 2, chunkLength);
                            Log.i("BluetoothLeService", "setNormalAlarm0： " + DeviceFileUtil.bytesToHexString(chunkPacket));
                            service.writeBleCmd(false, chunkPacket);
                        }
                    } catch (Exception e) {
                        ExceptionLogger.log(e, new StringBuilder("exception: "), service);
                    }
                }
                reply.writeNoException();
                // The reply is service.resultCode after the last write. An empty alarm list sends
                // nothing and just returns the current value of that field.
                reply.writeInt(service.resultCode);
                return true;
            }
            case 23: {
                int param = data.readInt();
                int result = ((WatchCommands) this).setMaxMtu(param);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            // Sends a phone notification as a run of opcode-18 packets. Arguments arrive as id,
            // type, title and content, and a notification whose id matches the last one sent is
            // skipped.
            case 24: {
                String id = data.readString();
                int type = data.readInt();
                String title = data.readString();
                String content = data.readString();

                BluetoothLeService service = ((WatchCommands) this).service;
                // A null or empty id is never treated as a duplicate, so such notifications are
                // always sent.
                if (id != null) {
                    if (!id.isEmpty()) {
                        if (id.equals(service.lastNotificationId)) {
                            service.logInfo("same nl_id , id:" + service.lastNotificationId +" , nl_id ："+id +",type:"+type+",title:"+title+" , content :"+ content);
                            reply.writeNoException();
                            // A skipped duplicate replies 0, while a sent notification replies 1
                            // at the end.
                            reply.writeInt(0);
                            return true;
                        }
                    }
                }
                service.logInfo("not same nl_id , id:" + service.lastNotificationId +" , nl_id ："+id+",type:"+type+",title:"+title+" , content :"+ content);
                // The id is recorded before any packet goes out, so an immediate repeat of the
                // same id is dropped on the next call.
                service.lastNotificationId = id;
                // getBytes without a charset uses the platform default, which on Android is UTF-8.
                // Lengths below are therefore byte counts, not character counts.
                byte[] contentBytes = content.getBytes();
                int contentLen = contentBytes.length;
                // packet 1 carries the sequence id, packet 2 the title, the rest 17-byte content pieces
                service.notificationPacketCount = 2;
                // Total packets = content pieces of 17 bytes + 2. Empty content still yields 3
                // packets, one of them an empty content piece. 34 bytes gives 2 + 2 = 4 packets
                // and 35 bytes gives 3 + 2 = 5.
                if (contentLen % 17 == 0) {
                    if (contentLen == 0) {
                        service.notificationPacketCount = 3;
                    } else {
                        int packetCount = contentLen / 17;
                        service.notificationPacketCount = packetCount <= 4 ? packetCount + 2 : packetCount + 2;
                    }
                } else {
                    int packetCount = contentLen / 17 + 1;
                    service.notificationPacketCount = packetCount <= 4 ? packetCount + 2 : packetCount + 2;
                }
                // responseList holds one NotificationRecord per sent notification, and its stored
                // seqId feeds the next sequence number.
                ArrayList responseList = service.responseList;
                int seq = 0;
                // The sequence starts at 0 when the list is empty. Otherwise it is one more than
                // the seqId parsed from the record that a_2.e(responseList, 1) returns.
                if (!responseList.isEmpty()) {
                    // Once the list reaches 9999 records it is emptied and seq stays 0, which
                    // keeps the number within four digits.
                    if (responseList.size() < 9999) {
                        seq = Integer.parseInt(((NotificationRecord) androidx.constraintlayout.core.a_2.e(responseList, 1)).seqId) + 1;
                    } else {
                        responseList.remove(0);
                        responseList.clear();
                    }
                }
                // Zero-padded to four digits, so 7 becomes "0007". Locale.ENGLISH guarantees ASCII
                // digits whatever the device locale.
                String seqStr = String.format(Locale.ENGLISH, "%1$04d", seq);
                responseList.add(new NotificationRecord(seqStr));
                for (int i = 1; i <= service.notificationPacketCount; i++) {
                    Log.i("BluetoothLeService", "i： " + i);
                    byte[] packet = new byte[20];
                    packet[0] = 18;
                    // Every packet carries opcode 18 in byte 0, the total packet count in byte 1
                    // and its 1-based index in byte 2. The count is narrowed to one byte.
                    packet[1] = (byte)service.notificationPacketCount;
                    packet[2] = (byte)i;
                    // In packet 1, byte 3 is 0, byte 4 is the type, and the four ASCII sequence
                    // digits fill bytes 5 to 8.
                    if (i == 1) {
                        packet[3] = 0;
                        packet[4] = (byte)type;
                        byte[] seqBytes = seqStr.getBytes();
                        System.arraycopy(seqBytes, 0, packet, 5, seqBytes.length);
                    } else if (i == 2) {
                        byte[] titleBytes = title.getBytes();
                        // The title is cut to 17 bytes, the room left after the three header
                        // bytes.
                        System.arraycopy(titleBytes, 0, packet, 3, Math.min(titleBytes.length, 17));
                    } else {
                        // Content packet i starts at offset (i - 3) × 17. For 35 bytes, packet 5
                        // starts at 34 and copies 1 byte. With empty content the single content
                        // packet carries only its header.
                        int offset = (i - 3) * 17;
                        if (contentLen > 0) {
                            int remain = contentLen - offset;
                            System.arraycopy(contentBytes, offset, packet, 3, (remain > 17 ? offset + 17 : offset + remain) - offset);
                        }
                    }
                    Log.i("BluetoothLeService", "发送内容： " + DeviceFileUtil.bytesToHexString(packet));
                    service.writeBleCmd(false, packet);
                }
                reply.writeNoException();
                // Always 1 once the packets are written, whatever resultCode the writes left
                // behind.
                reply.writeInt(1);
                return true;
            }
            case 25: {
                // The enable flag comes first on the wire but is passed last to setAlarm, after id
                // and time. The parcel order must stay as is even though it differs from the
                // method signature.
                boolean enable = data.readInt() != 0;
                int id = data.readInt();
                int time = data.readInt();
                int result = ((WatchCommands) this).setAlarm(id, time, enable);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 26: {
                // The flag is read first but passed fourth, between param3 and param4. The six
                // ints that follow keep their order.
                boolean enable = data.readInt() != 0;
                int param1 = data.readInt();
                int param2 = data.readInt();
                int param3 = data.readInt();
                int param4 = data.readInt();
                int param5 = data.readInt();
                int param6 = data.readInt();
                int result = ((WatchCommands) this).setAutoHeartMode(param1, param2, param3, enable, param4, param5, param6);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 27: {
                int result = ((WatchCommands) this).syncDateTime();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 28: {
                int type = data.readInt();
                // The requested type goes straight to getStatus, and its int result is returned
                // unchanged.
                int result = ((WatchCommands) this).getStatus(type);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 29: {
                int param1 = data.readInt();
                int param2 = data.readInt();
                // Both ints are passed in the order they arrive.
                int result = ((WatchCommands) this).getSportData(param1, param2);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 30: {
                int result = ((WatchCommands) this).getCount();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 31: {
                int result = ((WatchCommands) this).getSignal();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 32: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).setRaiseToWake(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 33: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).controlRealTimeHr(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 34: {
                int mode = data.readInt();
                int result = ((WatchCommands) this).setAnalysisMode(mode);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 35: {
                int mode = data.readInt();
                int result = ((WatchCommands) this).setMode(mode);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 36: {
                int result = ((WatchCommands) this).getDeviceRssi();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 37: {
                boolean enabled = data.readInt() != 0;
                int param1 = data.readInt();
                int param2 = data.readInt();
                int result = ((WatchCommands) this).setHeartRateArea(param1, param2, enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 38: {
                // The flag is read first but passed last to setHeartRateArea, after the two ints.
                boolean enabled = data.readInt() != 0;
                String type = data.readString();
                String version = data.readString();
                ((WatchCommands) this).setAppInfo(type, version, enabled);
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
            case 39: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).setBloodOxygenHealth(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 40: {
                // createByteArray reads a length-prefixed array, and a negative length yields
                // null, which is handed on as is.
                byte[] board = data.createByteArray();
                int result = ((WatchCommands) this).setDeviceSerial(board);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 41: {
                int result = ((WatchCommands) this).getDeviceFirmwareInfo();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 42: {
                // Two length-prefixed string arrays are read in order, then the int flag. A
                // negative length in either array gives null.
                String[] serviceUuids = data.createStringArray();
                String[] characteristicUuids = data.createStringArray();
                boolean indicationsOnly = data.readInt() != 0;
                int result = ((WatchCommands) this).setUuid(serviceUuids, characteristicUuids, indicationsOnly);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 43: {
                String uuid = data.readString();
                byte[] value = data.createByteArray();
                int result = ((WatchCommands) this).writeCharacteristic(uuid, value);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 44: {
                // The flag is read before the value but passed after it.
                boolean enabled = data.readInt() != 0;
                int flagValue = data.readInt();
                int result = ((WatchCommands) this).setFlag(flagValue, enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 45: {
                int mode = data.readInt();
                int result = ((WatchCommands) this).setDisplayMode(mode);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 46: {
                String address = data.readString();
                int result = ((WatchCommands) this).setPhoneMac(address);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 47: {
                int result = ((WatchCommands) this).getLanguage();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 48: {
                int param1 = data.readInt();
                int param2 = data.readInt();
                int param3 = data.readInt();
                int param4 = data.readInt();
                int param5 = data.readInt();
                int param6 = data.readInt();
                int param7 = data.readInt();
                // Seven ints are passed in the order they arrive.
                int result = ((WatchCommands) this).updateSettings(param1, param2, param3, param4, param5, param6, param7);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 49: {
                int type = data.readInt();
                String text = data.readString();
                int result = ((WatchCommands) this).sendCustomText(type, text);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 50: {
                // The high value is read before the low one and passed in the same order.
                int high = data.readInt();
                int low = data.readInt();
                int result = ((WatchCommands) this).setBPAdjust(high, low);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 51: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).enableEcg(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 52: {
                int result = ((WatchCommands) this).getEcgOriginalData();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 53: {
                int param = data.readInt();
                // Goes straight to the service rather than through a WatchCommands method.
                int result = ((WatchCommands) this).service.setDeviceDialState(param);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 54: {
                int language = data.readInt();
                int result = ((WatchCommands) this).setLanguage(language);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 55: {
                int year = data.readInt();
                int month = data.readInt();
                int day = data.readInt();
                int count = data.readInt();
                // Year, month, day and count are read and passed in this order. Case 57 reads the
                // same four values for syncSleep.
                int result = ((WatchCommands) this).getSleepData(year, month, day, count);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 56: {
                int result = ((WatchCommands) this).getRealTimeData();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 57: {
                int year = data.readInt();
                int month = data.readInt();
                int day = data.readInt();
                int count = data.readInt();
                int result = ((WatchCommands) this).syncSleep(year, month, day, count);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 58: {
                // The flag is read first but passed last, after the five ints.
                boolean enabled = data.readInt() != 0;
                int param1 = data.readInt();
                int param2 = data.readInt();
                int param3 = data.readInt();
                int param4 = data.readInt();
                int param5 = data.readInt();
                int result = ((WatchCommands) this).setManual(param1, param2, param3, param4, param5, enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 59: {
                String crc = data.readString();
                int result = ((WatchCommands) this).setContactCrc(crc);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 60: {
                // Contact data is read as a typed parcelable, and the command's status is returned
                // unchanged.
                ContactInfo info = ParcelHelper.readTypedObject(data, ContactInfo.CREATOR);
                int result = ((WatchCommands) this).setContactInfo(info);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 61: {
                String userId = data.readString();
                int result = ((WatchCommands) this).setUserId(userId);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 62: {
                String name = data.readString();
                int result = ((WatchCommands) this).setPhoneName(name);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 63: {
                int type = data.readInt();
                int style = data.readInt();
                int position = data.readInt();
                int value = data.readInt();
                int result = ((WatchCommands) this).editDeviceDialCustom(type, style, position, value);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 64: {
                // Weight, height and status are read in this order.
                int weight = data.readInt();
                int height = data.readInt();
                int status = data.readInt();
                int result = ((WatchCommands) this).setWeightAndHeight(weight, height, status);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 65: {
                // Cases 65 and 66 both read an ECardInfo: the first passes it to setECardInfoCrc,
                // the second to sendCard.
                ECardInfo cardInfo = ParcelHelper.readTypedObject(data, ECardInfo.CREATOR);
                int result = ((WatchCommands) this).setECardInfoCrc(cardInfo);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 66: {
                ECardInfo cardInfo = ParcelHelper.readTypedObject(data, ECardInfo.CREATOR);
                int result = ((WatchCommands) this).sendCard(cardInfo);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 67: {
                // Cases 67 and 68 both read an SmsRspInfo, one for the CRC and one for the
                // content.
                SmsRspInfo smsInfo = ParcelHelper.readTypedObject(data, SmsRspInfo.CREATOR);
                int result = ((WatchCommands) this).setSmsRspInfoCrc(smsInfo);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 68: {
                SmsRspInfo smsInfo = ParcelHelper.readTypedObject(data, SmsRspInfo.CREATOR);
                int result = ((WatchCommands) this).setSmsRspInfoContent(smsInfo);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 69: {
                int mode = data.readInt();
                ((WatchCommands) this).setSmsRspAction(mode);
                reply.writeNoException();
                // Fixed 0 reply, whatever setSmsRspAction does. Cases 70, 79, 81, 82 and 83 also
                // reply with a fixed 0.
                reply.writeInt(0);
                return true;
            }
            case 70: {
                int typeId = data.readInt();
                String filePath = data.readString();
                ((WatchCommands) this).startFileOta(typeId, filePath);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 71: {
                // Three strings followed by thirteen ints, all passed in this order. This case and
                // case 10 are the only ones that reply with a string.
                String mac = data.readString();
                String name = data.readString();
                String vendorId = data.readString();
                int width = data.readInt();
                int height = data.readInt();
                int reserved1 = data.readInt();
                int reserved2 = data.readInt();
                int reserved3 = data.readInt();
                int reserved4 = data.readInt();
                int reserved5 = data.readInt();
                int reserved6 = data.readInt();
                int reserved7 = data.readInt();
                int reserved8 = data.readInt();
                int reserved9 = data.readInt();
                int reserved10 = data.readInt();
                int reserved11 = data.readInt();
                String result = ((WatchCommands) this).writeWallpaperBin(mac, name, vendorId, width, height, reserved1, reserved2, reserved3, reserved4, reserved5, reserved6, reserved7, reserved8, reserved9, reserved10, reserved11);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 72: {
                int state = data.readInt();
                String content = data.readString();
                int result = ((WatchCommands) this).setChatgptContent(state, content);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 73: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).controlRealTimeOxygen(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 74: {
                String name = data.readString();
                int result = ((WatchCommands) this).setDeviceName(name);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 75: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).switchInternetChange(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 76: {
                int result = ((WatchCommands) this).getWifiHotSpotInfo();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 77: {
                int param1 = data.readInt();
                int param2 = data.readInt();
                int param3 = data.readInt();
                int[] values = data.createIntArray();
                // The three ints and the length-prefixed int array are passed together, and a
                // negative array length gives null.
                int result = ((WatchCommands) this).setEqInfo(param1, param2, param3, values);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 78: {
                String ssid = data.readString();
                String password = data.readString();
                // The SSID is read before the password.
                int result = ((WatchCommands) this).setWifiHotSpotInfo(ssid, password);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 79: {
                ((WatchCommands) this).forceExitOta();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 80: {
                int result = ((WatchCommands) this).getDeviceCode();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 81: {
                // Three strings and an int are read and discarded only to consume the arguments,
                // since setRcspKeepConnect takes none.
                data.readString();
                data.readString();
                data.readString();
                data.readInt();
                ((WatchCommands) this).setRcspKeepConnect();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 82: {
                ((WatchCommands) this).finishOtaEq();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 83: {
                // The int is read only to consume it, since stopOldWorkout takes no argument.
                data.readInt();
                ((WatchCommands) this).stopOldWorkout();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 84: {
                int result = ((WatchCommands) this).getDeviceCodeInfo();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 85: {
                String lang = data.readString();
                // The language string is passed unchanged.
                int result = ((WatchCommands) this).setAILang(lang);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 86: {
                int result = ((WatchCommands) this).getBleVersion();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 87: {
                boolean enabled = data.readInt() != 0;
                int result = ((WatchCommands) this).setAiChatState(enabled);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }
        // Codes not listed here fall through to Binder.onTransact, which handles system
        // transactions and returns false for codes it does not know.
        return super.onTransact(code, data, reply, flags);
    }
}
