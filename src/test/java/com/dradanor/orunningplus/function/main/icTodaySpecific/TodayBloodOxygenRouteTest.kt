package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.manager.InsertBloodOxygenIfAbsent
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/**
 * The Today list's click router (TodayItemClickListener, item 8) opens the blood-oxygen screen
 * for the day the list shows; on that screen the date bar's previous arrow reloads the day's
 * readings (BloodOxygenDateListener -> BloodOxygenPresenter), which fill the summary and the chart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayBloodOxygenRouteTest {

    @Test
    fun bloodOxygenItemOpensTheBloodOxygenScreenForTheShownDay() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IcTodaySpecificFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "today").commitNow()

        TodayItemClickListener(fragment, 8).onClick(View(host))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(BloodOxygenActivity::class.java.name, started.component?.className)
        val day = started.getLongExtra("TodayDate", -1L)
        assertEquals(fragment.selectedDate.time, day)

        val screen = Robolectric.buildActivity(BloodOxygenActivity::class.java, started).setup().get()
        assertEquals(day, screen.selectedDate.time)
    }

    private fun at(daysAgo: Int, hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
    }.time

    @Test
    fun previousDayArrowReloadsThatDaysReadingsIntoSummaryAndChart() {
        // The watch's history readings, stored as the sync stores them, for the bound device.
        val mac = "AA:BB:CC:DD:EE:22"
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = mac })
        }
        RealmManager.db.writeBlocking(InsertBloodOxygenIfAbsent(99, 0, mac, at(0, 0, 30)))
        RealmManager.db.writeBlocking(InsertBloodOxygenIfAbsent(95, 0, mac, at(1, 10, 0)))
        RealmManager.db.writeBlocking(InsertBloodOxygenIfAbsent(88, 0, mac, at(1, 14, 30)))

        val today = Date()
        val intent = Intent().putExtra("TodayDate", today.time)
        val screen = Robolectric.buildActivity(BloodOxygenActivity::class.java, intent).setup().get()
        assertEquals("99%", screen.mBind.percent.text.toString())

        screen.mBind.dateSwitchSpo2.mBind.imgDatePrevious.performClick()

        assertEquals(MainEventHandler.addDays(-1, today).time, screen.selectedDate.time)
        val shown = setOf(screen.mBind.percent.text.toString(), screen.mBind.maxBloodTest.text.toString())
        assertEquals(setOf("95%", "88%"), shown)
        // One bar per reading: x = minute of the day / 10, y = how far below 100 it lies.
        val set = screen.mBind.chartSpo2.data.getDataSetByIndex(0)
        val bars = (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x to e.y } }.toSet()
        assertEquals(setOf(60f to -5f, 87f to -12f), bars)
    }
}
