/*
 * Handles taps on the health settings rows, with each listener instance bound to one row by its
 * index. Three rows open screens directly through startTo: BreastDetectionActivity,
 * PhysiologyGoalsSettingActivity and GoalActivity. Every other row opens ReminderSetActivity with
 * a "RemindType" extra chosen by that row, and only while the world clock manager's isConnected2
 * is true; otherwise it shows the device_state_not_conn message. Indices 0 to 9 map one to one to
 * handlers, and any other index runs the last handler.
 */
package app.ref;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.resources.StringResources;

// Click listener for health settings items
public final class HealthSettingsClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance; it selects which handler onClick runs.
     */
    public final int index;
    public final HealthSettingsActivity activity;

    public HealthSettingsClickListener(HealthSettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any index outside 0 to 9 takes the default branch, which opens the reminder screen with
        // type 15.
        switch (index) {
            case 0:
                invoke$lambda$0(activity, view);
                break;
            case 1:
                invoke$lambda$1(activity, view);
                break;
            case 2:
                invoke$lambda$2(activity, view);
                break;
            case 3:
                invoke$lambda$3(activity, view);
                break;
            case 4:
                invoke$lambda$4(activity, view);
                break;
            case 5:
                invoke$lambda$5(activity, view);
                break;
            case 6:
                invoke$lambda$6(activity, view);
                break;
            case 7:
                invoke$lambda$7(activity, view);
                break;
            case 8:
                invoke$lambda$8(activity, view);
                break;
            case 9:
                invoke$lambda$9(activity, view);
                break;
            default:
                invoke$lambda$10(activity, view);
                break;
        }
    }

    private static final void invoke$lambda$0(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        // The connection is checked on every tap, so the state at tap time decides the outcome.
        // The early return keeps the toast from also appearing after a successful launch.
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // ReminderSetActivity receives its reminder type through "RemindType"; row 0 sends 8.
            intent.putExtra("RemindType", 8);
            healthSettingsActivity.startActivity(intent);
            return;
        }
        // This handler passes the string resource id straight to showToast. The other reminder
        // handlers first resolve the text through the application context.
        healthSettingsActivity.showToast(StringResources.device_state_not_conn);
    }

    private static final void invoke$lambda$1(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        // Opens without any connection check, unlike the reminder rows.
        healthSettingsActivity.startTo(BreastDetectionActivity.class);
    }

    private static final void invoke$lambda$2(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        healthSettingsActivity.startTo(PhysiologyGoalsSettingActivity.class);
    }

    private static final void invoke$lambda$3(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        healthSettingsActivity.startTo(GoalActivity.class);
    }

    private static final void invoke$lambda$4(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // Row 4 sends reminder type 1.
            intent.putExtra("RemindType", 1);
            healthSettingsActivity.startActivity(intent);
            return;
        }
        // The message text is resolved through AppContextHolder's context rather than the activity
        // before it is shown.
        String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
        healthSettingsActivity.showToast(string);
    }

    private static final void invoke$lambda$5(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // Row 5 sends reminder type 6.
            intent.putExtra("RemindType", 6);
            healthSettingsActivity.startActivity(intent);
            return;
        }
        String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
        healthSettingsActivity.showToast(string);
    }

    private static final void invoke$lambda$6(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // Row 6 sends reminder type 11.
            intent.putExtra("RemindType", 11);
            healthSettingsActivity.startActivity(intent);
            return;
        }
        String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
        healthSettingsActivity.showToast(string);
    }

    private static final void invoke$lambda$7(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // Row 7 sends reminder type 12.
            intent.putExtra("RemindType", 12);
            healthSettingsActivity.startActivity(intent);
            return;
        }
        String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
        healthSettingsActivity.showToast(string);
    }

    private static final void invoke$lambda$8(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // Row 8 sends reminder type 13.
            intent.putExtra("RemindType", 13);
            healthSettingsActivity.startActivity(intent);
            return;
        }
        String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
        healthSettingsActivity.showToast(string);
    }

    private static final void invoke$lambda$9(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            intent.putExtra("RemindType", 11);
            healthSettingsActivity.startActivity(intent);
        } else {
            String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
            healthSettingsActivity.showToast(string);
        }
    }

    private static final void invoke$lambda$10(HealthSettingsActivity healthSettingsActivity, View view) {
        int defaultValue = HealthSettingsActivity.DEFAULT_VALUE;
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            Intent intent = new Intent(healthSettingsActivity, ReminderSetActivity.class);
            // The default row sends reminder type 15.
            intent.putExtra("RemindType", 15);
            healthSettingsActivity.startActivity(intent);
        } else {
            String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
            healthSettingsActivity.showToast(string);
        }
    }
}
