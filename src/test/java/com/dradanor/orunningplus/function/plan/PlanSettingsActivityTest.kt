package com.dradanor.orunningplus.function.plan

import app.resources.StringResources
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The training plan's settings (opened from the plan detail): the stored plan names the screen's
 * plan, its rows open the reminders and training-days screens, and its back row closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlanSettingsActivityTest {

    @Test
    fun namesTheStoredPlanAndOpensItsSettings() {
        PrefsStore.putValue(1, "select_weeks_km_goals")
        val activity = Robolectric.buildActivity(PlanSettingsActivity::class.java).setup().get()
        assertEquals(activity.getString(StringResources.plan_beginner_content2), activity.planName)

        activity.mBind.f.performClick()
        assertEquals(PlanSettingRemindersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.mBind.e.performClick()
        assertEquals(PlanSettingChangeDaysActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.mBind.b.performClick()
        assertTrue(activity.isFinishing)
    }
}
