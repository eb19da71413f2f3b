/*
 * Sends a tap on one entry of the watch settings list to that entry's screen or action, chosen by
 * the fixed index each listener is built with. Most entries navigate through the activity, either
 * with startActivityIfConnected or with startTo after an explicit check of
 * MainEventHandler.getWorldClockManager().isConnected(). A failed check shows a not-connected
 * toast. Two entries open confirmation dialogs wired to DisconnectDialogListener and
 * ResetDialogListener, and one passes the camera permission to a request whose result goes to
 * PermissionResultHandler. Any index outside 0 to 19 falls through to the firmware update flow.
 */
package app.ref;

import android.content.Intent;
import android.view.View;

import com.crrepa.ble.lordanix.dfu.a_2;
import kotlin.collections.CollectionsKt;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity;
import com.dradanor.orunningplus.function.regionMap.RegionMapActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.Objects;

import app.credential.FirmwareDownloader;
import app.resources.StringResources;

import kotlin.Lazy;

/**
 * Holds the host activity and the list index. Neither changes after construction, so each instance
 * serves exactly one entry.
 */
public final class WatchSettingsClickListener implements View.OnClickListener {
    public final WatchSettingsActivity activity;
    public final int position;

    public WatchSettingsClickListener(WatchSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    // Handles a click on the watch settings entry at the given position.
    @Override
    public final void onClick(View view) {
        int position = this.position;
        WatchSettingsActivity watchSettingsActivity = activity;
        // Indices 0, 10, 15 and 17 leave the connection handling to startActivityIfConnected.
        // Indices 2, 4 to 9, 11 and 12 open their screens with startTo and make no connection
        // check here.
        if (position == 0) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startActivityIfConnected(IceActivity.class);
        } else if (position == 1) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock = BleDeviceManager.managerLock;
            // For index 1 the screen depends on the device model, after a live connection is
            // confirmed. Only the exact model string compared here gets SportPushSeatActivity.
            // Anything else, including a null model, which Objects.equals treats as unequal, gets
            // SportPushActivity.
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                // The not-connected text is resolved through the application context's resources
                // before it is shown as a toast.
                String conn = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                watchSettingsActivity.showToast(conn);
            } else if (Objects.equals(watchSettingsActivity.getDeviceModel(), "DEVICE_OPLAYER")) {
                watchSettingsActivity.startTo(SportPushSeatActivity.class);
            } else {
                watchSettingsActivity.startTo(SportPushActivity.class);
            }
        } else if (position == 2) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(AGPSActivity.class);
        } else if (position == 3) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock2 = BleDeviceManager.managerLock;
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                watchSettingsActivity.showToast(StringResources.device_state_not_conn);
            } else {
                watchSettingsActivity.startTo(ContactActivity.class);
            }
        } else if (position == 4) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(PointerActivity.class);
        } else if (position == 5) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(BusinessCardActivity.class);
        } else if (position == 6) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(BluetoothCallActivity.class);
        } else if (position == 7) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(VibrationActivity.class);
        } else if (position == 8) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(DeviceDisplayActivity.class);
        } else if (position == 9) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(QuickReplyActivity.class);
        } else if (position == 10) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startActivityIfConnected(RegionMapActivity.class);
        } else if (position == 11) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(WatchOrientationActivity.class);
        } else if (position == 12) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startTo(DeviceInfomationActivity.class);
        } else if (position == 13) {
            // Index 13 always shows the disconnect dialog. Only its message changes, switching to
            // the not-connected text when no device is linked, so the user can still confirm
            // without a connection.
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            String message = watchSettingsActivity.getString(StringResources.disconnect_dialog_message);
            Lazy lock3 = BleDeviceManager.managerLock;
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                message = watchSettingsActivity.getString(StringResources.disconnect_unconnected_device_message);
            }
            String title = watchSettingsActivity.getString(StringResources.setting_disconnected);
            // getDialog builds the dialog from the activity, title and message. setDiologColor
            // styles it before the listener is attached and the dialog is shown.
            CommonDialog dialog = watchSettingsActivity.getDialog(watchSettingsActivity, title, message);
            watchSettingsActivity.setDiologColor(dialog);
            // Pressing OK in this dialog runs DisconnectDialogListener, which disconnects and
            // restarts the app at the main screen.
            dialog.setOnClickBottomListener_2(new DisconnectDialogListener(dialog, watchSettingsActivity));
            dialog.show();
        } else if (position == 14) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock4 = BleDeviceManager.managerLock;
            // Index 14 returns early when there is no connection. Otherwise it passes the camera
            // permission to FirmwareDownloader.request. For each emitted result, it hands the
            // granted flag and two empty lists to PermissionResultHandler in mode 0.
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                String conn2 = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                watchSettingsActivity.showToast(conn2);
                return;
            }
            new FirmwareDownloader(watchSettingsActivity).request(CollectionsKt.listOf(new String[]{"android.permission.CAMERA"})).subscribe(granted -> new PermissionResultHandler(watchSettingsActivity, 0).onResult(granted, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        } else if (position == 15) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startActivityIfConnected(RemindSettingsActivity.class);
        } else if (position == 16) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock5 = UserDeviceRepository.instanceLazy;
            // For index 16, when a_2.z returns true for the given device type string, the reminder
            // screen opens with RemindType 16 and the method returns, skipping
            // startActivityIfConnected. Otherwise GestureActivity opens through that
            // connection-checked path.
            if (a_2.z("DEVICE_CRP")) {
                Intent gestureIntent = new Intent(watchSettingsActivity, ReminderSetActivity.class);
                gestureIntent.putExtra("RemindType", 16);
                watchSettingsActivity.startActivity(gestureIntent);
                return;
            }
            watchSettingsActivity.startActivityIfConnected(GestureActivity.class);
        } else if (position == 17) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            watchSettingsActivity.startActivityIfConnected(WorldClockActivity.class);
        } else if (position == 18) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock6 = BleDeviceManager.managerLock;
            // Index 18 needs a connection and then opens the same reminder screen as index 16, but
            // with RemindType 3.
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                String conn3 = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                watchSettingsActivity.showToast(conn3);
                return;
            }
            Intent intent = new Intent(watchSettingsActivity, ReminderSetActivity.class);
            intent.putExtra("RemindType", 3);
            watchSettingsActivity.startActivity(intent);
        } else if (position == 19) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock7 = BleDeviceManager.managerLock;
            // Unlike index 13, index 19 checks the connection before offering a reset. Confirming
            // runs ResetDialogListener, which stores the reset flag and posts a DEVICE_RESET
            // message.
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                String conn4 = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                watchSettingsActivity.showToast(conn4);
                return;
            }
            String title2 = watchSettingsActivity.getString(StringResources.settings_reset);
            String message2 = watchSettingsActivity.getString(StringResources.reset_dialog_message);
            CommonDialog dialog2 = watchSettingsActivity.getDialog(watchSettingsActivity, title2, message2);
            watchSettingsActivity.setDiologColor(dialog2);
            dialog2.setOnClickBottomListener_2(new ResetDialogListener(dialog2));
            dialog2.show();
        } else {
            // Every other index, for example 20 or -1, lands here and opens the firmware update
            // after ordered checks. Each failed check shows its own toast.
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            Lazy lock8 = BleDeviceManager.managerLock;
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                String conn5 = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                watchSettingsActivity.showToast(conn5);
            } else if (!watchSettingsActivity.isBTEnabled()) {
                String tips = AppContextHolder.getContext().getResources().getString(StringResources.bluetooth_tip);
                watchSettingsActivity.showToast(tips);
            } else if (PrefsStore.getBoolean("kct_device_dfu_state", false)) {
                Intent firmwareActivity = new Intent(watchSettingsActivity, FirmwareUpdateActivity.class);
                firmwareActivity.putExtra("IsUnfinished", true);
                watchSettingsActivity.startActivity(firmwareActivity);
            } else {
                watchSettingsActivity.startTo(FirmwareUpdateActivity.class);
            }
        }
    }
}
