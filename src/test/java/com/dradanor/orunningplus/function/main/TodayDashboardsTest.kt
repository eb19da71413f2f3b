package com.dradanor.orunningplus.function.main

import android.os.Looper
import android.widget.TextView
import app.event.MessageEvent
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The Today dashboards on a later run: today's step record is saved through the app's own save
 * path (HealthRecordDao.saveStepRecord, as the watch managers do) for the bound watch, the main
 * screen starts with the stored TODAY_TYPE and its first page shows the record's values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayDashboardsTest {

    @Before
    fun saveTodaysSteps() {
        // The preferences outlive the application (an earlier test may leave miles): start from none.
        PrefsStore.prefs.edit().clear().commit()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        // The theme colours, as the first run's start writes them (the start-sport tab reads them).
        app.util4.ThemeLog.applyTheme()
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = MAC; isBind = true })
        }
        // steps 4321, distance 3.21 km, 210.5 kcal
        HealthRecordDao.saveStepRecord(Date(), 4321, 3.21f, 210.5f)
        PrefsStore.putValue(false, "IS_FIRST")
    }

    /** Starts the main screen with the given home layout and returns its Today page. */
    private fun todayPage(todayType: Int): Any {
        PrefsStore.putValue(todayType, "TODAY_TYPE")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.fragments[0]
    }

    /** TODAY_TYPE 3 (the app's default): the list of cards; the step card shows the record. */
    @Test
    fun sortedListPage() {
        val page = todayPage(3) as TodaySortFragment
        val list = page.mBind.recyclerView
        assertEquals("3.21", list.findViewById<TextView>(ViewIds.tv_distance)?.text.toString())
        assertEquals("210.50", list.findViewById<TextView>(ViewIds.tv_calories)?.text.toString())
    }

    @Test
    fun ringsPage() {
        val page = todayPage(2) as TodayFragment
        assertEquals("4321", page.mBind.Q.text.toString())
        assertEquals("3.21", page.mBind.M.text.toString())
        assertEquals("210.50", page.mBind.O.text.toString())
    }

    @Test
    fun circlePage() {
        val page = todayPage(1) as TodayCircleFragment
        assertEquals(4321f / page.goalStep, page.mBind.ringProgress21.percent, 1e-6f)
    }

    /** Nothing in the app hosts the specific page yet: it is shown in a plain activity. */
    @Test
    fun specificPage() {
        PrefsStore.putValue(4, "TODAY_TYPE")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val page = TodaySpecificFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4321f / page.currentIndex, page.mBind.progressCircle4.percent, 1e-6f)
    }

    @Test
    fun icPage() {
        val page = todayPage(4) as IcTodaySpecificFragment
        assertEquals(4321f, page.mBind.stepProgressView.steps)
    }

    @Test
    fun limitPage() {
        val page = todayPage(5) as TodayLimitFragment
        assertEquals("4321", page.mBind.tvSteps.text.toString())
        assertEquals("3.21", page.mBind.tvDistance.text.toString())
        assertEquals("210.50", page.mBind.tvCalories.text.toString())
    }

    /** The limit page showing an earlier day: its "more" opens the step details on that day. */
    @Test
    fun limitPageOpensTheStepDetailsOnItsDay() {
        val page = todayPage(5) as TodayLimitFragment
        val yesterday = Date(System.currentTimeMillis() - 86_400_000L)
        page.currDate = yesterday
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) Unit
        try {
            page.mBind.btnMore.performClick()
            val details = Robolectric.buildActivity(DetailsActivity::class.java, started.nextStartedActivity).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()

            val day = details.supportFragmentManager.fragments.filterIsInstance<StepDetailDayFragment>().single()
            assertEquals(yesterday, day.selectedDate)
        } finally {
            EventBus.getDefault().removeStickyEvent(MessageEvent::class.java)
        }
    }

    companion object {
        const val MAC = "AA:BB:CC:DD:EE:01"
    }
}
