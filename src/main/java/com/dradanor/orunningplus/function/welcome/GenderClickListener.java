/*
 * Handles the four buttons of the gender step of the welcome flow, with the constructor's type
 * choosing one. Type 0 chooses male, 1 chooses female, 2 goes back and any other value saves and
 * moves forward. Choosing a gender only sets the fragment's gender field and swaps the two images.
 * Nothing is stored until the next button passes the fragment to a GenderWriter on the Realm
 * database, sends the fragment's user info to the repository and logs what the repository holds
 * afterwards.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class GenderClickListener implements View.OnClickListener {
    public final int type;
    public final GenderFragment fragment;

    public GenderClickListener(GenderFragment genderFragment, int type) {
        this.type = type;
        this.fragment = genderFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        GenderFragment genderFragment = this.fragment;
        switch (type) {
            case 0:
                int indexOnMale = GenderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                // Male is stored as 1 and female as 0. Both images are set on each tap, so the
                // previous choice's image is always replaced.
                genderFragment.gender = 1;
                genderFragment.getMBind().femaleImage.setImageResource(DrawableRes.female_unselected);
                genderFragment.getMBind().maleImage.setImageResource(DrawableRes.welcome_male_selected);
                return;
            case 1:
                int indexOnFemale = GenderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                genderFragment.gender = 0;
                genderFragment.getMBind().femaleImage.setImageResource(DrawableRes.welcome_female_selected);
                genderFragment.getMBind().maleImage.setImageResource(DrawableRes.welcome_male_unselected);
                return;
            case 2:
                int indexOnBack = GenderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                genderFragment.showWelecomPrevious();
                return;
            default:
                int indexOnNext = GenderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                RealmDatabase realmDatabase = RealmManager.database;
                // Without a database, Kotlin's uninitialized-property exception for "db" is thrown
                // and the step does not advance.
                if (realmDatabase != null) {
                    ((d2_2) realmDatabase).p(new GenderWriter(genderFragment));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoModel userInfo = genderFragment.userInfo;
                    MainEventHandler.logDebugObject("mUser==" + userInfo);
                    // updateUserInfo runs after the writer is passed to the database and uses the
                    // same true argument as the other welcome steps. The repository's user info is
                    // then read back for the log line.
                    MainEventHandler.getUserDeviceRepository().updateUserInfo(userInfo, true);
                    MainEventHandler.getUserDeviceRepository().getClass();
                    MainEventHandler.logDebugObject("保存之后   " + MainEventHandler.getUserDeviceRepository().getUserInfo());
                    genderFragment.showWelecomNext();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
        }
    }
}
