package com.dradanor.orunningplus.function.display

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.await
import testsupport.connectOplayerWatch
import testsupport.releaseOplayerLink
import testsupport.whiteTheme

/**
 * The watch's display settings: the screen shows what the watch reports (brightness, dashboard and
 * its hours, raise-to-wake, the screen-on choices), and a switch changed on the screen reaches the
 * watch with the other settings as they were.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceDisplayActivityTest {

    @After
    fun tearDown() = releaseOplayerLink()

    @Test
    fun theWatchsSettingsAreShownAndAChangeReachesIt() {
        val watch = connectOplayerWatch("AA:BB:CC:DD:EE:43").apply {
            luminance = 70; dashboard = 1; raiseToWake = 0; brightScales = intArrayOf(5, 10, 15); dashboardStart = 7 * 60 + 30
        }
        whiteTheme()
        val activity = Robolectric.buildActivity(DeviceDisplayActivity::class.java).setup().get()
        await("the watch's settings are shown") { activity.deviceConfig != null }
        assertEquals(70, activity.mBind.seekBar.progress)
        assertTrue(activity.mBind.firstSwitch.isChecked)
        assertFalse(activity.mBind.secondSwitch.isChecked)
        assertEquals("07:30", activity.mBind.fourthText.text.toString())
        assertEquals(listOf(5, 10, 15), activity.durationAdapter.data)

        activity.mBind.secondSwitch.performClick()
        await("raise-to-wake reached the watch") { watch.raiseToWake == 1 }
        assertEquals(70, watch.luminance)
        assertEquals(7 * 60 + 30, watch.dashboardStart)
    }
}
