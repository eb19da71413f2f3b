/*
 * Shows the confirm dialog's two buttons: cancel only closes the dialog, while OK shares a
 * screenshot of the details screen and then closes it.
 */
package com.dradanor.orunningplus.function.details;

import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class DetailsDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final DetailsActivity activity;
    public final CommonDialog dialog;
    public DetailsDialogClickListener(CommonDialog dialog, DetailsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // The activity is passed as both arguments; the share call runs before dismiss, so the
        // dialog is still showing while the share starts.
        AppDeviceHolder.mapTrackUtils.shareScreenshot(activity, activity);
        dialog.dismiss();
    }
}
