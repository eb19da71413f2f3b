/*
 * Receives Strava token responses and updates StravaActivity. Type 0 stores a refreshed token pair
 * and reports success. Other types, as used by the deauthorize call with type 1, report a
 * disconnect with empty tokens. RxJava calls onSubscribe first, then onNext for each response,
 * then onComplete or onError. The completion callbacks set AppConstants.reportFlag and ask the
 * activity to refresh its connect state, so tokens written in onNext are already stored when that
 * refresh runs.
 */
package com.dradanor.orunningplus.function.sharing;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.bean.TokenRespone;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import app.device.Helpers;
import app.shared.AppConstants;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes Strava token responses: type 0 stores a refreshed token, any other type handles a deauthorization.
 */
public final class StravaTokenObserver implements Observer {

    /**
     * Fixed per instance; 0 selects the refresh path in every callback and any other value selects
     * the disconnect path.
     */
    public final int type;
    public final StravaActivity activity;

    public StravaTokenObserver(StravaActivity stravaActivity, int i) {
        this.type = i;
        this.activity = stravaActivity;
    }

    /**
     * Shared body for onNext; both branches log the response and end in onStravaAuthResult.
     */
    public final void onTokenResponse(TokenRespone respone) {
        int i = this.type;
        StravaActivity stravaActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(respone, "tokenRespone");
                // Stored as token type, a space, then the access token, for example "Bearer abc".
                // The deauthorize listener later splits at that first space to recover "abc".
                String token = respone.getToken_type() + " " + respone.getAccess_token();
                Intrinsics.checkNotNullParameter(token, "token");
                PreferenceUtils2.putValue(token, "STRAVA_TOKEN");
                // The refresh token is saved separately under REFRESH_TOKEN.
                String refreshToken = respone.getRefresh_token();
                Intrinsics.checkNotNullParameter(refreshToken, "token");
                PreferenceUtils2.putValue(refreshToken, "REFRESH_TOKEN");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token需要刷新  " + respone);
                // The activity receives the token type, a space and the access token joined by
                // Helpers.concat3, the refresh token, and true.
                StravaActivity.onStravaAuthResult(stravaActivity,
                        Helpers.concat3(respone.getToken_type(), " ", respone.getAccess_token()),
                        respone.getRefresh_token(), true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(respone, "tokenRespone");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("quit Token需要刷新  " + respone);
                // Empty strings and false report that no token remains; this path writes nothing
                // to preferences itself.
                StravaActivity.onStravaAuthResult(stravaActivity, "", "", false);
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 0: {
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token检查完毕");
                // In this observer, only completion of type 0 sets reportFlag to true; an error
                // leaves it unchanged.
                AppConstants.reportFlag = true;
                int defaultFlag = StravaActivity.DEFAULT_FLAG;
                StravaActivity stravaActivity = this.activity;
                stravaActivity.refreshConnectState(true);
                return;
            }
            default: {
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("quit Token检查完毕");
                AppConstants.reportFlag = false;
                int defaultFlag = StravaActivity.DEFAULT_FLAG;
                StravaActivity stravaActivity = this.activity;
                stravaActivity.refreshConnectState(false);
                return;
            }
        }
    }

    /**
     * Both types end in the disconnected state. onComplete does not follow an error, so reportFlag
     * keeps whatever value it had.
     */
    @Override
    public final void onError(Throwable throwable) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                String str = LogConfig.LINE_SEPARATOR;
                FunDoHelpers.logError("Token检查出错  e  ", throwable);
                int defaultFlag = StravaActivity.DEFAULT_FLAG;
                StravaActivity stravaActivity = this.activity;
                stravaActivity.refreshConnectState(false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                String str = LogConfig.LINE_SEPARATOR;
                FunDoHelpers.logError("quit Token检查出错  e  ", throwable);
                int defaultFlag = StravaActivity.DEFAULT_FLAG;
                StravaActivity stravaActivity = this.activity;
                stravaActivity.refreshConnectState(false);
                return;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                // The cast requires the stream to emit TokenRespone; any other item type throws
                // ClassCastException here.
                onTokenResponse((TokenRespone) obj);
                return;
            default:
                onTokenResponse((TokenRespone) obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable timeoutSubscription) {
        switch (this.type) {
            case 0:
                // The Disposable is only null-checked and not stored, so this observer cannot
                // cancel the request.
                Intrinsics.checkNotNullParameter(timeoutSubscription, "d");
                return;
            default:
                Intrinsics.checkNotNullParameter(timeoutSubscription, "d");
                return;
        }
    }
}
