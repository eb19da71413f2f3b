/*
 * Handles the back and next buttons of the birthday step of the welcome flow, with the
 * constructor's type choosing the action: 0 goes back and any other value saves the birthday and
 * moves forward. Saving joins the fragment's year, month and day fields, which the wheel listeners
 * set, into a date string and turns it into epoch milliseconds. It then passes that time and the
 * fragment to a BirthdayWriter on the Realm database, and sends the fragment's user info to the
 * user repository before advancing.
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

import java.util.Date;

public final class BirthdayClickListener implements View.OnClickListener {
    public final int type;
    public final BirthdayFragment fragment;

    public BirthdayClickListener(BirthdayFragment birthdayFragment, int type) {
        this.type = type;
        this.fragment = birthdayFragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        BirthdayFragment birthdayFragment = this.fragment;
        switch (type) {
            case 0:
                int offsetOnBack = BirthdayFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(birthdayFragment, "this$0");
                birthdayFragment.showWelecomPrevious();
                return;
            default:
                int offsetOnNext = BirthdayFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(birthdayFragment, "this$0");
                // The fields are joined without zero-padding, so year 1996, month 3 and day 7 give
                // "1996-3-7".
                Date strToDate = MainEventHandler.str2Date(birthdayFragment.defaultYear + "-" + birthdayFragment.defaultMonth + "-" + birthdayFragment.defaultDay, "yyyy-MM-dd");
                // If str2Date yields null, null is passed to the writer in place of a time.
                Long birthdayTime = strToDate != null ? Long.valueOf(strToDate.getTime()) : null;
                RealmDatabase realmDatabase = RealmManager.database;
                // Without a database, Kotlin's uninitialized-property exception for "db" is
                // thrown, so nothing is saved and the page does not advance.
                if (realmDatabase != null) {
                    ((d2_2) realmDatabase).p(new BirthdayWriter(birthdayFragment, birthdayTime));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoModel userInfo = birthdayFragment.userInfo;
                    MainEventHandler.logDebugObject("mUser==" + userInfo + "  " + birthdayTime);
                    MainEventHandler.getUserDeviceRepository().updateUserInfo(userInfo, true);
                    birthdayFragment.showWelecomNext();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
        }
    }
}
