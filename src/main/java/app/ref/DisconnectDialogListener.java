/*
 * Handles the two buttons of a confirmation dialog shown from the watch settings screen. Cancel
 * only closes the dialog. OK disconnects the manager returned by
 * MainEventHandler.getWorldClockManager() and sends the app back to its main screen. The dialog
 * and the activity are supplied at construction and are the only state this listener keeps.
 */
package app.ref;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import kotlin.Lazy;

import app.shared.ServiceRegistry;

public final class DisconnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final WatchSettingsActivity activity;

    public DisconnectDialogListener(CommonDialog dialog, WatchSettingsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        String tag = LogConfig.TAG;
        MainEventHandler.logDebugObject("手动 断开连接  ");
        Lazy lock = BleDeviceManager.managerLock;
        MainEventHandler.getWorldClockManager().disconnect();
        m_2.L().a();
        this.activity.startToNewTask(MainActivity.class);
        PrefsStore.putValue(0, "oplayer_device_dial_version");
        this.dialog.dismiss();
    }
}
