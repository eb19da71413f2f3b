package com.dradanor.orunningplus.function.details

import android.content.Intent
import android.os.Looper
import app.event.MessageEvent
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseDetailsActivity
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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
import testsupport.idleUntil
import testsupport.whiteTheme
import java.util.Calendar
import java.util.Date

/**
 * The health details screen as the Today step card opens it (TodayDataType 70, then "TodayDate"
 * posted): the day page sums the bound watch's hourly step records of that day; the week and month
 * pages join on the first resume.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DetailsActivityTest {

    /** The theme holder outlives the application (its default model too): start from a plain white theme as the seeded one. */
    @Before
    fun defaultTheme() {
        whiteTheme()
    }
    private val watchMac = "AA:BB:CC:DD:EE:11"

    @Before
    fun records() {
        RealmManager.initRealm()
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }
        val nine = day.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = watchMac })
            copyToRealm(StepModel().apply { mac = watchMac; isHistory = true; time = nine; steps = 300 })
            copyToRealm(StepModel().apply { mac = watchMac; isHistory = true; time = nine + 600; steps = 200 })
            copyToRealm(StepModel().apply { mac = watchMac; isHistory = true; time = nine + 3600; steps = 1000 })
            copyToRealm(StepModel().apply { this.mac = "other"; isHistory = true; time = nine; steps = 5000 })
            copyToRealm(StepModel().apply { mac = watchMac; isHistory = true; time = nine + 86400; steps = 7000 })
        }
    }

    @After
    fun clearSticky() = EventBus.getDefault().removeAllStickyEvents()

    private fun open(date: Date?): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 70)
        if (date != null) EventBus.getDefault().postSticky(MessageEvent("TodayDate", date))
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun dayPageSumsTheDaysStepsOfTheBoundWatch() {
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 12, 0, 0) }.time
        val activity = open(day)
        assertEquals(3, activity.mBind.viewPager.adapter!!.count)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<StepDetailDayFragment>().single()
        assertEquals("1500", page.mBind.tvStepTotle.text.toString())
        assertTrue("the tabs leave the page room to show its values", page.requireView().height > activity.mBind.tabs.height)
        assertEquals("750", page.mBind.tvStepAvg.text.toString())
        assertEquals(2, page.barEntries.size)
    }

    @Test
    fun aDayWithoutRecordsShowsZero() {
        val activity = open(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 10, 12, 0, 0) }.time)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<StepDetailDayFragment>().single()
        assertEquals("0", page.mBind.tvStepTotle.text.toString())
    }

    /** The emotion day page (TodayDataType 16) averages the readings above 0 only: 0 and 60 give 60. */
    @Test
    fun emotionDayAverageLeavesOutReadingsOfZero() {
        val nine = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            copyToRealm(EmoBreathModel().apply { mac = watchMac; isHistory = true; time = nine; emo = 0 })
            copyToRealm(EmoBreathModel().apply { mac = watchMac; isHistory = true; time = nine + 600; emo = 60 })
        }
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", Date(nine * 1000)))
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 16)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<EmotionDetailsDayFragment>().single()
        assertEquals("60", page.mBind.tvAvgValue.text.toString())
    }

    /** The blood oxygen day page (TodayDataType 4) averages the readings above 0 only: 95, 0 and 97 give 96. */
    @Test
    fun bloodOxygenDayAverageLeavesOutReadingsOfZero() {
        val nine = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            listOf(95, 0, 97).forEachIndexed { i, bo -> copyToRealm(BOModel().apply { mac = watchMac; isHistory = true; time = nine + 600L * i; bloodOxygen = bo }) }
        }
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", Date(nine * 1000)))
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 4)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<BoDetailDayFragment>().single()
        assertEquals("96%", page.mBind.tvAverageValue.text.toString())
    }

    /** The blood glucose day page (TodayDataType 10) shows a reading of 6.1 as 6.1, not one tenth lower. */
    @Test
    fun bloodGlucoseDayShowsTheReadingsOwnTenth() {
        val nine = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking { copyToRealm(BloodGlucoseModel().apply { mac = watchMac; time = nine; bloodGlucose = 6.1f }) }
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", Date(nine * 1000)))
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 10)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseDetailDayFragment>().single()
        assertEquals("6.1", page.mBind.p.text.toString())
    }

    /** The pages' refresh, run from a background thread, fills the pager's new pages without error. */
    @Test
    fun refreshFromABackgroundThreadUpdatesThePager() {
        val activity = open(null)
        var error: Throwable? = null
        val refresh = kotlin.concurrent.thread { try { kotlinx.coroutines.runBlocking { activity.refreshDetails() } } catch (e: Throwable) { error = e } }
        idleUntil(5000) { !refresh.isAlive }
        assertNull(error)
        assertEquals(5, activity.mBind.viewPager.adapter!!.count)
    }

    /** The blood glucose screen opened for a day with a reading lists it and shows it as the average. */
    @Test
    fun bloodGlucoseDetailsShowTheDaysReadings() {
        val nine = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking { copyToRealm(BloodGlucoseModel().apply { mac = watchMac; time = nine; bloodGlucose = 6.1f }) }
        val activity = openBloodGlucose(nine * 1000)
        assertEquals(1, activity.mBind.recyclerView.adapter!!.itemCount)
        assertEquals("6.1", activity.mBind.tvAvgValue.text.toString())
    }

    /** A day without blood glucose readings shows an average of 0.0, like its minimum and maximum. */
    @Test
    fun bloodGlucoseDetailsOfADayWithoutReadingsShowZero() {
        val activity = openBloodGlucose(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4, 9, 0, 0) }.timeInMillis)
        assertEquals("0.0", activity.mBind.tvMinValue.text.toString())
        assertEquals("0.0", activity.mBind.tvAvgValue.text.toString())
    }

    /** The blood glucose week page averages the week's readings: 5.0 on the 2nd, 7.0 and 8.0 on the 3rd give 6.6, not the 3rd's own 7.5. */
    @Test
    fun bloodGlucoseWeekAveragesTheWholeWeek() {
        val nine = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            listOf(nine - 86400 to 5f, nine to 7f, nine + 600 to 8f).forEach { (at, value) -> copyToRealm(BloodGlucoseModel().apply { mac = watchMac; time = at; bloodGlucose = value }) }
        }
        try {
            EventBus.getDefault().postSticky(MessageEvent("TodayDate", Date(nine * 1000)))
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 10)
            val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
            activity.mBind.viewPager.currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()

            val page = activity.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseDetailWeekFragment>().single()
            assertEquals("6.6", page.mBind.tvAverageValue.text.toString().substringBefore(" "))
        } finally {
            RealmManager.db.writeBlocking { delete(BloodGlucoseModel::class) }
        }
    }

    private fun openBloodGlucose(dayMillis: Long): BloodGlucoseDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BloodGlucoseDetailsActivity::class.java).putExtra("TodayDate", dayMillis)
        val activity = Robolectric.buildActivity(BloodGlucoseDetailsActivity::class.java, intent).setup().visible().get()
        idleUntil(5000) { activity.mBind.tvAvgValue.text.isNotEmpty() }
        return activity
    }
}
