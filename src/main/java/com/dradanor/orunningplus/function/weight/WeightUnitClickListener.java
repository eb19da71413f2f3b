/*
 * Handles taps on the weight-unit screen, with the constructor's type choosing the action. Types
 * 0, 1 and 2 each select a unit on the activity by saving it, setting weightUnit and redrawing the
 * unit views. Any other type confirms the activity's current weightUnit: it writes the unit to
 * preferences, posts unit-change events, tells the connected watch service whether units are
 * metric and closes the activity. The selection cases and the confirm case share state only
 * through the activity's weightUnit field.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;

import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.event.MessageEvent;

import androidx.viewpager.widget.a_2;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class WeightUnitClickListener implements View.OnClickListener {
    public final int type;
    public final WeightUnitActivity activity;

    public WeightUnitClickListener(WeightUnitActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        WeightUnitActivity weightUnitActivity = this.activity;
        boolean metric = true;
        switch (type) {
            case 0:
                int unitKgOnFirstUnit = WeightUnitActivity.UNIT_KG;
                Intrinsics.checkNotNullParameter(weightUnitActivity, "this$0");
                // Each selection case sets weightUnit before refreshUnitViews runs, and the
                // confirm case later reads this same field to decide what to store.
                weightUnitActivity.saveWeightUnit(0);
                weightUnitActivity.weightUnit = 0;
                weightUnitActivity.refreshUnitViews();
                return;
            case 1:
                int unitKgOnSecondUnit = WeightUnitActivity.UNIT_KG;
                Intrinsics.checkNotNullParameter(weightUnitActivity, "this$0");
                weightUnitActivity.saveWeightUnit(1);
                weightUnitActivity.weightUnit = 1;
                weightUnitActivity.refreshUnitViews();
                return;
            case 2:
                int unitKgOnThirdUnit = WeightUnitActivity.UNIT_KG;
                Intrinsics.checkNotNullParameter(weightUnitActivity, "this$0");
                weightUnitActivity.saveWeightUnit(2);
                weightUnitActivity.weightUnit = 2;
                weightUnitActivity.refreshUnitViews();
                return;
            default:
                int unitKgOnConfirm = WeightUnitActivity.UNIT_KG;
                Intrinsics.checkNotNullParameter(weightUnitActivity, "this$0");
                int selectedUnit = weightUnitActivity.weightUnit;
                // Any weightUnit other than 0 or 1 falls to the last branch and is stored as 2.
                // CURR_UNIT becomes 0 only when unit 0 is confirmed.
                if (selectedUnit == 0) {
                    PrefsStore.putValue(0, "CURR_UNIT_WEIGHT");
                    PrefsStore.putValue(0, "CURR_UNIT");
                } else if (selectedUnit == 1) {
                    PrefsStore.putValue(1, "CURR_UNIT_WEIGHT");
                    PrefsStore.putValue(1, "CURR_UNIT");
                } else {
                    // the third weight unit still counts as imperial for the general unit
                    PrefsStore.putValue(2, "CURR_UNIT_WEIGHT");
                    PrefsStore.putValue(1, "CURR_UNIT");
                }
                // Preferences are written before these events are posted, so a subscriber that
                // reads the keys when an event arrives sees the new unit.
                EventBus.getDefault().post(new MessageEvent("event_change_unit"));
                EventBus.getDefault().post(new MessageEvent("update_type_weight"));
                a_2.s("update_type_body_composition", EventBus.getDefault());
                BleDeviceManager deviceManager = MainEventHandler.getWorldClockManager();
                // The general unit is read back from preferences rather than taken from
                // selectedUnit. After the branches above it is 0 only when unit 0 was confirmed,
                // which gives metric true, and 1 otherwise, which gives false.
                int currUnit = PrefsStore.getInt("CURR_UNIT", 0);
                WatchDeviceService watchDeviceService = deviceManager.currManager;
                // With no current device manager the watch is not told, but the activity still
                // finishes below.
                if (watchDeviceService != null) {
                    if (currUnit != 0) {
                        metric = false;
                    }
                    watchDeviceService.onMetricUnitChange(metric);
                }
                weightUnitActivity.finish();
                return;
        }
    }
}
