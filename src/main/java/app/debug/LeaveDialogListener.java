/*
 * Responds to the two buttons of the leave-and-share dialog built by the plan exit listener.
 * Cancel only closes the dialog. OK passes the plan activity, in both argument slots, to
 * shareScreenshot on the MapTrackUtils instance held in AppDeviceHolder, and then closes the
 * dialog.
 */
package app.debug;

import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class LeaveDialogListener implements CommonDialog.OnClickBottomListener {
    public final IntroductoryRunningPlanActivity activity;
    /**
     * The same dialog this listener is attached to, so either button can close it.
     */
    public final CommonDialog dialog;

    public LeaveDialogListener(CommonDialog commonDialog, IntroductoryRunningPlanActivity introductoryRunningPlanActivity) {
        this.dialog = commonDialog;
        this.activity = introductoryRunningPlanActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        MapTrackUtils mapTrackUtils = AppDeviceHolder.instance;
        IntroductoryRunningPlanActivity activity = this.activity;
        mapTrackUtils.shareScreenshot(activity, activity);
        // Dismissed only after shareScreenshot returns.
        this.dialog.dismiss();
    }
}
