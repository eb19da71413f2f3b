/*
 * Handles connection-state changes, remote-control events and firmware-version replies for one CRP
 * ring, on behalf of a shared CRPRingManager. On a successful connect it does the following in
 * order: records the state and syncs time, writes fixed capability flags to preferences, and
 * updates the stored device through RealmManager.db. It then registers the manager's data
 * listeners on the connection, sends the OTA, power, firmware, training and today queries, and
 * stops scanning. The firmware query passes a new instance bound to the same manager, so the reply
 * arrives in onVersion, which splits the version on dashes and stores the parts. All shared state
 * (connectionState, bleConnection, listeners) lives on the manager.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.conn.callback.CRPFirmwareVersionCallback;
import com.dravelio.ble.conn.listener.CRPBleConnectionStateListener;
import com.dravelio.ble.conn.listener.CRPRemoteControlDetailsListener;
import com.dravelio.ble.conn.type.CRPRemoteControlType;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import app.util6.ActivityStateChecker;
import storage.RealmDatabase;
import db.RealmManager;
import tasks.SyncTask;
import kotlin.Lazy;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CRPConnectionListener implements CRPBleConnectionStateListener, CRPRemoteControlDetailsListener, CRPFirmwareVersionCallback {
    /**
     * Every callback reads and writes state through this manager. Instances built for the same
     * manager therefore act on the same connectionState and bleConnection.
     */
    public final CRPRingManager manager;

    public CRPConnectionListener(CRPRingManager ringManager) {
        this.manager = ringManager;
    }

    @Override
    public final void onConnectionStateChange(int i) {
        CRPRingManager ringManager = this.manager;
        // Kotlin's checkNotNullParameter throws a NullPointerException when the manager is null,
        // so the callback stops before touching any state.
        Intrinsics.checkNotNullParameter(ringManager, "this$0");
        // Incoming codes map to stored values that differ from them. 0 stores connectionState 3
        // and tears down, 1 stores 1, 2 stores 2 and runs the connect setup, and any other code
        // only logs and leaves connectionState unchanged.
        if (i == 0) {
            ringManager.connectionState = 3;
            String LINE_SEPARATOR8 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.printErrorLog("setConnectionStateListener: 断开连接");
            // The delayed SyncTask is posted before the null check below, so it runs one second
            // later even when there is no connection to close.
            new Handler(Looper.getMainLooper()).postDelayed(new SyncTask(11), 1000L);
            CRPBleConnection cRPBleConnection2 = ringManager.bleConnection;
            if (cRPBleConnection2 == null) {
                return;
            }
            // close is reached only when a connection object exists; when bleConnection is already
            // null the branch returns without it.
            cRPBleConnection2.close();
            return;
        } else if (i != 1) {
            if (i == 2) {
                String LINE_SEPARATOR9 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.printErrorLog("setConnectionStateListener: 连接成功");
                ringManager.connectionState = 2;
                Lazy logger2 = BleDeviceManager.logger;
                BleDeviceManager.getInstance().setConnectState("CONNECTION_SUCCESS");
                CRPBleConnection cRPBleConnection3 = ringManager.bleConnection;
                if (cRPBleConnection3 != null) {
                    // Time is synced before any listener is registered or any query is sent.
                    cRPBleConnection3.syncTime();
                }
                android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
                // These flags are written on every successful connect with fixed values, not with
                // values read from the device, so they overwrite whatever a previously connected
                // device left.
                PrefsStore.putValue(Boolean.TRUE, "device_ring");
                PrefsStore.putValue(1, "is_support_health_data_type");
                PrefsStore.putValue(Boolean.TRUE, "support_fit_bp");
                PrefsStore.putValue(Boolean.TRUE, "device_support_hr");
                // The long is a fixed constant stored under this key as is.
                PrefsStore.putValue(15317L, "oplayer_device_function_long");
                BleDeviceManager.getInstance().getClass();
                DeviceInfoModel b = BleDeviceManager.getInstance().getDeviceInfo();
                RealmDatabase realmDatabase = RealmManager.db;
                // If RealmManager.db was never set, this throws
                // UninitializedPropertyAccessException. The rest of the connect setup (listeners,
                // queries, stopScan) then never runs.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                DeviceManageEnableBlock enableBlock = new DeviceManageEnableBlock(b);
                ((io.realm.kotlin.internal.d2_2) realmDatabase).p(enableBlock);
                // Each registration rereads bleConnection and checks it for null. If the field
                // becomes null partway through, the remaining setters are skipped one by one
                // instead of throwing.
                CRPBleConnection cRPBleConnection4 = ringManager.bleConnection;
                if (cRPBleConnection4 != null) {
                    cRPBleConnection4.setBatteryListener(ringManager.batteryListener);
                }
                CRPBleConnection cRPBleConnection5 = ringManager.bleConnection;
                if (cRPBleConnection5 != null) {
                    cRPBleConnection5.setStepsChangeListener(ringManager.stepsChangeListener);
                }
                CRPBleConnection cRPBleConnection6 = ringManager.bleConnection;
                if (cRPBleConnection6 != null) {
                    cRPBleConnection6.setActionDetailsListener(ringManager.actionDetailsListener);
                }
                CRPBleConnection cRPBleConnection7 = ringManager.bleConnection;
                if (cRPBleConnection7 != null) {
                    cRPBleConnection7.setSleepChangeListener(ringManager.sleepChangeListener);
                }
                CRPBleConnection cRPBleConnection8 = ringManager.bleConnection;
                if (cRPBleConnection8 != null) {
                    cRPBleConnection8.setHeartRateChangeListener(ringManager.heartRateChangeListener);
                }
                CRPBleConnection cRPBleConnection9 = ringManager.bleConnection;
                if (cRPBleConnection9 != null) {
                    cRPBleConnection9.setTrainingListener(ringManager.trainingListener);
                }
                CRPBleConnection cRPBleConnection10 = ringManager.bleConnection;
                if (cRPBleConnection10 != null) {
                    cRPBleConnection10.setBloodOxygenChangeListener(ringManager.bloodOxygenChangeListener);
                }
                CRPBleConnection cRPBleConnection11 = ringManager.bleConnection;
                if (cRPBleConnection11 != null) {
                    cRPBleConnection11.setHrvChangeListener(ringManager.hrvChangeListener);
                }
                CRPBleConnection cRPBleConnection12 = ringManager.bleConnection;
                if (cRPBleConnection12 != null) {
                    cRPBleConnection12.setGoalsListener(ringManager.goalsListener);
                }
                CRPBleConnection cRPBleConnection13 = ringManager.bleConnection;
                if (cRPBleConnection13 != null) {
                    cRPBleConnection13.setStressChangeListener(ringManager.stressChangeListener);
                }
                CRPBleConnection cRPBleConnection14 = ringManager.bleConnection;
                if (cRPBleConnection14 != null) {
                    cRPBleConnection14.setWearStateChangeListener(ringManager.wearStateChangeListener);
                }
                CRPBleConnection cRPBleConnection15 = ringManager.bleConnection;
                if (cRPBleConnection15 != null) {
                    cRPBleConnection15.setActivityReminderListener(ringManager.activityReminderListener);
                }
                CRPBleConnection cRPBleConnection16 = ringManager.bleConnection;
                if (cRPBleConnection16 != null) {
                    cRPBleConnection16.setRemoteControlDetailsListener(ringManager.remoteControlDetailsListener);
                }
                CRPBleConnection cRPBleConnection17 = ringManager.bleConnection;
                if (cRPBleConnection17 != null) {
                    cRPBleConnection17.setBloodPressureListener(ringManager.bloodPressureListener);
                }
                CRPBleConnection cRPBleConnection18 = ringManager.bleConnection;
                if (cRPBleConnection18 != null) {
                    cRPBleConnection18.queryOtaState(new androidx.constraintlayout.core.state.MultiModeCallback(9));
                }
                ringManager.queryPower();
                CRPBleConnection cRPBleConnection19 = ringManager.bleConnection;
                if (cRPBleConnection19 != null) {
                    // The firmware reply goes to a fresh listener on the same manager, so
                    // onVersion below handles it.
                    cRPBleConnection19.queryFirmwareVersion(new CRPConnectionListener(ringManager));
                }
                CRPBleConnection cRPBleConnection20 = ringManager.bleConnection;
                if (cRPBleConnection20 != null) {
                    cRPBleConnection20.querySupportTraining();
                }
                // Today's data is requested for the current date, only after the listeners above
                // are in place to receive it.
                ringManager.todayQuery(new Date());
                MainEventHandler.printLog("停止搜索 STATE_CONNECTED");
                // Scanning stops only at the end of the connect setup.
                BleDeviceManager.getInstance().stopScan();
                return;
            } else {
                String LINE_SEPARATOR10 = LogConfig.LINE_SEPARATOR;
                // Unknown codes are only logged together with their value.
                androidx.viewpager.widget.a_2.o("未知连接状态 ", i);
                return;
            }
        } else {
            // An in-progress connection stores 1 and passes the "CONNECTIONNTING" marker to
            // BleDeviceManager as is.
            ringManager.connectionState = 1;
            Lazy logger22 = BleDeviceManager.logger;
            BleDeviceManager.getInstance().setConnectState("CONNECTIONNTING");
            return;
        }
    }

    @Override
    public final void onRemoteControlDetails(int i, boolean z, CRPRemoteControlType cRPRemoteControlType) {
        CRPRingManager ringManager = this.manager;
        Intrinsics.checkNotNullParameter(ringManager, "this$0");
        String LINE_SEPARATOR5 = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog("CPRRingManager onRemoteControlDetails " + i + " " + z + " " + cRPRemoteControlType);
        // The camera opens only when the flag is true and the type is CAMERA. Every other
        // combination is just logged.
        if (z && cRPRemoteControlType == CRPRemoteControlType.CAMERA) {
            ActivityStateChecker.openCamera(ringManager);
        }
    }

    @Override
    public final void onVersion(String str) {
        Intrinsics.checkNotNullParameter(this.manager, "this$0");
        String LINE_SEPARATOR5 = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog("CPRRingManager syncFirmData  " + str + " ");
        // A null version string throws here, before it is split.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // The split is on "-", case-sensitive and without a limit. For example, "A-1.2-B" gives
        // ["A", "1.2", "B"], and a version with no dash gives a one-element list.
        List parts = kotlin.text.StringsKt.split(str, new String[]{"-"}, false, 0);
        Lazy logger2 = AppRealmHolder.logger;
        DeviceInfoModel b = MainEventHandler.appRealmHolder().queryDevice();
        RealmDatabase realmDatabase = RealmManager.db;
        // The same uninitialized-db throw as on connect applies; without it the stored device and
        // version parts are handed to p inside FirmwareVersionUpdate.
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        FirmwareVersionUpdate versionUpdate = new FirmwareVersionUpdate(b, parts);
        ((io.realm.kotlin.internal.d2_2) realmDatabase).p(versionUpdate);
    }
}
