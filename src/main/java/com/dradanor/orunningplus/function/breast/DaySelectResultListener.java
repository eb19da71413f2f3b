/*
 * Click handler for the three choices on ReminderDaySelectActivity, then finishes the activity.
 * Action 0 returns 1, action 1 returns 2, and any other action returns 7 in the "result" extra.
 * BreastDetectionClickListener opens this screen with request code 100, so the day count comes
 * back to BreastDetectionActivity.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DaySelectResultListener implements View.OnClickListener {
    public final int action;
    public final Intent intent;
    public final ReminderDaySelectActivity activity;

    /**
     * The intent comes from the caller, and each branch writes its extra into that same object
     * under the "result" key.
     */
    public DaySelectResultListener(Intent intent, ReminderDaySelectActivity reminderDaySelectActivity, int action) {
        this.action = action;
        this.intent = intent;
        this.activity = reminderDaySelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ReminderDaySelectActivity reminderDaySelectActivity = this.activity;
        Intent intent = this.intent;
        switch (action) {
            case 0:
                int oneDayFlag = ReminderDaySelectActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(reminderDaySelectActivity, "this$0");
                intent.putExtra("result", 1);
                // The result code sent back is the activity's requestCode field, so whatever reads
                // this result must compare against that value.
                reminderDaySelectActivity.setResult(reminderDaySelectActivity.requestCode, intent);
                reminderDaySelectActivity.finish();
                return;
            case 1:
                int twoDaysFlag = ReminderDaySelectActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(reminderDaySelectActivity, "this$0");
                intent.putExtra("result", 2);
                reminderDaySelectActivity.setResult(reminderDaySelectActivity.requestCode, intent);
                reminderDaySelectActivity.finish();
                return;
            default:
                int sevenDaysFlag = ReminderDaySelectActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(reminderDaySelectActivity, "this$0");
                intent.putExtra("result", 7);
                reminderDaySelectActivity.setResult(reminderDaySelectActivity.requestCode, intent);
                reminderDaySelectActivity.finish();
                return;
        }
    }
}
