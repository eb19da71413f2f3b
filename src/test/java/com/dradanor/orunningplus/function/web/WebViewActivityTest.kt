package com.dradanor.orunningplus.function.web

import android.content.Intent
import android.content.pm.PackageInfo
import app.shared.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * The in-app web page, started as the stress card's help link does (the page's address under
 * AppConstants.intentUriKey): the page is loaded; without a system WebView nothing is loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebViewActivityTest {

    private val url = "http://127.0.0.1:8080/help/stress.html"

    private fun open() = Robolectric.buildActivity(
        WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(AppConstants.intentUriKey, url)
    ).setup().get()

    @Test
    fun loadsThePageItWasGiven() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        val activity = open()
        assertEquals(url, shadowOf(activity.agentWeb!!.webCreator.webView).lastLoadedUrl)
    }

    @Test
    fun withoutASystemWebViewNothingIsLoaded() {
        ShadowWebView.setCurrentWebViewPackage(null)
        assertNull(open().agentWeb)
    }
}
