/*
 * Confirms Strava disconnection from StravaActivity. OK shows a progress dialog stored on the
 * activity and sets the update and auto share flags. It then sends the stored access token to the
 * Strava deauthorize endpoint on the IO scheduler, with the answer delivered on the main thread to
 * StravaTokenObserver of type 1. The dialog is dismissed right after subscribing, while the
 * request continues. Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.sharing;

import com.dradanor.orunningplus.function.strava.StravaService;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.utils.RetrofitClient;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.CustomProgressDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import mainthread.MainThreadSchedulers;

import schedulers.SchedulerHolder;

public final class StravaDeauthDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final StravaActivity activity;

    public StravaDeauthDialogListener(CommonDialog commonDialog, StravaActivity stravaActivity) {
        this.dialog = commonDialog;
        this.activity = stravaActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        int i = StravaActivity.DEFAULT_FLAG;
        StravaActivity stravaActivity = this.activity;
        // Throws if the activity reference is null.
        stravaActivity.getClass();
        stravaActivity.progressDialog = new CustomProgressDialog(stravaActivity);
        CustomProgressDialog customProgressDialog = stravaActivity.progressDialog;
        customProgressDialog.show();
        stravaActivity.updateStrava = true;
        stravaActivity.autoShareMode = true;
        // The stored value is "<token type> <access token>"; only the access token is sent
        String storedToken = PreferenceUtils2.getString("STRAVA_TOKEN", "");
        // Keeps everything after the first space, so "Bearer abc" gives "abc". With no space,
        // indexOf returns -1, so substring(0) sends the whole value, and an empty preference sends
        // an empty token.
        String accessToken = storedToken.substring(StringsKt.indexOf(storedToken, " ", 0, false) + 1);
        Intrinsics.checkNotNullExpressionValue(accessToken, "substring(...)");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("quit Token  :");
        RetrofitClient.shared.buildRetrofit("https://www.strava.com").create(StravaService.class).deauthorize(accessToken).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new StravaTokenObserver(stravaActivity, 1));
        this.dialog.dismiss();
    }
}
