/*
 * Clickable text span that opens a web page in the app's WebViewActivity. The URL is passed under
 * AppConstants.intentUriKey, and unlike the privacy span no title extra is set.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.shared.AppConstants;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class HealthConnectSettingLinkSpan extends ClickableSpan {
    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingLinkSpan(HealthConnectSettingActivity healthConnectSettingActivity) {
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public void onClick(View view) {
        // The Chinese text means "click event".
        MainEventHandler.logDebugObject("点击事件");
        Context appContext = AppContextHolder.getAppContext();
        Intent intent = new Intent(appContext, WebViewActivity.class);
        // The page address is whatever m_2.w() returns at click time.
        intent.putExtra(AppConstants.intentUriKey, m_2.w());
        this.activity.startActivity(intent);
    }
}
