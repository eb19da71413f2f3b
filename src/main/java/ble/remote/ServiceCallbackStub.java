/*
 * Receives callback transactions from a Binder client and turns each one into a call on the
 * ServiceCallback methods a concrete subclass implements. Each user-range transaction is first
 * checked against the keepfit callback descriptor. Its arguments are then read from the Parcel in
 * exactly the order the sender wrote them, and some are rearranged before the callback runs.
 * Several codes are only acknowledged or logged and reach no callback. asInterface gives callers
 * either this local object or a ServiceCallbackProxy around a remote binder, depending on whether
 * attachInterface registered a local object in the same process.
 */
package ble.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Left abstract so a subclass supplies the event methods. asBinder and onTransact are final, so a
 * subclass cannot change how transactions are decoded.
 */
public abstract class ServiceCallbackStub extends Binder implements ServiceCallback {
    public ServiceCallbackStub() {
        // Registering this object under the descriptor makes queryLocalInterface on this binder
        // return it, so asInterface in the same process hands back the object itself and calls
        // skip parceling. The descriptor string must stay identical in all four places it appears
        // here, or enforceInterface and the local lookup stop matching.
        this.attachInterface(this, "com.meltelio.sdk.ble.keepfit.aidl.IServiceCallback");
    }

    public static ServiceCallback asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy, so callers must check the result before
        // use.
        if (binder == null) {
            return null;
        }
        // A binder is returned directly only when its local interface is a ServiceCallback. Any
        // other result, including null from a binder in another process, is wrapped in
        // ServiceCallbackProxy.
        IInterface local = binder.queryLocalInterface("com.meltelio.sdk.ble.keepfit.aidl.IServiceCallback");
        return local instanceof ServiceCallback ? ((ServiceCallback) local) : new ServiceCallbackProxy(binder);
    }

    /**
     * Returns this object, because the stub is itself the Binder the remote side holds.
     */
    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Each case must read exactly the fields, types and order the sender wrote; one read too few,
     * or a string read where a long was written, shifts every later read. Each case that handles
     * its code writes the no-exception header to reply and returns true.
     */
    @Override  // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 0xFFFFFF form Binder's user call range. For these, the parcel must begin
        // with this descriptor's token, or enforceInterface throws before any field is read.
        // System codes above the range, such as the interface query just below, skip the check.
        if(code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface("com.meltelio.sdk.ble.keepfit.aidl.IServiceCallback");
        }

        // Binder's interface-query code is answered with the bare descriptor string and no
        // exception header.
        if(code == 1598968902) {
            reply.writeString("com.meltelio.sdk.ble.keepfit.aidl.IServiceCallback");
            return true;
        }

        // Declared before the switch because case 69 sets it only when its third int is non-zero;
        // otherwise it stays false.
        boolean thirdFlag = false;
        switch(code) {
            case 1: {
                int displayMode = data.readInt();
                this.onDisplayMode(displayMode);
                reply.writeNoException();
                return true;
            }
            case 2: {
                String manufacturer = data.readString();
                String model = data.readString();
                int batteryLevel = data.readInt();
                String firmwareVersion = data.readString();
                String softwareVersion = data.readString();
                String hardwareVersion = data.readString();
                String serialNumber = data.readString();
                String bootloaderVersion = data.readString();
                String imei = data.readString();
                reply.writeNoException();
                return true;
            }
            case 3: {
                int value = data.readInt();
                this.onTargetSteps(value);
                reply.writeNoException();
                return true;
            }
            case 4: {
                int value = data.readInt();
                this.onVolumeLevel(value);
                reply.writeNoException();
                return true;
            }
            case 5: {
                // The leading int is read and discarded only to reach the string behind it. The
                // time goes to the debug log and to no callback.
                data.readInt();
                String time = data.readString();
                // Throws if the sender wrote a null string, so nothing is logged and the
                // transaction ends with that exception.
                Intrinsics.checkNotNullParameter(time, "time");
                MainEventHandler.logDebugObject("onGetDeviceTime ".concat(time));
                reply.writeNoException();
                return true;
            }
            case 6: {
                int value = data.readInt();
                this.onCalorieValue(value);
                reply.writeNoException();
                return true;
            }
            case 7: {
                int value = data.readInt();
                this.onAltitudeGain(value);
                reply.writeNoException();
                return true;
            }
            case 8: {
                // The long is the second field here, so a sender writing it in any other position
                // would misalign all six ints that follow.
                int type = data.readInt();
                long timestamp = data.readLong();
                int heartRate = data.readInt();
                int steps = data.readInt();
                int calories = data.readInt();
                int spo2 = data.readInt();
                int stressLevel = data.readInt();
                int hrv = data.readInt();
                this.onExtendedRecord(type, timestamp, heartRate, steps, calories, spo2, stressLevel, hrv);
                reply.writeNoException();
                return true;
            }
            case 9: {
                int value = data.readInt();
                this.onSwimState(value);
                reply.writeNoException();
                return true;
            }
            case 10: {
                int value = data.readInt();
                this.onSleepState(value);
                reply.writeNoException();
                return true;
            }
            case 11: {
                int value = data.readInt();
                this.onBatteryLevel(value);
                reply.writeNoException();
                return true;
            }
            case 12: {
                int value = data.readInt();
                this.onSampleRate(value);
                reply.writeNoException();
                return true;
            }
            case 13: {
                int sportType = data.readInt();
                int sportState = data.readInt();
                this.onSportMode(sportType, sportState);
                reply.writeNoException();
                return true;
            }
            case 14: {
                // Fields arrive as an id, three strings, then an int, but the trailing int is
                // passed second. For 7, "A", "B", "C", 1200 the call is onRouteInfo(7, 1200, "A",
                // "B", "C").
                int routeId = data.readInt();
                String routeName = data.readString();
                String startLocation = data.readString();
                String endLocation = data.readString();
                int totalSteps = data.readInt();
                this.onRouteInfo(routeId, totalSteps, routeName, startLocation, endLocation);
                reply.writeNoException();
                return true;
            }
            case 15: {
                int value = data.readInt();
                this.onSpeed(value);
                reply.writeNoException();
                return true;
            }
            case 16: {
                int value = data.readInt();
                this.onSyncProgress(value);
                reply.writeNoException();
                return true;
            }
            case 17: {
                int value = data.readInt();
                this.onWristMode(value);
                reply.writeNoException();
                return true;
            }
            case 18: {
                // The long comes second on the wire but is passed last. For 3, 1000, 80, 50 the
                // call is onTimestampRecord(3, 80, 50, 1000).
                int id = data.readInt();
                long timestamp = data.readLong();
                int heartRate = data.readInt();
                int calories = data.readInt();
                this.onTimestampRecord(id, heartRate, calories, timestamp);
                reply.writeNoException();
                return true;
            }
            case 19: {
                int value = data.readInt();
                this.onVibrateLevel(value);
                reply.writeNoException();
                return true;
            }
            case 20: {
                int value = data.readInt();
                this.onAltitude(value);
                reply.writeNoException();
                return true;
            }
            case 21: {
                int value = data.readInt();
                this.onVibrationState(value);
                reply.writeNoException();
                return true;
            }
            case 22: {
                // Same wire layout and reordering as case 18, delivered to onGetDataByDay instead.
                int index = data.readInt();
                long timestamp = data.readLong();
                int heartRate = data.readInt();
                int calories = data.readInt();
                this.onGetDataByDay(index, heartRate, calories, timestamp);
                reply.writeNoException();
                return true;
            }
            case 23: {
                int value = data.readInt();
                long longValue = data.readLong();
                this.onLongValue(value, longValue);
                reply.writeNoException();
                return true;
            }
            case 24: {
                int value = data.readInt();
                this.onReminderState(value);
                reply.writeNoException();
                return true;
            }
            case 25: {
                int type = data.readInt();
                // createBooleanArray reads a length-prefixed array and can return null, which is
                // passed to the callback as is.
                boolean[] enabled = data.createBooleanArray();
                this.onGetBandFunction(type, enabled);
                reply.writeNoException();
                return true;
            }
            case 26: {
                int value = data.readInt();
                this.onTrainingLoad(value);
                reply.writeNoException();
                return true;
            }
            case 27: {
                int result = data.readInt();
                // The result is only logged under the onSendWeather tag; no callback sees it.
                MainEventHandler.logDebug("onSendWeather", "result:" + result);
                reply.writeNoException();
                return true;
            }
            case 28: {
                int value = data.readInt();
                this.onWeatherState(value);
                reply.writeNoException();
                return true;
            }
            case 29: {
                // The single int is consumed and dropped, and the reply carries only the
                // no-exception header.
                data.readInt();
                reply.writeNoException();
                return true;
            }
            case 30: {
                // Five ints pass through in wire order, the same call onFiveValues makes through
                // its default.
                int steps = data.readInt();
                int cals = data.readInt();
                int dist = data.readInt();
                int spo2 = data.readInt();
                int elev = data.readInt();
                this.onReceiveSensorData(steps, cals, dist, spo2, elev);
                reply.writeNoException();
                return true;
            }
            case 31: {
                // Like case 29, cases 31 and 32 acknowledge without calling anything.
                data.readInt();
                reply.writeNoException();
                return true;
            }
            case 32: {
                data.readInt();
                reply.writeNoException();
                return true;
            }
            case 33: {
                // The string is second on the wire but passed last. For 72, "x", 10, 98 the call
                // is onTextRecord(72, 10, 98, "x").
                int heartRate = data.readInt();
                String text = data.readString();
                int calories = data.readInt();
                int spo2 = data.readInt();
                this.onTextRecord(heartRate, calories, spo2, text);
                reply.writeNoException();
                return true;
            }
            case 34: {
                int value = data.readInt();
                this.onHeartRateZone(value);
                reply.writeNoException();
                return true;
            }
            case 35: {
                int value = data.readInt();
                this.onCameraState(value);
                reply.writeNoException();
                return true;
            }
            case 36: {
                int first = data.readInt();
                int second = data.readInt();
                this.onPressure(first, second);
                reply.writeNoException();
                return true;
            }
            case 37: {
                // Same wire layout and reordering as case 33, delivered to onNotificationText.
                int appId = data.readInt();
                String text = data.readString();
                int calories = data.readInt();
                int spo2 = data.readInt();
                this.onNotificationText(appId, calories, spo2, text);
                reply.writeNoException();
                return true;
            }
            case 38: {
                // The flag is the first field on the wire, with any non-zero int meaning true, yet
                // it becomes the last argument after the two strings.
                boolean flag = data.readInt() != 0 ? true : false;
                String firstText = data.readString();
                String secondText = data.readString();
                this.onAccountSync(firstText, secondText, flag);
                reply.writeNoException();
                return true;
            }
            case 39: {
                int first = data.readInt();
                int second = data.readInt();
                this.onDataPair(first, second);
                reply.writeNoException();
                return true;
            }
            case 40: {
                int sensor = data.readInt();
                this.onOxygenLevel(sensor);
                reply.writeNoException();
                return true;
            }
            case 41: {
                // createByteArray may return null, and the callback receives whatever it produced
                // unchanged.
                byte[] bytes = data.createByteArray();
                this.onBinaryData(bytes);
                reply.writeNoException();
                return true;
            }
            case 42: {
                String name = data.readString();
                byte[] bytes = data.createByteArray();
                this.onCharacteristicChanged(name, bytes);
                reply.writeNoException();
                return true;
            }
            case 43: {
                // The int is read last but passed first, ahead of the name and bytes.
                String name = data.readString();
                byte[] bytes = data.createByteArray();
                int length = data.readInt();
                this.onNamedBlob(length, name, bytes);
                reply.writeNoException();
                return true;
            }
            case 44: {
                int first = data.readInt();
                int second = data.readInt();
                this.onGoalValue(first, second);
                reply.writeNoException();
                return true;
            }
            case 45: {
                int value = data.readInt();
                int[] values = data.createIntArray();
                this.onIntArrayData(value, values);
                reply.writeNoException();
                return true;
            }
            case 46: {
                // Here the long comes before the int on the wire, the reverse of onEpochRecord's
                // parameter order.
                long timestamp = data.readLong();
                int id = data.readInt();
                this.onEpochRecord(id, timestamp);
                reply.writeNoException();
                return true;
            }
            case 47: {
                int first = data.readInt();
                int second = data.readInt();
                long time = data.readLong();
                this.onTimedValue(first, second, time);
                reply.writeNoException();
                return true;
            }
            case 48: {
                int value = data.readInt();
                int[] values = data.createIntArray();
                this.onHeartRateArray(value, values);
                reply.writeNoException();
                return true;
            }
            case 49: {
                int value = data.readInt();
                this.onStepCount(value);
                reply.writeNoException();
                return true;
            }
            case 50: {
                int value = data.readInt();
                this.onReadyState(value);
                reply.writeNoException();
                return true;
            }
            case 51: {
                int value = data.readInt();
                this.onPairingResult(value);
                reply.writeNoException();
                return true;
            }
            case 52: {
                int value = data.readInt();
                this.onCadence(value);
                reply.writeNoException();
                return true;
            }
            case 53: {
                int value = data.readInt();
                this.onDistance(value);
                reply.writeNoException();
                return true;
            }
            case 54: {
                int value = data.readInt();
                this.onLanguageCode(value);
                reply.writeNoException();
                return true;
            }
            case 55: {
                int first = data.readInt();
                int second = data.readInt();
                this.onRangeSetting(first, second);
                reply.writeNoException();
                return true;
            }
            case 56: {
                int value = data.readInt();
                this.onCoreTemperature(value);
                reply.writeNoException();
                return true;
            }
            case 57: {
                String firstText = data.readString();
                String secondText = data.readString();
                int value1 = data.readInt();
                int value2 = data.readInt();
                int value3 = data.readInt();
                int value4 = data.readInt();
                int value5 = data.readInt();
                int value6 = data.readInt();
                int value7 = data.readInt();
                int value8 = data.readInt();
                int value9 = data.readInt();
                this.onFullRecord(firstText, secondText, value1, value2, value3, value4, value5, value6, value7, value8, value9);
                reply.writeNoException();
                return true;
            }
            case 58: {
                // Codes 58 to 62 and 67 read no fields, so the sender writes nothing after the
                // interface token.
                this.onRequestSync();
                reply.writeNoException();
                return true;
            }
            case 59: {
                this.onResetDevice();
                reply.writeNoException();
                return true;
            }
            case 60: {
                this.onStopMeasure();
                reply.writeNoException();
                return true;
            }
            case 61: {
                int value1 = data.readInt();
                int value2 = data.readInt();
                int value3 = data.readInt();
                int value4 = data.readInt();
                this.onLapRecord(value1, value2, value3, value4);
                reply.writeNoException();
                return true;
            }
            case 62: {
                this.onClearData();
                reply.writeNoException();
                return true;
            }
            case 63: {
                String name = data.readString();
                this.onNotifyClassicBtName(name);
                reply.writeNoException();
                return true;
            }
            case 64: {
                int first = data.readInt();
                int second = data.readInt();
                String firstText = data.readString();
                String secondText = data.readString();
                this.onContactInfo(first, second, firstText, secondText);
                reply.writeNoException();
                return true;
            }
            case 65: {
                String title = data.readString();
                this.onSongTitle(title);
                reply.writeNoException();
                return true;
            }
            case 66: {
                String text = data.readString();
                this.onTextInput(text);
                reply.writeNoException();
                return true;
            }
            case 67: {
                this.onStartMeasure();
                reply.writeNoException();
                return true;
            }
            case 68: {
                int first = data.readInt();
                int second = data.readInt();
                this.onBrightnessLevel(first, second);
                reply.writeNoException();
                return true;
            }
            case 69: {
                // Each flag is an int where any non-zero value means true; the third reaches the
                // call through thirdFlag.
                boolean firstFlag = data.readInt() != 0;
                boolean secondFlag = data.readInt() != 0;
                if(data.readInt() != 0) {
                    thirdFlag = true;
                }

                this.onFeatureFlags(firstFlag, secondFlag, thirdFlag);
                reply.writeNoException();
                return true;
            }
            case 70: {
                byte[] bytes = data.createByteArray();
                this.onRawPacket(bytes);
                reply.writeNoException();
                return true;
            }
            case 71: {
                byte[] bytes = data.createByteArray();
                this.onSmsReplyRequest(bytes);
                reply.writeNoException();
                return true;
            }
            case 72: {
                int value = data.readInt();
                String text = data.readString();
                this.onReceivePhoneNumber(value, text);
                reply.writeNoException();
                return true;
            }
            case 73: {
                data.readInt();
                reply.writeNoException();
                return true;
            }
            case 74: {
                byte[] bytes = data.createByteArray();
                this.onPayload(bytes);
                reply.writeNoException();
                return true;
            }
            case 75: {
                String text = data.readString();
                this.onMessageText(text);
                reply.writeNoException();
                return true;
            }
            case 76: {
                data.readInt();
                reply.writeNoException();
                return true;
            }
            // Reads nothing and only acknowledges.
            case 77: {
                reply.writeNoException();
                return true;
            }
            // Cases 78 and 79 discard their arguments but answer with a fixed int 0 after the
            // exception header. A caller expecting an int result reads this value, and it is not
            // forwarded to processIntValues or computeIntArray.
            case 78: {
                data.readInt();
                data.readInt();
                data.readInt();
                data.createIntArray();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 79: {
                data.readInt();
                data.readInt();
                data.readInt();
                data.createIntArray();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 80: {
                // The two ints come first and last on the wire but are passed as the first two
                // arguments. For 1, "a", "b", "c", 5 the call is onDeviceInfo(1, 5, "a", "b",
                // "c").
                int value = data.readInt();
                String firstText = data.readString();
                String secondText = data.readString();
                String thirdText = data.readString();
                int count = data.readInt();
                this.onDeviceInfo(value, count, firstText, secondText, thirdText);
                reply.writeNoException();
                return true;
            }
            case 81: {
                // Cases 81 to 84 read their fields in wire order and acknowledge without a
                // callback. The reads still matter: for case 82, all four ints and the string must
                // be consumed even though none is delivered.
                data.readInt();
                reply.writeNoException();
                return true;
            }
            case 82: {
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readString();
                reply.writeNoException();
                return true;
            }
            case 83: {
                data.readInt();
                reply.writeNoException();
                return true;
            }
            case 84: {
                data.readInt();
                reply.writeNoException();
                return true;
            }
            default: {
                // Codes not handled above go to Binder's own handling, which returns false for
                // codes it does not recognize.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
