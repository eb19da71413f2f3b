package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * OK saves the current emotion and breathing rate (as ClearCountDialogListener saves the HRV), then
 * resets both to 0.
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
        // The save must run before the reset, because it stores the current values.
        RemindRepository.INSTANCE.saveEmoBreath(activity.emotionValue, activity.emotionBreath);
        activity.emotionValue = 0;
        activity.emotionBreath = 0;
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
