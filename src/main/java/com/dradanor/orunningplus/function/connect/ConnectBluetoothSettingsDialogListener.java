/*
 * Handles the two buttons of a Bluetooth prompt on the connect screen. Both buttons set the
 * activity's autoScan flag, close the dialog and finish the activity; OK also opens the system
 * Bluetooth settings first.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ConnectBluetoothSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final ConnectActivity activity;
    public final CommonDialog dialog;

    public ConnectBluetoothSettingsDialogListener(ConnectActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // 点击了取消
    @Override
    public final void onCancelClick() {
        activity.autoScan = true;
        // Cancel closes the dialog with cancel() while OK uses dismiss(), so any difference
        // CommonDialog makes between the two applies only on this path.
        dialog.cancel();
        activity.finish();
    }

    // 点击了确定
    @Override
    public final void onOkClick() {
        // The settings screen is started before finish(), so it opens even though this activity
        // closes right after.
        Intent bluetoothSettingsIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        activity.startActivity(bluetoothSettingsIntent);
        activity.autoScan = true;
        dialog.dismiss();
        activity.finish();
    }
}
