/*
 * Handles the two buttons of a connect-screen dialog. Cancel closes the dialog and finishes the
 * activity. OK keeps the activity open, asks it to load the bonded devices, then closes the
 * dialog.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ConnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ConnectActivity activity;


    public ConnectDialogListener(ConnectActivity activity, CommonDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    // 点击了取消

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
        activity.finish();
    }

    // 确认
    @Override
    public final void onOkClick() {
        int requestCode = ConnectActivity.REQUEST_CODE;
        // loadBondedDevices is called before dismiss, so the dialog is still showing when the load
        // starts.
        activity.loadBondedDevices();
        dialog.dismiss();
    }
}
