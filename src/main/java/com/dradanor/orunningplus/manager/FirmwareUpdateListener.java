/*
 * Turns Nordic DFU progress callbacks into debug or error logs and EventBus messages for the rest
 * of the app. Each callback switches on mode, and most branches run the same steps. onDfuCompleted
 * is where the modes split: it casts owner to the manager type that matches the mode, hands an
 * action built from the stored device info to the Realm database, and unregisters a listener field
 * held by that manager. It then posts FIRMWARE_UPDATE_END with TRUE. onError posts the same key
 * with FALSE, and onProgressChanged posts each percentage.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import db.RealmManager;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import kotlin.Lazy;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import storage.RealmDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateListener extends DfuProgressListenerAdapter {
    /**
     * Picks the branch in each callback. In onDfuCompleted, 0 takes the first case and every other
     * value takes the second, so owner must then be a FundoBluetoothManager. In onDeviceConnecting
     * only 1 is singled out, so 0 and every value other than 1 just call the adapter there.
     */
    public final int mode;
    // A WatchBluetoothManager in mode 0, otherwise a FundoBluetoothManager
    public final WatchDeviceService owner;

    /**
     * Neither argument is checked here. A mode that does not match owner's runtime type only
     * fails, with a ClassCastException, once onDfuCompleted runs.
     */
    public FirmwareUpdateListener(WatchDeviceService watchDeviceService, int i) {
        this.mode = i;
        this.owner = watchDeviceService;
    }

    @Override
    public final void onDeviceConnected(String str) {
        // Both branches are the same: check the address, then write a debug line. The address
        // itself does not appear in the message.
        switch (this.mode) {
            case 0:
                // Throws at once on a null address, before anything is logged.
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级  ");
                return;
        }
    }

    @Override
    public final void onDeviceConnecting(String str) {
        // Only mode 1 checks and logs the address. Every other mode, 0 included, defers straight
        // to the adapter, so a null address is not rejected here for them.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDeviceConnecting(str);
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 onDeviceConnecting  ".concat(str));
                return;
            default:
                super.onDeviceConnecting(str);
                return;
        }
    }

    @Override
    public final void onDeviceDisconnected(String str) {
        // Same steps in both branches. Only the fixed message is logged, with no address.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备已断开");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备已断开");
                return;
        }
    }

    @Override
    public final void onDeviceDisconnecting(String str) {
        // Same steps in both branches: null check, then a fixed debug message.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备断开中");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备断开中");
                return;
        }
    }

    @Override
    public final void onDfuAborted(String str) {
        // An aborted update only logs. No FIRMWARE_UPDATE_END event is posted, nothing is
        // unregistered and the database is untouched.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级退出");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级退出");
                return;
        }
    }

    @Override
    public final void onDfuCompleted(String str) {
        // The success path. The order is adapter call, then database action, then unregister, then
        // the end event. If any step throws, the later steps do not run.
        int i = this.mode;
        WatchDeviceService watchDeviceService = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDfuCompleted(str);
                // This cast holds only when owner really is a WatchBluetoothManager. The
                // getClass() call that follows throws NullPointerException if owner is null,
                // before any database work starts.
                WatchBluetoothManager deviceConnector = (WatchBluetoothManager) watchDeviceService;
                deviceConnector.getClass();
                DeviceInfoModel deviceInfoModel = MainEventHandler.getRealmHelper().getDeviceInfo();
                RealmDatabase realm = RealmManager.db;
                // If RealmManager.db was never set, the next call throws
                // UninitializedPropertyAccessException. No listener is then unregistered and no
                // end event is posted.
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    // Never reached, because the call above always throws.
                    throw null;
                }
                // The action is built from the device info read just above and handed to the
                // database first. Subscribers to FIRMWARE_UPDATE_END therefore hear of completion
                // only after this call has returned.
                ClearDeviceFlag clearDeviceFlag = new ClearDeviceFlag(deviceInfoModel);
                ((io.realm.kotlin.internal.d2_2) realm).p(clearDeviceFlag);
                // Unregisters the manager's dfuProgressListener field, using the application
                // context as the key. Whether that field is this same instance depends on how the
                // manager registered it.
                DfuServiceListenerHelper.unregisterProgressListener(AppContextHolder.getAppContext(), deviceConnector.dfuProgressListener);
                // TRUE marks success. onError posts the same key with FALSE.
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDfuCompleted(str);
                String str2 = LogConfig.LINE_SEPARATOR;
                // Only this branch logs completion.
                MainEventHandler.logDebugObject("nordic 升级监听  onDfuCompleted");
                FundoBluetoothManager fundoBluetoothManager = (FundoBluetoothManager) watchDeviceService;
                Lazy lazyConfig = FundoBluetoothManager.lazyConfigC;
                fundoBluetoothManager.getClass();
                DeviceInfoModel deviceInfo = MainEventHandler.getRealmHelper().getDeviceInfo();
                RealmDatabase database = RealmManager.db;
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                DeviceInfoClearFlag deviceInfoDisableAction = new DeviceInfoClearFlag(deviceInfo);
                ((io.realm.kotlin.internal.d2_2) database).p(deviceInfoDisableAction);
                // This branch unregisters the manager's dialSyncHelper field, not a
                // dfuProgressListener field.
                DfuServiceListenerHelper.unregisterProgressListener(AppContextHolder.getAppContext(), fundoBluetoothManager.dialSyncHelper);
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                // Runs last, so the path stored under zd_device_dfu_file_path is overwritten with
                // an empty string only if every earlier step succeeded.
                PrefsStore.save("", "zd_device_dfu_file_path");
                return;
        }
    }

    @Override
    public final void onDfuProcessStarted(String str) {
        // Same steps in both branches: null check, then a fixed debug message.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级");
                return;
        }
    }

    @Override
    public final void onDfuProcessStarting(String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级中  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级中  ");
                return;
        }
    }

    @Override
    public final void onEnablingDfuMode(String str) {
        // Unlike most stage callbacks, this one appends the device address to its message.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("dfu模式  s ".concat(str));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("dfu模式  s ".concat(str));
                return;
        }
    }

    @Override
    public final void onError(String str, int i, int i2, String str2) {
        // Both branches log at error level and post a failure event. Neither touches the database
        // nor unregisters any listener.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onError(str, i, i2, str2);
                String str3 = LogConfig.LINE_SEPARATOR;
                // The parts are joined in the order address, error code, error type, message. A
                // null message is written as "null" by string concatenation.
                MainEventHandler.logErrorObject("nordic 升级监听 固件升级失败 " + str + "  " + i + "   " + i2 + "  " + str2);
                // FALSE lets subscribers tell a failed finish from the TRUE posted in
                // onDfuCompleted.
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onError(str, i, i2, str2);
                String str4 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logErrorObject("nordic 升级监听 固件升级失败 " + str + "  " + i + "   " + i2 + "  " + str2);
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
                return;
        }
    }

    @Override
    public final void onFirmwareValidating(String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件校验中。。");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件校验中。。");
                return;
        }
    }

    @Override
    public final void onProgressChanged(String str, int i, float f, float f2, int i2, int i3) {
        // Of the six arguments, only the address and the percentage are used. Speed, average speed
        // and part counts are dropped.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onProgressChanged(str, i, f, f2, i2, i3);
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听  " + i);
                // One event per callback. For example, a percent of 42 posts
                // FIRMWARE_UPDATE_PROGRESS with Integer 42, after the same value is logged.
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(i)));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onProgressChanged(str, i, f, f2, i2, i3);
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听  " + i);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(i)));
                return;
        }
    }
}
