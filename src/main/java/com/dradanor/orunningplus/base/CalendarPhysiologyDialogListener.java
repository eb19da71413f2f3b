/*
 * Handles the activity's common dialog buttons: OK navigates to the calendar physiology screen
 * through the activity's startTo helper and then dismisses the dialog, while cancel only dismisses
 * it.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class CalendarPhysiologyDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public CalendarPhysiologyDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    @Override
    public final void onOkClick() {
        this.activity.startTo(CalenderPhysiologyActivity.class);
        // The dialog is read from the activity after navigation starts; a null field skips the
        // dismiss.
        CommonDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
