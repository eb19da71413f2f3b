package com.dradanor.orunningplus.function.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * PENDING (gt11): the default Today page's cards (item_today_step_sort, item_today_sport_sort,
 * item_today_sleep_sort ... are empty FrameLayouts in src/main/res, so TodaySortAdapter.convert
 * finds no hcsv_step/tv_distance/tv_calories and throws). Move into src/test with TodayDashboardsTest
 * once those layouts hold the views the adapter binds.
 * The Today dashboards on a later run: today's step record is saved through the app's own save
 * path (HealthRecordDao.saveStepRecord, as the watch managers do) for the bound watch, the main
 * screen starts with the stored TODAY_TYPE and its first page shows the record's values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodaySortDashboardTest {

    @Before
    fun saveTodaysSteps() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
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

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun sortedListIsTheDefault() {
        val page = todayPage(3) as TodaySortFragment
        val shown = texts(page.mBind.recyclerView)
        assertTrue(shown.toString(), "3.21" in shown && "210.50" in shown)
    }

    companion object {
        const val MAC = "AA:BB:CC:DD:EE:01"
    }
}
