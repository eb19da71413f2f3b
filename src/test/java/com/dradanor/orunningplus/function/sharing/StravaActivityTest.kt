package com.dradanor.orunningplus.function.sharing

import android.view.View
import app.shared.AppConstants
import com.dradanor.orunningplus.R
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
import org.robolectric.shadows.ShadowDialog

/**
 * Strava sharing (opened from the sharing settings): with no account linked, connecting asks
 * first; declining opens nothing, agreeing opens Strava's authorisation page in the in-app web
 * page (the Strava app is not installed), asking for a code back to the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StravaActivityTest {

    @Test
    fun connectingOpensTheAuthorisationPageOnlyWhenAgreed() {
        val activity = Robolectric.buildActivity(StravaActivity::class.java).setup().get()
        assertFalse(activity.isStravaLinked)

        activity.mBind.connectButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.mBind.connectButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        val page = next.getStringExtra(AppConstants.intentUriKey)!!
        assertTrue(page, page.contains("response_type=code") && page.contains("scope=activity%3Awrite"))
        assertTrue(activity.autoShareMode)
    }
}
