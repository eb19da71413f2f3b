/*
 * Handles the back and next buttons of the walking-stride step of the welcome flow: type 0 goes
 * back, and any other type turns the two wheel strings into a stride and saves it. The
 * CURR_UNIT_HEIGHT preference decides the parsing and is the same test the wheel listener used
 * when it filled the strings. A value of 0 means the whole and decimal strings are joined and read
 * as one number; any other value means feet and inches. The result goes to a WalkStrideWriter on
 * the Realm database before the user info is sent to the repository.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.util2.CommonUtils;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import kotlin.text.StringsKt;

public final class WalkStrideClickListener implements View.OnClickListener {
    public final int type;
    public final WalkStrideFragment fragment;

    public WalkStrideClickListener(WalkStrideFragment walkStrideFragment, int type) {
        this.type = type;
        this.fragment = walkStrideFragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        WalkStrideFragment walkStrideFragment = this.fragment;
        switch (type) {
            case 0:
                int indexOnBack = WalkStrideFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(walkStrideFragment, "this$0");
                walkStrideFragment.showWelecomPrevious();
                return;
            default:
                int indexOnNext = WalkStrideFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(walkStrideFragment, "this$0");
                try {
                    if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        // The two strings are joined before parsing, so a whole part of "70" and a
                        // decimal part of ".5" would give 70.5.
                        walkStrideFragment.strideValue = Float.parseFloat(walkStrideFragment.defaultStrideInt + walkStrideFragment.defaultStrideDecimal);
                    } else {
                        // imperial: feet and inches converted to centimetres
                        walkStrideFragment.defaultStrideInt = StringsKt.replace(walkStrideFragment.defaultStrideInt, "'", "", false);
                        walkStrideFragment.defaultStrideDecimal = StringsKt.replace(StringsKt.replace(walkStrideFragment.defaultStrideDecimal, "\"", "", false), ".", "", false);
                        // For 2' and 4" the marks are stripped, leaving 2 and 4, and 2 * 30.48 + 4
                        // * 2.54 gives 71.12 cm. Dots are removed from the inch string so it can
                        // parse as an integer.
                        walkStrideFragment.strideValue = (((float) Integer.parseInt(walkStrideFragment.defaultStrideInt)) * 30.48f) + (((float) Integer.parseInt(walkStrideFragment.defaultStrideDecimal)) * 2.54f);
                    }
                } catch (Exception e) {
                    // If parsing fails, the error is logged and strideValue keeps its earlier
                    // value, but the save below still runs. In the imperial case the stripped
                    // strings stay in the fragment.
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    CommonUtils.logError("身高转换异常  ", e);
                }
                RealmDatabase realmDatabase = RealmManager.database;
                // Without a database, Kotlin's uninitialized-property exception for "db" is thrown
                // and the step does not advance.
                if (realmDatabase != null) {
                    ((d2_2) realmDatabase).p(new WalkStrideWriter(walkStrideFragment));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoModel userInfo = walkStrideFragment.userInfo;
                    MainEventHandler.logDebugObject("mUser==" + userInfo);
                    MainEventHandler.getUserDeviceRepository().updateUserInfo(userInfo, true);
                    walkStrideFragment.showWelecomNext();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
        }
    }
}
