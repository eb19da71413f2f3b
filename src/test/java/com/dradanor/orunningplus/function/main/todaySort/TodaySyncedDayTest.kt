package com.dradanor.orunningplus.function.main.todaySort

import android.os.Looper
import android.widget.TextView
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.HalfCircleScaleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.ZhWatch
import testsupport.connectZhWatch
import testsupport.releaseZhWatch
import testsupport.whiteTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A connected ZH watch's days pulled from the Today page (pull-to-refresh): the steps dial shows
 * today's synced steps, the sleep card the night's total and segments, the settings page the
 * last-sync time; yesterday keeps its 24 hourly step entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodaySyncedDayTest {

    @After
    fun release() = releaseZhWatch()

    @Test
    fun zhPullShowsStepsSleepAndLastSyncTime() {
        // The preferences outlive the application (an earlier test may hide or reorder cards): start from none.
        PrefsStore.prefs.edit().clear().commit()
        whiteTheme()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        val watch = ZhWatch().apply {
            boundUserId = "123456"
            history.add(ZhWatch.DayHistory().apply { date = day.format(yesterday); steps[10] = 500 })
            history.add(ZhWatch.DayHistory().apply {
                date = day.format(Date())
                steps[0] = 300; steps[1] = 1000; metres[1] = 800; kcal[1] = 40
                lightSleep = 200; deepSleep = 120; awake = 10
                sleepSegments.add(intArrayOf(1, 200)); sleepSegments.add(intArrayOf(2, 120))
            })
        }
        connectZhWatch(MAC, watch)
        PrefsStore.putValue(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.fragments[0] as TodaySortFragment

        page.mBind.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idle()

        val list = page.mBind.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // The number the steps dial draws.
        val dial = list.findViewById<HalfCircleScaleView>(ViewIds.hcsv_step)
        assertEquals("1300", HalfCircleScaleView::class.java.getDeclaredField("centerText").apply { isAccessible = true }.get(dial))
        // 320 minutes of light and deep sleep, with the night's segments in the card's chart data.
        assertEquals("5", list.findViewById<TextView>(ViewIds.tv_specific_sleep_hour)?.text.toString())
        assertEquals("20", list.findViewById<TextView>(ViewIds.tv_specific_sleep_min)?.text.toString())
        assertTrue((page.itemList.first { it.itemType == 2 }.itemData as Map<*, *>)["sleepList"].let { it is List<*> && it.isNotEmpty() })
        assertEquals(24, HealthRecordDao.queryStepsForDay(yesterday, true).size)

        val settings = main.getSettingsFragment()
        main.mBind.vpMain.setCurrentItem(main.fragments.indexOf(settings), false)
        shadowOf(Looper.getMainLooper()).idle()
        val today = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())
        assertTrue(settings.mBind.tvLastSynced.text.toString(), settings.mBind.tvLastSynced.text.contains(today))
    }

    private companion object {
        const val MAC = "AA:BB:CC:DD:EE:74"
    }
}
