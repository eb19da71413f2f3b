/*
 * Handles two buttons on the initial running-plan screen, picked by the action index: 0 closes the
 * activity and any other value submits the weekday choice. On submit it hides the rows of
 * unselected days and packs the seven day flags set by the toggle listeners into a mask. If the
 * mask is above zero, it shows the loading layout, hides the next button, stores the mask under
 * "select_weeks_date" and starts a mode-1 delayed thread. With no day chosen it shows the
 * cant_null toast and leaves the screen as it was.
 */
package app.debug;

import android.view.View;

import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import app.resources.StringResources;

public final class InitRunningClickListener implements View.OnClickListener {
    public final int action;
    public final InitializeRunningActivity activity;

    public InitRunningClickListener(InitializeRunningActivity initializeRunningActivity, int action) {
        this.action = action;
        this.activity = initializeRunningActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int setBit;
        int action = this.action;
        InitializeRunningActivity activity = this.activity;
        // Action 0 is the close button; every other value runs the submit branch.
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                // Rows for unselected days are hidden only when at least one day is selected, so
                // every row stays available when the toast below asks for a choice.
                if (activity.sundaySelected || activity.mondaySelected || activity.tuesdaySelected
                        || activity.wednesdaySelected || activity.thursdaySelected
                        || activity.fridaySelected || activity.saturdaySelected) {
                // Each check hides only its own row, so the order of these checks does not matter.
                if (!activity.saturdaySelected) {
                    activity.getMBind().saturdayItem.setVisibility(View.GONE);
                }
                if (!activity.sundaySelected) {
                    activity.getMBind().sundayItem.setVisibility(View.GONE);
                }
                if (!activity.mondaySelected) {
                    activity.getMBind().mondayItem.setVisibility(View.GONE);
                }
                if (!activity.tuesdaySelected) {
                    activity.getMBind().tuesdayItem.setVisibility(View.GONE);
                }
                if (!activity.wednesdaySelected) {
                    activity.getMBind().wednesdayItem.setVisibility(View.GONE);
                }
                if (!activity.thursdaySelected) {
                    activity.getMBind().thursdayItem.setVisibility(View.GONE);
                }
                if (!activity.fridaySelected) {
                    activity.getMBind().fridayItem.setVisibility(View.GONE);
                }
                }
                // Packs the selected weekdays into a bit mask, bit 0 first
                setBit = activity.setBit(6, 
                        activity.setBit(5, activity.setBit(4,
                                activity.setBit(3, activity.setBit(2, activity.setBit(1,
                                        activity.setBit(0, 0, activity.sundaySelected),
                                        activity.mondaySelected), activity.tuesdaySelected), 
                                        activity.wednesdaySelected), activity.thursdaySelected), 
                                        activity.fridaySelected), activity.saturdaySelected);
                // Example, reading setBit as setting the given bit when its flag is true: Sunday
                // and Wednesday give bits 0 and 3, mask 9, which passes. No selected day leaves 0
                // and takes the toast branch.
                if (setBit > 0) {
                    // Hiding the next button behind the loading view keeps submit from being
                    // tapped again while the delayed thread runs.
                    activity.getMBind().loadingLayout.setVisibility(View.VISIBLE);
                    activity.getMBind().nextButton.setVisibility(View.GONE);
                    PreferenceUtils2.putValue(setBit, "select_weeks_date");
                    // Mode 1 waits two seconds, then posts its work to the UI thread.
                    new DelayedStartThread(activity, 1).start();
                } else {
                    String string = activity.getString(StringResources.cant_null);
                    activity.showToast(string);
                }
                return;
        }
    }
}
