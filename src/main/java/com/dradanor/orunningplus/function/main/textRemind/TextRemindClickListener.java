/*
 * Handles three clicks on the text-reminder list fragment, and actionId chooses the branch. One
 * toggles edit mode and re-renders the adapter. One passes the current list size and a per-device
 * maximum to setRemindLimit. Any other id closes the host activity.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.app.Activity;
import android.view.View;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.resources.StringResources;

public final class TextRemindClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 toggles editing, 1 checks the limit, and any other value closes the
     * screen.
     */
    public final int actionId;
    public final TextRemindFragment fragment;

    public TextRemindClickListener(TextRemindFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TextRemindFragment textRemindFragment = this.fragment;
        switch (actionId) {
            case 0: {
                int defaultIndex = TextRemindFragment.DEFAULT_INDEX;
                // Edit mode is a plain toggle. The button label shows what the next tap does, save
                // while editing and edit otherwise, and the adapter redraws all rows with the new
                // flag.
                if (!textRemindFragment.isEditing) {
                    textRemindFragment.isEditing = true;
                    textRemindFragment.getMBind().tvEdit.setText(textRemindFragment.getString(StringResources.reminders_save));
                } else {
                    textRemindFragment.isEditing = false;
                    textRemindFragment.getMBind().tvEdit.setText(textRemindFragment.getString(StringResources.reminders_edit));
                }
                TextRemindAdapter adapter = textRemindFragment.getAdapter();
                adapter.setEditing(textRemindFragment.isEditing);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                int defaultIndex = TextRemindFragment.DEFAULT_INDEX;
                String deviceType = FunDoHelpers.getCurrentUserId();
                // ZH, POINTER, CRP and UET devices are capped at 3 reminders, whatever the stored
                // preferences say.
                switch (deviceType) {
                    case "DEVICE_ZH":
                        textRemindFragment.setRemindLimit(textRemindFragment.getAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_POINTER":
                        textRemindFragment.setRemindLimit(textRemindFragment.getAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_CRP":
                        textRemindFragment.setRemindLimit(textRemindFragment.getAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_UET":
                        textRemindFragment.setRemindLimit(textRemindFragment.getAdapter().getData().size(), 3);
                        return;
                    default:
                        break;
                }
                // Other devices use the stored supported number (10 if unset) when
                // text_alarm_clock is true, and 5 otherwise. For example, with 4 reminders listed
                // on such a device and the preference false, setRemindLimit receives 4 and 5.
                if (PrefsStore.getBoolean("text_alarm_clock", false)) {
                    textRemindFragment.setRemindLimit(textRemindFragment.getAdapter().getData().size(), PrefsStore.getInt("text_remind_supported_number", 10));
                    return;
                } else {
                    textRemindFragment.setRemindLimit(textRemindFragment.getAdapter().getData().size(), 5);
                    return;
                }
            }
            default: {
                int defaultIndex = TextRemindFragment.DEFAULT_INDEX;
                Activity hostActivity = textRemindFragment.getActivity();
                // getActivity returns null once the fragment is detached, and in that case the tap
                // is ignored.
                if (hostActivity != null) {
                    hostActivity.finish();
                    return;
                }
                return;
            }
        }
    }
}
