/*
 * Handles the two buttons of the height step: one goes back, and the other turns the selections
 * held on HeightFragment into a height, hands the fragment to the database, saves the user info
 * and advances. It reads the strings defaultHeightText and decimalSuffix that HeightPickerListener
 * fills in. It also reads the CURR_UNIT_HEIGHT preference that UnitPickerListener writes, so the
 * wheels must be set before the confirm click.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import kotlin.Lazy;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import app.util2.CommonUtils;

public final class HeightFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects the back action; any other value selects the confirm path.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ HeightFragment fragment;

    public /* synthetic */ HeightFragmentClickListener(HeightFragment heightFragment, int i) {
        this.mode = i;
        this.fragment = heightFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        HeightFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HeightFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;
            default:
                int i3 = HeightFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Unit 0, which is also the default when the key is unset, parses the two
                    // strings joined together; for example "170" and ".5" give 170.5.
                    if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        fragment.defaultHeight = Float.parseFloat(fragment.defaultHeightText + fragment.decimalSuffix);
                    } else {
                        // Any other unit treats the strings as feet and inches. The apostrophe,
                        // quote and dot are stripped, then the result is feet × 30.48 plus inches
                        // × 2.54; for example "5'" and "11\"" give 152.4 + 27.94 = 180.34. The
                        // stripped strings are written back to the fragment, so they stay stripped
                        // even if parsing then fails.
                        fragment.defaultHeightText = kotlin.text.StringsKt.replace(fragment.defaultHeightText, "'", "", false);
                        fragment.decimalSuffix = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(fragment.decimalSuffix, "\"", "", false), ".", "", false);
                        float parseInt = Integer.parseInt(fragment.defaultHeightText) * 30.48f;
                        fragment.defaultHeight = (Integer.parseInt(fragment.decimalSuffix) * 2.54f) + parseInt;
                    }
                } catch (Exception e) {
                    // A parse failure is only logged. defaultHeight keeps its earlier value and
                    // the save below still runs.
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    CommonUtils.logError("身高转换异常  ", e);
                }
                RealmDatabase realmDatabase = RealmManager.database;
                // If the database is unset, this throws, so nothing is saved and the step does not
                // advance.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                // HeightWriter wraps the fragment itself and is handed to the database object's p
                // call before the user info is saved.
                HeightWriter heightWriter = new HeightWriter(fragment);
                ((d2_2) realmDatabase).p(heightWriter);
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = fragment.userInfo;
                MainEventHandler.logDebugObject("mUser==" + userInfoModel);
                Lazy logger2 = UserDeviceRepository.instanceLazy;
                // Saving happens after the database call and before showWelecomNext, so the step
                // only advances once both have been issued.
                MainEventHandler.getUserDeviceRepository().saveUserInfo(userInfoModel, true);
                fragment.showWelecomNext();
                return;
        }
    }
}
