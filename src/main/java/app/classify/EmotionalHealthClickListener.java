/*
 * Handles the two buttons of the emotional health edit screen, with the mode chosen at
 * construction: mode 0 closes the screen unchanged, and any other mode saves the selection and
 * then closes it. Saving turns the activity's enabled item ids into a bit mask and stores it under
 * one of two preference keys, depending on the activity's device function flags. It then marks the
 * edit as done, posts two bus events and finishes.
 */
package app.classify;

import android.view.View;

import com.dradanor.orunningplus.function.main.todaySort.classify.EmotionalHealthEditActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import java.util.Iterator;
import java.util.List;

import app.event.MessageEvent;

import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

public final class EmotionalHealthClickListener implements View.OnClickListener {
    /**
     * Zero means cancel; every other value takes the save path.
     */
    public final int mode;
    public final EmotionalHealthEditActivity activity;

    public EmotionalHealthClickListener(EmotionalHealthEditActivity emotionalHealthEditActivity, int mode) {
        this.mode = mode;
        this.activity = emotionalHealthEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EmotionalHealthEditActivity emotionalHealthEditActivity = this.activity;
        switch (mode) {
            case 0: {
                emotionalHealthEditActivity.finish();
                return;
            }
            default: {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = emotionalHealthEditActivity.enabledItems.iterator();
                while (iterator.hasNext()) {
                    // Each id is followed by a colon, so ids 7 and 17 give "7:17:", and the split
                    // below yields "7", "17" and a trailing empty piece.
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                List list = StringsKt.split(builder, new String[]{":"}, false, 0);
                if (!list.isEmpty()) {
                    boolean has7 = list.contains("7");
                    boolean has16 = list.contains("16");
                    boolean has17 = list.contains("17");
                    // Each selected item sets its own bit in the saved flags
                    int flags = has7 ? 64 : 0;
                    flags = has16 ? flags | 0x8000 : flags & ~0x8000;
                    flags = has17 ? flags | 0x10000 : flags & ~0x10000;
                    if (emotionalHealthEditActivity.deviceFunctionFlags == 0L) {
                        PreferenceUtils2.put(flags, "EMOTIONAL_HEALTH_EDIT_DEFAULT");
                    } else {
                        PreferenceUtils2.put(flags, "EMOTIONAL_HEALTH_EDIT_FUNCTION");
                    }
                    MainEventHandler.log("================" + flags + " " + has16 + " "
                            + has17 + " " + emotionalHealthEditActivity.enabledItems);
                    PreferenceUtils2.put(Boolean.TRUE, "EMOTIONAL_HEALTH_EDIT");
                }
                EventBus.getDefault().post(new MessageEvent("heart_health_classify_edit"));
                EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
                emotionalHealthEditActivity.finish();
                return;
            }
        }
    }
}
