package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyActivity
import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyEditActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMovePresenter
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fixed on the Today pages: the rings page's goal distance in miles, its blood-pressure card
 * on an empty card list and its temperature zone, a cricket session's card on the sorted page, its
 * emotion group without an unsupported breath card, the heart-health tile's blood-pressure time, and the card editors' moves (a card dragged below the
 * divider and tapped back, a heart-health item removed and added back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayMendsTest {

    @Before
    fun watch() {
        // The preferences outlive the application: start from none.
        PrefsStore.prefs.edit().clear().commit()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = MAC; isBind = true })
        }
        // The theme colours, as the first run's start writes them.
        app.util4.ThemeLog.applyTheme()
        PrefsStore.putValue(false, "IS_FIRST")
    }

    @After
    fun clearSticky() = EventBus.getDefault().removeAllStickyEvents()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Starts the main screen with the given home layout and returns its Today page. */
    private fun todayPage(todayType: Int): Any {
        PrefsStore.putValue(todayType, "TODAY_TYPE")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.fragments[0]
    }

    /** Miles chosen: the rings page's distance goal (5 km) reads in miles, as the distance does. */
    @Test
    fun ringsPageGoalDistanceInMiles() {
        PrefsStore.putValue(1, "CURR_UNIT")
        val page = todayPage(2) as TodayFragment
        assertEquals("/3.11 " + string(StringResources.imdistanceunit), page.mBind.L.text.toString())
    }

    /** A blood-pressure result reaching the rings page while its card list is empty becomes its card. */
    @Test
    fun ringsPageTakesBloodPressureOnAnEmptyCardList() {
        val page = todayPage(2) as TodayFragment
        page.showList(ArrayList())
        page.showBloodPressure(BPModel().apply { mac = MAC; time = Date().time / 1000; sbp = 120; dbp = 80 }, 0, 0)
        val cards = page.mBind.b.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf(5), cards.data.map { (it as TodayItem).itemType })
    }

    /** A temperature reading on the rings page: its card shows the reading's zone (36.5 °C is normal). */
    @Test
    fun ringsPageTemperatureCardShowsItsZone() {
        val page = todayPage(2) as TodayFragment
        page.showList(arrayListOf(TodayItem(3, arrayListOf<Any?>()), TodayItem(5, arrayListOf<Any?>())))
        page.showTemp(TempModel().apply { mac = MAC; time = Date().time / 1000; tempValue = 36.5f }, 0f, 0f)
        shadowOf(Looper.getMainLooper()).idle()
        val cards = page.mBind.b
        cards.measure(0, 0); cards.layout(0, 0, 1080, 5000)
        assertEquals(string(StringResources.temp_nomal), cards.findViewById<TextView>(ViewIds.tv_temp_zone)?.text.toString())
    }

    /** Today's cricket session: the sorted page's sport card names it. */
    @Test
    fun sortedPageSportCardNamesACricketSession() {
        // At 01:00, so that the session is today's whenever the test runs (10 minutes ago was yesterday just after midnight).
        val one = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            copyToRealm(SportModel().apply { id = 1; mac = MAC; sportType = 23; time = one; sportTime = 1800; calories = 120f })
        }
        val page = todayPage(3) as TodaySortFragment
        val list = page.mBind.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val sportCard = list.findViewHolderForAdapterPosition(page.itemList.indexOfFirst { it.itemType == 12 })!!.itemView
        assertEquals(string(StringResources.sport_type_cricket), sportCard.findViewById<TextView>(ViewIds.tv_title_type)?.text.toString())
    }

    /** A watch with stress and fatigue but no emotion breath: the sorted page's emotion group holds no breath card. */
    @Test
    fun sortedPageEmotionGroupLeavesOutAnUnsupportedBreathCard() {
        PrefsStore.putValue(1L shl 13, "oplayer_device_function_long")
        PrefsStore.putValue(1 shl 4, "is_support_health_data_type")
        val page = try { todayPage(3) as TodaySortFragment } finally {
            PrefsStore.prefs.edit().remove("oplayer_device_function_long").remove("is_support_health_data_type").commit()
        }
        val group = page.presenter.cards.single { it.itemType == 81 }.itemData as List<*>
        assertEquals(listOf(7, 17), group.map { (it as TodayItem).itemType })
    }

    /** The heart-health page's blood-pressure tile shows the reading's own time (10:30). */
    @Test
    fun heartHealthBloodPressureTileShowsTheReadingsTime() {
        PrefsStore.putValue(false, "HOME_FIRST_ENTRY")
        PrefsStore.putValue(1 or (1 shl 4), "HOME_FUNCTION_DEFAUL_EDIT")
        val half = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking { copyToRealm(BPModel().apply { mac = MAC; time = half; sbp = 120; dbp = 80 }) }
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartHealthClassifyActivity::class.java).putExtra("TodayDataType", 80)
        val page = Robolectric.buildActivity(HeartHealthClassifyActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cards = page.mBind.recyclerView
        cards.measure(0, 0); cards.layout(0, 0, 1080, 5000)
        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(half * 1000)), cards.findViewById<TextView>(ViewIds.tv_last_bp_time)?.text.toString())
    }

    /** A card dragged below the divider is hidden; tapping it there brings it back once, shown. */
    @Test
    fun cardDraggedBelowTheDividerComesBackOnATap() {
        PrefsStore.putValue(3, "TODAY_TYPE")
        val intent = Intent(RuntimeEnvironment.getApplication(), ManagerSpecificMoveActivity::class.java).putExtra("TodayDataType", 3)
        val manager = Robolectric.buildActivity(ManagerSpecificMoveActivity::class.java, intent).create().get()
        val rows = manager.mBind.recyclerView.adapter as BaseQuickAdapter<*, *>
        fun types() = rows.data.map { (it as TodayItem).itemType }
        // Rows: the 98 header, the shown cards, the 99 divider, the hidden ones.
        val divider = types().indexOf(99)
        val card = types()[divider - 1]
        ManagerSpecificMovePresenter(manager).onMoveItem(divider - 1, divider)
        assertEquals(-card, types()[divider])

        rows.getOnItemClickListener()!!.onItemClick(rows, View(manager), divider)
        assertEquals(1, types().count { Math.abs(it) == card })
        assertEquals(true, types().indexOf(card) in 1 until types().indexOf(99))
    }

    /** A heart-health item removed and added back sits once in each list it passes through. */
    @Test
    fun heartHealthItemRemovedAndAddedBackOnce() {
        PrefsStore.putValue(1 or (1 shl 3) or (1 shl 4), "HOME_FUNCTION_DEFAUL_EDIT")
        val page = Robolectric.buildActivity(HeartHealthClassifyEditActivity::class.java).setup().get()
        val selected = page.mBind.rvSelected.adapter as BaseQuickAdapter<*, *>
        val removed = page.mBind.rvRemoved.adapter as BaseQuickAdapter<*, *>
        val row = View(page).apply { id = ViewIds.ll_manager_bgk }

        selected.getOnItemClickListener()!!.onItemClick(selected, row, 0)
        assertEquals(listOf(4, 5), selected.data)
        assertEquals(listOf(-1), removed.data)

        removed.getOnItemClickListener()!!.onItemClick(removed, row, 0)
        assertEquals(listOf(4, 5, 1), selected.data)
        assertEquals(emptyList<Int>(), removed.data)
    }

    companion object {
        const val MAC = "AA:BB:CC:DD:EE:01"
    }
}
