/*
 * Handles the previous and next buttons of the calories goal step in the welcome flow, with the
 * button chosen by kind. Previous only steps back. Next hands a CaloriesGoalWriter built on the
 * fragment to the Realm database. It then logs the fragment's user info, saves it through the user
 * device repository, and advances. The calorie goal itself is set earlier by the wheel listener,
 * so it must already hold its value when next is pressed.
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

public final class GoalsCaloricesClickListener implements View.OnClickListener {
    // 0 handles the previous button, any other value the next button
    public final int kind;
    public final GoalsCaloricesFragment fragment;

    public GoalsCaloricesClickListener(GoalsCaloricesFragment goalsCaloricesFragment, int i) {
        this.kind = i;
        this.fragment = goalsCaloricesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        GoalsCaloricesFragment goalsCaloricesFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = GoalsCaloricesFragment.DEFAULT_VALUE;
                // Fails only if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(goalsCaloricesFragment, "this$0");
                goalsCaloricesFragment.showWelecomPrevious();
                return;
            default:
                int i3 = GoalsCaloricesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(goalsCaloricesFragment, "this$0");
                // The database must be set up before next is pressed. If it is still null, a
                // Kotlin uninitialized-property exception naming db is thrown, and the goal is
                // neither saved nor the step changed.
                RealmDatabase realmDatabase = RealmManager.database;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                CaloriesGoalWriter realmWriteBlock = new CaloriesGoalWriter(goalsCaloricesFragment);
                ((d2_2) realmDatabase).p(realmWriteBlock);
                String str = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = goalsCaloricesFragment.userInfo;
                MainEventHandler.logDebugObject("mUser==" + userInfoModel);
                Lazy userDeviceRepository = UserDeviceRepository.instanceLazy;
                UserDeviceRepository usr = MainEventHandler.getUserDeviceRepository();
                // The model saved here is the same one just logged, and the flag is passed as
                // true.
                usr.saveUserInfo(userInfoModel, true);
                // The step changes only after the database call and the save have both returned
                // without throwing.
                goalsCaloricesFragment.showWelecomNext();
                return;
        }
    }
}
