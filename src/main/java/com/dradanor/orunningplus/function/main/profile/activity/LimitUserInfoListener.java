/*
 * Callbacks for the limit user-info screen: a photo-picker result, a birthday picker selection,
 * and a task that closes the loading dialog. The photo and birthday paths share one sequence. Each
 * reads the user-info model, passes a log object built from it to the database, then passes a save
 * object built from the activity and the new value. It then saves the activity's userInfo through
 * the repository with false. RealmManager.database is read again before each of the three uses,
 * and an unset value throws.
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

public final class LimitUserInfoListener implements ActivityResultCallback<Uri>, OnTimeSelectListener, Task {
    public final LimitUserInfoActivity activity;

    public LimitUserInfoListener(LimitUserInfoActivity limitUserInfoActivity) {
        this.activity = limitUserInfoActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Uri obj) {
        // A null Uri means nothing was picked; only a debug line is written, and no data changes.
        Uri uri = obj;
        int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
        LimitUserInfoActivity limitUserInfoActivity = this.activity;
        if (uri != null) {
            String tag = LogConfig.TAG;
            MainEventHandler.logDebug("PhotoPicker", "Selected URI: " + uri);
            // The content Uri is turned into a path string here, and that string is what
            // SaveHeaderImageUri receives.
            String path = UriUtils.getPath(AppContextHolder.getContext(), uri);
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
            // Built from the model read just before, and passed to the database ahead of the save
            // object.
            HeaderImageLogWriter photoLog = new HeaderImageLogWriter(model);
            ((d2_2) logDb).p(photoLog);
            RealmDatabase saveDb = RealmManager.database;
            if (saveDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            SaveHeaderImageUri saveBlock = new SaveHeaderImageUri(limitUserInfoActivity, path);
            ((d2_2) saveDb).p(saveBlock);
            // Saved with false as the second argument, whereas the name dialog passes true.
            MainEventHandler.getUserDeviceRepository().saveUserInfo(limitUserInfoActivity.userInfo, false);
            // Sets the "name_path" preference to true only after the database steps and the
            // repository save.
            PrefsStore.putValue(Boolean.TRUE, "name_path");
            // Glide loads the icon path now held on the activity's userInfo, not the Uri that was
            // received.
            Glide.with(limitUserInfoActivity).load(limitUserInfoActivity.userInfo.getIconPath())
                    .into(limitUserInfoActivity.getMBind().profileImage);
            androidx.viewpager.widget.a_2.q("\u56fe\u7247\u9009\u62e9\u754c\u9762\u8def\u5f84   ",
                    limitUserInfoActivity.userInfo.getIconPath());
        } else {
            String tag = LogConfig.TAG;
            MainEventHandler.logDebug("PhotoPicker", "No media selected");
        }
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View view) {
        int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
        LimitUserInfoActivity limitUserInfoActivity = this.activity;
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
        LimitUserInfoBirthdayLog birthdayLog = new LimitUserInfoBirthdayLog(model, date);
        ((d2_2) logDb).p(birthdayLog);
        RealmDatabase saveDb = RealmManager.database;
        if (saveDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        LimitUserInfoSetBirthday saveBlock = new LimitUserInfoSetBirthday(limitUserInfoActivity, date);
        ((d2_2) saveDb).p(saveBlock);
        MainEventHandler.getUserDeviceRepository().saveUserInfo(limitUserInfoActivity.userInfo, false);
        limitUserInfoActivity.refreshBirthday();
    }

    // Closes the loading dialog if it is still shown, e.g. when the export timer runs out.
    @Override // com.dradanor.orunningplus.utils.Task
    public final void run() {
        int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
        LimitUserInfoActivity limitUserInfoActivity = this.activity;
        var loadingDialog = limitUserInfoActivity.loadingDialog;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
