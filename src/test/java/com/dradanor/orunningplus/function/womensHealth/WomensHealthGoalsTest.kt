package com.dradanor.orunningplus.function.womensHealth

import android.os.Looper
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyGoalsFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualDaysFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualLongFragment
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The women's-health goals screen (opened from the watch settings once the first-entry wizard is
 * done): it marks the stored mode, opens the chosen mode's settings, asks before switching to
 * another mode, and stores the women's-health switch. The first-entry wizard's pages store the cycle
 * length, period length and last period start, its last-period month wheel is wide enough for whole
 * names, and its last page ends the setup on the settings; the pregnancy mode, once confirmed, stores the due
 * date picked on its screen. The cycle reminder's switch is kept by save, and its reminder is
 * queued while it is on and taken back when it is turned off; its last-period row, not the page
 * around it, opens the calendar. In last-period mode the pregnancy screen keeps the stored start
 * and stores the due date 280 days after it.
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

    @Test
    fun theReminderSwitchIsKeptBySaveAndItsReminderFollowsIt() {
        PrefsStore.putValue(false, "first_womens_health_setting")
        fun reminders() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag("workMenstruationTag").get().map { it.state }
        fun open() = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity::class.java).setup().get()

        val first = open()
        first.mBind.switchRemind.performClick()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), reminders())
        first.mBind.layoutFirstItem.performClick()

        val second = open()
        assertTrue(second.mBind.switchRemind.isChecked)
        second.mBind.switchRemind.performClick()
        assertFalse(WorkInfo.State.ENQUEUED in reminders())
        second.mBind.layoutFirstItem.performClick()
        assertFalse(open().mBind.switchRemind.isChecked)
    }

    @Test
    fun aTapOnTheBlankPageOpensNothingAndTheLastPeriodRowOpensTheCalendar() {
        val activity = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity::class.java).setup().get()
        activity.mBind.rootLayout.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.findViewById<View>(com.dradanor.orunningplus.ViewIds.rl_reminder_set_lastmenstruation)!!.performClick()
        assertEquals(CalenderPhysiologyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun stored() = RealmManager.db.query<MenstruationModel>().find().single()

    private fun clearSettings() = RealmManager.db.writeBlocking { delete(query<MenstruationModel>().find()) }

    @Test
    fun theWizardPagesStoreTheCycleThePeriodAndTheLastStart() {
        clearSettings()
        val activity = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager.fragments

        val days = pages.filterIsInstance<PhysiologyMenstrualDaysFragment>().single().mBind
        repeat(7) { days.ivMenstrualDays.performClick() }
        assertEquals("21", days.tvDays.text.toString())
        assertFalse(days.ivMenstrualDays.isEnabled)
        days.ivMenstrualDaysOpen.performClick()
        days.ivMenstrualCyclePrevious.performClick()

        val long = pages.filterIsInstance<PhysiologyMenstrualLongFragment>().single().mBind
        repeat(3) { long.ivMenstrualLongOpen.performClick() }
        assertFalse(long.ivMenstrualLongOpen.isEnabled)
        long.ivMenstrualCyclePreviousLong.performClick()

        val last = pages.filterIsInstance<PhysiologicalCycleLastFragment>().single().mBind
        assertEquals(activity.getString(StringResources.longmarch), last.wheelMonth.adapter.getItem(2))
        last.wheelYear.onItemSelectedListener.onItemSelected(0)
        last.wheelMonth.onItemSelectedListener.onItemSelected(2)
        last.wheelDay.onItemSelectedListener.onItemSelected(4)
        last.ivMenstrualCyclePreviousLast.performClick()

        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        val march5 = Calendar.getInstance().apply { clear(); set(lastYear, Calendar.MARCH, 5) }
        assertEquals(22, stored().periodMenstruation)
        assertEquals(8, stored().period)
        assertEquals(march5.timeInMillis / 1000, stored().lastTimeMenstruation)
    }

    @Test
    fun theWizardsLastPageEndsTheSetupOnTheSettings() {
        PrefsStore.putValue(false, "first_womens_health")
        val activity = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().get()
        activity.supportFragmentManager.fragments.filterIsInstance<PhysiologyGoalsFragment>().single().mBind.btnNext.performClick()
        assertEquals(PhysiologyGoalsSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(PrefsStore.getBoolean("first_womens_health", false))
    }

    @Test
    fun theLastPeriodModeKeepsTheStoredStartAndStoresTheDueDateFromIt() {
        clearSettings()
        PrefsStore.putValue(true, "STATION_PERIOD")
        val start = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5) }
        RealmManager.db.writeBlocking { copyToRealm(MenstruationModel().apply { pregnancyLastTimeMenstruation = start.timeInMillis / 1000 }) }
        repeat(2) { Robolectric.buildActivity(PhysiologyGoalsSettingPregnancyActivity::class.java).setup() }
        val kept = stored().pregnancyLastTimeMenstruation
        val due = stored().pregnancyDueDate
        PrefsStore.putValue(false, "STATION_PERIOD")
        clearSettings()
        assertEquals(start.timeInMillis / 1000, kept)
        assertEquals(start.apply { add(Calendar.DAY_OF_MONTH, 280) }.timeInMillis / 1000, due)
    }

    /** The last-period page on a phone-sized screen: the month wheel gets the width its longest name needs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLastPeriodMonthWheelShowsWholeNames() {
        val activity = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().visible().get()
        activity.mBind.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val wheel = activity.supportFragmentManager.fragments.filterIsInstance<PhysiologicalCycleLastFragment>().single().mBind.wheelMonth
        val shown = wheel.width
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        assertTrue("$shown < ${wheel.measuredWidth}", shown >= wheel.measuredWidth)
    }

    private fun textView(group: ViewGroup, text: String): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView && child.text.toString() == text) return child
            if (child is ViewGroup) textView(child, text)?.let { return it }
        }
        return null
    }

    @Test
    fun thePregnancyModeIsConfirmedFirstAndItsScreenStoresThePickedDueDate() {
        clearSettings()
        PrefsStore.putValue(1, "MENSTRUAL_CYCLE_SETTING")
        PrefsStore.putValue(false, "STATION_PERIOD")
        val goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        goals.mBind.rlSettingPregnancy.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive)!!.performClick()
        assertNull(shadowOf(goals).nextStartedActivity)
        assertEquals(1, PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0))

        goals.mBind.rlSettingPregnancy.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        assertEquals(2, PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0))
        val intent = shadowOf(goals).nextStartedActivity
        assertEquals(PhysiologyGoalsSettingPregnancyActivity::class.java.name, intent.component!!.className)

        val pregnancy = Robolectric.buildActivity(PhysiologyGoalsSettingPregnancyActivity::class.java, intent).setup().get()
        // Outside the pregnancy period only the confinement section is hidden, not the page.
        assertEquals(View.VISIBLE, pregnancy.mBind.rootLayout.visibility)
        assertEquals(View.GONE, pregnancy.mBind.confinementLayout.visibility)
        // The due date picker opens on the stored due date, so confirming it keeps that date.
        val storedDue = stored().pregnancyDueDate
        pregnancy.mBind.dueDateText.performClick()
        val content = pregnancy.findViewById<ViewGroup>(android.R.id.content)!!
        textView(content.getChildAt(content.childCount - 1) as ViewGroup, pregnancy.getString(StringResources.ok))!!.performClick()

        val due = Calendar.getInstance().apply { timeInMillis = storedDue * 1000 }
        assertEquals(Calendar.getInstance().apply { clear(); set(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH)) }.timeInMillis / 1000, stored().pregnancyDueDate)
    }
}
