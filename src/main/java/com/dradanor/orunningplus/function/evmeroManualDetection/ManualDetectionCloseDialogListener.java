/*
 * Handles a confirmation dialog on the manual detection screen: OK starts the shared MapTrackUtils
 * instance held in AppDeviceHolder with the activity and then dismisses, while Cancel only
 * dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class ManualDetectionCloseDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public ManualDetectionCloseDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.activity = manualDetectionActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The utility is read from the static holder at click time, so the instance set there when
        // OK is pressed is the one started.
        MapTrackUtils utils = AppDeviceHolder.mapTrackUtils;
        ManualDetectionActivity activity = this.activity;
        // The same activity object is passed for both parameters of start.
        utils.start(activity, activity);
        this.dialog.dismiss();
    }
}
