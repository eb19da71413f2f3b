/*
 * Callbacks for the user-info screen: a photo-picker result, a birthday picker selection, and a
 * task that closes the loading dialog. Both data paths follow one order. Each reads the user-info
 * model, passes a log object built from it to the database, then passes a save object built from
 * the activity and the new value. It then saves the activity's userInfo through the repository
 * with false. The photo path also sets the "name_path" preference and loads the icon into
 * ivUserInfoUserIcon with Glide; the birthday path refreshes the birthday display.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.utils.Task;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;

import db.RealmManager;
import files.UriUtils;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import com.dradanor.orunningplus.view.LoadingDialog;
import storage.RealmDatabase;

import java.util.Date;

/**
 * Implements the raw ActivityResultCallback type, so results arrive as Object and are cast to Uri.
 * A result that is not a Uri would throw ClassCastException at the cast.
 */
public final class UserInfoListener implements ActivityResultCallback, OnTimeSelectListener, Task {
    public final UserInfoActivity activity;

    public UserInfoListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int value = UserInfoActivity.defaultValue;
        UserInfoActivity userInfoActivity = this.activity;
        if (uri != null) {
            String path = UriUtils.getPath(AppContextHolder.getContext(), uri);
            String tag = LogConfig.TAG;
            // The log line prints the converted path, not the Uri, so a failed conversion shows as
            // "Selected URI: null".
            MainEventHandler.logDebug("PhotoPicker", "Selected URI: " + path);
            // A path that cannot be resolved ends the callback with no database, preference or
            // image change.
            if (path != null) {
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
                // Built from the model read before the save block is passed to the database.
                HeaderImageLogWriterAlt photoLog = new HeaderImageLogWriterAlt(model);
                ((d2_2) logDb).p(photoLog);
                RealmDatabase saveDb = RealmManager.database;
                if (saveDb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                SaveUserInfoUri saveBlock = new SaveUserInfoUri(userInfoActivity, path);
                ((d2_2) saveDb).p(saveBlock);
                // Passes false as the second argument, where the name dialog passes true.
                MainEventHandler.getUserDeviceRepository().saveUserInfo(userInfoActivity.userInfo, false);
                // Set to true only after both database steps and the repository save have run.
                PrefsStore.putValue(Boolean.TRUE, "name_path");
                // The image is loaded from userInfo's icon path, not from the picked Uri.
                Glide.with(userInfoActivity).load(userInfoActivity.userInfo.getIconPath())
                        .into(userInfoActivity.getMBind().ivUserInfoUserIcon);
                androidx.viewpager.widget.a_2.q("\u56fe\u7247\u9009\u62e9\u754c\u9762\u8def\u5f84   ",
                        userInfoActivity.userInfo.getIconPath());
            }
        } else {
            String tag = LogConfig.TAG;
            MainEventHandler.logDebug("PhotoPicker", "No media selected");
        }
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View view) {
        int value = UserInfoActivity.defaultValue;
        UserInfoActivity userInfoActivity = this.activity;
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
        UserInfoBirthdayLog birthdayLog = new UserInfoBirthdayLog(model, date);
        ((d2_2) logDb).p(birthdayLog);
        RealmDatabase saveDb = RealmManager.database;
        if (saveDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        UserInfoSetBirthday saveBlock = new UserInfoSetBirthday(userInfoActivity, date);
        ((d2_2) saveDb).p(saveBlock);
        MainEventHandler.getUserDeviceRepository().saveUserInfo(userInfoActivity.userInfo, false);
        userInfoActivity.refreshBirthday();
    }

    // Closes the loading dialog if it is still shown.
    @Override // com.dradanor.orunningplus.utils.Task
    public final void run() {
        int value = UserInfoActivity.defaultValue;
        UserInfoActivity userInfoActivity = this.activity;
        var loadingDialog = userInfoActivity.loadingDialog;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
