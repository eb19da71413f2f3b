/*
 * Receives firmware-update (DFU) progress callbacks, and most of them only log. onDfuModeAddress
 * marks an update as pending and copies the current device's type, platform, version and file path
 * into the kct_device_dfu_* preference keys. onDfuCompleted clears those same keys and posts
 * FIRMWARE_UPDATE_END with TRUE. onError posts FIRMWARE_UPDATE_END with FALSE and leaves the keys
 * as they are. Between onDfuModeAddress and onDfuCompleted, the preferences describe the update in
 * progress, and onProgressChanged forwards each progress value as FIRMWARE_UPDATE_PROGRESS.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.obvelio.fundo.dfu.DfuProgressListener;

import org.greenrobot.eventbus.EventBus;
import storage.RealmDatabase;
import app.event.MessageEvent;
import io.realm.kotlin.internal.d2_2;
import kotlin.jvm.internal.Intrinsics;
import db.RealmManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

public final class DfuProgressCallback implements DfuProgressListener {
    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDeviceConnected(String str) {
        MainEventHandler.logDebugObject(" DfuProgressListener: onDeviceConnected ".concat(str));
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDeviceConnecting(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDeviceConnecting  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDeviceDisconnected(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDeviceDisconnected  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDeviceDisconnecting(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDeviceDisconnecting  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDfuAborted(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDfuAborted  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDfuCompleted(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onProgressChanged 固件升级完成");
        // Every key that onDfuModeAddress writes is reset here, so false plus empty strings mean
        // no update is pending. The event's TRUE payload signals success to subscribers.
        PrefsStore.putValue(Boolean.FALSE, "kct_device_dfu_state");
        PrefsStore.putValue("", "kct_device_dfu_type");
        PrefsStore.putValue("", "kct_device_dfu_address");
        PrefsStore.putValue("", "kct_device_dfu_platform");
        PrefsStore.putValue("", "kct_device_dfu_version");
        PrefsStore.putValue("", "kct_device_dfu_file_path");
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDfuModeAddress(String deviceAddress, String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDfuModeAddress  deviceAddress = " + deviceAddress + " ,dfuModeAddress = " + str + " ");
        // Device details come from the repository's current device, not from deviceAddress. Only
        // the second argument, the DFU-mode address, is stored.
        DeviceInfoModel model = MainEventHandler.getDeviceRepository().getCurrentDevice();
        RealmDatabase db = RealmManager.db;
        // If the shared database was never set up, an UninitializedPropertyAccessException is
        // thrown here, before the block is submitted and before any preference is written.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((d2_2) db).p(new SetDfuAddressBlock(model, str));
        // Remember the pending update so it can be resumed after a reconnect.
        PrefsStore.putValue(Boolean.TRUE, "kct_device_dfu_state");
        // A null type, platform or version is stored as an empty string, the same value
        // onDfuCompleted writes when it clears the keys.
        String deviceType = model.getType();
        if (deviceType == null) {
            deviceType = "";
        }
        PrefsStore.putValue(deviceType, "kct_device_dfu_type");
        PrefsStore.putValue(str, "kct_device_dfu_address");
        String platform = model.getPlatformCode();
        if (platform == null) {
            platform = "";
        }
        PrefsStore.putValue(platform, "kct_device_dfu_platform");
        String version = model.getVersion();
        if (version == null) {
            version = "";
        }
        PrefsStore.putValue(version, "kct_device_dfu_version");
        String dfuFilePath = model.getDfuFilePath();
        // A null file path is not defaulted the way the fields above are: checkNotNullParameter
        // throws NullPointerException, and the keys written earlier stay written.
        Intrinsics.checkNotNullParameter(dfuFilePath, "str");
        PrefsStore.putValue(dfuFilePath, "kct_device_dfu_file_path");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDfuProcessStarted(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDfuProcessStarted  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onDfuProcessStarting(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onDfuProcessStarting  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onEnablingDfuMode(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onEnablingDfuMode  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onError(String str, int error, int errorType, String message) {
        StringBuilder sb = androidx.constraintlayout.core.a_2.v("DfuProgressListener: onError 固件升级失败 ", str, "  ", error, "   ");
        sb.append(errorType);
        sb.append("  ");
        sb.append(message);
        MainEventHandler.logError(sb.toString());
        // Failure ends the update with FALSE. Unlike onDfuCompleted, this does not clear the
        // stored kct_device_dfu_* keys.
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onFirmwareValidating(String str) {
        MainEventHandler.logDebugObject("DfuProgressListener: onFirmwareValidating  " + str + " ");
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onProgressChanged(String str, int progress, float speed, float averageSpeed, int currentPart, int totalParts) {
        MainEventHandler.logDebugObject("DfuProgressListener: onProgressChanged  " + progress);
        // Only the progress value is forwarded. Speed, average speed and part counts are dropped.
        EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(progress)));
    }

    @Override // com.obvelio.fundo.dfu.DfuProgressListener
    public final void onRebooting(String str, long delay) {
    }
}
