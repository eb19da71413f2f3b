/*
 * Handles two kinds of click on the clock-face screen, picked by the integer given at
 * construction, and acts on the fragment it holds. Position 0 leaves the screen by finishing the
 * host activity, unless a dial is being sent, in which case it only shows a tip. Any other
 * position opens the custom clock-face activity. It does so only after the device connection, the
 * battery level and the sending flag all pass, and the first check that fails shows its own
 * message and stops.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

/**
 * One instance is made per clickable view, and the stored position decides the branch, so the same
 * class serves both buttons.
 */
public final class ClockFaceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the leave path, and every other value, negative ones
     * included, takes the custom-face path.
     */
    public final int position;
    /**
     * Every branch reads this fragment's sending flag and uses its string lookup and its toast and
     * alert helpers.
     */
    public final ClockFaceFragment fragment;

    public ClockFaceClickListener(ClockFaceFragment clockFaceFragment, int i) {
        this.position = i;
        this.fragment = clockFaceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        ClockFaceFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int i2 = ClockFaceFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Leaving is refused while the fragment's sending flag is set, so the activity
                // stays open and the user sees the sending tip instead.
                if (this$0.isSending) {
                    String string = this$0.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.dial_send_tip)");
                    this$0.showToast(string);
                    return;
                } else {
                    Activity activity = this$0.getActivity();
                    // getActivity returns null once the fragment is detached, and then the click
                    // does nothing.
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
            default:
                int i3 = ClockFaceFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.Lazy<?> bleDeviceManagerLazy = BleDeviceManager.instanceLazy;
                // The connection is tested before the battery is read, so a disconnected device
                // gets the not-connected toast and no battery result is used.
                if (!MainEventHandler.getConnection().isConnected()) {
                    OSportApplication.appContextHolder.getClass();
                    String string2 = AppContextHolder.getAppContext().getResources().getString(StringResources.device_state_not_conn);
                    Intrinsics.checkNotNullExpressionValue(string2, "getContext().resources.getString(id)");
                    this$0.showToast(string2);
                    return;
                }
                kotlin.Lazy<?> userDeviceRepositoryLazy = UserDeviceRepository.instanceLazy;
                // The battery value comes from the device manager's current device info and is
                // compared as a plain integer below.
                int batteryLevel = com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().getDeviceInfo().getBattery();
                // The connection is tested a second time after the battery read, and if it has
                // dropped in between, the same not-connected toast is shown.
                if (!MainEventHandler.getConnection().isConnected()) {
                    OSportApplication.appContextHolder.getClass();
                    String string3 = AppContextHolder.getAppContext().getResources().getString(StringResources.device_state_not_conn);
                    Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                    this$0.showToast(string3);
                    return;
                } else if (batteryLevel < 30) {
                    String string4 = this$0.getString(StringResources.watchface_low_power);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(RU.string.watchface_low_power)");
                    this$0.showAlert(string4, false, DrawableRes.settings_firmware, true);
                    return;
                } else if (this$0.isSending) {
                    String string5 = this$0.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(RU.string.dial_send_tip)");
                    this$0.showToast(string5);
                    return;
                } else {
                    // This is reached only when the device is connected, the battery is at 30 or
                    // more and no send is running.
                    this$0.startTo(CustomClockFaceActivity.class);
                    return;
                }
        }
    }
}
