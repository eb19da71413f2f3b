/*
 * Checks each link the web page tries to open and decides whether the WebView loads it. Feedback
 * and rate links open app screens, PDF links are handed to the activity's PDF opener and the page
 * closes, and every other link is settled by a blocking UrlOverrideTask. Returning true stops the
 * WebView from loading the link itself.
 */
package com.dradanor.orunningplus.function.web;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import coroutines.CoroutineUtils;

public final class WebUrlInterceptClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebUrlInterceptClient(WebViewActivity webViewActivity) {
        super();
        activity = webViewActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Without a request there is no URL to inspect, so the base client decides.
        if (webResourceRequest == null) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        MainEventHandler.logDebugObject("拦截网页加载位置 it.url  " + webResourceRequest.getUrl());
        String urlString = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "it.url.toString()");
        MainEventHandler.logDebugObject("拦截网页加载位置  " + urlString);
        // These are substring tests on the whole URL and run in order, so a link containing both
        // markers opens feedback and never reaches the rate check.
        if (StringsKt.contains(urlString, "oplayer://feedback", false)) {
            activity.startTo(GiveSuggestionActivity.class);
            return true;
        }
        if (StringsKt.contains(urlString, "oplayer://rate", false)) {
            OSportApplication.appContextHolder.getClass();
            ZenmefenUtils.openAppStore(AppContextHolder.getAppContext());
            return true;
        }
        activity.getClass();
        // PDF links are handed off and the page is closed
        if (Pattern.compile("\\.pdf(\\?|$)", 2).matcher(urlString).find()) {
            Uri urlUri = webResourceRequest.getUrl();
            Intrinsics.checkNotNullExpressionValue(urlUri, "it.url");
            WebViewActivity.openPdf(activity, urlUri);
            activity.finish();
            return true;
        }
        // runBlocking waits on the calling thread until the task finishes, and its Boolean result
        // becomes the answer for every link not handled above.
        return ((Boolean) CoroutineUtils.runBlocking(new UrlOverrideTask(activity, urlString, webResourceRequest, null))).booleanValue();
    }
}
