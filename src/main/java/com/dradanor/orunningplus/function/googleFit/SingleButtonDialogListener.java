/*
 * Dialog listener for one-button dialogs, such as the install tip: OK dismisses the dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

public final class SingleButtonDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public SingleButtonDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
    }
}
