package com.dradanor.orunningplus.function.shield

import android.content.Intent
import app.shared.AppConstants
import com.dradanor.orunningplus.function.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screen a blocked watch leads to (LimitConnectActivity starts it with the maker's name,
 * stored reversed, and page): the tip names the maker and its link opens the page; without a page
 * the tip links nowhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShieldActivityTest {

    @Before
    fun whiteTheme() {
        testsupport.whiteTheme()
    }

    private fun open(name: String?, url: String?): ShieldActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShieldActivity::class.java)
        name?.let { intent.putExtra("CompanyName", it) }
        url?.let { intent.putExtra("CompanyUrl", it) }
        return Robolectric.buildActivity(ShieldActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTipNamesTheMakerAndOpensItsPage() {
        val activity = open("emcA", "https://acme.example/support")

        assertTrue(activity.mBind.tvMessage.text.toString(), activity.mBind.tvMessage.text.contains("Acme"))
        activity.mBind.tvMessage.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://acme.example/support", next.getStringExtra(AppConstants.intentUriKey))
    }

    @Test
    fun withoutThePageTheTipLinksNowhere() {
        val activity = open("emcA", null)

        assertFalse(activity.mBind.tvMessage.text.contains("Acme"))
        activity.mBind.tvMessage.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
