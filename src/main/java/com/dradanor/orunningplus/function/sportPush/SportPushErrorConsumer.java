/*
 * Handles a failed request on SportPushActivity; the instance type does not change the outcome.
 * Both branches log the error, stop the loading animation, and swap the loading layout for the
 * error layout. They then show the localized network error toast and print the stack trace. accept
 * is the entry point and passes the received object on as a Throwable.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.content.Context;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer2;

public final class SportPushErrorConsumer implements Consumer2 {

    /**
     * Set by the creator; both values lead to identical handling.
     */
    public final int type;
    public final SportPushActivity activity;

    public SportPushErrorConsumer(SportPushActivity sportPushActivity, int i) {
        this.type = i;
        this.activity = sportPushActivity;
    }

    public final void handleError(Throwable throwable) {
        SportPushActivity sportPushActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(throwable, "it");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("getDialCustomListGUI: 请求失败 " + throwable);
                // Stops the loading animation's timer before the layout holding it is hidden.
                sportPushActivity.getMBind().loadingView.stopTimer();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                // GONE removes the loading layout from layout passes, and VISIBLE shows the error
                // layout in its place.
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                int networkError = StringResources.network_error;
                // getClass throws if the holder is null; the toast text comes from application
                // resources, not from the activity's.
                OSportApplication.appContextHolder.getClass();
                Context context = AppContextHolder.getAppContext();
                String string = context.getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                // The stack trace goes to standard error after the toast, in addition to the debug
                // log line above.
                throwable.printStackTrace();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(throwable, "it");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("getDialCustomListGUI: 请求失败 " + throwable);
                sportPushActivity.getMBind().loadingView.stopTimer();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                int networkError = StringResources.network_error;
                OSportApplication.appContextHolder.getClass();
                Context context = AppContextHolder.getAppContext();
                String string = context.getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                throwable.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The object must be a Throwable; anything else fails the cast.
                handleError((Throwable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
