package com.dradanor.orunningplus.function.main.todaySort

import android.content.Intent
import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyActivity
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

/**
 * The heart-health (80) and emotional-health (81) group pages the Today cards open: each data
 * tile opens the details page of its type (heart 1, SpO2 4, blood pressure 5, stress 7).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HeartHealthGroupsTest {

    @Before
    fun cards() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = "AA:BB:CC:DD:EE:01"; isBind = true })
        }
        // The shown cards: heart (bit 0), SpO2 (bit 3), blood pressure (bit 4) and stress (bit 6).
        // The preferences outlive the application: start from none.
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.putValue(false, "HOME_FIRST_ENTRY")
        PrefsStore.putValue(1 or (1 shl 3) or (1 shl 4) or (1 shl 6), "HOME_FUNCTION_DEFAUL_EDIT")
    }

    @After
    fun clearSticky() = EventBus.getDefault().removeAllStickyEvents()

    /** Opens the group page and taps each tile but the last (the edit tile); the details types opened. */
    private fun tapTiles(group: Int): List<Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartHealthClassifyActivity::class.java).putExtra("TodayDataType", group)
        val page = Robolectric.buildActivity(HeartHealthClassifyActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap as the tile list hands it on (the rows' own layouts are not needed for it).
        val tiles = page.mBind.recyclerView.adapter as BaseQuickAdapter<*, *>
        return (0 until tiles.itemCount - 1).map {
            tiles.getOnItemClickListener()!!.onItemClick(tiles, View(page), it)
            val next = shadowOf(page).nextStartedActivity
            assertEquals(DetailsActivity::class.java.name, next.component?.className)
            next.getIntExtra("TodayDataType", -1)
        }
    }

    /** On a day without heart-rate readings the heart page shows its heart card. */
    @Test
    fun theHeartCardShowsOnADayWithoutReadings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartHealthClassifyActivity::class.java).putExtra("TodayDataType", 80)
        val page = Robolectric.buildActivity(HeartHealthClassifyActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cards = page.mBind.recyclerView
        cards.measure(0, 0); cards.layout(0, 0, 1080, 5000)
        org.junit.Assert.assertNotNull(cards.findViewById<View>(com.dradanor.orunningplus.ViewIds.lpb_heart))
    }

    @Test
    fun eachTileOpensItsDetails() {
        assertEquals(listOf(1, 4, 5), tapTiles(80))
        assertEquals(listOf(7), tapTiles(81))
    }
}
