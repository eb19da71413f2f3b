/*
 * Drives a Bluetooth ring through its SDK connection behind the app's WatchDeviceService
 * interface. connDevice builds a GattDevice from a valid MAC address, connects it and stores both
 * the device and its connection. Nearly every other method then sends a query or setting over
 * bleConnection and does nothing while that field is null. startSport resets the step, calorie and
 * distance fields and starts a ring training with the code that setActivityCode chose. The
 * listener fields hold one instance each, and connectionStateListener is attached on connect; many
 * interface methods here are empty or only null-check their argument.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.crrepa.ble.CRPBleClient;
import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.conn.CRPBleDevice;
import com.dravelio.ble.conn.bean.CRPActivityReminderInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dradanor.db.model.MenstruationModel;
import com.dradanor.db.model.RemindModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.NotificationDate;
import com.dradanor.orunningplus.function.main.ManagerFactory;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.utils.ThemeManager;

import androidx.constraintlayout.core.state.MultiModeCallback;
import app.util6.ActivityStateChecker;
import com.obvelio.fundo.DeviceManager;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CRPRingManager implements WatchDeviceService {
    /**
     * Shared BLE helper, created from ManagerFactory on the first getValue() under a lock, so
     * concurrent first calls still get one instance.
     */
    public static final Lazy lazyBleHelper = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.bleHelperFactory);

    /**
     * connDevice reads this client only to null-check it; the device itself is built straight from
     * the Bluetooth adapter.
     */
    public static final Lazy lazyBleClient = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.bleClientFactory);

    public boolean isRingConnected;
    /**
     * Written by setActivityCode and sent by startSport; a byte holds every code in that mapping,
     * the largest being 19.
     */
    public byte activityCode;
    public CRPBleDevice bleDevice;
    public CRPBleConnection bleConnection;
    /**
     * isConnected requires this to equal 2 in addition to the device reporting a live link.
     */
    public int connectionState;
    /** The ring's step, calorie and distance totals when the running sport began (0: not yet taken). */
    public int baseSteps;
    public int baseCalories;
    public int baseDistance;
    /** The sport's own values: the ring's totals less the base values. */
    public int sportSteps;
    public int sportCalories;
    public int sportDistance;
    /** The last live heart rate. */
    public int heartRate;
    /** The stored trainings the ring reported, and the one being read. */
    public int historyTrainingCount;
    public int historyTrainingIndex;
    /** True while a sport started from the phone runs; step reports then count into it. */
    public boolean recording;
    /**
     * Each listener is created once per manager; fields of the same type are still separate
     * objects, while the alias fields below point at these same instances.
     */
    public final CRPConnectionListener connectionStateListener = new CRPConnectionListener(this);
    public final RingEventListener cameraListener = new RingEventListener(this);
    public final MultiModeCallback firstModeCallback = new MultiModeCallback(6);
    public final RingSleepListener syncListener = new RingSleepListener(this);
    public final RingEventListener findPhoneListener = new RingEventListener(this);
    public final MultiModeCallback secondModeCallback = new MultiModeCallback(7);
    public final CrpRingStateListener eventHandler = new CrpRingStateListener();
    public final CrpRingStateListener themeManager = new CrpRingStateListener();
    public final CrpRingDataListener deviceListener = new CrpRingDataListener();
    public final MultiModeCallback thirdModeCallback = new MultiModeCallback(8);
    public final CrpRingStateListener secondEventHandler = new CrpRingStateListener();
    public final CRPConnectionListener stateListener = new CRPConnectionListener(this);
    public final CrpRingDataListener dataListener = new CrpRingDataListener();
    public final CrpRingStateListener secondThemeManager = new CrpRingStateListener();
    public final RingEventListener eventListener = new RingEventListener(this);

    /** The listeners above under the names of the connection's setters, set on each connect. */
    public final RingEventListener stepsChangeListener = cameraListener;
    public final RingEventListener heartRateChangeListener = findPhoneListener;
    public final RingEventListener trainingListener = eventListener;
    public final RingSleepListener sleepChangeListener = syncListener;
    public final CrpRingDataListener bloodOxygenChangeListener = deviceListener;
    public final CrpRingDataListener stressChangeListener = dataListener;
    public final MultiModeCallback actionDetailsListener = firstModeCallback;
    public final MultiModeCallback bloodPressureListener = secondModeCallback;
    public final MultiModeCallback wearStateChangeListener = thirdModeCallback;
    public final CRPConnectionListener remoteControlDetailsListener = stateListener;
    public final CrpRingStateListener batteryListener = eventHandler;
    public final CrpRingStateListener hrvChangeListener = themeManager;
    public final CrpRingStateListener goalsListener = secondEventHandler;
    public final CrpRingStateListener activityReminderListener = secondThemeManager;

    /** The ring manager shared by the sport screens. */
    public static final Lazy<CRPRingManager> instance =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, CRPRingManager::new);

    /**
     * Returns the single lazily created manager; the SYNCHRONIZED mode makes its first creation
     * happen once even under concurrent calls.
     */
    public static CRPRingManager getInstance() {
        return instance.getValue();
    }

    /**
     * Starts a sport of the app's type on the ring: the ring's activity code is picked, the base
     * values are cleared so the next step report becomes the baseline, and the ring starts its
     * training.
     */
    public final void startSport(int sportType) {
        // The code must be chosen first because startTraining below sends activityCode.
        setActivityCode(sportType);
        // Zeroed base values mark the baseline as not yet taken, and the sport values restart from
        // zero.
        baseSteps = 0;
        baseCalories = 0;
        baseDistance = 0;
        sportSteps = 0;
        sportCalories = 0;
        sportDistance = 0;
        recording = true;
        // Without a connection the counters are still reset and recording is still set, but no
        // training starts on the ring.
        CRPBleConnection connection = this.bleConnection;
        if (connection != null) {
            connection.startTraining(activityCode, null);
        }
    }

    /**
     * Empty: this device type ignores the dial-activity setting, and callers get neither an effect
     * nor an error.
     */
    @Override
    public void editDialActivity(boolean z, boolean z2) {
    }

    @Override
    public void onBTOff() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onMetricUnitChange(boolean metric) {
    }

    @Override
    public void onTempChange(boolean temp) {
    }

    @Override
    public void phoneIDLE() {
    }

    @Override
    public void resetWatch() {
        // The reset is sent only over an existing connection; without one the call does nothing.
        CRPBleConnection cRPBleConnection = bleConnection;
        if (cRPBleConnection != null) {
            cRPBleConnection.reset();
        }
    }

    @Override
    public final void isOpenCamera(boolean isOpen) {
        CRPBleConnection cRPBleConnection = this.bleConnection;
        if (cRPBleConnection != null) {
            // A new callback is built on each call and carries the requested state and this
            // manager.
            cRPBleConnection.sendRemoteControlState(isOpen, new RemoteControlCallback(isOpen, this));
        }
    }

    // Maps the given type to the ring's activity code
    public final void setActivityCode(int actType) {
        // Chained comparison of app sport types: type 6 gives code 2 and type 22 gives 13. Any
        // type not listed, such as 3, falls through to code 1, the same code type 2 gets.
        if (actType == 1) {
            this.activityCode = 0;
        } else if (actType == 2) {
            this.activityCode = 1;
        } else if (actType == 7) {
            this.activityCode = 7;
        } else if (actType == 6) {
            this.activityCode = 2;
        } else if (actType == 22) {
            this.activityCode = 13;
        } else if (actType == 12) {
            this.activityCode = 3;
        } else if (actType == 10) {
            this.activityCode = 5;
        } else if (actType == 8) {
            this.activityCode = 4;
        } else if (actType == 11) {
            this.activityCode = 6;
        } else if (actType == 4) {
            this.activityCode = 8;
        } else if (actType == 17) {
            this.activityCode = 19;
        } else if (actType == 15) {
            this.activityCode = 12;
        } else {
            this.activityCode = 1;
        }
    }

    @Override
    public final void syncAgps() {
    }

    @Override
    public final void switchTimeType(boolean type) {
    }

    @Override
    public final void syncWorldClock(List list) {
        // Only checks the list for null; no clock data goes to the ring.
        NullChecks.checkNotNullParameter(list, "list");
    }

    @Override
    public boolean isCameraActivityTop() {
        // Delegates to the shared activity checker; no ring state is involved.
        return ActivityStateChecker.isCameraActivityTop();
    }

    /**
     * bind ble
     */
    @Override
    public void bindBle(BluetoothDeviceInfo bluetoothLeDevice) {
        // The chained getters throw if any link is null, and a null MAC fails the check below. An
        // empty name is passed because connDevice never reads it.
        String str = bluetoothLeDevice.getScanResult().getBleDevice().getMacAddress();
        NullChecks.checkNotNullExpressionValue(str, "bluetoothLeDevice.scanResult.bleDevice.macAddress");
        connDevice(str, "");
    }

    @Override
    public void connDevice(String address, String name) {
        // Only the address decides the connection; the name argument is never read.
        NullChecks.checkNotNullParameter(address, "address");
        // Fetching the client forces its lazy creation and null-checks it, but the device below is
        // built without it.
        Object value = lazyBleClient.getValue();
        NullChecks.checkNotNullExpressionValue(value, "<get-getCRPBleClient>(...)");
        // An unknown address leaves bleDevice null and skips the connect. In that case
        // bleConnection keeps whatever it held before.
        // The ring's SDK in the tree (com.dravelio) opens its device as a GattDevice, the device the
        // SDK client's getBleDevice hands out; an invalid address leaves bleDevice null.
        bleDevice = BluetoothAdapter.checkBluetoothAddress(address)
                ? new com.dravelio.connect.GattDevice(AppContextHolder.getContext(),
                        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                        (android.bluetooth.BluetoothManager) AppContextHolder.getContext().getSystemService(android.content.Context.BLUETOOTH_SERVICE))
                : null;
        if (bleDevice != null) {
            // Replaces any earlier connection reference; the previous connection is not closed
            // here.
            bleConnection = bleDevice.connect();
            String msg = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("停止搜索 connectDevice");
            Lazy logger2 = BleDeviceManager.logger;
            BleDeviceManager.getInstance().refresh();
            // The state listener is attached only after connect() returns, and only to a non-null
            // connection.
            if (bleConnection != null) {
                bleConnection.setConnectionStateListener(connectionStateListener);
            }
        }
    }

    @Override
    public void disConnectBle() {
        CRPBleConnection cRPBleConnection;
        // A saved classic-Bluetooth address is used only when the contact-support flag is also
        // set; an empty address skips this step.
        String dfuAddress = PrefsStore.getString("contact_call_bt_address", "");
        if (dfuAddress.length() > 0 && PrefsStore.getBoolean("device_support_contact", false)) {
            BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(dfuAddress);
            NullChecks.checkNotNullExpressionValue(remoteDevice, "getDefaultAdapter().getRemoteDevice(dfuAddress)");
            Lazy connectorLazy = BluetoothConnector.lazyHolder;
            BluetoothConnector connector = BluetoothConnector.getInstance();
            AppContextHolder.getAppContext();
            // That device is disconnected through the shared BluetoothConnector before the ring's
            // own link is torn down.
            connector.disconnect(remoteDevice);
        }
        // Teardown order is bond removed, then device disconnected, then connection closed, and
        // each step is skipped while its field is null. Both fields keep their references
        // afterwards, so isConnected then depends on bleDevice.isConnected().
        if (bleConnection != null && (cRPBleConnection = bleConnection) != null) {
            cRPBleConnection.removeBond();
        }
        if (bleDevice != null) {
            CRPBleDevice cRPBleDevice = bleDevice;
            if (cRPBleDevice != null) {
                cRPBleDevice.disconnect();
            }
        }
        if (bleConnection != null) {
            CRPBleConnection cRPBleConnection2 = bleConnection;
            if (cRPBleConnection2 != null) {
                cRPBleConnection2.close();
            }
        }
    }

    /**
     * query power
     */
    @Override
    public void queryPower() {
        // The battery query is sent only over an existing connection; this method returns nothing
        // itself.
        if (bleConnection != null) {
            CRPBleConnection cRPBleConnection = bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.queryBattery();
            }
        }
    }

    /**
     * for check the ble is connected
     */
    @Override
    public boolean isConnected() {
        // Both conditions must hold: a device that reports connected, and connectionState equal to
        // 2. A null device returns false at once.
        boolean z = false;
        if (bleDevice == null) {
            return false;
        }
        if (bleDevice != null) {
            if (bleDevice.isConnected() != false) {
                z = true;
            }
        }
        if (z && this.connectionState == 2) {
            return true;
        }
        return false;
    }

    @Override
    public void todayQuery(Date todayYYYYMMDD) {
        // The date is only null-checked; every query below targets current steps or fixed days,
        // from today back to three days ago, whatever date is passed.
        NullChecks.checkNotNullParameter(todayYYYYMMDD, "date");
        // Requests go out in this fixed order. Heart rate, blood oxygen and HRV each get one
        // history query plus timed queries for today through three days ago.
        if (bleConnection != null) {
            bleConnection.queryCurrentSteps();
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryStepsDetails(CRPHistoryDay.TODAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistorySleep(CRPHistoryDay.TODAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryHeartRate();
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHeartRate(CRPHistoryDay.TODAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHeartRate(CRPHistoryDay.YESTERDAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHeartRate(CRPHistoryDay.DAYS_AGO_2);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHeartRate(CRPHistoryDay.DAYS_AGO_3);
        }
        if (bleConnection != null) {
            bleConnection.queryTrainingState();
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTraining();
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryBloodOxygen();
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingBloodOxygen(CRPHistoryDay.TODAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingBloodOxygen(CRPHistoryDay.YESTERDAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingBloodOxygen(CRPHistoryDay.DAYS_AGO_2);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingBloodOxygen(CRPHistoryDay.DAYS_AGO_3);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryHrv();
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHrv(CRPHistoryDay.TODAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHrv(CRPHistoryDay.YESTERDAY);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHrv(CRPHistoryDay.DAYS_AGO_2);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryTimingHrv(CRPHistoryDay.DAYS_AGO_3);
        }
        if (bleConnection != null) {
            bleConnection.queryHistoryStress();
        }
        if (bleConnection != null) {
            bleConnection.queryTimingHeartRateState();
        }
        if (bleConnection != null) {
            bleConnection.queryTimingHrvState();
        }
        if (bleConnection != null) {
            bleConnection.queryActivityReminder();
        }
    }

    @Override
    public void findDevice() {
    }

    @Override
    public void saveDrinkRemidns(RemindModel reminds) {
        // Drink reminders are only null-checked; nothing is sent to the ring.
        NullChecks.checkNotNullParameter(reminds, "reminds");
    }

    @Override
    public void saveSedentaryRemidns(RemindModel reminds) {
        NullChecks.checkNotNullParameter(reminds, "reminds");
        // The values are narrowed to bytes below, so only the low 8 bits survive: an interval of
        // 200 would arrive as -56.
        int interval = reminds.getInterval();
        int startHour = reminds.getStartHour();
        int endHour = reminds.getEndHour();
        boolean open = reminds.isOpen();
        CRPBleConnection cRPBleConnection = bleConnection;
        if (cRPBleConnection != null) {
            cRPBleConnection.sendActivityReminder(new CRPActivityReminderInfo(open, (byte) interval, (byte) 0, (byte) startHour, (byte) endHour));
        }
    }

    @Override
    public void saveDisturbRemidns(RemindModel reminds) {
        // Do-not-disturb reminders are only null-checked; nothing is sent to the ring.
        NullChecks.checkNotNullParameter(reminds, "reminds");
    }

    @Override
    public void saveTempRemidns(RemindModel reminds) {
        NullChecks.checkNotNullParameter(reminds, "reminds");
        // Only the on/off state matters here; the reminder's interval and hours are not sent.
        if (reminds.isOpen()) {
            CRPBleConnection cRPBleConnection = bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.enableTimingTemp();
            }
        } else {
            CRPBleConnection cRPBleConnection2 = bleConnection;
            if (cRPBleConnection2 != null) {
                cRPBleConnection2.disableTimingTemp();
            }
        }
    }

    @Override
    public void saveMenstruation(MenstruationModel menstruation) {
    }

    @Override
    public void saveUserInfo(UserInfoModel model) {
        // getBirthday() is multiplied by 1000, so it is taken as seconds since the epoch and
        // turned into milliseconds.
        Date date = new Date(model.getBirthday() * 1000);
        Calendar instance = Calendar.getInstance();
        // A birth date after the current time takes the exception path at the end; a birth date
        // equal to now gives age 0.
        if (!instance.before(date)) {
            int i = instance.get(Calendar.YEAR);
            int i2 = instance.get(Calendar.MONTH);
            int i3 = instance.get(Calendar.DATE);
            instance.setTime(date);
            int i4 = instance.get(Calendar.YEAR);
            int i5 = instance.get(Calendar.MONTH);
            int i6 = instance.get(Calendar.DATE);
            // Age in full years: one less if this year's birthday is still ahead
            int i7 = i - i4;
            // Calendar.MONTH is zero-based for both dates, so the comparison still holds. A year
            // difference of 30 with the birthday one month ahead gives 29; with the birthday today
            // it gives 30.
            if (i2 < i5) {
                i7--;
            } else if (i2 == i5 && i3 < i6) {
                i7--;
            }
            model.getGender();
            // Weight, height and stride are truncated to int, so 70.9 becomes 70.
            int walkingStride = (int) model.getWalkingStride();
            CRPBleConnection cRPBleConnection = bleConnection;
            if (cRPBleConnection != null) {
                // Without a connection nothing is sent, but the age is still computed and the
                // birth date still validated.
                cRPBleConnection.sendUserInfo(new CRPUserInfo((int) model.getWeight(), (int) model.getHeight(), walkingStride, i7, 50));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!".toString());
    }

    @Override
    public void sendNotification(NotificationDate notificationDate) {
    }

    @Override
    public void chageLanguage() {
    }

    @Override
    public Object reConnDfuDevice(String address, Continuation continuation) {
        // Returns Unit at once, without suspending and without reconnecting anything.
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    @Override
    public Object updateFirmware(String firmwareFilePath, Continuation continuation) {
        // Reports completion immediately; the firmware file is never read.
        return Unit.INSTANCE;
    }

    @Override
    public void SendWeather2Device(String cityName, double latitude, double longitude, double curtemp, int currentWeather, List sixdays) {
    }

    @Override
    public void saveReminds(List list) {
    }

    @Override
    public final void saveHRRemidns(RemindModel remindModel) {
        NullChecks.checkNotNullParameter(remindModel, "reminds");
        // A closed reminder counts as interval 0, which takes the disable branch.
        int interval = remindModel.isOpen() ? remindModel.getInterval() : 0;
        if (interval > 0) {
            CRPBleConnection cRPBleConnection = bleConnection;
            if (cRPBleConnection != null) {
                // The ring receives the interval divided by five with integer division: 30 becomes
                // 6 and 7 becomes 1, and an open interval from 1 to 4 sends 0.
                cRPBleConnection.enableTimingHeartRate(interval / 5);
                return;
            }
            return;
        }
        CRPBleConnection cRPBleConnection2 = bleConnection;
        if (cRPBleConnection2 != null) {
            cRPBleConnection2.disableTimingHeartRate();
        }
    }

    @Override
    public void delReminds(RemindModel remindModel) {
    }

    @Override
    public void registerListener() {
        // Only logs; the connection listener is attached in connDevice rather than here.
        String msg = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("CPRRingManager", "registerListener");
    }

    @Override
    public void unregisterListener() {
        String msg = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("CPRRingManager", "unregisterListener");
    }
}
