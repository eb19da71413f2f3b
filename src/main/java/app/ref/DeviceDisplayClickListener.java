/*
 * Opens a duration picker on the device display screen, and the listener's index decides which of
 * two picker variants is shown. Index 0 passes 0 as the picker's second argument, and every other
 * index passes 1. Both variants use the remind_interval title and the activity's hour and minute
 * option lists.
 */
package app.ref;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;

import app.resources.StringResources;

// Click listener for device display settings
public final class DeviceDisplayClickListener implements View.OnClickListener {

    public final int index;
    public final DeviceDisplayActivity activity;

    public DeviceDisplayClickListener(DeviceDisplayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so any other index behaves like index 1.
        switch (index) {
            case 0:
                invoke$lambda$4(activity, view);
                break;
            default:
                invoke$lambda$5(activity, view);
                break;
        }
    }

    private static final void invoke$lambda$4(DeviceDisplayActivity deviceDisplayActivity, View view) {
        int initShowStatusBar = DeviceDisplayActivity.requestCode;
        String string = deviceDisplayActivity.getString(StringResources.remind_interval);
        // The option lists are read from the activity at click time, so any change to them between
        // clicks shows up in the next picker.
        deviceDisplayActivity.showDurationPicker(string, 0, deviceDisplayActivity.getHourOptions(), deviceDisplayActivity.getMinuteOptions());
    }

    private static final void invoke$lambda$5(DeviceDisplayActivity deviceDisplayActivity, View view) {
        int initShowStatusBar = DeviceDisplayActivity.requestCode;
        String string = deviceDisplayActivity.getString(StringResources.remind_interval);
        deviceDisplayActivity.showDurationPicker(string, 1, deviceDisplayActivity.getHourOptions(), deviceDisplayActivity.getMinuteOptions());
    }
}
