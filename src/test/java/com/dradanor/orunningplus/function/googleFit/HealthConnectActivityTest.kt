package com.dradanor.orunningplus.function.googleFit

import android.text.Spanned
import app.resources.StringResources
import com.dradanor.orunningplus.function.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.whiteTheme

/**
 * The Health Connect screen: its privacy sentence links the policy's name, which opens the policy
 * in the in-app web page. Connecting with no permission granted leaves the sync off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthConnectActivityTest {

    @Test
    fun thePrivacyLinkOpensThePolicy() {
        whiteTheme()
        val activity = Robolectric.buildActivity(HealthConnectActivity::class.java).setup().get()
        val text = activity.mBind.tvPrivacyPolicy.text as Spanned
        val link = text.getSpans(0, text.length, HealthConnectPrivacyLinkSpan::class.java).single()
        val linked = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString()
        assertEquals(activity.getString(StringResources.settings_privacy_policy), linked)

        link.onClick(activity.mBind.tvPrivacyPolicy)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun connectingWithNoPermissionGrantedLeavesTheSyncOff() {
        whiteTheme()
        val activity = Robolectric.buildActivity(HealthConnectActivity::class.java).setup().get()
        // The Health Connect stand-in grants nothing: the request answers with an empty set.
        activity.mBind.btnConnect.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(activity.appComponent!!.isSyncEnabled())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
