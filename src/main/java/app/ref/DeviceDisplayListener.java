/*
 * Turns list taps and switch toggles on the device display screen into edits of the shared
 * DeviceDisplayConfig and pushes each edit to the device. One class serves both callback types.
 * onItemClick always updates the light-up time selection, while onCheckedChanged uses the index to
 * decide whether the raise-the-wrist flag or the dashboard flag changes. Every path writes its
 * field only when getDeviceConfig returns a config, but calls sendDisplayConfig either way.
 */
package app.ref;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DurationAdapter;
import com.dradanor.orunningplus.manager.DeviceDisplayConfig;
import com.suke.widget.SwitchButton;

import widget.OnCheckedChangeListener;

// Listener for device display callbacks
public final class DeviceDisplayListener implements com.chad.library.adapter.base.listener.OnItemClickListener, OnCheckedChangeListener {

    /**
     * Only onCheckedChanged reads this; item clicks ignore it.
     */
    public final int index;
    public final DeviceDisplayActivity activity;

    public DeviceDisplayListener(DeviceDisplayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        invoke$lambda$1(activity, baseQuickAdapter, view, i);
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        // Index 1 toggles the dashboard. Every other index, including 0, toggles raise-the-wrist,
        // because the default label applies to any value without its own case, no matter where it
        // is written.
        switch (index) {
            default:
                invoke$lambda$2(activity, switchButton, z);
                break;
            case 1:
                invoke$lambda$3(activity, switchButton, z);
                break;
        }
    }

    private static final void invoke$lambda$1(DeviceDisplayActivity deviceDisplayActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int initShowStatusBar = DeviceDisplayActivity.requestCode;
        DurationAdapter durationAdapter = deviceDisplayActivity.durationAdapter;
        // The old selection is read before it is replaced so that both the old row and the new row
        // can be redrawn. Without this, the previously chosen row would still look selected.
        int i2 = durationAdapter.getSelectedIndex();
        durationAdapter.setSelectedIndex(i);
        durationAdapter.notifyItemChanged(i2);
        durationAdapter.notifyItemChanged(durationAdapter.getSelectedIndex());
        DeviceDisplayConfig deviceDisplayConfig = deviceDisplayActivity.getDeviceConfig();
        if (deviceDisplayConfig != null) {
            // The tapped adapter position is stored directly as the light-up time, so tapping
            // position 2 sets lightUpTime to 2. The list order therefore has to match the values
            // the device expects.
            deviceDisplayConfig.lightUpTime = i;
        }
        deviceDisplayActivity.sendDisplayConfig();
    }

    private static final void invoke$lambda$2(DeviceDisplayActivity deviceDisplayActivity, SwitchButton switchButton, boolean z) {
        int initShowStatusBar = DeviceDisplayActivity.requestCode;
        DeviceDisplayConfig deviceDisplayConfig = deviceDisplayActivity.getDeviceConfig();
        if (deviceDisplayConfig != null) {
            // The boolean is sent to the device as an int: on becomes 1 and off becomes 0.
            deviceDisplayConfig.raiseTheWrist = z ? 1 : 0;
        }
        deviceDisplayActivity.sendDisplayConfig();
    }

    private static final void invoke$lambda$3(DeviceDisplayActivity deviceDisplayActivity, SwitchButton switchButton, boolean z) {
        int initShowStatusBar = DeviceDisplayActivity.requestCode;
        DeviceDisplayConfig deviceDisplayConfig = deviceDisplayActivity.getDeviceConfig();
        if (deviceDisplayConfig != null) {
            deviceDisplayConfig.dashboard = z ? 1 : 0;
        }
        // The controls' visibility follows the switch even when no config exists, and it is
        // updated before the config is sent.
        deviceDisplayActivity.setControlsVisible(z);
        deviceDisplayActivity.sendDisplayConfig();
    }
}
