package com.dradanor.orunningplus.function.details

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import app.event.MessageEvent
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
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
import java.util.Calendar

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
    fun bloodPressureMonthFillsItsOwnViews() {
        val root = monthPage(5).supportFragmentManager.fragments.filterIsInstance<BpDetailMonthFragment>().single().mBind.root
        fun text(id: Int) = root.findViewById<TextView>(id)!!.text.toString()
        assertEquals("130", text(R.id.tv_bp_max_sbp))
        assertEquals("120", text(R.id.tv_bp_min_sbp))
        assertEquals("86", text(R.id.tv_bp_max_dbp))
        assertEquals("84", text(R.id.tv_bp_avg_dbp))
        assertEquals("--", text(R.id.tv_choose_time))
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

    /** The day's reading (130/86) shows under the details card its level word: 130/86 is above the normal range. */
    @Test
    fun bloodPressureDayShowsTheReadingsLevelWord() {
        val activity = monthPage(5, 0)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<BpDetailDayFragment>().single()
        assertEquals(activity.getString(R.string.user_par_state3), page.mBind.bpLevelText.text.toString())
    }
}
