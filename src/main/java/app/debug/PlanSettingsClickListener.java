/*
 * Routes the plan settings screen's buttons by action code. 0 opens the reminder settings screen,
 * 1 opens the change-days screen, and any other value closes the settings screen.
 */
package app.debug;

import android.view.View;

import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlanSettingsClickListener implements View.OnClickListener {

  public final int action;

  public final PlanSettingsActivity activity;

  public PlanSettingsClickListener(PlanSettingsActivity planSettingsActivity, int i) {
    this.action = i;
    this.activity = planSettingsActivity;
  }

  @Override
  public final void onClick(View view) {
    // The action code is final, so a given listener takes the same branch on every click.
    switch (this.action) {
      case 0:
        PlanSettingsActivity planSettingsActivity = this.activity;
        int i = PlanSettingsActivity.ACTIVITY_ID;
        // checkNotNullParameter throws if the stored activity is null, before any navigation
        // starts.
        Intrinsics.checkNotNullParameter(planSettingsActivity, "this$0");
        planSettingsActivity.startTo(PlanSettingRemindersActivity.class);
        return;
      case 1:
        PlanSettingsActivity planSettingsActivity2 = this.activity;
        int i2 = PlanSettingsActivity.ACTIVITY_ID;
        Intrinsics.checkNotNullParameter(planSettingsActivity2, "this$0");
        planSettingsActivity2.startTo(PlanSettingChangeDaysActivity.class);
        return;
      default:
        PlanSettingsActivity planSettingsActivity3 = this.activity;
        int i3 = PlanSettingsActivity.ACTIVITY_ID;
        // This is the only branch that closes the settings screen; the other two only start a new
        // screen on top of it.
        Intrinsics.checkNotNullParameter(planSettingsActivity3, "this$0");
        planSettingsActivity3.finish();
        return;
    }
  }
}
