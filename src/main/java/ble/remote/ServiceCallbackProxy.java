package ble.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The cross-process side of ServiceCallback (the keepfit SDK's IServiceCallback): each call is
 * written into a Parcel in the order ServiceCallbackStub.onTransact reads it and sent with that
 * case's transaction code. Calls the stub has no transaction for are not sent.
 */
final class ServiceCallbackProxy implements ServiceCallback {
    private static final String DESCRIPTOR = "com.meltelio.sdk.ble.keepfit.aidl.IServiceCallback";

    private final IBinder remote;

    ServiceCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    /** A call's parcel, headed with the interface token. */
    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends the call and recycles its parcel; the remote side's exception is thrown here. */
    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The layout onDeviceInfo and onRouteInfo share: the first int, the three strings, the second int. */
    private void sendInfo(int code, int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeString(arg3);
        data.writeString(arg4);
        data.writeString(arg5);
        data.writeInt(arg2);
        send(code, data);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public int processIntValues(int arg1, int arg2, int arg3, int[] arg4) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int computeIntArray(int arg1, int arg2, int arg3, int[] arg4) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public void onAccountSync(String arg1, String arg2, boolean arg3) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg3 ? 1 : 0);
        data.writeString(arg1);
        data.writeString(arg2);
        send(38, data);
    }

    @Override
    public void onAltitude(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(20, data);
    }

    @Override
    public void onAltitudeGain(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(7, data);
    }

    @Override
    public void onAlarmCount(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onBatteryLevel(int value) throws RemoteException {
        Parcel data = start();
        data.writeInt(value);
        send(11, data);
    }

    @Override
    public void onBinaryData(byte[] arg1) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(arg1);
        send(41, data);
    }

    @Override
    public void onBrightnessLevel(int arg1, int arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        send(68, data);
    }

    @Override
    public void onCadence(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(52, data);
    }

    @Override
    public void onCalorieValue(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(6, data);
    }

    @Override
    public void onCameraState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(35, data);
    }

    @Override
    public void onClearData() throws RemoteException {
        Parcel data = start();

        send(62, data);
    }

    @Override
    public void onConnectionReady() throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onContactInfo(int arg1, int arg2, String arg3, String arg4) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        data.writeString(arg3);
        data.writeString(arg4);
        send(64, data);
    }

    @Override
    public void onCoreTemperature(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(56, data);
    }

    @Override
    public void onDataPair(int arg1, int arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        send(39, data);
    }

    @Override
    public void onDeviceInfo(int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException {
        sendInfo(80, arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public void onNotifyClassicBtName(String arg1) throws RemoteException {
        Parcel data = start();
        data.writeString(arg1);
        send(63, data);
    }

    @Override
    public void onDisplayMode(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(1, data);
    }

    @Override
    public void onDistance(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(53, data);
    }

    @Override
    public void onSmsReplyRequest(byte[] arg1) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(arg1);
        send(71, data);
    }

    @Override
    public void onEpochRecord(int arg1, long arg2) throws RemoteException {
        Parcel data = start();
        data.writeLong(arg2);
        data.writeInt(arg1);
        send(46, data);
    }

    @Override
    public void onExtendedRecord(int arg1, long arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeLong(arg2);
        data.writeInt(arg3);
        data.writeInt(arg4);
        data.writeInt(arg5);
        data.writeInt(arg6);
        data.writeInt(arg7);
        data.writeInt(arg8);
        send(8, data);
    }

    @Override
    public void onFeatureFlags(boolean arg1, boolean arg2, boolean arg3) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1 ? 1 : 0);
        data.writeInt(arg2 ? 1 : 0);
        data.writeInt(arg3 ? 1 : 0);
        send(69, data);
    }

    @Override
    public void onCharacteristicChanged(String arg1, byte[] arg2) throws RemoteException {
        Parcel data = start();
        data.writeString(arg1);
        data.writeByteArray(arg2);
        send(42, data);
    }

    @Override
    public void onFirmwareVersion(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onReceiveSensorData(int arg1, int arg2, int arg3, int arg4, int arg5) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        data.writeInt(arg3);
        data.writeInt(arg4);
        data.writeInt(arg5);
        send(30, data);
    }

    @Override
    public void onFullRecord(String arg1, String arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11) throws RemoteException {
        Parcel data = start();
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeInt(arg3);
        data.writeInt(arg4);
        data.writeInt(arg5);
        data.writeInt(arg6);
        data.writeInt(arg7);
        data.writeInt(arg8);
        data.writeInt(arg9);
        data.writeInt(arg10);
        data.writeInt(arg11);
        send(57, data);
    }

    @Override
    public void onGoalValue(int arg1, int arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        send(44, data);
    }

    @Override
    public void onHeartRateArray(int arg1, int[] arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeIntArray(arg2);
        send(48, data);
    }

    @Override
    public void onHeartRateZone(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(34, data);
    }

    @Override
    public void onIntArrayData(int arg1, int[] arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeIntArray(arg2);
        send(45, data);
    }

    @Override
    public void onLanguageCode(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(54, data);
    }

    @Override
    public void onLapRecord(int arg1, int arg2, int arg3, int arg4) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        data.writeInt(arg3);
        data.writeInt(arg4);
        send(61, data);
    }

    @Override
    public void onLocationInfo(int arg1, int arg2, int arg3, int arg4, String arg5) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onLongValue(int arg1, long arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeLong(arg2);
        send(23, data);
    }

    @Override
    public void onMessageText(String arg1) throws RemoteException {
        Parcel data = start();
        data.writeString(arg1);
        send(75, data);
    }

    @Override
    public void onNamedBlob(int arg1, String arg2, byte[] arg3) throws RemoteException {
        Parcel data = start();
        data.writeString(arg2);
        data.writeByteArray(arg3);
        data.writeInt(arg1);
        send(43, data);
    }

    @Override
    public void onReceivePhoneNumber(int arg1, String arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeString(arg2);
        send(72, data);
    }

    @Override
    public void onNotificationText(int arg1, int arg2, int arg3, String arg4) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeString(arg4);
        data.writeInt(arg2);
        data.writeInt(arg3);
        send(37, data);
    }

    @Override
    public void onOxygenLevel(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(40, data);
    }

    @Override
    public void onPairingResult(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(51, data);
    }

    @Override
    public void onPayload(byte[] arg1) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(arg1);
        send(74, data);
    }

    @Override
    public void onPowerLevel(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onPressure(int arg1, int arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        send(36, data);
    }

    @Override
    public void onRangeSetting(int arg1, int arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        send(55, data);
    }

    @Override
    public void onRawPacket(byte[] arg1) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(arg1);
        send(70, data);
    }

    @Override
    public void onReadyState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(50, data);
    }

    @Override
    public void onRecordIndex(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onReminderState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(24, data);
    }

    @Override
    public void onRequestSync() throws RemoteException {
        Parcel data = start();

        send(58, data);
    }

    @Override
    public void onResetDevice() throws RemoteException {
        Parcel data = start();

        send(59, data);
    }

    @Override
    public void onRouteInfo(int arg1, int arg2, String arg3, String arg4, String arg5) throws RemoteException {
        sendInfo(14, arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public void onSampleRate(int type) throws RemoteException {
        Parcel data = start();
        data.writeInt(type);
        send(12, data);
    }

    @Override
    public void onSensorState(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onSleepState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(10, data);
    }

    @Override
    public void onSongTitle(String arg1) throws RemoteException {
        Parcel data = start();
        data.writeString(arg1);
        send(65, data);
    }

    @Override
    public void onSpeed(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(15, data);
    }

    @Override
    public void onSportMode(int arg1, int arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        send(13, data);
    }

    @Override
    public void onStartMeasure() throws RemoteException {
        Parcel data = start();

        send(67, data);
    }

    @Override
    public void onStepCount(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(49, data);
    }

    @Override
    public void onStopMeasure() throws RemoteException {
        Parcel data = start();

        send(60, data);
    }

    @Override
    public void onSwimLaps(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onSwimState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(9, data);
    }

    @Override
    public void onGetBandFunction(int arg1, boolean[] arg2) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeBooleanArray(arg2);
        send(25, data);
    }

    @Override
    public void onSyncProgress(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(16, data);
    }

    @Override
    public void onTargetSteps(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(3, data);
    }

    @Override
    public void onTemperature(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onTextInput(String arg1) throws RemoteException {
        Parcel data = start();
        data.writeString(arg1);
        send(66, data);
    }

    @Override
    public void onTextRecord(int arg1, int arg2, int arg3, String arg4) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeString(arg4);
        data.writeInt(arg2);
        data.writeInt(arg3);
        send(33, data);
    }

    @Override
    public void onGetDataByDay(int arg1, int arg2, int arg3, long arg4) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeLong(arg4);
        data.writeInt(arg2);
        data.writeInt(arg3);
        send(22, data);
    }

    @Override
    public void onTimedValue(int arg1, int arg2, long arg3) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeInt(arg2);
        data.writeLong(arg3);
        send(47, data);
    }

    @Override
    public void onTimestampRecord(int arg1, int arg2, int arg3, long arg4) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        data.writeLong(arg4);
        data.writeInt(arg2);
        data.writeInt(arg3);
        send(18, data);
    }

    @Override
    public void onTrainingLoad(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(26, data);
    }

    @Override
    public void onUnitSystem(int arg1) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onUserProfile(String arg1, String arg2, int arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) throws RemoteException {
        // ServiceCallbackStub has no transaction for this call, so it can't cross processes.
    }

    @Override
    public void onVibrateLevel(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(19, data);
    }

    @Override
    public void onVibrationState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(21, data);
    }

    @Override
    public void onVolumeLevel(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(4, data);
    }

    @Override
    public void onWeatherState(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(28, data);
    }

    @Override
    public void onWristMode(int arg1) throws RemoteException {
        Parcel data = start();
        data.writeInt(arg1);
        send(17, data);
    }
}
