/*
 * Sends an HTTP HEAD request for the URL and suspends until CallbackAdapter yields a Boolean.
 * Null, empty or non-http(s) URLs give false without any request. On true, the request's Uri goes
 * to WebViewActivity.openPdfWithApp and the activity is finished. check then returns true so the
 * caller can stop the page load.
 */
package com.dradanor.orunningplus.function.web

import android.webkit.WebResourceRequest
import meldeTix.support.CallbackAdapter
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PdfUrlChecker(
    private val activity: WebViewActivity,
    private val urlStr: String?,
    private val request: WebResourceRequest
) {
    suspend fun check() :Boolean{
        val isPdf = suspendCoroutine<Boolean> { continuation ->
            if (urlStr != null) {
                val client = OkHttpClient()
                if (urlStr.isNotEmpty() && (urlStr.startsWith("http://") || urlStr.startsWith("https://"))) {
                    val request = Request.Builder()
                        .url(urlStr)
                        .head()
                        .build()
                    // For http(s) URLs the continuation is handed to CallbackAdapter; nothing else
                    // in this branch resumes it.
                    client.newCall(request).enqueue(CallbackAdapter(continuation, 3))
                } else {
                    continuation.resume(false)
                }
            } else {
                continuation.resume(false)
            }
        }
        logDebugObject("拦截网页加载位置 isPdf=$isPdf")
        if (isPdf) {
            // Takes the Uri from the WebResourceRequest, not urlStr, so the viewer gets what the
            // WebView asked for.
            val dataUri = request.url
            WebViewActivity.openPdfWithApp(activity,dataUri)
            activity.finish()
            return true
        }
        return false
    }



}
