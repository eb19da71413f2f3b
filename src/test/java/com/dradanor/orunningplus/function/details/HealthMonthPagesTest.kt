package com.dradanor.orunningplus.function.details

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.event.MessageEvent
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.dateView.DateSelectView
import db.RealmManager
import org.greenrobot.eventbus.EventBus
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
import testsupport.emptyDatabase
import testsupport.whiteTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month pages of the health details (as the Today cards open them, then the month tab): they
 * sum the bound watch's records of the whole month, each value in its own view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthMonthPagesTest {

    private val watch = "AA:BB:CC:DD:EE:11"

    /** 09:00 on the given day of this month, in seconds. */
    private fun day(d: Int) = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d); set(Calendar.HOUR_OF_DAY, 9) }.timeInMillis / 1000

    @Before
    fun records() {
        whiteTheme()
        emptyDatabase()
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleAddress = watch })
            listOf(110, 111, 112).forEachIndexed { i, hr -> copyToRealm(HeartRateModel().apply { mac = watch; time = day(i + 1); hrValue = hr }) }
            copyToRealm(BPModel().apply { mac = watch; time = day(1); sbp = 120; dbp = 82 })
            copyToRealm(BPModel().apply { mac = watch; time = day(2); sbp = 130; dbp = 86 })
        }
    }

    @After
    fun clearSticky() = EventBus.getDefault().removeAllStickyEvents()

    private fun monthPage(type: Int, tab: Int = 2): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", type)
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", java.util.Date(day(2) * 1000)))
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        activity.mBind.viewPager.currentItem = tab
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun heartRateMonthHasTheHighestRecord() {
        val page = monthPage(1).supportFragmentManager.fragments.filterIsInstance<HeartDetailMonthFragment>().single()
        assertEquals("112", page.mBind.hrMaxText.text.toString())
        assertEquals("110", page.mBind.hrMinText.text.toString())
    }

    @Test
    fun bodyCompositionMonthPlotsEachDaysRecord() {
        RealmManager.db.writeBlocking {
            copyToRealm(BodyCompositionModel().apply { mac = watch; time = day(1); isHistory = true; bmi = 21f })
            copyToRealm(BodyCompositionModel().apply { mac = watch; time = day(2); isHistory = true; bmi = 22f })
        }
        val page = monthPage(11).supportFragmentManager.fragments.filterIsInstance<BodyCompositionMonthFragment>().single()
        assertEquals(listOf(1f, 2f), page.entries.map { it.x })
    }

    @Test
    fun bloodPressureMonthFillsItsOwnViews() {
        val root = monthPage(5).supportFragmentManager.fragments.filterIsInstance<BpDetailMonthFragment>().single().mBind.root
        fun text(id: Int) = root.findViewById<TextView>(id)!!.text.toString()
        assertEquals("130", text(R.id.tv_bp_max_sbp))
        assertEquals("120", text(R.id.tv_bp_min_sbp))
        assertEquals("86", text(R.id.tv_bp_max_dbp))
        assertEquals("84", text(R.id.tv_bp_avg_dbp))
        assertEquals("--", text(R.id.tv_choose_time))
    }

    /** The blood pressure week page's (TodayDataType 5) average is the mean of the week's readings: 110/70 twice and 140/90 give 120/76, not the midpoint 125/80. */
    @Test
    fun bloodPressureWeekAverageIsTheMeanOfItsReadings() {
        val monday = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            copyToRealm(BPModel().apply { mac = watch; time = monday; sbp = 110; dbp = 70 })
            copyToRealm(BPModel().apply { mac = watch; time = monday + 86400; sbp = 110; dbp = 70 })
            copyToRealm(BPModel().apply { mac = watch; time = monday + 2 * 86400; sbp = 140; dbp = 90 })
        }
        try {
            EventBus.getDefault().postSticky(MessageEvent("TodayDate", java.util.Date((monday + 86400) * 1000)))
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 5)
            val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
            activity.mBind.viewPager.currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.filterIsInstance<BpDetailWeekFragment>().single().mBind
            assertEquals("120/76", "${page.avgSbpText.text}/${page.avgDbpText.text}")
        } finally {
            RealmManager.db.writeBlocking { delete(BPModel::class) }
        }
    }

    /** The blood pressure week page puts a Monday's reading (9 March 2026) on the week's Monday bar, under that day's own "9/3" label. */
    @Test
    fun bloodPressureWeekShowsEachReadingOnItsOwnDay() {
        val monday = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 9, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking { copyToRealm(BPModel().apply { mac = watch; time = monday; sbp = 120; dbp = 80 }) }
        try {
            EventBus.getDefault().postSticky(MessageEvent("TodayDate", java.util.Date(monday * 1000)))
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 5)
            val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
            activity.mBind.viewPager.currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.filterIsInstance<BpDetailWeekFragment>().single()
            assertEquals(listOf(0, 120, 0, 0, 0, 0, 0), page.weekBeans.map { it.sbp })
            assertEquals("9/3", page.xTitles[1])
        } finally {
            RealmManager.db.writeBlocking { delete(BPModel::class) }
        }
    }

    /** The blood pressure month's average is the mean of its readings too: 120, 130 and 130 give 126, not the midpoint 125. */
    @Test
    fun bloodPressureMonthAverageIsTheMeanOfItsReadings() {
        RealmManager.db.writeBlocking { copyToRealm(BPModel().apply { mac = watch; time = day(3); sbp = 130; dbp = 86 }) }
        try {
            val root = monthPage(5).supportFragmentManager.fragments.filterIsInstance<BpDetailMonthFragment>().single().mBind.root
            assertEquals("126", root.findViewById<TextView>(R.id.tv_bp_avg_sbp)!!.text.toString())
        } finally {
            RealmManager.db.writeBlocking { delete(BPModel::class) }
        }
    }

    /** Tapping the first day's bar shows that day's own reading (120/82) and its own date, not the next day's. */
    @Test
    fun bloodPressureMonthBarShowsItsOwnDay() {
        val page = monthPage(5).supportFragmentManager.fragments.filterIsInstance<BpDetailMonthFragment>().single().mBind
        page.accumulationMonthView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals("82 - 120", page.monthTextView22.text.toString())
        assertEquals(SimpleDateFormat("dd/MM", Locale.getDefault()).format(java.util.Date(day(1) * 1000)), page.monthTextView24.text.toString())
    }

    /** Readings of other hours at the same minute (09:00, 14:00) all stay; only one per minute (16:45) is kept. */
    @Test
    fun bloodPressureDayListsEveryMinutesReading() {
        val nine = day(2) / 60 * 60
        RealmManager.db.writeBlocking {
            copyToRealm(BPModel().apply { mac = watch; time = nine + 5 * 3600; sbp = 130; dbp = 85 })
            copyToRealm(BPModel().apply { mac = watch; time = nine + 7 * 3600 + 45 * 60; sbp = 117; dbp = 76 })
            copyToRealm(BPModel().apply { mac = watch; time = nine + 7 * 3600 + 45 * 60 + 20; sbp = 128; dbp = 82 })
        }
        val page = monthPage(5, 0).supportFragmentManager.fragments.filterIsInstance<BpDetailDayFragment>().single()
        assertEquals(listOf("128/82", "130/85", "130/86"), page.dayBpModels.map { "${it.sbp}/${it.dbp}" })
    }

    /** The page's previous-day arrow brings that day's readings (09:00, 14:00) into the list rows. */
    @Test
    fun bloodPressureDayListFollowsThePreviousDayArrow() {
        RealmManager.db.writeBlocking { copyToRealm(BPModel().apply { mac = watch; time = day(1) + 5 * 3600; sbp = 125; dbp = 80 }) }
        val page = monthPage(5, 0).supportFragmentManager.fragments.filterIsInstance<BpDetailDayFragment>().single().mBind
        (page.dateSelectView as DateSelectView).mBind.imgDatePrevious.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until page.recyclerView.childCount).map { page.recyclerView.getChildAt(it).findViewById<TextView>(R.id.tv_blood_pressures)!!.text.toString() }
        assertEquals(listOf("125/80", "120/82"), rows)
    }

    @Test
    fun heartRateWeekZoneLabelsKeepOffTheButtonAndValues() {
        val root = monthPage(1, 1).supportFragmentManager.fragments.filterIsInstance<HeartDetailWeekFragment>().single().mBind.root
        fun text(id: Int) = root.findViewById<TextView>(id)!!.text.toString()
        assertTrue(text(R.id.tv_hr_interval_1).startsWith("(<"))
        assertEquals("", text(R.id.btn_measure_hr))
    }

    @Test
    fun temperatureWeekColoursItsOwnPage() {
        val page = monthPage(3, 1).supportFragmentManager.fragments.filterIsInstance<TempDetailWeekFragment>().single()
        assertEquals(Color.WHITE, (page.mBind.root.background as ColorDrawable).color)
    }

    /** A day's temperature reading shows its time beside the highest value. */
    @Test
    fun temperatureDayShowsTheReadingsTime() {
        val at = day(2)
        RealmManager.db.writeBlocking { copyToRealm(TempModel().apply { mac = watch; time = at; tempValue = 36.5f }) }
        val page = monthPage(3, 0).supportFragmentManager.fragments.filterIsInstance<TempDetailDayFragment>().single()
        assertEquals(java.text.SimpleDateFormat("HH:mm").format(java.util.Date(at * 1000)), page.mBind.tvMaxTime.text.toString())
    }

    /** The day's reading (130/86) shows under the details card its level word: 130/86 is above the normal range. */
    @Test
    fun bloodPressureDayShowsTheReadingsLevelWord() {
        val activity = monthPage(5, 0)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<BpDetailDayFragment>().single()
        assertEquals(activity.getString(R.string.user_par_state3), page.mBind.bpLevelText.text.toString())
    }

    /** A tap on the 09:00 column of the day chart (480 px, 20 px an hour) puts the marker over that column's middle, 190 px in. */
    @Test
    fun bloodPressureDayMarkerSitsOverTheTappedHour() {
        val page = monthPage(5, 0).supportFragmentManager.fragments.filterIsInstance<BpDetailDayFragment>().single().mBind
        val chart = page.accumulationView
        chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 480, 240)
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 190f, 100f, 0))
        assertEquals("9:00 ~ 9:59", page.chooseTimeText.text.toString())
        assertEquals(190, (page.relativeLayout.getChildAt(0).layoutParams as android.view.ViewGroup.MarginLayoutParams).leftMargin)
    }

    /** The distance month page (TodayDataType 71) labels the last day with distance (2.50 on the 1st) with that day, not the selected 2nd. */
    @Test
    fun distanceMonthLabelsTheDaysDistanceWithItsOwnDay() {
        RealmManager.db.writeBlocking { copyToRealm(StepModel().apply { mac = watch; time = day(1); distance = 2.5f }) }
        val page = monthPage(71).supportFragmentManager.fragments.filterIsInstance<DistanceDetailMonthFragment>().single()
        assertEquals("2.50", page.mBind.tvDayDistance.text.toString())
        assertEquals("1/" + (Calendar.getInstance().get(Calendar.MONTH) + 1), page.mBind.tvDayDate.text.toString())
    }

    /** With miles chosen (unit 1), the distance week page shows its latest 10 km as 6.21, as its unit label says. */
    @Test
    fun distanceWeekShowsTheLatestDistanceInMiles() {
        RealmManager.db.writeBlocking { copyToRealm(StepModel().apply { mac = watch; time = day(2); distance = 10f }) }
        PrefsStore.put(1, "CURR_UNIT")
        try {
            val page = monthPage(71, 1).supportFragmentManager.fragments.filterIsInstance<DistanceDetailWeekFragment>().single()
            assertEquals("6.21", page.mBind.tvLatestDistance.text.toString())
        } finally {
            PrefsStore.put(0, "CURR_UNIT")
        }
    }

    /** A tap on the fatigue week page's (TodayDataType 17) bar of the 2nd, with readings 40 and 60, shows 40 as that day's lowest. */
    @Test
    fun fatigueWeekTappedDayShowsItsLowest() {
        RealmManager.db.writeBlocking {
            copyToRealm(FatigueModel().apply { mac = watch; time = day(2); fatigue = 40 })
            copyToRealm(FatigueModel().apply { mac = watch; time = day(2) + 600; fatigue = 60 })
        }
        val page = monthPage(17, 1).supportFragmentManager.fragments.filterIsInstance<FatigueDetailsWeekFragment>().single()
        val chart = page.mBind.weekView
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 700, 400)
        val column = page.heartRateEntries.indexOfFirst { it.maxValue > 0 }
        val x = 700f / page.heartRateEntries.size * (column + 0.5f)
        val now = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100f, 0))
        assertEquals("40", page.mBind.minTv.text.toString())
    }
}
