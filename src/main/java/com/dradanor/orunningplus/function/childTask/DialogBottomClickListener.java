/*
 * Closes the CommonDialog it was built with, whichever bottom button is pressed.
 * TaskSettingClickListener attaches one to its reminder dialog, so either button only leaves the
 * user on the settings screen.
 */
package com.dradanor.orunningplus.function.childTask;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DialogBottomClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
    }
}
