package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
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
 * The women's-health goals screen (opened from the watch settings once the first-entry wizard is
 * done): it marks the stored mode, opens the chosen mode's settings, asks before switching to
 * another mode, and stores the women's-health switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WomensHealthGoalsTest {

    @Test
    fun theCycleModeOpensItsSettingsAndASwitchOfModeIsConfirmedFirst() {
        PrefsStore.putValue(1, "MENSTRUAL_CYCLE_SETTING")
        val activity = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.mBind.h.visibility)

        activity.mBind.rlSettingGoalsCycle.performClick()
        assertEquals(PhysiologyGoalsSettingRemindActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)

        activity.mBind.rlSettingPregnancy.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0))
    }

    @Test
    fun theSwitchIsStored() {
        PrefsStore.putValue(false, "first_womens_health_setting")
        val activity = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        activity.mBind.sbVoiceSetting.performClick()
        assertTrue(PrefsStore.getBoolean("first_womens_health_setting", false))
    }
}
