/*
 * Handles the previous and next buttons of the profile step in the welcome flow, with one listener
 * instance for each button, chosen by kind. Previous only steps back. Next hands a
 * ProfileMetricsWriter built on the fragment to the Realm database. It then logs the fragment's
 * user info, saves it through the user device repository, and finally advances. So the database
 * call is issued before the save and before the step changes.
 */
package com.dradanor.orunningplus.function.welcome;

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

public final class ProfileClickListener implements View.OnClickListener {
    // 0 handles the previous button, any other value the next button
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.kind = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProfileFragment.EMPTY_ARG;
                // Fails only if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.showWelecomPrevious();
                return;
            default:
                int i3 = ProfileFragment.EMPTY_ARG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The database must be set up before next is pressed. If it is still null, a
                // Kotlin uninitialized-property exception naming db is thrown, and nothing is
                // saved or navigated.
                RealmDatabase realmDatabase = RealmManager.database;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ProfileMetricsWriter realmWriteBlock = new ProfileMetricsWriter(profileFragment);
                ((d2_2) realmDatabase).p(realmWriteBlock);
                String str = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = profileFragment.userInfo;
                MainEventHandler.logDebugObject("mUser==" + userInfoModel);
                Lazy userDeviceRepository = UserDeviceRepository.instanceLazy;
                UserDeviceRepository usr = MainEventHandler.getUserDeviceRepository();
                // The model saved here is the same fragment field that was just logged, and the
                // flag is passed as true.
                usr.saveUserInfo(userInfoModel, true);
                // The step changes only after the save call returns. An exception in any earlier
                // step leaves the user on this screen.
                profileFragment.showWelecomNext();
                return;
        }
    }
}
