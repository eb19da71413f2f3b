package ble.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption;
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfo;
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfo;

/**
 * The cross-process side of RemoteService (the keepfit SDK's IRemoteService), used when the
 * service's binder is not in this process: each call is written into a Parcel in the order
 * RemoteServiceStub.onTransact reads it and sent with the code of the case that runs the same
 * WatchCommands method. Calls the stub has no transaction for are not sent (as in
 * ServiceCallbackProxy): they answer 0, false or "".
 */
public final class RemoteServiceProxy implements RemoteService {
    private static final String DESCRIPTOR = "com.meltelio.sdk.ble.keepfit.aidl.IRemoteService";

    private final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends one call: the ints in order, then reads the int result (0 when the call has none). */
    private int call(int code, boolean hasResult, int... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (int arg : args) {
                data.writeInt(arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return hasResult ? reply.readInt() : 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Sends one call carrying a parcelable (null-flag first, as ParcelHelper.readTypedObject reads it). */
    private int callTyped(int code, Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static int flag(boolean value) {
        return value ? 1 : 0;
    }

    @Override
    public boolean isReady() throws RemoteException {
        return call(9, true) != 0;
    }

    @Override
    public int getSignal() throws RemoteException {
        return call(31, true);
    }

    @Override
    public int sendCommand(String command) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setSwitch(boolean enabled) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int connect(BleClientOption option) throws RemoteException {
        return callTyped(5, option);
    }

    @Override
    public int queryOption(int id) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setDeviceMode(int mode) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int getStatus(int type, int day) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int configure(int time, int screen, int notify, int language, int unit) throws RemoteException {
        return call(18, true, time, screen, notify, language, unit);
    }

    @Override
    public int setAutoHeartMode(int startHour, int startMinute, int endHour, boolean enabled, int endMinute, int interval, int reserved) throws RemoteException {
        return call(26, true, startHour, startMinute, endHour, flag(enabled), endMinute, interval, reserved);
    }

    @Override
    public int setFlag(int time, boolean enabled) throws RemoteException {
        // The stub reads the flag before the value.
        return call(44, true, flag(enabled), time);
    }

    @Override
    public void registerCallback(ServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getVersion() throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setVibration(boolean enabled) throws RemoteException {
        return call(17, true, flag(enabled));
    }

    @Override
    public int sendCard(ECardInfo eCardInfo) throws RemoteException {
        return callTyped(66, eCardInfo);
    }

    @Override
    public int getProgress() throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setMode(int mode) throws RemoteException {
        return call(35, true, mode);
    }

    @Override
    public int syncData(int time, int frequency, int duration) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setAlarm(int heartRate, int mode, boolean enabled) throws RemoteException {
        return call(25, true, heartRate, mode, flag(enabled));
    }

    @Override
    public int getCount() throws RemoteException {
        return call(30, true);
    }

    @Override
    public int getStep() throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public String getConnectedDevice() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getDeviceInfo() throws RemoteException {
        return call(21, true);
    }

    @Override
    public int sendMessage(String title, String content) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setComplete(boolean enabled) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int updateSettings(int time, int distance, int calorie, int steps, int enabled, int battery, int startup) throws RemoteException {
        return call(48, true, time, distance, calorie, steps, enabled, battery, startup);
    }

    @Override
    public int lookupName(String name) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int setSmsRspInfoContent(SmsRspInfo info) throws RemoteException {
        return callTyped(68, info);
    }

    @Override
    public int getState() throws RemoteException {
        // WatchCommands.getState is the device time sync, which case 27 runs.
        return call(27, true);
    }

    @Override
    public int setNotify(boolean enabled) throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public int getTemperature() throws RemoteException {
        // RemoteServiceStub has no transaction for this call, so it can't cross processes.
        return 0;
    }

    @Override
    public void disconnect(boolean clearDevice) throws RemoteException {
        // Case 12 closes the connection and forgets the device: the clearDevice path. Keeping the
        // device has no transaction.
        if (clearDevice) {
            call(12, false);
        }
    }
}
