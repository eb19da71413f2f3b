/*
 * Handles two kinds of click on the dial fragment's screen, picked by the integer given at
 * construction. Position 0 finishes the host activity unless a dial is being sent, in which case
 * it shows the sending tip instead. Any other position opens the custom clock-face activity after
 * three checks in order: connection, battery level and sending flag. The first check that fails
 * shows its message and ends the click.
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
 * One listener is created per button, and the stored integer, not the clicked view, decides what
 * the click does.
 */
public final class MassiveDialClickListener implements View.OnClickListener {
    /**
     * A value of 0 means leave, and any other value, including negatives, means open the
     * custom-face editor.
     */
    public final int position;
    /**
     * The fragment supplies the sending flag, the string lookup and the toast, alert and
     * navigation helpers used below.
     */
    public final MassiveDialFragment fragment;

    public MassiveDialClickListener(MassiveDialFragment massiveDialFragment, int i) {
        this.position = i;
        this.fragment = massiveDialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        MassiveDialFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int i2 = MassiveDialFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closing is blocked while the sending flag is set, so the screen stays open and
                // only the tip appears.
                if (this$0.isSending) {
                    String string = this$0.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.dial_send_tip)");
                    this$0.showToast(string);
                    return;
                } else {
                    Activity activity = this$0.getActivity();
                    // The fragment may no longer be attached, in which case getActivity is null
                    // and nothing happens.
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
            default:
                int i3 = MassiveDialFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.Lazy<?> bleDeviceManagerLazy = BleDeviceManager.instanceLazy;
                // Connection comes first, so a disconnected device never reaches the battery
                // comparison.
                if (!MainEventHandler.getConnection().isConnected()) {
                    OSportApplication.appContextHolder.getClass();
                    String string2 = AppContextHolder.getAppContext().getResources().getString(StringResources.device_state_not_conn);
                    Intrinsics.checkNotNullExpressionValue(string2, "getContext().resources.getString(id)");
                    this$0.showToast(string2);
                    return;
                }
                kotlin.Lazy<?> userDeviceRepositoryLazy = UserDeviceRepository.instanceLazy;
                // The level is taken from the device manager's device info at the moment of the
                // click.
                int batteryLevel = com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().getDeviceInfo().getBattery();
                // The connection is checked again after the battery read, and a drop in between
                // shows the same not-connected toast.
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
                    // This is reached only for a connected device with battery at 30 or more and
                    // no send running.
                    this$0.startTo(CustomClockFaceActivity.class);
                    return;
                }
        }
    }
}
