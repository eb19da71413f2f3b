/*
 * Handles the two buttons of the name dialog on the limit user-info screen; Cancel only dismisses.
 * OK reads the entered text, reads the user-info model, and passes a LimitUserInfoUsernameLog
 * built from both to the database. Names over 20 characters get a toast and the dialog stays open.
 * Shorter names go to the database through a save block, then to the repository with true, set the
 * "name_stored" preference and refresh the screen before the dialog closes.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.widget.EditText;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import app.resources.StringResources;
import storage.RealmDatabase;

public final class LimitNameDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final LimitUserInfoActivity activity;

    public LimitNameDialogListener(CommonDialog dialog, LimitUserInfoActivity activity) {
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
        // With no EditText, String.valueOf yields the four-letter text "null" rather than
        // throwing. An empty field gives "", which passes the length check below.
        String result = String.valueOf(editText != null ? editText.getText() : null);
        RealmDatabase queryDb = RealmManager.database;
        if (queryDb == null) {
            // Thrown when RealmManager.database was never set, so the throw null after it is never
            // reached. The same check guards each of the three reads of the field.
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
        LimitUserInfoUsernameLog usernameLog = new LimitUserInfoUsernameLog(model, result);
        ((d2_2) logDb).p(usernameLog);
        // The username log is written before this check, so it is recorded even when the name is
        // rejected. A 20-char name is saved; a 21-char one only shows the toast.
        int length = result.length();
        final LimitUserInfoActivity limitUserInfoActivity = this.activity;
        if (length > 20) {
            String string = limitUserInfoActivity.getString(StringResources.user_info_chage_message);
            limitUserInfoActivity.showToast(string);
        } else {
            RealmDatabase saveDb = RealmManager.database;
            if (saveDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            LimitUserInfoSaveBlock saveBlock = new LimitUserInfoSaveBlock(limitUserInfoActivity, result);
            ((d2_2) saveDb).p(saveBlock);
            // The activity's userInfo is saved with true after the save block has run, and the
            // screen is refreshed only after both.
            MainEventHandler.getUserDeviceRepository().saveUserInfo(limitUserInfoActivity.userInfo, true);
            PrefsStore.putValue(Boolean.TRUE, "name_stored");
            limitUserInfoActivity.refreshUserInfo();
            it.dismiss();
        }
    }
}
