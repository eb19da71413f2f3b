package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * OK deletes the record matching the current high and low values, then resets both to 0.
 */
public final class ResetMeasurementDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public ResetMeasurementDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        ManualDetectionActivity activity = this.activity;
        // The delete must run before the reset, because it looks the record up by the current
        // values.
        HealthRecordDao.deleteRecord(activity.highValue, activity.lowValue);
        activity.highValue = 0;
        activity.lowValue = 0;
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
