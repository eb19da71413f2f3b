/*
 * Saves which way the watch is worn and reapplies the device settings, with one listener per
 * option chosen by its index. Both handlers write the "WATCH_WEAR" preference, refresh the
 * activity's views, and then call initDeviceConfig on the SDK held by DeviceController. Index 0
 * stores false, and any other index stores true.
 */
package app.ref;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity;
import com.dradanor.orunningplus.manager.DeviceController;
import com.dradanor.orunningplus.utils.PrefsStore;

// Click listener for watch orientation options
public final class WatchOrientationClickListener implements View.OnClickListener {

    public final int index;
    public final WatchOrientationActivity activity;

    public WatchOrientationClickListener(WatchOrientationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                invoke$lambda$0(activity, view);
                break;
            default:
                invoke$lambda$1(activity, view);
                break;
        }
    }

    private static final void invoke$lambda$0(WatchOrientationActivity watchOrientationActivity, View view) {
        int i = WatchOrientationActivity.ORIENTATION_DEFAULT;
        // The preference is written first, so anything that reads it during the next two calls
        // sees the new value.
        PrefsStore.putValue(Boolean.FALSE, "WATCH_WEAR");
        watchOrientationActivity.updateWearViews();
        // Runs on every tap, even when the user picks the option that is already selected.
        DeviceController.melriTecSdkLazy.getValue().initDeviceConfig();
    }

    private static final void invoke$lambda$1(WatchOrientationActivity watchOrientationActivity, View view) {
        int i = WatchOrientationActivity.ORIENTATION_DEFAULT;
        // The second option stores true and then follows the same refresh-and-reinit order.
        PrefsStore.putValue(Boolean.TRUE, "WATCH_WEAR");
        watchOrientationActivity.updateWearViews();
        DeviceController.melriTecSdkLazy.getValue().initDeviceConfig();
    }
}
