package com.dradanor.orunningplus.function.main.todaySort

import android.content.Intent
import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMovePresenter
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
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
 * The Today page's card manager as the edit card opens it (TodayDataType 3): a card dragged up
 * and saved comes first on the Today page, a tapped (hidden) card and saved leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayCardsManagerTest {

    @Before
    fun watch() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = "AA:BB:CC:DD:EE:01"; isBind = true })
        }
        // The theme colours, as the first run's start writes them (the start-sport tab reads them).
        app.util4.ThemeLog.applyTheme()
        // The preferences outlive the application: start from none.
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.putValue(false, "IS_FIRST")
        PrefsStore.putValue(3, "TODAY_TYPE")
    }

    /** Opens the manager, lets [edit] change it, saves, and returns the Today page's card types. */
    private fun manage(today: TodaySortFragment, edit: (ManagerSpecificMoveActivity) -> Unit): List<Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ManagerSpecificMoveActivity::class.java).putExtra("TodayDataType", 3)
        val manager = Robolectric.buildActivity(ManagerSpecificMoveActivity::class.java, intent).create().get()
        edit(manager)
        manager.mBind.includeToolbar.tvRight.performClick()
        today.viewResume()
        shadowOf(Looper.getMainLooper()).idle()
        return today.itemList.map { it.itemType }
    }

    @Test
    fun reorderingAndHidingChangeTheTodayPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val today = main.fragments[0] as TodaySortFragment
        assertEquals(listOf(70, 12, 2, 8), today.itemList.map { it.itemType })

        // The weight card (8) is shown by its remote flag. Rows: 98 header, the shown cards 12 and 2, ...: drag the sleep card (2) up.
        assertEquals(listOf(70, 2, 12, 8), manage(today) { ManagerSpecificMovePresenter(it).onMoveItem(2, 1) })

        assertEquals(listOf(70, 2, 8), manage(today) {
            val rows = it.mBind.recyclerView.adapter as BaseQuickAdapter<*, *>
            rows.getOnItemClickListener()!!.onItemClick(rows, View(it), 2)
        })
    }
}
