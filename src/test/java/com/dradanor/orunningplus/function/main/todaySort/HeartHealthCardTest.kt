package com.dradanor.orunningplus.function.main.todaySort

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyActivity
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import device.DeviceSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Date
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The Today list's heart health card after the watch reported a heart rate and a blood pressure:
 * the card shows the heart rate and lists the other values (TodayHealthAdapter's rows); a tap opens
 * the heart health page, whose cards (HeartHealthEditAdapter) show both readings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HeartHealthCardTest {

    @Before
    fun heartRateOfToday() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = MAC; isBind = true; deviceType = "DEVICE_EVMERO" })
        }
        // The preferences outlive the application: start from none.
        PrefsStore.prefs.edit().clear().commit()
        // The watch measures heart rate and blood pressure; it reported 76 bpm and 121/79 today.
        DeviceSettings.setDeviceSupportHr(true)
        PrefsStore.putValue(true, "support_fit_bp")
        HealthRecordDao.saveTodayHeartRate(76)
        HealthRecordDao.saveBloodPressureHistory(121, 79, MAC, Date())
        PrefsStore.putValue(false, "IS_FIRST")
        PrefsStore.putValue(3, "TODAY_TYPE")
    }

    @Test
    fun heartCardListsItsValuesAndOpensTheHeartHealthPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (main.fragments[0] as TodaySortFragment).mBind.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val card = list.findViewHolderForAdapterPosition(
            (0 until list.adapter!!.itemCount).single { list.adapter!!.getItemViewType(it) == 80 })!!
        val rows = card.itemView.findViewById<RecyclerView>(ViewIds.item_heart_health_rv)!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1000)
        val levels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(ViewIds.item_level)!!.text.toString() }
        assertEquals("76", card.itemView.findViewById<TextView>(ViewIds.tv_hr_line)!!.text.toString())
        assertTrue(levels.toString(), "121/79" in levels)

        card.itemView.performClick()
        val opened: Intent = shadowOf(main).nextStartedActivity
        assertEquals(HeartHealthClassifyActivity::class.java.name, opened.component!!.className)
        val controller = Robolectric.buildActivity(HeartHealthClassifyActivity::class.java, opened).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val cards = controller.get().mBind.recyclerView
        assertEquals("76", cards.findViewById<TextView>(ViewIds.tv_hr_line)!!.text.toString())
        assertEquals("121/79", cards.findViewById<TextView>(ViewIds.tv_unit_bp_card2)!!.text.toString())
        // Closed, the page leaves the event bus (its sticky subscriber would outlive the test).
        controller.pause().stop().destroy()
    }

    private companion object {
        const val MAC = "AA:BB:CC:DD:EE:73"
    }
}
