/*
 * Dialog handler for notices that need only acknowledging: OK dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissOnlyDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DismissOnlyDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    /**
     * Cancel does nothing here, so a Cancel tap leaves the dialog open.
     */
    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
    }
}
