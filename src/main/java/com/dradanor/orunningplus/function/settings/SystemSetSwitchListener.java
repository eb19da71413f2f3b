/*
 * Reacts to two toggles on the system settings screen. The unit toggle saves the choice, relabels
 * the screen and passes the change to the current watch service when there is one. The hour-format
 * toggle is saved and broadcast on EventBus only while a device is connected.
 */
package com.dradanor.orunningplus.function.settings;

import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.suke.widget.SwitchButton;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import app.resources.StringResources;
import app.util5.SegmentUtils;
import widget.OnCheckedChangeListener;

// Index 0 is the metric/imperial switch, any other index the 12-hour format switch.
public final class SystemSetSwitchListener implements OnCheckedChangeListener {
    public final int index;
    public final SystemSetActivity activity;

    public SystemSetSwitchListener(SystemSetActivity systemSetActivity, int i) {
        this.index = i;
        this.activity = systemSetActivity;
    }

    @Override // widget.OnCheckedChangeListener
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        WatchDeviceService currManager;
        switch (this.index) {
            case 0:
                SystemSetActivity systemSetActivity = this.activity;
                // Checked means metric: CURR_UNIT stores 0 for metric and 1 for imperial, and the
                // label beside the switch is updated to match.
                if (isChecked) {
                    PreferenceUtils2.putValue(0, "CURR_UNIT");
                    systemSetActivity.getMBind().textM.setText(StringResources.display_metr);
                } else {
                    PreferenceUtils2.putValue(1, "CURR_UNIT");
                    systemSetActivity.getMBind().textM.setText(StringResources.display_imperial);
                }
                currManager = MainEventHandler.getWorkSetManager().currManager;
                // When there is no current device service, the change stays in the preference and
                // the label only.
                if (currManager != null) {
                    currManager.onMetricUnitChange(isChecked);
                    return;
                }
                return;
            default:
                SystemSetActivity systemSetActivity2 = this.activity;
                // When no device is connected, nothing is stored and only the toast shows; the
                // switch itself is not reset here.
                if (MainEventHandler.getWorkSetManager().isConnected2()) {
                    PreferenceUtils2.putValue(isChecked, "IS_12HOURFORMAT");
                    // Posted after the preference write, so subscribers handling SWITCH_HOUR_TYPE
                    // can read the new IS_12HOURFORMAT value.
                    EventBus.getDefault().post(new MessageEvent(
                            SegmentUtils.placeholder, "SWITCH_HOUR_TYPE"));
                    return;
                }
                systemSetActivity2.showToast(StringResources.device_state_not_conn);
                return;
        }
    }
}
