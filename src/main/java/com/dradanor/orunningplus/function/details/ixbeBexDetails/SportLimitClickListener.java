/*
 * Handles the clicks on the sport-limit details screen, with the branch chosen by the `action`
 * fixed at construction. Actions 0 and 1 close the activity. Action 2 checks the stored Strava
 * tokens and then either starts the login flow or asks Strava to refresh the access token. Any
 * other action shares the map, either through a confirm dialog or through the preference helper,
 * and uses the activity's `hasLoaded` flag with a delayed task to block repeat taps.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.function.strava.StravaService;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.utils.RetrofitClient;
import com.dradanor.orunningplus.utils.map.ConfigHolder;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.utils.MapTrackUtils;

import app.resources.StringResources;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class SportLimitClickListener implements View.OnClickListener {
    public final int action;
    public final SportLimitDetailsActivity activity;
    public SportLimitClickListener(SportLimitDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View it) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                String token = PrefsStore.getString("STRAVA_TOKEN", "");
                // The hash switch together with the equals checks matches exactly three token
                // values: empty, "null" and "null null". Each of them sends the user to login. Any
                // other token, including one whose hash matches but whose text differs, falls
                // through to the refresh-token check.
                switch (token.hashCode()) {
                    case 0:
                        if (!token.equals("")) {
                            break;
                        }
                        MainEventHandler.logDebugObject("token为空  进行登录");
                        activity.launchStravaAuth();
                        return;
                    case 3392903:
                        if (!token.equals("null")) {
                            break;
                        }
                        MainEventHandler.logDebugObject("token为空  进行登录");
                        activity.launchStravaAuth();
                        return;
                    case 984894592:
                        if (!token.equals("null null")) {
                            break;
                        }
                        MainEventHandler.logDebugObject("token为空  进行登录");
                        activity.launchStravaAuth();
                        return;
                }
                MainEventHandler.logDebugObject("检测token是否过期 ");
                // A missing refresh token also means a new login, since a refresh cannot be
                // requested without one.
                if (Intrinsics.areEqual(PrefsStore.getString("REFRESH_TOKEN", ""), "")) {
                    activity.launchStravaAuth();
                    return;
                }
                // The client id is turned into a string because the refresh request takes every
                // parameter as a string.
                String code = String.valueOf(activity.stravaClientId);
                String code_2 = activity.stravaClientSecret;
                token = PrefsStore.getString("REFRESH_TOKEN", "");
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread. This lets the observer touch the UI, and the click returns without
                // waiting for the response.
                RetrofitClient.shared.buildRetrofit("https://www.strava.com").create(StravaService.class).refreshToken(code, code_2, "refresh_token", token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiModeObserver(activity, 0));
                return;
            default:
                // ignore further clicks until the delayed reset runs
                if (activity.hasLoaded) {
                    return;
                }
                // The flag is set before any dialog or share begins, so a second tap made during
                // the 1000 ms window returns at once.
                activity.hasLoaded = true;
                // The visibility of the map preview image decides the path. If it is shown, the
                // user confirms first through the dialog. If it is gone, the scroll view is shared
                // directly.
                if (activity.getMBind().mapPreviewImage.getVisibility() != View.GONE) {
                    final CommonDialog dialog = activity.getDialog(activity, MapTrackUtils.getString2(StringResources.reminder), MapTrackUtils.getString2(StringResources.leave_app_share_tip))
                            .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                            .setPositive(MapTrackUtils.getString2(StringResources.ok));
                    activity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener_2(new SportLimitDialogListener(dialog, activity));
                    dialog.show();
                } else {
                    ConfigHolder configHolder = MainEventHandler.getPreferenceHelper();
                    ScrollView scrollView = activity.getMBind().scrollView;
                    DataColorModel themeColor = activity.getThemeColor();
                    // The map manager shares the scroll view; sharing is silently skipped when none
                    // is configured.
                    configHolder.bindView(scrollView, themeColor, activity, activity);
                }
                // A task built from the activity and 14 is posted to the main looper and runs 1000
                // ms after the click.
                new Handler(Looper.getMainLooper()).postDelayed(new com.jieli.jl_rcsp.task.c(activity, 14), 1000L);
                return;
        }
    }
}
