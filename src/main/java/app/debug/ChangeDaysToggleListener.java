/*
 * Toggles one weekday's selection on the plan day-change screen each time its selector is clicked.
 * Each instance is bound to one day by the action index given at construction. A click reads that
 * day's flag on the activity and paints the selector with either the selected drawable or the
 * unselect resource. Only then does it flip the flag, so background and flag stay in step as long
 * as they start matched.
 */
package app.debug;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;
import com.dradanor.orunningplus.DrawableRes;

public final class ChangeDaysToggleListener implements View.OnClickListener {
    /**
     * Weekday index: 0 is Sunday and 1 to 5 run Monday to Friday. Every other value, negative or
     * above 5, acts as Saturday.
     */
    public final int action;
    public final PlanSettingChangeDaysActivity activity;
    /**
     * Background set on a selector when its day turns selected; the unselected look comes from a
     * resource instead.
     */
    public final Drawable selectDrawable;

    public ChangeDaysToggleListener(PlanSettingChangeDaysActivity planSettingChangeDaysActivity, Drawable drawable, int action) {
        this.action = action;
        this.activity = planSettingChangeDaysActivity;
        this.selectDrawable = drawable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Drawable drawable = this.selectDrawable;
        PlanSettingChangeDaysActivity activity = this.activity;
        // Each case reads the flag before flipping it. A day that was selected gets the unselect
        // resource and becomes false; one that was not gets the drawable and becomes true.
        // Flipping first would paint the opposite of the new state.
        switch (action) {
            case 0:
                if (activity.sundaySelected) {
                    activity.getMBind().sundaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().sundaySelector.setBackground(drawable);
                }
                activity.sundaySelected = !activity.sundaySelected;
                return;
            case 1:
                if (activity.mondaySelected) {
                    activity.getMBind().mondaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().mondaySelector.setBackground(drawable);
                }
                activity.mondaySelected = !activity.mondaySelected;
                return;
            case 2:
                if (activity.tuesdaySelected) {
                    activity.getMBind().tuesdaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().tuesdaySelector.setBackground(drawable);
                }
                activity.tuesdaySelected = !activity.tuesdaySelected;
                return;
            case 3:
                if (activity.wednesdaySelected) {
                    activity.getMBind().wednesdaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().wednesdaySelector.setBackground(drawable);
                }
                activity.wednesdaySelected = !activity.wednesdaySelected;
                return;
            case 4:
                if (activity.thursdaySelected) {
                    activity.getMBind().thursdaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().thursdaySelector.setBackground(drawable);
                }
                activity.thursdaySelected = !activity.thursdaySelected;
                return;
            case 5:
                if (activity.fridaySelected) {
                    activity.getMBind().fridaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().fridaySelector.setBackground(drawable);
                }
                activity.fridaySelected = !activity.fridaySelected;
                return;
            // Reached for 6 and for any unexpected index, so such a value toggles Saturday instead
            // of doing nothing.
            default:
                if (activity.saturdaySelected) {
                    activity.getMBind().saturdaySelector.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    activity.getMBind().saturdaySelector.setBackground(drawable);
                }
                activity.saturdaySelected = !activity.saturdaySelected;
                return;
        }
    }
}
