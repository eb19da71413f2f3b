/*
 * Handles the two buttons of a confirmation dialog on the manual detection screen: OK stores the
 * activity's lastHeartRate through HealthRecordDao.saveTodayHeartRate and then closes the dialog,
 * while Cancel closes it without storing anything.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.view.CommonDialog;

public final class ClearDataDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public ClearDataDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The heart rate is read when OK is clicked.
        HealthRecordDao.saveTodayHeartRate(this.activity.lastHeartRate);
        // Dismissal follows the save; if the save call throws, this line is not reached and the
        // dialog stays open.
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
