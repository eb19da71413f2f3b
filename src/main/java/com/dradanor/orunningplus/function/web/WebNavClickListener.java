/*
 * Handles the web screen's navigation buttons, chosen by an action code given at construction.
 * Action 0 acts as a back button that steps back through the page history first; any other code
 * closes the activity at once.
 */
package com.dradanor.orunningplus.function.web;

import android.view.View;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;

import kotlin.jvm.internal.Intrinsics;

public final class WebNavClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewActivity activity;

    public WebNavClickListener(WebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WebViewActivity activity = this.activity;
        // Back action: if there is no AgentWeb, or its WebView has no history left, the activity
        // closes; otherwise only one page is popped.
        if (action == 0) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AgentWeb agentWeb = activity.agentWeb;
            if (agentWeb == null) {
                activity.finish();
                return;
            }
            // agentWeb is known to be set here.
            Intrinsics.checkNotNull(agentWeb);
            if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                AgentWeb agentWeb2 = activity.agentWeb;
                WebCreator webCreator = agentWeb2 == null ? null : agentWeb2.getWebCreator();
                Intrinsics.checkNotNull(webCreator);
                webCreator.getWebView().goBack();
                return;
            }
            activity.finish();
            return;
        }
        // Any action other than 0, such as 1, closes the screen without looking at the page
        // history.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
