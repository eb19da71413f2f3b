package com.dradanor.orunningplus.function.display

import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The display theme screen as the display settings open it: choosing dark stores the night theme
 * (no longer following the system) and restarts the app so every screen takes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DisplayThemeActivityTest {

    /** The stored theme outlives the test (PrefsStore lives for the JVM): later starts take the day theme again. */
    @After
    fun backToDay() {
        PrefsStore.putValue(false, "IS_NIGHT")
        PrefsStore.putValue(true, "THEME_SYSTEM")
        PrefsStore.putValue(0, "THEME")
    }

    @Test
    fun darkIsStoredAndTheAppRestarts() {
        val activity = Robolectric.buildActivity(DisplayThemeActivity::class.java).setup().get()
        activity.mBind.layoutDark.performClick()

        assertTrue(PrefsStore.getBoolean("IS_NIGHT", false))
        assertFalse(PrefsStore.getBoolean("THEME_SYSTEM", true))
        assertEquals(1, PrefsStore.getInt("THEME", 0))
        val restart = shadowOf(activity).nextStartedActivity
        assertNotNull(restart)
        assertEquals(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component, restart.component)
        assertTrue(activity.isFinishing)

    }
}
