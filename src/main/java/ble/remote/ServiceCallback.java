/*
 * Declares the events the keepfit callback service can deliver to the app as one Binder interface,
 * so the same calls work whether the callback lives in this process or behind ServiceCallbackStub.
 * ServiceCallbackStub decodes numbered transactions into the abstract methods, sometimes
 * reordering the wire fields first. The default methods at the end carry the SDK's own event
 * names. Each default either passes its arguments unchanged to one abstract method or does
 * nothing. Several abstract methods are therefore called by both a numbered transaction and an
 * SDK-named default, and an implementation sees no difference between the two routes.
 */
package ble.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    /**
     * Together with computeIntArray, these are the only methods that return a value; every other
     * method reports only by being called.
     */
    int processIntValues(int arg1, int arg2, int arg3, int[] arg4) throws RemoteException;

    int computeIntArray(int arg1, int arg2, int arg3, int[] arg4) throws RemoteException;

    void onAccountSync(String arg1, String arg2, boolean arg3) throws RemoteException;

    void onAltitude(int arg1) throws RemoteException;

    void onAltitudeGain(int arg1) throws RemoteException;

    void onAlarmCount(int arg1) throws RemoteException;

    /**
     * Transaction 11 delivers its single int here unchanged.
     */
    void onBatteryLevel(int value) throws RemoteException;

    void onBinaryData(byte[] arg1) throws RemoteException;

    void onBrightnessLevel(int arg1, int arg2) throws RemoteException;

    void onCadence(int arg1) throws RemoteException;

    void onCalorieValue(int arg1) throws RemoteException;

    void onCameraState(int arg1) throws RemoteException;

    void onClearData() throws RemoteException;

    void onConnectionReady() throws RemoteException;

    void onContactInfo(int arg1, int arg2, String arg3, String arg4) throws RemoteException;

    void onCoreTemperature(int arg1) throws RemoteException;

    void onDataPair(int arg1, int arg2) throws RemoteException;

    /**
     * Fed by two routes. Transaction 80 moves its last wire int into the second slot.
     * onGetWifiState passes its arguments in order, so an override sees both kinds of calls.
     */
    void onDeviceInfo(int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException;

    void onNotifyClassicBtName(String arg1) throws RemoteException;

    void onDisplayMode(int arg1) throws RemoteException;

    void onDistance(int arg1) throws RemoteException;

    void onSmsReplyRequest(byte[] arg1) throws RemoteException;

    void onEpochRecord(int arg1, long arg2) throws RemoteException;

    /**
     * Transaction 8 fills these in wire order: the type int, the long, then six ints.
     */
    void onExtendedRecord(int arg1, long arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws RemoteException;

    void onFeatureFlags(boolean arg1, boolean arg2, boolean arg3) throws RemoteException;

    void onCharacteristicChanged(String arg1, byte[] arg2) throws RemoteException;

    void onFirmwareVersion(int arg1) throws RemoteException;

    /**
     * Reached both from transaction 30 and from onFiveValues, each passing five ints in the same
     * order.
     */
    void onReceiveSensorData(int arg1, int arg2, int arg3, int arg4, int arg5) throws RemoteException;

    /**
     * Transaction 57 supplies two strings and then nine ints, matching this parameter order
     * exactly.
     */
    void onFullRecord(String arg1, String arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11) throws RemoteException;

    void onGoalValue(int arg1, int arg2) throws RemoteException;

    void onHeartRateArray(int arg1, int[] arg2) throws RemoteException;

    void onHeartRateZone(int arg1) throws RemoteException;

    void onIntArrayData(int arg1, int[] arg2) throws RemoteException;

    void onLanguageCode(int arg1) throws RemoteException;

    void onLapRecord(int arg1, int arg2, int arg3, int arg4) throws RemoteException;

    void onLocationInfo(int arg1, int arg2, int arg3, int arg4, String arg5) throws RemoteException;

    /**
     * Called by transaction 23 and by onGetDataByDayEnd, both with the int first and the long
     * second.
     */
    void onLongValue(int arg1, long arg2) throws RemoteException;

    void onMessageText(String arg1) throws RemoteException;

    /**
     * Transaction 43 writes the name, then the bytes, then the int, but the int arrives here as
     * the first argument.
     */
    void onNamedBlob(int arg1, String arg2, byte[] arg3) throws RemoteException;

    void onReceivePhoneNumber(int arg1, String arg2) throws RemoteException;

    void onNotificationText(int arg1, int arg2, int arg3, String arg4) throws RemoteException;

    void onOxygenLevel(int arg1) throws RemoteException;

    void onPairingResult(int arg1) throws RemoteException;

    void onPayload(byte[] arg1) throws RemoteException;

    void onPowerLevel(int arg1) throws RemoteException;

    void onPressure(int arg1, int arg2) throws RemoteException;

    void onRangeSetting(int arg1, int arg2) throws RemoteException;

    void onRawPacket(byte[] arg1) throws RemoteException;

    void onReadyState(int arg1) throws RemoteException;

    void onRecordIndex(int arg1) throws RemoteException;

    void onReminderState(int arg1) throws RemoteException;

    void onRequestSync() throws RemoteException;

    void onResetDevice() throws RemoteException;

    /**
     * Called by transaction 14 and by onGetDeviceInfo. In transaction 14 the second int is the
     * last field written, after the three strings.
     */
    void onRouteInfo(int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException;

    void onSampleRate(int type) throws RemoteException;

    void onSensorState(int arg1) throws RemoteException;

    void onSleepState(int arg1) throws RemoteException;

    void onSongTitle(String arg1) throws RemoteException;

    /**
     * Also receives the value from onSetAlarm, so transaction 15 and that SDK event land in the
     * same override.
     */
    void onSpeed(int arg1) throws RemoteException;

    void onSportMode(int arg1, int arg2) throws RemoteException;

    void onStartMeasure() throws RemoteException;

    void onStepCount(int arg1) throws RemoteException;

    void onStopMeasure() throws RemoteException;

    void onSwimLaps(int arg1) throws RemoteException;

    void onSwimState(int arg1) throws RemoteException;

    /**
     * Receives both transaction 25 and onSwitchFlags; the boolean array comes straight from the
     * parcel or caller and may be null.
     */
    void onGetBandFunction(int arg1, boolean[] arg2) throws RemoteException;

    void onSyncProgress(int arg1) throws RemoteException;

    void onTargetSteps(int arg1) throws RemoteException;

    void onTemperature(int arg1) throws RemoteException;

    void onTextInput(String arg1) throws RemoteException;

    void onTextRecord(int arg1, int arg2, int arg3, String arg4) throws RemoteException;

    /**
     * The long comes last here, although transaction 22 writes it as the second field.
     */
    void onGetDataByDay(int arg1, int arg2, int arg3, long arg4) throws RemoteException;

    void onTimedValue(int arg1, int arg2, long arg3) throws RemoteException;

    /**
     * Transaction 18 and onHeartTest both end here. Only transaction 18 moves the long from second
     * place on the wire to the last argument.
     */
    void onTimestampRecord(int arg1, int arg2, int arg3, long arg4) throws RemoteException;

    void onTrainingLoad(int arg1) throws RemoteException;

    /**
     * Among the callers shown, only onGetDeviceUnit reaches this; no numbered transaction calls it
     * directly.
     */
    void onUnitSystem(int arg1) throws RemoteException;

    void onUserProfile(String arg1, String arg2, int arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) throws RemoteException;

    void onVibrateLevel(int arg1) throws RemoteException;

    void onVibrationState(int arg1) throws RemoteException;

    void onVolumeLevel(int arg1) throws RemoteException;

    void onWeatherState(int arg1) throws RemoteException;

    void onWristMode(int arg1) throws RemoteException;

    // The keepfit service calls its callbacks by the SDK's names (below). Where the app's callback
    // handles the same event under the interface's other name (its log tag names the SDK's), the
    // SDK name passes the event on to it; the events the app does not handle are dropped.
    /** The SDK validation result; reported as app.dispatch2.Dispatcher reports the validate_sdk reply. */
    default void onValidateResult(int code) throws RemoteException {
        onDisplayMode(code);
    }

    /**
     * An empty default such as this drops the event. To receive it, an implementation must
     * override the SDK-named method itself.
     */
    default void onAuthRequest() throws RemoteException {
    }

    default void onDeviceEvent(int arg1, int arg2) throws RemoteException {
        // Forwards to onSensorStateChange, which is itself an empty default. The event therefore
        // disappears unless one of the two methods is overridden.
        onSensorStateChange(arg1, arg2);
    }

    default void onDeviceNotify() throws RemoteException {
    }

    default void onDeviceRequest() throws RemoteException {
    }

    default void onDialUpdated() throws RemoteException {
    }

    default void onFiveValues(int arg1, int arg2, int arg3, int arg4, int arg5) throws RemoteException {
        // The same target as transaction 30, so an override of onReceiveSensorData cannot tell
        // which route delivered the five values.
        onReceiveSensorData(arg1, arg2, arg3, arg4, arg5);
    }

    default void onGetBtName(String arg1) throws RemoteException {
    }

    default void onGetBtText(String arg1) throws RemoteException {
    }

    default void onGetChatgptAction(int arg1) throws RemoteException {
    }

    default void onGetDataByDayEnd(int arg1, long arg2) throws RemoteException {
        // Shares onLongValue with transaction 23, with the int and long in the same order.
        onLongValue(arg1, arg2);
    }

    default void onGetDeviceAction(int arg1) throws RemoteException {
        onReminderState(arg1);
    }

    default void onGetDeviceBattery(int arg1, int arg2) throws RemoteException {
    }

    default void onGetDeviceCode(byte[] arg1) throws RemoteException {
        // The byte array reference is handed on unchanged, as transaction 41 does when it calls
        // onBinaryData.
        onBinaryData(arg1);
    }

    default void onGetDeviceFileState(int arg1) throws RemoteException {
    }

    default void onGetDeviceFlag(int arg1) throws RemoteException {
    }

    default void onGetDeviceInfo(int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException {
        // Passes all five arguments in order, while transaction 14 reaches the same method with a
        // reordered second argument.
        onRouteInfo(arg1, arg2, arg3, arg4, arg5);
    }

    default void onGetDeviceLevel(int arg1) throws RemoteException {
    }

    default void onGetDeviceText(String arg1) throws RemoteException {
    }

    default void onGetDeviceUnit(int arg1) throws RemoteException {
        onUnitSystem(arg1);
    }

    default void onGetDeviceValues(int arg1, int arg2) throws RemoteException {
    }

    default void onGetDialIndex(int arg1) throws RemoteException {
    }

    default void onGetEq(int arg1, int arg2, int arg3, int[] arg4) throws RemoteException {
    }

    default void onGetEqCustom(int arg1, int arg2, int arg3, int[] arg4) throws RemoteException {
    }

    default void onGetFactoryTestData(byte[] arg1) throws RemoteException {
        onPayload(arg1);
    }

    default void onGetMinuteData(int arg1, int arg2, int arg3, String arg4) throws RemoteException {
    }

    default void onGetSportDetailSamples(int arg1, int[] arg2) throws RemoteException {
    }

    default void onGetSportRecord(int arg1, int arg2, int arg3, String arg4) throws RemoteException {
    }

    default void onGetSportSamples(int arg1, int[] arg2) throws RemoteException {
    }

    default void onGetSportStart(int arg1, long arg2) throws RemoteException {
    }

    default void onGetSportState(int arg1, int arg2) throws RemoteException {
    }

    default void onGetTotalValue(int arg1) throws RemoteException {
    }

    default void onGetWifiSsid(int arg1, int arg2, int arg3, byte arg4, String arg5) throws RemoteException {
    }

    default void onGetWifiSsidCount(int arg1) throws RemoteException {
    }

    default void onGetWifiState(int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException {
        // Ends in onDeviceInfo, the same method transaction 80 calls after moving its trailing int
        // forward.
        onDeviceInfo(arg1, arg2, arg3, arg4, arg5);
    }

    default void onHeartTest(int arg1, int arg2, int arg3, long arg4) throws RemoteException {
        // The long stays in last place, as it already is in this signature.
        onTimestampRecord(arg1, arg2, arg3, arg4);
    }

    default void onNamedValue(int arg1, String arg2) throws RemoteException {
    }

    default void onNotifyBindedInfo(int arg1, int arg2) throws RemoteException {
        onBrightnessLevel(arg1, arg2);
    }

    default void onNotifyDeviceStateInfo(int arg1) throws RemoteException {
    }

    default void onNotifyECardNeedUpdate(byte[] arg1) throws RemoteException {
    }

    default void onNotifySmsRspNeedUpdate(byte[] arg1) throws RemoteException {
    }

    default void onPreStart() throws RemoteException {
    }

    default void onSendVibrationSignal(int arg1) throws RemoteException {
        onSwimState(arg1);
    }

    default void onSetAlarm(int arg1) throws RemoteException {
        onSpeed(arg1);
    }

    default void onSetAutoHeartTest(int arg1) throws RemoteException {
        onVibrateLevel(arg1);
    }

    default void onSetBodyInfo(int arg1) throws RemoteException {
    }

    default void onSetDetailResult(int arg1) throws RemoteException {
    }

    default void onSetDeviceCode(int arg1) throws RemoteException {
        onOxygenLevel(arg1);
    }

    default void onSetDeviceMode(int arg1) throws RemoteException {
        onSyncProgress(arg1);
    }

    default void onSetDeviceOption(int arg1) throws RemoteException {
    }

    default void onSetDeviceTime(int arg1) throws RemoteException {
        onCalorieValue(arg1);
    }

    default void onSetDialState() throws RemoteException {
        // A no-argument SDK event mapped onto onRequestSync, which transaction 58 also calls with
        // no fields.
        onRequestSync();
    }

    default void onSetDisplayOption(int arg1) throws RemoteException {
    }

    default void onSetEquipment(int arg1) throws RemoteException {
    }

    default void onSetGoal(int arg1) throws RemoteException {
    }

    default void onSetHourFormat(int arg1) throws RemoteException {
        onVibrationState(arg1);
    }

    default void onSetIdleTime(int arg1) throws RemoteException {
    }

    default void onSetLanguage(int arg1) throws RemoteException {
        onTrainingLoad(arg1);
    }

    default void onSetNotifyIndex(int arg1) throws RemoteException {
        onWristMode(arg1);
    }

    default void onSetPhotoMode(int arg1) throws RemoteException {
        onSleepState(arg1);
    }

    default void onSetReminder(int arg1) throws RemoteException {
        onPairingResult(arg1);
    }

    default void onSetScreenOption(int arg1) throws RemoteException {
    }

    default void onSetSleepTime(int arg1) throws RemoteException {
    }

    default void onSetTrainingData(int arg1) throws RemoteException {
    }

    default void onSetUserInfo(int arg1) throws RemoteException {
    }

    default void onSwitchFlags(int arg1, boolean[] arg2) throws RemoteException {
        // The boolean array is passed by reference, so onGetBandFunction sees the caller's own
        // array object.
        onGetBandFunction(arg1, arg2);
    }

    default void onGetEcgHistoryData(int arg1, int[] arg2) throws RemoteException {
    }

    default void onSetDeviceName(int arg1) throws RemoteException {
    }

    default void onDeviceStatus(int arg1) throws RemoteException {
    }

    default void onGetEcgValue(int arg1, int[] arg2) throws RemoteException {
    }

    /**
     * Empty by default, which is why onDeviceEvent has no effect unless this method or that one is
     * overridden.
     */
    default void onSensorStateChange(int arg1, int arg2) throws RemoteException {
    }

    default void onSetAntiLost(int arg1) throws RemoteException {
    }

    default void onSetGoalStep(int arg1) throws RemoteException {
    }
}
