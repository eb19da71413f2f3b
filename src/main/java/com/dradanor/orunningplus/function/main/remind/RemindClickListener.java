/*
 * Handles three taps on the reminder list, chosen by the id fixed at construction: 0 switches edit
 * mode on or off, 1 asks the fragment to add a reminder within a device-dependent limit, and any
 * other id closes the hosting activity.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.app.Activity;
import android.view.View;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.manager.AppRealmHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.resources.StringResources;

public final class RemindClickListener implements View.OnClickListener {

    // Selects the action run by onClick.
    public final int id;

    /**
     * All three actions go through this fragment, which is null-checked on each tap rather than in
     * the constructor.
     */
    public final RemindFragment fragment;

    public RemindClickListener(RemindFragment remindFragment, int i) {
        this.id = i;
        this.fragment = remindFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        RemindFragment remindFragment = this.fragment;
        switch (i) {
            // The label shows the save text while edit mode is on and the edit text while it is
            // off.
            case 0:
                RemindFragment remindFragment2 = remindFragment;
                int i2 = RemindFragment.requestFlag;
                Intrinsics.checkNotNullParameter(remindFragment2, "this$0");
                if (!remindFragment2.editMode) {
                    remindFragment2.editMode = true;
                    remindFragment2.getMBind().editView.setText(remindFragment2.getString(StringResources.reminders_save));
                } else {
                    remindFragment2.editMode = false;
                    remindFragment2.getMBind().editView.setText(remindFragment2.getString(StringResources.reminders_edit));
                }
                // The adapter keeps its own copy of editMode, so the copy is updated here and
                // every row is rebound with notifyDataSetChanged; without this the rows keep
                // drawing the old mode.
                RemindAdapter adapter = remindFragment2.getAdapter();
                adapter.editMode = remindFragment2.editMode;
                adapter.notifyDataSetChanged();
                return;
            // The current reminder count and a cap are passed to updateReminders. The cap is 3 for
            // the four listed device types and 5 for any other value; for example, a DEVICE_UET
            // watch holding 2 reminders gives updateReminders(2, 3).
            case 1:
                RemindFragment remindFragment3 = remindFragment;
                int i3 = RemindFragment.requestFlag;
                Intrinsics.checkNotNullParameter(remindFragment3, "this$0");
                Lazy logger = AppRealmHolder.logger;
                // These device types allow fewer reminders.
                switch (FunDoHelpers.getDeviceType()) {
                    case "DEVICE_CRP":
                    case "DEVICE_UET":
                    case "DEVICE_POINTER":
                    case "DEVICE_ZH":
                        remindFragment3.updateReminders(remindFragment3.getAdapter().getData().size(), 3);
                        return;
                    default:
                        remindFragment3.updateReminders(remindFragment3.getAdapter().getData().size(), 5);
                        return;
                }
            // Any other id finishes the hosting activity. If the fragment has no activity,
            // getActivity returns null and the tap does nothing.
            default:
                RemindFragment remindFragment4 = remindFragment;
                int i4 = RemindFragment.requestFlag;
                Intrinsics.checkNotNullParameter(remindFragment4, "this$0");
                Activity activity = remindFragment4.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
