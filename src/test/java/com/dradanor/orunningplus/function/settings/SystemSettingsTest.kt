package com.dradanor.orunningplus.function.settings

import app.resources.StringResources
import com.dradanor.orunningplus.function.unit.UnitSetActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.utils.PrefsStore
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
import org.robolectric.shadows.ShadowToast

/**
 * The watch settings list (SystemSetActivity, opened from the settings tab): rows open their
 * screens, the unit switch stores the unit, and with no watch connected the rows that must reach the watch are refused; the date format screen stores its choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SystemSettingsTest {

    @org.junit.Before
    fun metricAnd24Hours() {
        PrefsStore.putValue(0, "CURR_UNIT")
        PrefsStore.putValue(false, "IS_12HOURFORMAT")
        PrefsStore.putValue(false, "first_womens_health")
    }

    private fun open() = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()

    @Test
    fun rowsOpenTheirScreens() {
        val activity = open()
        val shadow = shadowOf(activity)

        activity.mBind.rowG.performClick()
        assertEquals(UnitSetActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        activity.mBind.rowS.performClick()
        assertEquals(WorldClockActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        // Women's health starts with its first-entry wizard until that was completed.
        activity.mBind.rowR.performClick()
        assertEquals(InitUserWomensHealthActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun theUnitSwitchStoresImperial() {
        val activity = open()
        assertTrue(activity.mBind.toggleW.isChecked)

        activity.mBind.toggleW.performClick()

        assertEquals(1, PrefsStore.getInt("CURR_UNIT", 0))
        assertEquals(activity.getString(StringResources.display_imperial), activity.mBind.textM.text.toString())
    }

    @Test
    fun withoutAWatchTheWatchRowsAreRefused() {
        val activity = open()

        activity.mBind.rowT.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(StringResources.device_state_not_conn), ShadowToast.getTextOfLatestToast())

        activity.mBind.toggleU.performClick()
        assertFalse(PrefsStore.getBoolean("IS_12HOURFORMAT", false))
    }

    @Test
    fun theDateFormatScreenStoresAndMarksTheChosenFormat() {
        PrefsStore.putValue(3, "time_format")
        val activity = Robolectric.buildActivity(TimeFormatActivity::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, activity.mBind.ivTimeFormat3Checked.visibility)

        activity.mBind.tvTimeFormat2.performClick()

        assertEquals(2, PrefsStore.getInt("time_format", 3))
        assertEquals(android.view.View.VISIBLE, activity.mBind.ivTimeFormat2Checked.visibility)
        assertEquals(android.view.View.GONE, activity.mBind.ivTimeFormat3Checked.visibility)
    }

    @Test
    fun theHealthRemindersOpenTheReminderEditorForTheirKind() {
        val activity = Robolectric.buildActivity(HealthActivity::class.java).setup().get()
        activity.mBind.thirdReminder.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(com.dradanor.orunningplus.function.advanced.ReminderSetActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("RemindType", -1))
    }
}
