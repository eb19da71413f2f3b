/*
 * Clickable text span that opens its stored URL with a VIEW intent, started from the connect
 * activity rather than from the clicked view.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// 链接
public final class ConnectLinkSpan extends ClickableSpan {
    public final String url;
    public final ConnectActivity activity;

    public ConnectLinkSpan(String url, ConnectActivity activity) {
        super();
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Uri.parse does no validation, so whether the link opens depends on some installed app
        // resolving the resulting intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(intent);
    }
}
