/*
 * Toggles one weekday of a reminder's repeat pattern on the add-text-reminder screen; actionId
 * names the day, from 0 for Sunday up to 5 for Friday, and any other value means Saturday. Each
 * tap flips that day's boolean on the activity, writes 1 or 0 into the matching repeatDay field of
 * the presenter, and swaps the day's background between the passed-in selected drawable and the
 * unselected resource. The save click in AddTextRemindClickListener later reads these repeatDay
 * fields to build the repeat string.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableRes;

public final class WeekdayToggleListener implements View.OnClickListener {
    public final int actionId;
    public final AddTextRemindActivity activity;
    /**
     * Background applied to a day when it becomes selected; deselecting uses the
     * reminder_custom_unselect resource instead.
     */
    public final Drawable selectedDrawable;

    public WeekdayToggleListener(AddTextRemindActivity activity, Drawable drawable, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.selectedDrawable = drawable;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Drawable drawable = this.selectedDrawable;
        AddTextRemindActivity addTextRemindActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                // The branch reads the flag before it is flipped at the end, so a selected Sunday
                // is cleared and an unselected one is set. The activity flag and the presenter
                // value stay in step only if they agreed before the tap.
                if (addTextRemindActivity.isRepeatSunday) {
                    // Sunday is stored in repeatDay1, not repeatDay0. The fields are offset by
                    // one, so Monday is repeatDay2 and Saturday wraps to repeatDay0.
                    addTextRemindActivity.getPresenter().repeatDay1 = 0;
                    addTextRemindActivity.getMBind().sundayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay1 = 1;
                    addTextRemindActivity.getMBind().sundayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatSunday = !addTextRemindActivity.isRepeatSunday;
                return;
            }
            case 1: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (addTextRemindActivity.isRepeatMonday) {
                    // Monday goes into repeatDay2, the first digit of the repeat string built on
                    // save.
                    addTextRemindActivity.getPresenter().repeatDay2 = 0;
                    addTextRemindActivity.getMBind().mondayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay2 = 1;
                    addTextRemindActivity.getMBind().mondayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatMonday = !addTextRemindActivity.isRepeatMonday;
                return;
            }
            case 2: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (addTextRemindActivity.isRepeatTuesday) {
                    // Tuesday writes repeatDay3, the second digit of the saved string.
                    addTextRemindActivity.getPresenter().repeatDay3 = 0;
                    addTextRemindActivity.getMBind().tuesdayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay3 = 1;
                    addTextRemindActivity.getMBind().tuesdayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatTuesday = !addTextRemindActivity.isRepeatTuesday;
                return;
            }
            case 3: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (addTextRemindActivity.isRepeatWednesday) {
                    addTextRemindActivity.getPresenter().repeatDay4 = 0;
                    addTextRemindActivity.getMBind().wednesdayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay4 = 1;
                    addTextRemindActivity.getMBind().wednesdayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatWednesday = !addTextRemindActivity.isRepeatWednesday;
                return;
            }
            case 4: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (addTextRemindActivity.isRepeatThursday) {
                    // Thursday writes repeatDay5, the fourth digit.
                    addTextRemindActivity.getPresenter().repeatDay5 = 0;
                    addTextRemindActivity.getMBind().thursdayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay5 = 1;
                    addTextRemindActivity.getMBind().thursdayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatThursday = !addTextRemindActivity.isRepeatThursday;
                return;
            }
            case 5: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (addTextRemindActivity.isRepeatFriday) {
                    // Friday, in repeatDay6, is the last weekday digit; Saturday and Sunday follow
                    // it in the saved string.
                    addTextRemindActivity.getPresenter().repeatDay6 = 0;
                    addTextRemindActivity.getMBind().fridayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay6 = 1;
                    addTextRemindActivity.getMBind().fridayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatFriday = !addTextRemindActivity.isRepeatFriday;
                return;
            }
            default: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (addTextRemindActivity.isRepeatSaturday) {
                    // Saturday maps to repeatDay0, which the save step appends sixth, after
                    // Friday. Tapping twice returns it to 0 and to the unselected background.
                    addTextRemindActivity.getPresenter().repeatDay0 = 0;
                    addTextRemindActivity.getMBind().saturdayItem.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().repeatDay0 = 1;
                    addTextRemindActivity.getMBind().saturdayItem.setBackground(drawable);
                }
                addTextRemindActivity.isRepeatSaturday = !addTextRemindActivity.isRepeatSaturday;
                return;
            }
        }
    }
}
