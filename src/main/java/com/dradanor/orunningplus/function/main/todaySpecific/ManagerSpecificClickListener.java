/*
 * Handles the two buttons of the item-management screen: type 0 just closes it, and any other type
 * turns the screen's enabled item ids into a bit mask and saves it. The mask is built on the
 * activity's saveEnableState, and todayDataType chooses which bits are rewritten. The mask is then
 * written to preferences along with a few related flags. Afterwards a plain EventBus event is
 * posted and the screen is finished, so every save step completes before the activity closes.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

/**
 * There is one instance per button. The type picks the branch of onClick, and the activity
 * supplies all the state that is read and written, including saveEnableState, which is changed in
 * place.
 */
public final class ManagerSpecificClickListener implements View.OnClickListener {
    public final int type;
    public final ManagerSpecificActivity activity;

    public ManagerSpecificClickListener(ManagerSpecificActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        ManagerSpecificActivity activity = this.activity;
        // Type 0 closes without saving. Every other value, not only 1, takes the save path.
        switch (type) {
            case 0: {
                int flag = ManagerSpecificActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            default: {
                int flag = ManagerSpecificActivity.DEFAULT_FLAG;
                Intent intent = new Intent();
                StringBuilder sb = new StringBuilder();
                // The ids are joined with a colon after each one, including the last, so items 2
                // and 7 give "2:7:".
                Iterator<Integer> iterator = activity.enabledItems.iterator();
                while (iterator.hasNext()) {
                    sb.append(iterator.next().intValue() + ":");
                }
                // Kotlin's split with limit 0 keeps the trailing empty piece, so "2:7:" gives
                // ["2", "7", ""]. The contains checks below compare whole strings, so "1" never
                // matches "11".
                List<String> split = StringsKt.split(sb, new String[]{":"}, false, 0);
                // The list always holds at least the trailing empty string, so this block runs
                // even when no item is enabled, and every flag is then false.
                if (!((Collection) split).isEmpty()) {
                    // Two items are looked up by the activity's own ids and the rest by fixed ids.
                    // In the full rebuild below, each fixed id k lands on bit k-1 (for example, id
                    // 15 on bit 14), the first item on bit 0 and the second on bit 6.
                    String firstItemKey = String.valueOf(activity.firstItemId);
                    boolean firstItemEnabled = split.contains(firstItemKey);
                    boolean isDiastolicEnabled = split.contains("2");
                    boolean isModerateTimeEnabled = split.contains("3");
                    boolean isHeartRateEnabled = split.contains("4");
                    boolean isSpo2Enabled = split.contains("5");
                    boolean isWomensHealthEnabled = split.contains("6");
                    boolean isSecondItemEnabled = split.contains(String.valueOf(activity.secondItemId));
                    boolean isBloodSugarEnabled = split.contains("8");
                    boolean isActivityEnabled = split.contains("9");
                    boolean isTotalTimeEnabled = split.contains("10");
                    boolean isLightSleepEnabled = split.contains("11");
                    boolean isDeepSleepEnabled = split.contains("12");
                    boolean isAwakeEnabled = split.contains("13");
                    boolean isBreathEnabled = split.contains("14");
                    boolean isBloodOxygenEnabled = split.contains("15");
                    boolean isThirdItemEnabled = split.contains("16");
                    boolean isFourthItemEnabled = split.contains("17");
                    boolean isFifthItemEnabled = split.contains("18");
                    boolean isItem19Enabled = split.contains("19");

                    // Rebuild the saved home-function bit mask from the selected items for the current data type
                    if (activity.todayDataType == 3) {
                        // Each setBitValue call takes a bit index, the current mask and a flag,
                        // and its result replaces saveEnableState, so the calls chain. For this
                        // data type only the listed bits are rewritten, and bits 3, 4, 9, 14 and
                        // 17 keep their previous values.
                        activity.saveEnableState = activity.setBitValue(0, activity.saveEnableState, firstItemEnabled);
                        activity.saveEnableState = activity.setBitValue(1, activity.saveEnableState, isDiastolicEnabled);
                        activity.saveEnableState = activity.setBitValue(2, activity.saveEnableState, isModerateTimeEnabled);
                        activity.saveEnableState = activity.setBitValue(5, activity.saveEnableState, isWomensHealthEnabled);
                        activity.saveEnableState = activity.setBitValue(6, activity.saveEnableState, isSecondItemEnabled);
                        // Bits 15 and 16 depend on the second item. They are cleared when it is
                        // off but among candidateItems. They are copied from bits 2 and 3 of the
                        // stored "is_support_health_data_type" value (0 when absent) when it is
                        // on. They are left alone when it is off and not a candidate.
                        if (!isSecondItemEnabled && activity.candidateItems.contains(activity.secondItemId)) {
                            activity.saveEnableState = activity.setBitValue(15, activity.saveEnableState, false);
                            activity.saveEnableState = activity.setBitValue(16, activity.saveEnableState, false);
                        } else if (isSecondItemEnabled) {
                            int support_data = PreferenceUtils2.getInt("is_support_health_data_type", 0);
                            boolean hasHumiture = activity.isBitSet(2, support_data);
                            activity.saveEnableState = activity.setBitValue(15, activity.saveEnableState, hasHumiture);
                            boolean hasECG = activity.isBitSet(3, support_data);
                            activity.saveEnableState = activity.setBitValue(16, activity.saveEnableState, hasECG);
                        }
                        activity.saveEnableState = activity.setBitValue(7, activity.saveEnableState, isBloodSugarEnabled);
                        activity.saveEnableState = activity.setBitValue(8, activity.saveEnableState, isActivityEnabled);
                        activity.saveEnableState = activity.setBitValue(10, activity.saveEnableState, isLightSleepEnabled);
                        activity.saveEnableState = activity.setBitValue(11, activity.saveEnableState, isDeepSleepEnabled);
                        activity.saveEnableState = activity.setBitValue(12, activity.saveEnableState, isAwakeEnabled);
                        activity.saveEnableState = activity.setBitValue(13, activity.saveEnableState, isBreathEnabled);
                        activity.saveEnableState = activity.setBitValue(18, activity.saveEnableState, isItem19Enabled);
                    } else if (activity.todayDataType == 1) {
                        // Only bits 0, 3, 4, 9, 14 and 17 are rewritten here, and the rest keep
                        // their earlier values.
                        activity.saveEnableState = activity.setBitValue(0, activity.saveEnableState, firstItemEnabled);
                        activity.saveEnableState = activity.setBitValue(14, activity.saveEnableState, isBloodOxygenEnabled);
                        activity.saveEnableState = activity.setBitValue(3, activity.saveEnableState, isHeartRateEnabled);
                        activity.saveEnableState = activity.setBitValue(4, activity.saveEnableState, isSpo2Enabled);
                        activity.saveEnableState = activity.setBitValue(9, activity.saveEnableState, isTotalTimeEnabled);
                        activity.saveEnableState = activity.setBitValue(17, activity.saveEnableState, isFifthItemEnabled);
                    } else if (activity.todayDataType == 7) {
                        // Only bits 6, 15 and 16 change. Here bits 15 and 16 follow the items with
                        // ids 16 and 17 directly, with no check of the supported data types.
                        activity.saveEnableState = activity.setBitValue(6, activity.saveEnableState, isSecondItemEnabled);
                        activity.saveEnableState = activity.setBitValue(15, activity.saveEnableState, isThirdItemEnabled);
                        activity.saveEnableState = activity.setBitValue(16, activity.saveEnableState, isFourthItemEnabled);
                    } else {
                        // Starting from 0 instead of saveEnableState drops every earlier bit, so
                        // this branch rebuilds the whole mask from bit 0 to bit 18.
                        activity.saveEnableState = activity.setBitValue(0, 0, firstItemEnabled);
                        activity.saveEnableState = activity.setBitValue(1, activity.saveEnableState, isDiastolicEnabled);
                        activity.saveEnableState = activity.setBitValue(2, activity.saveEnableState, isModerateTimeEnabled);
                        activity.saveEnableState = activity.setBitValue(3, activity.saveEnableState, isHeartRateEnabled);
                        activity.saveEnableState = activity.setBitValue(4, activity.saveEnableState, isSpo2Enabled);
                        activity.saveEnableState = activity.setBitValue(5, activity.saveEnableState, isWomensHealthEnabled);
                        activity.saveEnableState = activity.setBitValue(6, activity.saveEnableState, isSecondItemEnabled);
                        activity.saveEnableState = activity.setBitValue(7, activity.saveEnableState, isBloodSugarEnabled);
                        activity.saveEnableState = activity.setBitValue(8, activity.saveEnableState, isActivityEnabled);
                        activity.saveEnableState = activity.setBitValue(9, activity.saveEnableState, isTotalTimeEnabled);
                        activity.saveEnableState = activity.setBitValue(10, activity.saveEnableState, isLightSleepEnabled);
                        activity.saveEnableState = activity.setBitValue(11, activity.saveEnableState, isDeepSleepEnabled);
                        activity.saveEnableState = activity.setBitValue(12, activity.saveEnableState, isAwakeEnabled);
                        activity.saveEnableState = activity.setBitValue(13, activity.saveEnableState, isBreathEnabled);
                        activity.saveEnableState = activity.setBitValue(14, activity.saveEnableState, isBloodOxygenEnabled);
                        activity.saveEnableState = activity.setBitValue(15, activity.saveEnableState, isThirdItemEnabled);
                        activity.saveEnableState = activity.setBitValue(16, activity.saveEnableState, isFourthItemEnabled);
                        activity.saveEnableState = activity.setBitValue(17, activity.saveEnableState, isFifthItemEnabled);
                        activity.saveEnableState = activity.setBitValue(18, activity.saveEnableState, isItem19Enabled);
                    }

                    String separator = LogConfig.LINE_SEPARATOR;
                    // Logs the final mask, followed by the selection flags concatenated as
                    // true/false text.
                    MainEventHandler.log("保存的运动模式 " + activity.saveEnableState + " " + firstItemEnabled + isDiastolicEnabled + isModerateTimeEnabled + isHeartRateEnabled + isSpo2Enabled + isWomensHealthEnabled + " " + isBloodOxygenEnabled + isThirdItemEnabled + isFourthItemEnabled + isFifthItemEnabled + isItem19Enabled);
                    // The women's health flag is stored on every save. The selected mode is reset
                    // to "0" only when that item is on.
                    PreferenceUtils2.put(Boolean.valueOf(isWomensHealthEnabled), "first_womens_health_button_open");
                    if (isWomensHealthEnabled) {
                        PreferenceUtils2.put("0", "first_selected_mode");
                    }
                    // The mask goes to one of two preference keys, chosen by whether
                    // deviceFunctionFlags is zero. The other key is not touched.
                    if (activity.deviceFunctionFlags == 0) {
                        PreferenceUtils2.put(activity.saveEnableState, "HOME_FUNCTION_DEFAUL");
                    } else {
                        PreferenceUtils2.put(activity.saveEnableState, "google_dirve_syn_every_day");
                    }
                    PreferenceUtils2.put(Boolean.TRUE, "HOME_FIRST_ENTRY");
                }
                // This uses post, not postSticky, so only subscribers registered at this moment
                // receive it. It is sent, and the screen finished, after all save steps.
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("event_change_menstrual_cycle");
                eventBus.post(messageEvent);
                activity.finish();
            }
        }
    }
}
