/*
 * Handles the back and next buttons of the running-stride step of the welcome flow: type 0 goes
 * back, and any other type turns the two wheel strings into a stride and saves it. The
 * CURR_UNIT_HEIGHT preference decides the parsing and is the same test the wheel listener used
 * when it filled the strings. A value of 0 means the whole and decimal strings are joined and read
 * as one number; any other value means feet and inches. The result goes to a StrideWriter on the
 * Realm database before the user info is sent to the repository.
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

public final class RunStrideClickListener implements View.OnClickListener {
    public final int type;
    public final RunStrideFragment fragment;

    public RunStrideClickListener(RunStrideFragment runStrideFragment, int type) {
        this.type = type;
        this.fragment = runStrideFragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        RunStrideFragment runStrideFragment = this.fragment;
        switch (type) {
            case 0:
                int indexOnBack = RunStrideFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                runStrideFragment.showWelecomPrevious();
                return;
            default:
                int indexOnNext = RunStrideFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                try {
                    if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        // The two strings are joined before parsing, so a whole part of "75" and a
                        // decimal part of ".5" would give 75.5.
                        runStrideFragment.stride = Float.parseFloat(runStrideFragment.strideWhole + runStrideFragment.strideDecimal);
                    } else {
                        // imperial: feet and inches converted to centimetres
                        runStrideFragment.strideWhole = StringsKt.replace(runStrideFragment.strideWhole, "'", "", false);
                        runStrideFragment.strideDecimal = StringsKt.replace(StringsKt.replace(runStrideFragment.strideDecimal, "\"", "", false), ".", "", false);
                        // For 2' and 6" the marks are stripped, leaving 2 and 6, and 2 * 30.48 + 6
                        // * 2.54 gives 76.2 cm. Dots are removed from the inch string so it can
                        // parse as an integer.
                        runStrideFragment.stride = (((float) Integer.parseInt(runStrideFragment.strideWhole)) * 30.48f) + (((float) Integer.parseInt(runStrideFragment.strideDecimal)) * 2.54f);
                    }
                } catch (Exception e) {
                    // If parsing fails, the error is logged and stride keeps its earlier value,
                    // but the save below still runs. In the imperial case the stripped strings
                    // stay in the fragment.
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    CommonUtils.logError("转换异常  ", e);
                }
                RealmDatabase realmDatabase = RealmManager.database;
                // Without a database, Kotlin's uninitialized-property exception for "db" is thrown
                // and the step does not advance.
                if (realmDatabase != null) {
                    ((d2_2) realmDatabase).p(new StrideWriter(runStrideFragment));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoModel userInfo = runStrideFragment.userInfo;
                    MainEventHandler.logDebugObject("mUser==" + userInfo);
                    MainEventHandler.getUserDeviceRepository().updateUserInfo(userInfo, true);
                    runStrideFragment.showWelecomNext();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
        }
    }
}
