/*
 * Bottom-button listener for the share confirmation dialog on the ECG report screen. Cancel only
 * closes the dialog. OK first calls the shared MapTrackUtils to leave the app and share, then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class EcgReportDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final EcgReportActivity activity;

    public EcgReportDialogListener(CommonDialog commonDialog, EcgReportActivity ecgReportActivity) {
            this.dialog = commonDialog;
            this.activity = ecgReportActivity;
    }

    @Override
    public final void onCancelClick() {
            this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
            MapTrackUtils mapTrackUtils = AppDeviceHolder.mapTrackUtils;
            EcgReportActivity activity = this.activity;
            // The activity is passed as both arguments; the dialog is dismissed only after this
            // call returns, so if the call throws, the dialog stays open.
            mapTrackUtils.leaveAppToShare(activity, activity);
            this.dialog.dismiss();
    }
}
