/*
 * Clickable text span that opens its stored URL with a VIEW intent, started from the limited
 * connect activity rather than from the clicked view.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LimitConnectLinkSpan extends ClickableSpan {
    public final String url;
    public final LimitConnectActivity activity;

    public LimitConnectLinkSpan(String url, LimitConnectActivity activity) {
        super();
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Uri.parse does no validation, so whether the link opens depends on an installed app
        // resolving the intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(intent);
    }
}
