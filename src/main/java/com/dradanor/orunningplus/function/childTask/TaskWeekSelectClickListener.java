/*
 * Handles clicks on the week selection screen. Action 0 closes without a result. Any other id
 * encodes the selection and returns it. The encoding walks the activity's weekDays in list order,
 * so the order of that list decides which digit belongs to which day.
 */
package com.dradanor.orunningplus.function.childTask;

import android.content.Intent;
import android.view.View;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Iterator;

public final class TaskWeekSelectClickListener implements View.OnClickListener {
    // Selects which of the activity's click actions this listener performs.
    public final int actionId;
    public final TaskWeekSelectActivity activity;

    public TaskWeekSelectClickListener(TaskWeekSelectActivity taskWeekSelectActivity, int actionId) {
        this.actionId = actionId;
        this.activity = taskWeekSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TaskWeekSelectActivity taskWeekSelectActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultIndex = TaskWeekSelectActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskWeekSelectActivity, "this$0");
                taskWeekSelectActivity.finish();
                return;
            }
            default: {
                int defaultIndex = TaskWeekSelectActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskWeekSelectActivity, "this$0");
                // The builder is shared activity state, so it is cleared first. Without this, a
                // second confirm would append to the previous string.
                taskWeekSelectActivity.weekBuilder.setLength(0);
                Iterator it = taskWeekSelectActivity.weekDays.iterator();
                while (it.hasNext()) {
                    // Each entry adds one digit: 1 if selected, 0 if not. For example, seven
                    // entries with only the first and last selected give "1000001".
                    if (((TaskWeekModel) it.next()).selected) {
                        taskWeekSelectActivity.weekBuilder.append(1);
                    } else {
                        taskWeekSelectActivity.weekBuilder.append(0);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("week", taskWeekSelectActivity.weekBuilder.toString());
                // Result code 1001 carries the string under "week". TaskSettingClickListener opens
                // this screen with request code 1002 and passes the previous flag in as "weekStr".
                taskWeekSelectActivity.setResult(1001, intent);
                taskWeekSelectActivity.finish();
                return;
            }
        }
    }
}
