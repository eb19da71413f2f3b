/*
 * Handles the two buttons of the heart health classification edit screen, chosen by mode: 0 closes
 * it without saving, and any other value saves and then closes. Saving reads the activity's
 * selected item ids and folds them into flags through the activity's setBit. The result is stored
 * under a default or a function preference key, chosen by the activity's intellect version. It
 * then sets the edited marker, posts two bus events and finishes the activity.
 */
package app.classify;

import android.view.View;

import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyEditActivity;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import java.util.Iterator;
import java.util.List;

import app.event.MessageEvent;

import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

public final class HeartHealthClickListener implements View.OnClickListener {
    public final int mode;
    public final HeartHealthClassifyEditActivity activity;

    public HeartHealthClickListener(HeartHealthClassifyEditActivity heartHealthClassifyEditActivity, int mode) {
        this.mode = mode;
        this.activity = heartHealthClassifyEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HeartHealthClassifyEditActivity heartHealthClassifyEditActivity = this.activity;
        switch (mode) {
            case 0: {
                heartHealthClassifyEditActivity.finish();
                return;
            }
            default: {
                StringBuilder builder = new StringBuilder();
                // Ids are joined as "id:" pieces, so ids 1 and 10 give "1:10:", which split turns
                // into "1", "10" and an empty piece; contains() matches whole pieces, so id 10
                // never counts as id 1.
                Iterator iterator = heartHealthClassifyEditActivity.getSelectedItems().iterator();
                while (iterator.hasNext()) {
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                List list = StringsKt.split(builder, new String[]{":"}, false, 0);
                if (!list.isEmpty()) {
                    boolean has1 = list.contains("1");
                    boolean has4 = list.contains("4");
                    boolean has5 = list.contains("5");
                    boolean has10 = list.contains("10");
                    boolean has15 = list.contains("15");
                    // Each selected item sets its own bit in the saved flags
                    int flags = heartHealthClassifyEditActivity.setBit(14,
                            heartHealthClassifyEditActivity.setBit(9,
                                    heartHealthClassifyEditActivity.setBit(4,
                                            heartHealthClassifyEditActivity.setBit(3,
                                                    heartHealthClassifyEditActivity.setBit(0, 0, has1),
                                                    has4),
                                            has5),
                                    has10),
                            has15);
                    if (heartHealthClassifyEditActivity.getIntellectVersion() == 0L) {
                        PreferenceUtils2.put(flags, "HEART_HEALTH_EDIT_DEFAULT");
                    } else {
                        PreferenceUtils2.put(flags, "HEART_HEALTH_EDIT_FUNCTION");
                    }
                    PreferenceUtils2.put(Boolean.TRUE, "HEART_HEALTH_EDIT");
                }
                EventBus.getDefault().post(new MessageEvent("heart_health_classify_edit"));
                EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
                heartHealthClassifyEditActivity.finish();
                return;
            }
        }
    }
}
