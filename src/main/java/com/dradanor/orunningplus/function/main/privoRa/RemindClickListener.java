/*
 * One click listener class serves three controls of the reminders fragment, chosen by the index
 * given at construction. Index 0 toggles edit mode, 1 checks whether another reminder may be
 * added, and any other index closes the host activity. It reads and writes the fragment's
 * isEditing flag and its adapter, so the label, the flag and the adapter's delete state change
 * together.
 */
package com.dradanor.orunningplus.function.main.privoRa;

import android.app.Activity;
import android.view.View;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;

import app.resources.StringResources;

public final class RemindClickListener implements View.OnClickListener {
    public final int switching_field;
    public final PrivoRaFragment fragment;

    public RemindClickListener(PrivoRaFragment privoRaFragment, int i) {
        this.switching_field = i;
        this.fragment = privoRaFragment;
    }

    @Override
    public final void onClick(View view) {
        PrivoRaFragment fragment = this.fragment;
        switch (this.switching_field) {
            case 0:
                {
                    // Toggle between edit and normal mode.
                    if (!fragment.isEditing) {
                        // The flag is flipped before the label changes, so while editing the label
                        // shows the save text and otherwise the edit text.
                        fragment.isEditing = true;
                        fragment.getMBind().tvEdit.setText(fragment.getString(StringResources.reminders_save));
                    } else {
                        fragment.isEditing = false;
                        fragment.getMBind().tvEdit.setText(fragment.getString(StringResources.reminders_edit));
                    }
                    RemindAdapter adapter = fragment.getRemindAdapter();
                    // The whole list is refreshed so every row picks up the new delete setting.
                    adapter.setShowDelete(fragment.isEditing);
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    // Some device families allow fewer reminders.
                    String deviceType = FunDoHelpers.getDeviceType();
                    // A string switch: a null device type would throw NullPointerException here.
                    switch (deviceType) {
                        case "DEVICE_ZH":
                            // The four listed types all cap at 3; with 3 reminders saved on
                            // DEVICE_CRP, checkRemindLimit gets (3, 3).
                            fragment.checkRemindLimit(fragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_POINTER":
                            fragment.checkRemindLimit(fragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_CRP":
                            fragment.checkRemindLimit(fragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_UET":
                            fragment.checkRemindLimit(fragment.getRemindAdapter().getData().size(), 3);
                            return;
                        default:
                            break;
                    }
                    // Any other type, including an unknown string, breaks out of the switch and
                    // gets a limit of 5.
                    fragment.checkRemindLimit(fragment.getRemindAdapter().getData().size(), 5);
                    return;
                }
            default:
                {
                    Activity activity = fragment.getActivity();
                    // getActivity returns null when the fragment is not attached, so finish is
                    // called only when an activity exists.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
        }
    }
}
