package com.dradanor.orunningplus.function.web;

import android.webkit.WebResourceRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The blocking part of WebUrlInterceptClient: asks the server (PdfUrlChecker) whether the URL is a
 * PDF. True means the PDF was handed to another app and the page closed, so the WebView must not
 * load the URL; false lets it load.
 */
public final class UrlOverrideTask implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final WebViewActivity activity;
    public final String url;
    public final WebResourceRequest request;

    /** The last argument is the caller's continuation slot; the task is started by runBlocking. */
    public UrlOverrideTask(WebViewActivity activity, String url, WebResourceRequest request, Continuation<?> continuation) {
        this.activity = activity;
        this.url = url;
        this.request = request;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return new PdfUrlChecker(activity, url, request).check(continuation);
    }
}
