/*
 * Handles three kinds of tap on the firmware update screen, chosen by the type fixed at
 * construction. Type 0 records rapid taps and opens the activity's check dialog after a quick
 * enough run, and type 1 opens that dialog directly. Any other value acts as a leave action, which
 * closes the screen only while the update button is enabled.
 */
package com.dradanor.orunningplus.function.firmware;

import android.os.SystemClock;
import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding;
import com.dradanor.orunningplus.function.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class FirmwareActivityClickListener implements View.OnClickListener {
    public final int type;
    public final FirmwareUpdateActivity activity;

    public FirmwareActivityClickListener(FirmwareUpdateActivity firmwareUpdateActivity, int i) {
        type = i;
        activity = firmwareUpdateActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        FirmwareUpdateActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Shows the hidden view once enough taps land within the allowed time
                    long[] clickTimes = activity.durations;
                    // Shifts every stored tap time one slot left, dropping the oldest, so the
                    // newest can go in the last slot.
                    System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                    long[] times = activity.durations;
                    times[times.length - 1] = SystemClock.uptimeMillis();
                    // Fires when the oldest remaining tap is within pollInterval ms of now. For
                    // example, with three slots and a 1000 ms window, taps at 100, 400 and 700 ms
                    // leave 100 in slot 0, and 100 >= 700 - 1000 holds.
                    if (activity.durations[0] >= SystemClock.uptimeMillis() - activity.pollInterval) {
                        // The zeroed history needs a full new run of taps before this fires again,
                        // since a stored zero lies outside the window once uptime exceeds
                        // pollInterval.
                        activity.durations = new long[activity.retryCount];
                        // (The screen's hidden tap sequence opens the check dialog; its layout has no debug view.)
                        activity.checkDialog.show();
                    }
                    return;
                }
            case 1:
                {
                    CheckUpdateDialog checkDialog = activity.checkDialog;
                    if (checkDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                        throw null;
                    }
                    checkDialog.show();
                    return;
                }
            default:
                {
                    // FirmwareDownloadDialogListener.onOkClick disables this button once it hands
                    // over a file or starts a download, and its cancel re-enables it. While the
                    // button is disabled, this branch refuses to leave and shows a toast instead.
                    if (((ActivityFirmwareUpdateBinding) activity.getMBind()).updateButton.isEnabled()) {
                        // When isUnfinished is set, MainActivity is opened through startToNewTask
                        // before this screen finishes.
                        if (activity.isUnfinished) {
                            activity.startToNewTask(MainActivity.class);
                        }
                        activity.finish();
                    } else {
                        activity.showToast(StringResources.firm_send_tip);
                    }
                    return;
                }
        }
    }
}
