package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.await
import testsupport.connectEvmeroWatch
import testsupport.releaseWatchLinks
import testsupport.whiteTheme

/**
 * The watch's reminders (watch settings): an Evmero watch whose function report names text alarms
 * gets the text reminders page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemindSettingsActivityTest {

    @After
    fun release() {
        releaseWatchLinks()
        PrefsStore.putValue(false, "text_alarm_clock")
    }

    @Test
    fun aWatchWithTextAlarmsGetsTheTextRemindersPage() {
        whiteTheme()
        PrefsStore.putValue(false, "text_alarm_clock")
        connectEvmeroWatch("AA:BB:CC:DD:EE:71") { alarmType = 5 }
        await("the watch's function report") { PrefsStore.getBoolean("text_alarm_clock", false) }

        val activity = Robolectric.buildActivity(RemindSettingsActivity::class.java).setup().get()
        assertTrue(activity.fragments.single() is TextRemindFragment)
    }
}
