/*
 * Handles two buttons of ManagerSpecificActivity, chosen by type: 0 closes the screen, and any
 * other value saves the selected functions. Saving turns the selected ids into a five-bit flag
 * value stored in preferences, marks the home screen as entered, returns the ids as the activity
 * result and starts MainActivity in a new task.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import kotlin.text.StringsKt;

public final class ManagerSpecificClickListener implements View.OnClickListener {
    public final int type;
    public final ManagerSpecificActivity activity;

    public ManagerSpecificClickListener(ManagerSpecificActivity managerSpecificActivity, int i10) {
        this.type = i10;
        this.activity = managerSpecificActivity;
    }

    @Override
    public final void onClick(View view) {
        ManagerSpecificActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                return;
            default: {
                Intent intent = new Intent();
                StringBuilder builder = new StringBuilder();
                // Ids are joined with ':' separators, e.g. selected [1, 3, 5] gives "1:3:5:" and
                // then "1:3:5" after trimming; no selection gives an empty string and all five
                // flags false.
                Iterator iterator = activity.getSelectedFunctions().iterator();
                while (iterator.hasNext()) {
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                String s = builder.toString();
                // drop the trailing separator
                String modes = s.isEmpty() ? s : s.substring(0, s.length() - 1);
                // Each test is a plain substring match on the joined text, not a comparison of
                // whole ids.
                boolean hasMode1 = StringsKt.contains(modes, "1", false);
                boolean hasMode2 = StringsKt.contains(modes, "2", false);
                boolean hasMode3 = StringsKt.contains(modes, "3", false);
                boolean hasMode4 = StringsKt.contains(modes, "4", false);
                boolean hasMode5 = StringsKt.contains(modes, "5", false);
                // Nested setBit calls start from 0 and apply bit positions 0 through 4 with the
                // flags for ids 1 through 5, in that order.
                int modeFlags = activity.setBit(4, activity.setBit(3, activity.setBit(2,
                        activity.setBit(1, activity.setBit(0, 0, hasMode1), hasMode2), hasMode3), hasMode4), hasMode5);
                MainEventHandler.log("\u4fdd\u5b58\u7684\u8fd0\u52a8\u6a21\u5f0f " + modeFlags + " "
                        + hasMode1 + hasMode2 + hasMode3 + hasMode4 + hasMode5);
                // The entry id picks which preference key gets the flags.
                // (Inferred: the entry id is the saved device function flags, 0 on the first visit.)
                if (activity.deviceFunctionFlags == 0L) {
                    PrefsStore.put(modeFlags, "HOME_FUNCTION_DEFAUL");
                } else {
                    PrefsStore.put(modeFlags, "google_dirve_syn_every_day");
                }
                // Set on every save, whichever key received the flags.
                PrefsStore.put(Boolean.TRUE, "HOME_FIRST_ENTRY");
                // Result code 1, with the ids as an int array under "result", is set before
                // MainActivity is started.
                intent.putExtra("result", CollectionsKt.toIntArray(activity.getSelectedFunctions()));
                activity.setResult(1, intent);
                m_2.L().a();
                activity.startToNewTask(MainActivity.class);
                return;
            }
        }
    }
}
