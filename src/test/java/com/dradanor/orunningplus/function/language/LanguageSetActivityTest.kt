package com.dradanor.orunningplus.function.language

import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The language screen as the settings open it: picking a row stores the language under
 * APP_LANGUAGE and closes the screen; the auto row stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageSetActivityTest {

    /** The theme holder outlives the application (its default model too): start from a plain white theme as the seeded one. */
    @Before
    fun defaultTheme() {
        whiteTheme()
    }

    @Test
    fun pickingALanguageStoresIt() {
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().visible().get()
        assertEquals(View.VISIBLE, activity.mBind.autoSelectedMark.visibility)
        val rv = activity.mBind.rvLanguage
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        shadowOf(Looper.getMainLooper()).idle()
        val polish = activity.languageAdapter.data.indexOfFirst { it[0] == "Polski" }
        rv.findViewHolderForAdapterPosition(polish)!!.itemView.performClick()

        assertTrue(PrefsStore.getString("APP_LANGUAGE", "auto").contains("PL"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAutoRowStoresNothing() {
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        activity.mBind.autoLanguageItem.performClick()
        assertEquals("auto", PrefsStore.getString("APP_LANGUAGE", "auto"))
        assertTrue(activity.isFinishing)
    }
}
