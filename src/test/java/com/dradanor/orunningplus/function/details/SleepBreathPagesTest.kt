package com.dradanor.orunningplus.function.details

import android.content.Intent
import android.os.Looper
import android.view.View
import app.event.MessageEvent
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.manager.BleDeviceManager
import standin.watch.ZhWatch
import testsupport.connectZhWatch
import testsupport.emptyDatabase
import testsupport.idleUntil
import testsupport.releaseZhWatch
import testsupport.whiteTheme
import java.util.Calendar
import java.util.Locale
import java.text.SimpleDateFormat
import android.widget.TextView
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date
import com.github.mikephil.charting.data.BarDataSet

/**
 * The sleep day page and the breathing week page of the health details, as the Today cards open
 * them: each value and each button in its own view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SleepBreathPagesTest {

    private val watch = "AA:BB:CC:DD:EE:11"

    /** The given time of 3 March 2026, in seconds. */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, hour, minute, 0) }.timeInMillis / 1000

    @Before
    fun records() {
        // The preferences outlive the application (an earlier test may leave a measuring watch): start from none.
        PrefsStore.prefs.edit().clear().commit()
        whiteTheme()
        emptyDatabase()
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleAddress = watch })
            // The night: 125 min deep, 240 light, 30 awake; its segments from 01:00.
            copyToRealm(SleepModel().apply { mac = watch; time = at(1, 0); deep = 125; light = 240; sober = 30 })
            copyToRealm(SleepModel().apply { mac = watch; time = at(1, 0); subsection = true; sleepMode = 2; subTime = 240 })
            copyToRealm(SleepModel().apply { mac = watch; time = at(5, 0); subsection = true; sleepMode = 1; subTime = 125 })
            copyToRealm(SleepModel().apply { mac = watch; time = at(7, 5); subsection = true; sleepMode = 0; subTime = 30 })
        }
    }

    @After
    fun clearSticky() = EventBus.getDefault().removeAllStickyEvents()

    private fun open(type: Int, page: Int, date: Date = Date(at(12, 0) * 1000 + 86_400_000)): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", type)
        // The sleep page shows the night before the date it is given.
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", date))
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        activity.mBind.viewPager.currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sleepDayShowsMinutesAwakeTimeAndTimesInTheirOwnViews() {
        val page = open(2, 0).supportFragmentManager.fragments.filterIsInstance<SleepDetailDayFragment>().single().mBind
        assertEquals("5", page.tvSleepMinute.text.toString())
        assertTrue(page.tvAwake.text.toString(), page.tvAwake.text.startsWith("0 ") && page.tvAwake.text.contains(" 30 "))
        assertTrue(page.tvAwakePercent.text.toString(), page.tvAwakePercent.text.endsWith("%"))
        assertEquals("07:05", page.tvSleepEndTime.text.toString())
    }

    /** A night a ZH watch's sync saved (the Today page's query of its history) shows on the sleep week page. */
    @Test
    fun sleepWeekShowsTheNightAZhSyncSaved() {
        syncZhNights(
            ZhWatch.DayHistory().apply {
                date = "2026-03-03"; lightSleep = 240; deepSleep = 130; awake = 20
                sleepSegments.add(intArrayOf(1, 240)); sleepSegments.add(intArrayOf(2, 130)); sleepSegments.add(intArrayOf(0, 20))
            }
        ) {
            val week = open(2, 1).supportFragmentManager.fragments.filterIsInstance<SleepDetailWeekFragment>().single().mBind as FragmentSleepDeatailWeekBinding
            assertTrue(week.sleepStageLayout.tvDeepTime.text.toString(), week.sleepStageLayout.tvDeepTime.text.startsWith("2 "))
            // Its 4 h light from 00:00 and 2 h 10 deep: the night's first segment counts.
            assertEquals("6", week.tvSleepHour.text.toString())
            assertEquals("10", week.tvSleepMinute.text.toString())
        }
    }

    /** A ZH watch's sync (the Today page's query of its history) of [days], then [check] while the watch is connected. */
    private fun syncZhNights(vararg days: ZhWatch.DayHistory, check: () -> Unit) {
        val zh = "AA:BB:CC:DD:EE:12"
        connectZhWatch(zh, ZhWatch().apply { boundUserId = "123456"; history.addAll(days) })
        try {
            BleDeviceManager.instance.getManager()!!.todayQuery(Date())
            idleUntil { RealmManager.db.query(SleepModel::class, "mac == $0 AND subsection == true", zh).find().size == days.sumOf { it.sleepSegments.size } }
            check()
        } finally {
            releaseZhWatch()
        }
    }

    /** A ZH night ending on the morning of [date]: [light] minutes light from 00:00, then [deep] deep. */
    private fun zhNight(date: String, light: Int, deep: Int) = ZhWatch.DayHistory().apply {
        this.date = date; lightSleep = light; deepSleep = deep; sleepSegments.add(intArrayOf(1, light)); sleepSegments.add(intArrayOf(2, deep))
    }

    /** Two ZH nights (7 h 10, 7 h 30) after a day with steps only: each counts once, so week and month average 7 h 20. */
    @Test
    fun sleepAveragesCountEachZhNightOnce() {
        syncZhNights(
            ZhWatch.DayHistory().apply { date = "2026-03-02"; steps[10] = 500 },
            zhNight("2026-03-03", 300, 130),
            zhNight("2026-03-04", 310, 140)
        ) {
            val details = open(2, 1)
            val week = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailWeekFragment>().single().mBind as FragmentSleepDeatailWeekBinding
            assertEquals("7 h 20", "${week.tvSleepHour.text} h ${week.tvSleepMinute.text}")
            details.mBind.viewPager.currentItem = 2
            shadowOf(Looper.getMainLooper()).idle()
            val month = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailMonthFragment>().single().mBind
            assertEquals("7 h 20", "${month.tvSleepHour.text} h ${month.tvSleepMinute.text}")
        }
    }

    /** Two ZH nights: the Today sleep card shows last night (7 h 30), so does the day page it opens; the day before shows 7 h 10. */
    @Test
    fun theTodaySleepCardOpensTheDayPageWithLastNight() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        syncZhNights(
            zhNight(day.format(Date(System.currentTimeMillis() - 86_400_000)), 300, 130),
            zhNight(day.format(Date()), 310, 140)
        ) {
            PrefsStore.putValue(false, "IS_FIRST")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val list = (main.fragments[0] as TodaySortFragment).mBind.recyclerView
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            val card = list.findViewHolderForAdapterPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 2 })!!.itemView
            assertEquals("7 h 30", "${card.findViewById<TextView>(ViewIds.tv_specific_sleep_hour)!!.text} h ${card.findViewById<TextView>(ViewIds.tv_specific_sleep_min)!!.text}")
            card.performClick()
            val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val page = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailDayFragment>().single().mBind
            assertEquals("7 h 30", "${page.tvSleepHour.text} h ${page.tvSleepMinute.text}")
            (page.dayTimeView as DateSelectView).mBind.imgDatePrevious.performClick()
            assertEquals("7 h 10", "${page.tvSleepHour.text} h ${page.tvSleepMinute.text}")
        }
    }

    @Test
    fun breathingWeekLinkOpensTheRatePageAndTheMeasureButtonWaits() {
        val activity = open(18, 1)
        val root = activity.supportFragmentManager.fragments.filterIsInstance<BreathingRateDetailsWeekFragment>().single().mBind.root
        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_measure_breath)!!.visibility)
        root.findViewById<View>(R.id.tv_breath_more_data)!!.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Nights of 7 h 05 and 7 h 40, each from 00:00: the week and month charts draw one bar a night, 120 min after 22:00, within the axis. */
    @Test
    fun sleepChartsDrawEachNightFromItsBedtime() {
        syncZhNights(
            zhNight("2026-03-03", 300, 125),
            zhNight("2026-03-04", 320, 140)
        ) {
            val details = open(2, 1)
            val week = (details.supportFragmentManager.fragments.filterIsInstance<SleepDetailWeekFragment>().single().mBind as FragmentSleepDeatailWeekBinding).bcSleepDayLastSevenWeek
            details.mBind.viewPager.currentItem = 2
            shadowOf(Looper.getMainLooper()).idle()
            val month = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailMonthFragment>().single().mBind.bcSleepDayLastSevenMonth
            for (chart in listOf(week, month)) {
                val nights = (chart.data.getDataSetByIndex(0) as BarDataSet).entries.filter { it.y > it.yVals[0] }
                assertEquals(listOf(120f, 120f), nights.map { it.yVals[0] })
                assertTrue(nights.all { it.y <= chart.axisLeft.axisMaximum })
            }
        }
    }

    /** ZH nights stamped 1 and 2 Dec (6 h 40, 6 h 20): the day page of 30 Nov shows the night ending on the 1st, the 1st's the next. */
    @Test
    fun aMonthsLastDayShowsTheNightEndingOnTheFirst() {
        syncZhNights(
            zhNight("2025-12-01", 280, 120),
            zhNight("2025-12-02", 260, 120)
        ) {
            val page = open(2, 0, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2025-12-01 12:00")!!).supportFragmentManager.fragments.filterIsInstance<SleepDetailDayFragment>().single().mBind
            assertEquals("6 h 40", "${page.tvSleepHour.text} h ${page.tvSleepMinute.text}")
            (page.dayTimeView as DateSelectView).mBind.imgDateNext.performClick()
            assertEquals("6 h 20", "${page.tvSleepHour.text} h ${page.tvSleepMinute.text}")
        }
    }

    /** The day page of the night (scored 28), then the empty day before, then the night again: its content and score show again. */
    @Test
    fun sleepDayShowsTheNightAgainAfterAnEmptyDay() {
        RealmManager.db.writeBlocking { query(SleepModel::class, "subsection == false").first().find()!!.score = 28 }
        val page = open(2, 0).supportFragmentManager.fragments.filterIsInstance<SleepDetailDayFragment>().single().mBind
        val picker = (page.dayTimeView as DateSelectView).mBind
        picker.imgDatePrevious.performClick()
        assertEquals(View.GONE, page.layoutSleepContent.visibility)
        picker.imgDateNext.performClick()
        assertEquals(View.VISIBLE, page.layoutSleepContent.visibility)
        assertEquals(View.VISIBLE, page.layoutSleepScore.visibility)
    }

    /** A night from 22:30 on 1 March beside the night from 01:00 on the 3rd: week and month show the average bedtime 23:45. */
    @Test
    fun sleepBedtimeAveragesCountAnEveningBeforeMidnight() {
        val evening = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1, 22, 30, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            copyToRealm(SleepModel().apply { mac = watch; time = evening; light = 240 })
            copyToRealm(SleepModel().apply { mac = watch; time = evening; subsection = true; sleepMode = 1; subTime = 240 })
        }
        val details = open(2, 1)
        val week = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailWeekFragment>().single().mBind as FragmentSleepDeatailWeekBinding
        assertEquals("23:45", week.tvAvgSleepStart.text.toString())
        details.mBind.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val month = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailMonthFragment>().single().mBind
        assertEquals("23:45", month.tvBedTime.text.toString())
    }
}
