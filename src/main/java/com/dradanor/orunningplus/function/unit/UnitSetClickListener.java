/*
 * Handles four unit buttons on the unit settings screen; the id given at construction picks which
 * preference is written and which part of the activity is refreshed.
 */
package com.dradanor.orunningplus.function.unit;

import android.view.View;

import com.dradanor.orunningplus.utils.PreferenceUtils2;

public final class UnitSetClickListener implements View.OnClickListener {
    public final int id;
    public final UnitSetActivity activity;

    public UnitSetClickListener(UnitSetActivity unitSetActivity, int id) {
        this.id = id;
        this.activity = unitSetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 store 0 or 1 under CURR_UNIT and refresh the distance unit. Id 2 stores 0
        // under CURR_UNIT_TEMP, any other id stores 1 there, and both refresh the temperature
        // unit.
        switch (this.id) {
            case 0:
                // The preference is written before the view refresh so that updateDistanceUnit sees
                // the new value.
                PreferenceUtils2.put(0, "CURR_UNIT");
                this.activity.updateDistanceUnit();
                return;
            case 1:
                PreferenceUtils2.put(1, "CURR_UNIT");
                this.activity.updateDistanceUnit();
                return;
            case 2:
                // As with distance, the write comes before updateTemperatureUnit so that the
                // refresh reads the new value.
                PreferenceUtils2.put(0, "CURR_UNIT_TEMP");
                this.activity.updateTemperatureUnit();
                return;
            default:
                PreferenceUtils2.put(1, "CURR_UNIT_TEMP");
                this.activity.updateTemperatureUnit();
                return;
        }
    }
}
