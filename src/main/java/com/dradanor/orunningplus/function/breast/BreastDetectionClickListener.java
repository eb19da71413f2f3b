/*
 * Click handler for BreastDetectionActivity whose action index picks one of three jobs. Action 0
 * opens the history screen, and 1 asks ReminderDaySelectActivity for a day count using request
 * code 100. Any other value saves the record and reschedules the reminder. Saving hands a
 * SaveRecordBlock to the RealmManager database object and cancels earlier reminder work under the
 * activity's workTag. When reminders are enabled, it then enqueues one BreastTimedTaskWork timed
 * from the activity's reminder date, and finally finishes the activity.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.view.View;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;


import db.RealmManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class BreastDetectionClickListener implements View.OnClickListener {
    public final int action;
    public final BreastDetectionActivity activity;

    public BreastDetectionClickListener(BreastDetectionActivity breastDetectionActivity, int action) {
        this.action = action;
        this.activity = breastDetectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BreastDetectionActivity breastDetectionActivity = this.activity;
        switch (action) {
            case 0:
                int historyFlag = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                breastDetectionActivity.startTo(BreastDetectionHistoryActivity.class);
                return;
            case 1:
                int daySelectFlag = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                breastDetectionActivity.startActivityForResult(new Intent(breastDetectionActivity, (Class<?>) ReminderDaySelectActivity.class), 100);
                return;
            default:
                int saveFlag = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                d2_2 db = RealmManager.db;
                // The database must be set before this click; otherwise the lateinit-style check
                // throws UninitializedPropertyAccessException.
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                db.p(new SaveRecordBlock(breastDetectionActivity));
                WorkManager workManager = WorkManager.getInstance(breastDetectionActivity);
                String tag = breastDetectionActivity.workTag;
                // Cancelling first removes the previous reminder, so the KEEP policy below does
                // not preserve stale work under the same unique name. A disabled reminder
                // therefore leaves nothing scheduled.
                workManager.cancelAllWorkByTag(tag);
                if (breastDetectionActivity.getReminderEnabled()) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, hence the minus one. Fields not set here,
                    // such as seconds and milliseconds, keep the values from the current time.
                    calendar.set(breastDetectionActivity.getReminderDate().getYear(), breastDetectionActivity.getReminderDate().getMonth() - 1, breastDetectionActivity.getReminderDate().getDay(), breastDetectionActivity.getReminderDate().getHour(), breastDetectionActivity.getReminderDate().getMinute());
                    // Field 5 is Calendar.DATE, so the reminder moves back by the advance days.
                    // For example, the 10th at 09:00 with 2 advance days gives the 8th at 09:00.
                    calendar.add(5, breastDetectionActivity.getReminderDate().getAdvanceDays() * (-1));
                    long time = calendar.getTime().getTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("系统时间：" + currentTimeMillis);
                    MainEventHandler.logDebugObject("设置的时间：" + calendar.getTime() + ' ' + time);
                    // For example, a target 3,600,000 ms after now gives a one-hour delay, while a
                    // target five minutes in the past gives a negative diff and the one-second
                    // fallback.
                    long diff = time - currentTimeMillis;
                    MainEventHandler.logDebugObject("时间差值：" + diff);
                    // a reminder time already passed runs after one second
                    long delay = diff <= 0 ? 1000L : diff;
                    OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(BreastTimedTaskWork.class).setInitialDelay(delay, TimeUnit.MILLISECONDS).addTag(tag).build();
                    WorkManager.getInstance(breastDetectionActivity).enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, build);
                }
                breastDetectionActivity.finish();
                return;
        }
    }
}
