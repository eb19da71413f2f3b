/*
 * Bottom-button listener for a CommonDialog shown over the MeldeTix activity. Cancel just closes
 * the dialog, while OK asks the shared AppDeviceHolder MapTrackUtils to share a screenshot of the
 * activity and then closes the dialog.
 */
package meldeTix.support;

import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class MeldeTixDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final MeldeTixActivity activity;

    public MeldeTixDialogListener(CommonDialog commonDialog, MeldeTixActivity meldeTixActivity) {
        this.dialog = commonDialog;
        this.activity = meldeTixActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        MapTrackUtils mapTrackUtils = AppDeviceHolder.instance;
        MeldeTixActivity activity = this.activity;
        // The activity is passed in both argument positions of shareScreenshot, and the dialog is
        // dismissed only after this call returns.
        mapTrackUtils.shareScreenshot(activity, activity);
        this.dialog.dismiss();
    }
}
