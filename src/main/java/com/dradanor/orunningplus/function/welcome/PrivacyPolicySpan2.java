/*
 * A clickable text span on the privacy-policy-limit screen that opens the privacy policy in the
 * in-app web view. On a tap it logs the click and builds an intent for WebViewActivity from the
 * application context. The intent gets the policy address from the shared style holder and a title
 * string, and it is started through the held activity.
 */
package com.dradanor.orunningplus.function.welcome;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import v7.ActivityStyleHolder;
import app.shared.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class PrivacyPolicySpan2 extends ClickableSpan {
    public final PrivacyPolicyLimitActivity activity;

    public PrivacyPolicySpan2(PrivacyPolicyLimitActivity privacyPolicyLimitActivity) {
        this.activity = privacyPolicyLimitActivity;
    }

    @Override
    public void onClick(View widget) {
        // Throws at once if the span is handed a null view. Nothing below reads the view.
        Intrinsics.checkNotNullParameter(widget, "p0");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("点击事件");
        PrivacyPolicyLimitActivity privacyPolicyLimitActivity = this.activity;

        AppContextHolder appContextHolder = OSportApplication.appContextHolder;
        Context context = AppContextHolder.getAppContext();
        // The intent is built with the application context but started from the activity. Because
        // of this it needs no new-task flag.
        Intent intent = new Intent(context, WebViewActivity.class);
        // The address is read from the style holder on every tap, so a changed URL is picked up
        // the next time the span is clicked.
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.instance.getPrivacyPolicyUrl());
        // Puts the resolved title string into the intent
        a_2.n(appContextHolder, StringResources.settings_privacy_policy, "getContext().resources.getString(id)",
                intent, "activity_action_title");
        privacyPolicyLimitActivity.startActivity(intent);
    }
}
