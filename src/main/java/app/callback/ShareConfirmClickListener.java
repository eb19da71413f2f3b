/*
 * Bottom-button handler for a confirm dialog on the plan share screen, holding the dialog, a
 * bitmap and the activity it was built with. Cancel just closes the dialog. OK hands the bitmap
 * and activity to the shared MapTrackUtils instance from AppDeviceHolder, then closes the dialog.
 */
package app.callback;

import android.graphics.Bitmap;

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class ShareConfirmClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Bitmap bitmap;
    public final PlanShareActivity activity;

    public ShareConfirmClickListener(CommonDialog commonDialog, Bitmap bitmap, PlanShareActivity planShareActivity) {
        this.dialog = commonDialog;
        this.bitmap = bitmap;
        this.activity = planShareActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        MapTrackUtils mapTrackUtils = AppDeviceHolder.mapTrackUtils;
        mapTrackUtils.shareBitmap(this.activity, this.bitmap);
        // Dismissed only after shareBitmap returns, so an exception there leaves the dialog open.
        this.dialog.dismiss();
    }
}
