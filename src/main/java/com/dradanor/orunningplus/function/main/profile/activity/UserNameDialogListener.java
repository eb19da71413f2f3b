/*
 * Handles the OK and Cancel buttons of the user-name dialog on the user-info screen. OK reads the
 * entered text and passes a UserInfoUsernameLog, built from it and the current model, to the
 * database. Names longer than 20 characters get a toast and the dialog stays open. An accepted
 * name is saved to the database and the repository, marked in preferences, and shown. When
 * childMode is 0 and the app identifier matches one of two values, the name is also copied onto a
 * PatriarchBean and posted on the EventBus before the dialog closes.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.widget.EditText;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.PatriarchBean;
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import db.RealmManager;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import app.resources.StringResources;
import storage.RealmDatabase;
import app.support.AppUtils;
import v7.ActivityStyleHolder;

public final class UserNameDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final UserInfoActivity activity;

    public UserNameDialogListener(CommonDialog dialog, UserInfoActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        final CommonDialog it = this.dialog;
        EditText editText = it.getEditText();
        // A missing EditText gives the text "null" through String.valueOf instead of a
        // NullPointerException.
        String result = String.valueOf(editText != null ? editText.getText() : null);
        RealmDatabase queryDb = RealmManager.database;
        if (queryDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        WorldClockRealmActions query = WorldClockRealmActions.USER_INFO_QUERY;
        UserInfoModel model = (UserInfoModel) ((d2_2) queryDb).p(query);
        RealmDatabase logDb = RealmManager.database;
        if (logDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        UserInfoUsernameLog usernameLog = new UserInfoUsernameLog(model, result);
        ((d2_2) logDb).p(usernameLog);
        // The log step above runs whatever the length. A 20-char name is accepted; a 21-char one
        // stops here with the dialog still open.
        int length = result.length();
        final UserInfoActivity userInfoActivity = this.activity;
        if (length > 20) {
            String string = userInfoActivity.getString(StringResources.user_info_chage_message);
            userInfoActivity.showToast(string);
        } else {
            RealmDatabase saveDb = RealmManager.database;
            if (saveDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            UserInfoSaveBlock saveBlock = new UserInfoSaveBlock(userInfoActivity, result);
            ((d2_2) saveDb).p(saveBlock);
            UserDeviceRepository repository = MainEventHandler.getUserDeviceRepository();
            UserInfoModel userInfo = userInfoActivity.userInfo;
            // Passes true as the second argument, unlike the photo and birthday paths, which pass
            // false.
            repository.saveUserInfo(userInfo, true);
            PrefsStore.putValue(Boolean.TRUE, "name_stored");
            userInfoActivity.refreshUserInfo();
            // The child step runs only when childMode is 0 and the string from
            // AppUtils.localizedString equals one of the two fixed identifiers.
            if (userInfoActivity.childMode == 0) {
                ZenmefenUtils appConfig = ActivityStyleHolder.APP_CONFIG;
                String mLanguage = AppUtils.localizedString(OSportApplication.appContextHolder, appConfig);
                if (Intrinsics.areEqual(mLanguage, "com.dradanor.fitness4kids") || Intrinsics.areEqual(mLanguage, "com.abyxfit.abyxfitkiddo")) {
                    // The bean id comes from the "BACKGROUND_HEAND_ID" preference and falls back
                    // to 0 when that preference is unset.
                    int iconId = PrefsStore.getInt("BACKGROUND_HEAND_ID", 0);
                    PatriarchBean patriarchBean = RealmExtensionsKt.n(new PatriarchBean(), new UserInfoByIdQuery(iconId));
                    // The result of RealmExtensionsKt.n may be null, so each use is guarded. With
                    // null, nothing is passed to q and no event is posted, but the screen is still
                    // refreshed and the null is logged.
                    if (patriarchBean != null) {
                        patriarchBean.setName(result);
                    }
                    if (patriarchBean != null) {
                        patriarchBean.setId(iconId);
                    }
                    if (patriarchBean != null) {
                        RealmExtensionsKt.q(patriarchBean);
                    }
                    userInfoActivity.refreshUserInfo();
                    String tag = LogConfig.TAG;
                    MainEventHandler.log("\u8f93\u51fapatriarchBean==" + patriarchBean + "++" + iconId);
                    if (patriarchBean != null) {
                        EventBus.getDefault().post(new MessageEvent("children_main_message", patriarchBean));
                    }
                }
            }
            // Reached for every accepted name, whether or not the child step ran.
            it.dismiss();
        }
    }
}
