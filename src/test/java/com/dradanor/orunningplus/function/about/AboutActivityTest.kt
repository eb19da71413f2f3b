package com.dradanor.orunningplus.function.about

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.resources.StringResources
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.utils.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The about screen as the settings open it: it shows the app's version (the build's, 1.0); five quick taps on the
 * version reveal the hidden entries, a single tap does not. A theme without nav or background colours gives a
 * white toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutActivityTest {

    /** The theme holder outlives the application: start from a plain white theme (the seeded one may be gone). */
    @org.junit.Before
    fun defaultTheme() {
        whiteTheme()
    }

    @Test
    fun showsTheVersionAndFiveTapsRevealTheHiddenEntries() {
        // The manifest's Maps key meta-data (build/manifest-h11.xml, until it joins the manifest).
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        if (info.metaData == null) info.metaData = Bundle().apply { putString("com.google.android.geo.API_KEY", "standin-maps-key-0000") }
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The manifest's versionName, the build's version (pom.xml).
        assertEquals(activity.getString(StringResources.firmware_version) + " : 1.0",
            activity.mBind.firmwareVersionText.text.toString())

        activity.mBind.firmwareVersionText.performClick()
        assertTrue(activity.mBind.requestLogEntry.visibility != View.VISIBLE)

        repeat(4) { activity.mBind.firmwareVersionText.performClick() }
        assertEquals(View.VISIBLE, activity.mBind.requestLogEntry.visibility)
        assertEquals(View.VISIBLE, activity.mBind.keyCheckEntry.visibility)
    }

    @Test
    fun aThemeWithoutNavOrBackgroundColoursShowsAWhiteToolbar() {
        ThemeManager.colorModel = DataColorModel().apply { themeName = "dark"; globalTextColor = "#000000" }
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(Color.WHITE, (activity.mBind.includeToolbar.layoutContainer.background as ColorDrawable).color)
    }
}
