package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.Date;

/**
 * Same behaviour as SaveMeasurementDialogListener: OK saves the emotion and breathing rate with
 * the bound address and the current time.
 */
public final class SaveMeasurementAltDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public SaveMeasurementAltDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        ManualDetectionActivity activity = this.activity;
        // The emotion and breathing rate of this measurement, stored under the bound watch's address.
        String result = androidx.viewpager.widget.a_2.f();
        // Values are read when OK is clicked; the dialog is dismissed after the save.
        HealthRecordDao.INSTANCE.saveEmoBreathHistory(activity.emotionValue, activity.emotionBreath, result, new Date());
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
