/*
 * A clickable text span that, when tapped, logs a debug message and opens WebViewActivity with the
 * URI returned by m_2.P() stored under AppConstants.intentUriKey. The page is launched through the
 * notification settings activity passed to the constructor.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.shared.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class NotifiFaqSpan extends ClickableSpan {
    public final NotifiManagerActivity activity;

    public NotifiFaqSpan(NotifiManagerActivity notifiManagerActivity) {
        this.activity = notifiManagerActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        MainEventHandler.logDebugObject("点击事件");
        // The intent is built with the application context but started from the held activity, so
        // the web page opens in that activity's task.
        Intent intent = new Intent(AppContextHolder.getAppContext(), WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, m_2.P());
        this.activity.startActivity(intent);
    }
}
