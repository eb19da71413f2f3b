/*
 * A clickable text span for the privacy policy screen. On a tap it logs the click, builds an
 * intent for WebViewActivity carrying the privacy policy URL, passes the intent with a title
 * resource to a_2.n, and starts it from the held activity.
 */
package com.dradanor.orunningplus.function.welcome;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

import app.shared.AppConstants;

import v7.ActivityStyleHolder;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final /* synthetic */ PrivacyPolicyActivity activity;

    public PrivacyPolicySpan(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("点击事件");
        AppContextHolder appContextHolder = OSportApplication.appContextHolder;
        appContextHolder.getClass();
        // The intent is built with the application context but started from the activity, so no
        // new-task flag is needed.
        Intent intent = new Intent(AppContextHolder.getAppContext(), WebViewActivity.class);
        // The URL is read fresh on each click from ActivityStyleHolder.utils and stored under
        // AppConstants.intentUriKey for WebViewActivity.
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.utils.getPrivacyPolicyUrl());
        a_2.n(appContextHolder, StringResources.settings_privacy_policy, "getContext().resources.getString(id)", intent, "activity_action_title");
        this.activity.startActivity(intent);
    }
}
