/*
 * Handles two buttons on the introductory running-plan screen, chosen by the action index: 0
 * finishes the activity at once, and any other value asks first. The confirmation dialog gets the
 * reminder title, the leave_app_share_tip message and cancel and OK buttons. It is recoloured by
 * the activity, wired to a LeaveDialogListener and shown.
 */
package app.debug;

import android.view.View;

import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

public final class PlanExitClickListener implements View.OnClickListener {
    public final int action;
    public final IntroductoryRunningPlanActivity activity;

    public PlanExitClickListener(IntroductoryRunningPlanActivity introductoryRunningPlanActivity, int action) {
        this.action = action;
        this.activity = introductoryRunningPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        IntroductoryRunningPlanActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                CommonDialog negtive = activity.getDialog(activity, MapTrackUtils.getString2(StringResources.reminder), MapTrackUtils.getString2(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel));
                CommonDialog positive = negtive.setPositive(MapTrackUtils.getString2(StringResources.ok));
                activity.setDiologColor(positive);
                // The listener receives the dialog it is attached to, so it can dismiss that
                // dialog from either button.
                positive.setOnClickBottomListener_2(new LeaveDialogListener(positive, activity));
                positive.show();
                return;
        }
    }
}
