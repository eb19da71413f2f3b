/*
 * Refreshes the goal panel of MotionSettingsActivity when a tab on its strip is chosen. The stored
 * goal for that tab goes into the value text, and the tab's option list goes into the picker. Tab
 * 0 is distance, 1 is time and 2 is calories; any other index leaves the panel unchanged.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class MotionSettingsTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final MotionSettingsActivity activity;

    public MotionSettingsTabListener(MotionSettingsActivity motionSettingsActivity) {
        this.activity = motionSettingsActivity;
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onEndTabSelected(String title, int index) {
        MotionSettingsActivity motionSettingsActivity = this.activity;
        // When no preference is stored, the defaults shown are 6.0 for distance, 2400 seconds for
        // time and 600 for calories.
        if (index == 0) {
            motionSettingsActivity.getMBind().goalBinding.valueText.setText(String.valueOf(PrefsStore.getFloat("VOICE_DISTANCE", 6.0f)));
            motionSettingsActivity.getMBind().goalBinding.valuePicker.setData(motionSettingsActivity.distanceData);
        } else if (index != 1) {
            if (index == 2) {
                motionSettingsActivity.getMBind().goalBinding.valueText.setText(String.valueOf(PrefsStore.getInt("VOICE_CALORIES", 600)));
                motionSettingsActivity.getMBind().goalBinding.valuePicker.setData(motionSettingsActivity.caloriesData);
            }
        } else {
            // Time is stored in seconds and shown as whole minutes in a 00:MM:00 string, e.g. 2400
            // / 60 gives 00:40:00; leftover seconds are dropped and the hour part is always 00.
            motionSettingsActivity.getMBind().goalBinding.valueText.setText("00:" + (PrefsStore.getInt("VOICE_TIME", 2400) / 60) + ":00");
            motionSettingsActivity.getMBind().goalBinding.valuePicker.setData(motionSettingsActivity.timeData);
        }
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onStartTabSelected(String title, int index) {
    }
}
