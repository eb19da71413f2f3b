/*
 * Handles taps on the time format screen, where each index picks one of four date formats or one
 * of three week formats. A tap redraws the markers of one group on TimeFormatActivity's binding
 * and stores the option number in a preference. It then hands a change event name and the default
 * EventBus to DeviceAddressHelper.postEvent. The two groups use separate keys and separate
 * markers, so a choice in one group never disturbs the other. Each tap redraws the whole group, so
 * the screen is correct whichever option was shown before.
 */
package com.dradanor.orunningplus.function.settings;

import android.view.View;

import androidx.viewpager.widget.DeviceAddressHelper;

import com.dradanor.orunningplus.utils.PreferenceUtils2;

import org.greenrobot.eventbus.EventBus;

// Indexes 0-3 pick the date format, 4 and above the week format; only the chosen option shows its selected marker.
public final class TimeFormatClickListener implements View.OnClickListener {
    /**
     * Option position fixed at construction; indexes 0 to 3 belong to the date group and every
     * other value belongs to the week group.
     */
    public final int index;
    public final TimeFormatActivity activity;
    public TimeFormatClickListener(TimeFormatActivity timeFormatActivity, int i) {
        this.index = i;
        this.activity = timeFormatActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        TimeFormatActivity timeFormatActivity = this.activity;
        // For example, index 2 shows ivTimeFormat2Checked and hides ivTimeFormat2Unchecked, does
        // the opposite for options 0, 1 and 3, then writes 2 to time_format.
        switch (i) {
            case 0:
                // Exactly one selected marker shows while the other three unselected markers show.
                timeFormatActivity.getMBind().ivTimeFormat0Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat1Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat2Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat3Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat0Unchecked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat1Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat2Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat3Unchecked.setVisibility(View.VISIBLE);
                // The stored value equals the index, 0 to 3, so the saved setting matches the
                // marker that is shown.
                PreferenceUtils2.putValue(0, "time_format");
                // Called after the preference write, so whatever handles event_change_unit_format
                // can read the new time_format value. All four date options use this same event
                // name.
                DeviceAddressHelper.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            // Second date option: only marker 1 shows as selected, and value 1 is saved.
            case 1:
                timeFormatActivity.getMBind().ivTimeFormat0Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat1Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat2Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat3Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat0Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat1Unchecked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat2Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat3Unchecked.setVisibility(View.VISIBLE);
                PreferenceUtils2.putValue(1, "time_format");
                DeviceAddressHelper.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            // Third date option, following the same pattern with marker and value 2.
            case 2:
                timeFormatActivity.getMBind().ivTimeFormat0Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat1Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat2Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat3Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat0Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat1Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat2Unchecked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat3Unchecked.setVisibility(View.VISIBLE);
                PreferenceUtils2.putValue(2, "time_format");
                DeviceAddressHelper.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            // Fourth date option, following the same pattern with marker and value 3.
            case 3:
                timeFormatActivity.getMBind().ivTimeFormat0Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat1Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat2Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivTimeFormat3Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat0Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat1Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat2Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivTimeFormat3Unchecked.setVisibility(View.GONE);
                PreferenceUtils2.putValue(3, "time_format");
                DeviceAddressHelper.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            // The week group has three options with their own markers and is stored under
            // time_format_week. Index 4 saves week value 0 and shows only week marker 0 as
            // selected.
            case 4:
                timeFormatActivity.getMBind().ivWeekFormat0Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat1Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat2Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat0Unchecked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat1Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat2Unchecked.setVisibility(View.VISIBLE);
                PreferenceUtils2.putValue(0, "time_format_week");
                // Week changes pass event_change_week_format instead, so handlers can tell a week
                // change apart from a date change.
                DeviceAddressHelper.postEvent("event_change_week_format", EventBus.getDefault());
                return;
            // Index 5 selects week option 1 and saves value 1.
            case 5:
                timeFormatActivity.getMBind().ivWeekFormat0Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat1Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat2Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat0Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat1Unchecked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat2Unchecked.setVisibility(View.VISIBLE);
                PreferenceUtils2.putValue(1, "time_format_week");
                DeviceAddressHelper.postEvent("event_change_week_format", EventBus.getDefault());
                return;
            // Index 6 and any other value, including negatives, select week option 2 and save 2.
            // This means a negative index never reaches the date group.
            default:
                timeFormatActivity.getMBind().ivWeekFormat0Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat1Checked.setVisibility(View.GONE);
                timeFormatActivity.getMBind().ivWeekFormat2Checked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat0Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat1Unchecked.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().ivWeekFormat2Unchecked.setVisibility(View.GONE);
                // Saved under the same key as the other week options, so it replaces whichever
                // week value was stored before.
                PreferenceUtils2.putValue(2, "time_format_week");
                DeviceAddressHelper.postEvent("event_change_week_format", EventBus.getDefault());
                return;
        }
    }
}
