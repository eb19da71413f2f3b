/*
 * Handles the two buttons of a dialog on the limited connect screen. Cancel closes the dialog and
 * finishes the activity. OK keeps it open, asks it to load bonded devices, then dismisses the
 * dialog.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LimitConnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final LimitConnectActivity activity;

    public LimitConnectDialogListener(LimitConnectActivity activity, CommonDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public final void onOkClick() {
        int requestCode = LimitConnectActivity.REQUEST_CODE;
        // Runs before dismiss, so the dialog is still showing when the load begins.
        activity.loadBondedDevices();
        dialog.dismiss();
    }
}
