/*
 * Writes a minute count into the today page's hour and minute text fields, picking the duration
 * pair when type is 0 and the total pair for any other type.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;

// Shows a duration in minutes as hours and minutes while the device is connected.
public final class TodayDurationUpdater implements Runnable {
    /**
     * 0 targets durationHourText and durationMinuteText; every other value targets totalHourText
     * and totalMinuteText.
     */
    public final int type;
    public final IcTodaySpecificFragment fragment;
    public final int minutes;

    public TodayDurationUpdater(IcTodaySpecificFragment icTodaySpecificFragment, int i10, int i11) {
        this.type = i11;
        this.fragment = icTodaySpecificFragment;
        this.minutes = i10;
    }

    @Override
    public final void run() {
        // Split with integer division and remainder: 135 minutes shows 2 hours and 15 minutes,
        // while a negative count such as -75 would show -1 and -15.
        int minutes = this.minutes;
        BaseFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // While the device is disconnected nothing is written, so the fields keep whatever
                // text they had.
                if (com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isConnected()) {
                    ((FragmentIcTodaySpecificBinding) fragment.getMBind()).durationHourText.setText(String.valueOf(minutes / 60));
                    ((FragmentIcTodaySpecificBinding) fragment.getMBind()).durationMinuteText.setText(String.valueOf(minutes % 60));
                }
                return;
            default:
                if (com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isConnected()) {
                    ((FragmentIcTodaySpecificBinding) fragment.getMBind()).totalHourText.setText(String.valueOf(minutes / 60));
                    ((FragmentIcTodaySpecificBinding) fragment.getMBind()).totalMinuteText.setText(String.valueOf(minutes % 60));
                }
                return;
        }
    }
}
