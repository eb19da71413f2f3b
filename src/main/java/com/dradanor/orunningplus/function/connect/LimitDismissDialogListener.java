/*
 * Dialog listener for the limited connect screen whose two buttons both just dismiss the dialog,
 * leaving the activity running.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LimitDismissDialogListener implements CommonDialog.OnClickBottomListener {
    /**
     * The dialog both buttons close.
     */
    public final CommonDialog dialog;


    public LimitDismissDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        dialog.dismiss();
    }
}
