/*
 * Handles the two buttons of the mode-sorting screen. Index 0 closes the activity without saving
 * anything. Any other index turns the activity's enabledList of mode numbers into an int mask,
 * stores it in preferences together with a few related flags, posts an
 * "event_change_menstrual_cycle" event and then closes the activity. The mode numbers are joined
 * into a colon-separated string and split back into tokens, so each mode is tested by whole-string
 * comparison. The activity supplies the list, the withFlag combiner and the deviceFunctionFlags
 * value that chooses the preference key.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.event.MessageEvent;

import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * One instance is created per button, and the index passed in fixes which of the two actions that
 * button runs.
 */
public final class ManagerSortClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 means cancel; every other value, including negatives, means save.
     */
    public final int index;

    /**
     * Supplies enabledList, withFlag and deviceFunctionFlags, and is finished after either action.
     */
    public final ManagerSpecificSortActivity activity;

    public ManagerSortClickListener(ManagerSpecificSortActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                int defaultPosition = ManagerSpecificSortActivity.DEFAULT_POSITION;
                // Closes the screen without touching preferences or posting any event.
                this.activity.finish();
                break;
            }
            default: {
                int defaultPosition = ManagerSpecificSortActivity.DEFAULT_POSITION;
                Intent intent1 = new Intent();
                // Each mode is written followed by a colon, so enabledList [2, 19] builds "2:19:".
                StringBuilder builder = new StringBuilder();
                Iterator iterator = this.activity.enabledList.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a Number, or this cast throws ClassCastException.
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                // Splitting "2:19:" gives the tokens "2", "19" and a trailing empty token. An
                // empty builder gives a single empty token, so the list is not empty and the
                // branch below still runs, with every flag false.
                List modes = kotlin.text.StringsKt.split(builder, new String[]{":"}, false, 0);
                if (!modes.isEmpty()) {
                    // contains compares whole tokens, so mode "1" is not matched by a token "10".
                    // Modes 15 to 18 and any number above 19 are not tested, so they add nothing
                    // to the mask.
                    boolean hasMode1 = modes.contains("1");
                    boolean hasMode2 = modes.contains("2");
                    boolean hasMode3 = modes.contains("3");
                    boolean hasMode4 = modes.contains("4");
                    boolean hasMode5 = modes.contains("5");
                    boolean hasMode6 = modes.contains("6");
                    boolean hasMode7 = modes.contains("7");
                    boolean hasMode8 = modes.contains("8");
                    boolean hasMode9 = modes.contains("9");
                    boolean hasMode10 = modes.contains("10");
                    boolean hasMode11 = modes.contains("11");
                    boolean hasMode12 = modes.contains("12");
                    boolean hasMode13 = modes.contains("13");
                    boolean hasMode14 = modes.contains("14");
                    boolean hasMode19 = modes.contains("19");

                    // Each selected mode sets its bit (mode number - 1) in the stored mask
                    int value = activity.withFlag(18,
                            activity.withFlag(13,
                                    activity.withFlag(12,
                                            activity.withFlag(11,
                                                    activity.withFlag(10,
                                                            activity.withFlag(9,
                                                                    activity.withFlag(8,
                                                                            activity.withFlag(7,
                                                                                    activity.withFlag(6,
                                                                                            activity.withFlag(5,
                                                                                                    activity.withFlag(4,
                                                                                                            activity.withFlag(3,
                                                                                                                    activity.withFlag(2,
                                                                                                                            activity.withFlag(1,
                                                                                                                                    activity.withFlag(0,
                                                                                                                                            0,
                                                                                                                                            hasMode1),
                                                                                                                                    hasMode2),
                                                                                                                            hasMode3),
                                                                                                                    hasMode4),
                                                                                                            hasMode5),
                                                                                                    hasMode6),
                                                                                            hasMode7),
                                                                                    hasMode8),
                                                                            hasMode9),
                                                                    hasMode10),
                                                            hasMode11),
                                                    hasMode12),
                                            hasMode13),
                                    hasMode14),
                            hasMode19);
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // Debug log of the computed mask and the first six mode flags.
                    MainEventHandler.logDebugObject("保存的运动模式 " + value +" "+ hasMode1 + hasMode2 + hasMode3 + hasMode4 + hasMode5 + hasMode6);
                    // Stores whether mode 6 is selected, whichever way that turns out.
                    PrefsStore.putValue(hasMode6, "first_womens_health_button_open");
                    if (hasMode6) {
                        // Resets "first_selected_mode" to "0" only when mode 6 is selected;
                        // otherwise the stored value is left as it was.
                        PrefsStore.putValue("0","first_selected_mode");
                    }
                    // A deviceFunctionFlags value of exactly 0 stores the mask under
                    // "HOME_FUNCTION_DEFAUL"; any nonzero value stores it under
                    // "google_dirve_syn_every_day".
                    if (activity.deviceFunctionFlags == 0L) {
                        PrefsStore.putValue(value, "HOME_FUNCTION_DEFAUL");
                    } else {
                        PrefsStore.putValue(value, "google_dirve_syn_every_day");
                    }
                    // Set on every save, regardless of which key received the mask.
                    PrefsStore.putValue(true, "HOME_FIRST_ENTRY");
                }

                // Posted on every non-zero index after the preferences above are written, and
                // before the activity finishes.
                EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
                this.activity.finish();
                break;
            }
        }
    }
}
