/*
 * Clickable text span that opens the privacy policy in the app's WebViewActivity. The policy page
 * comes from ActivityStyleHolder.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.resources.StringResources;
import app.shared.AppConstants;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import v7.ActivityStyleHolder;

public final class HealthConnectPrivacyLinkSpan extends ClickableSpan {
    public final HealthConnectActivity activity;

    public HealthConnectPrivacyLinkSpan(HealthConnectActivity healthConnectActivity) {
        this.activity = healthConnectActivity;
    }

    @Override
    public void onClick(View view) {
        // The Chinese text means "click event".
        MainEventHandler.logDebugObject("点击事件");
        AppContextHolder appContextHolder = OSportApplication.appContextHolder;
        // The intent is built with the application context and started from the activity, which
        // keeps the launch within the activity's task.
        Context appContext = AppContextHolder.getAppContext();
        Intent intent = new Intent(appContext, WebViewActivity.class);
        // The page to load is passed under AppConstants.intentUriKey, the key WebViewActivity
        // reads the URL from.
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.instance.getWebUrl());
        // Puts the privacy policy title into the intent as "activity_action_title"
        a_2.n(appContextHolder, StringResources.settings_privacy_policy, "getContext().resources.getString(id)", intent, "activity_action_title");
        this.activity.startActivity(intent);
    }
}
