package ble.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption;
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfo;
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfo;

/**
 * The keepfit watch service's binder interface (descriptor
 * com.meltelio.sdk.ble.keepfit.aidl.IRemoteService), as WatchCommands implements it and the
 * ring manager calls it. Each int result is the service's result code.
 */
public interface RemoteService extends IInterface {
    boolean isReady() throws RemoteException;

    int getSignal() throws RemoteException;

    int sendCommand(String command) throws RemoteException;

    int setSwitch(boolean enabled) throws RemoteException;

    int connect(BleClientOption option) throws RemoteException;

    int queryOption(int id) throws RemoteException;

    int setDeviceMode(int mode) throws RemoteException;

    int getStatus(int type, int day) throws RemoteException;

    int configure(int time, int screen, int notify, int language, int unit) throws RemoteException;

    int setAutoHeartMode(int startHour, int startMinute, int endHour, boolean enabled, int endMinute, int interval, int reserved) throws RemoteException;

    int setFlag(int time, boolean enabled) throws RemoteException;

    void registerCallback(ServiceCallback callback) throws RemoteException;

    int getVersion() throws RemoteException;

    int setVibration(boolean enabled) throws RemoteException;

    int sendCard(ECardInfo eCardInfo) throws RemoteException;

    int getProgress() throws RemoteException;

    int setMode(int mode) throws RemoteException;

    int syncData(int time, int frequency, int duration) throws RemoteException;

    int setAlarm(int heartRate, int mode, boolean enabled) throws RemoteException;

    int getCount() throws RemoteException;

    int getStep() throws RemoteException;

    String getConnectedDevice() throws RemoteException;

    int getDeviceInfo() throws RemoteException;

    int sendMessage(String title, String content) throws RemoteException;

    int setComplete(boolean enabled) throws RemoteException;

    int updateSettings(int time, int distance, int calorie, int steps, int enabled, int battery, int startup) throws RemoteException;

    int lookupName(String name) throws RemoteException;

    int setSmsRspInfoContent(SmsRspInfo info) throws RemoteException;

    int getState() throws RemoteException;

    int setNotify(boolean enabled) throws RemoteException;

    int getTemperature() throws RemoteException;

    void disconnect(boolean clearDevice) throws RemoteException;
}
