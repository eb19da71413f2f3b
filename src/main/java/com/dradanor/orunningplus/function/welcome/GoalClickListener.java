/*
 * Handles the back and next buttons of the goal step of the welcome flow: type 0 goes back and any
 * other type saves and moves forward. The step, distance and calorie goals reach the fragment
 * through the three ruler listeners. The next button passes the fragment to a GoalWriter on the
 * Realm database, sends the fragment's user info to the user repository and moves on.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class GoalClickListener implements View.OnClickListener {
    public final int type;
    public final GoalFragment fragment;

    public GoalClickListener(GoalFragment goalFragment, int type) {
        this.type = type;
        this.fragment = goalFragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        GoalFragment goalFragment = this.fragment;
        switch (type) {
            case 0:
                int indexOnBack = GoalFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(goalFragment, "this$0");
                goalFragment.showWelecomPrevious();
                return;
            default:
                int indexOnNext = GoalFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(goalFragment, "this$0");
                RealmDatabase realmDatabase = RealmManager.database;
                // If the database was never set, Kotlin's uninitialized-property exception for
                // "db" is thrown and nothing is saved.
                if (realmDatabase != null) {
                    ((d2_2) realmDatabase).p(new GoalWriter(goalFragment));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoModel userInfo = goalFragment.userInfo;
                    MainEventHandler.logDebugObject("mUser==" + userInfo);
                    MainEventHandler.getUserDeviceRepository().updateUserInfo(userInfo, true);
                    goalFragment.showWelecomNext();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
        }
    }
}
