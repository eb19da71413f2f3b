/*
 * Handles the two buttons of a Bluetooth prompt on the limited connect screen. Both buttons set
 * autoScan, close the dialog and finish the activity; Cancel uses cancel(), while OK first opens
 * the system Bluetooth settings and then uses dismiss().
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LimitBluetoothSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final LimitConnectActivity activity;
    public final CommonDialog dialog;

    public LimitBluetoothSettingsDialogListener(LimitConnectActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // 点击了取消
    @Override
    public final void onCancelClick() {
        activity.autoScan = true;
        dialog.cancel();
        activity.finish();
    }

    // 点击了确定
    @Override
    public final void onOkClick() {
        // The settings screen is started before finish(), so it opens although this activity
        // closes right after.
        Intent bluetoothSettingsIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        activity.startActivity(bluetoothSettingsIntent);
        activity.autoScan = true;
        dialog.dismiss();
        activity.finish();
    }

}
