/*
 * Handles the previous and next buttons of the sleep goal step in the welcome flow, with the
 * button chosen by kind. Previous only steps back. Next first turns the fragment's hour and minute
 * strings into a total in minutes. It then hands a SleepGoalWriteBlock built on the fragment to
 * the Realm database, logs and saves the user info through the user device repository, and
 * advances.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Lazy;
import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import storage.RealmDatabase;

public final class GoalsSleepClickListener implements View.OnClickListener {
    // 0 handles the previous button, any other value the next button
    public final int kind;
    public final GoalsSleepFragment fragment;

    public GoalsSleepClickListener(GoalsSleepFragment goalsSleepFragment, int i) {
        this.kind = i;
        this.fragment = goalsSleepFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        GoalsSleepFragment goalsSleepFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = GoalsSleepFragment.EMPTY_ARG;
                // Fails only if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(goalsSleepFragment, "this$0");
                goalsSleepFragment.showWelecomPrevious();
                return;
            default:
                int i3 = GoalsSleepFragment.EMPTY_ARG;
                Intrinsics.checkNotNullParameter(goalsSleepFragment, "this$0");
                // For example, sleepHours "8" and sleepMinutes "30" give 8 * 60 + 30 = 510. This
                // runs before the writer is created. A non-numeric string throws
                // NumberFormatException before anything is written or saved.
                goalsSleepFragment.sleepGoalMinutes = (Integer.parseInt(goalsSleepFragment.sleepHours) * 60) + Integer.parseInt(goalsSleepFragment.sleepMinutes);
                // The database must be set up by now. If it is still null, a Kotlin
                // uninitialized-property exception naming db is thrown after the minutes were
                // already set on the fragment.
                RealmDatabase realmDatabase = RealmManager.database;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                SleepGoalWriteBlock realmWriteBlock = new SleepGoalWriteBlock(goalsSleepFragment);
                ((d2_2) realmDatabase).p(realmWriteBlock);
                String str = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = goalsSleepFragment.userInfo;
                MainEventHandler.logDebugObject("mUser==" + userInfoModel);
                Lazy userDeviceRepository = UserDeviceRepository.instanceLazy;
                UserDeviceRepository usr = MainEventHandler.getUserDeviceRepository();
                // The model saved here is the same one just logged, and the flag is passed as
                // true.
                usr.saveUserInfo(userInfoModel, true);
                // The step changes only after the database call and the save have both returned
                // without throwing.
                goalsSleepFragment.showWelecomNext();
                return;
        }
    }
}
