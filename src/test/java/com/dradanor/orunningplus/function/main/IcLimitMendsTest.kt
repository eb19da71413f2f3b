package com.dradanor.orunningplus.function.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.bindDevice
import testsupport.whiteTheme

/**
 * Fixed on the IC settings screens, the limit sport page and the limit settings page: a theme
 * without background colours opens the vibration and wrist screens, the ring switch follows the
 * watch, the sport cards show the duration and time they should, a sport page in miles shows the
 * last distance, and a bound watch's card shows its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IcLimitMendsTest {

    @Before
    fun setUp() {
        whiteTheme()
        BleDeviceManager.instance.currManager = null
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun tearDown() {
        whiteTheme()
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun theVibrationScreenOpensWithAThemeWithoutBackgroundColours() {
        ThemeManager.colorModel = DataColorModel().apply { themeName = "dark"; globalTextColor = "#000000" }
        val controller = Robolectric.buildActivity(VibrationActivity::class.java).setup()
        assertEquals(View.VISIBLE, controller.get().mBind.rowWeak.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun theWristScreenOpensWithTheDefaultTheme() {
        ThemeManager.colorModel = null
        val controller = Robolectric.buildActivity(WatchOrientationActivity::class.java).setup()
        assertEquals(View.VISIBLE, controller.get().mBind.optionTwo.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun theRingSwitchGoesOffWhenTheWatchReportsItOff() {
        PrefsStore.putValue(true, "device_bt_state")
        PrefsStore.putValue(false, "device_ring_state")
        val controller = Robolectric.buildActivity(BluetoothCallActivity::class.java).setup()
        val ring = controller.get().mBind.ringSwitch
        ring.isChecked = true

        EventBus.getDefault().post(MessageEvent("device_ring_cof"))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ring.isChecked)
        controller.pause().stop().destroy()
    }

    @Test
    fun aReusedSportCardShowsTheTimeAgain() {
        val page = openLimitStartSport()
        page.showSportList(mutableListOf(sport(15, distance = 0f, calories = 0f)))
        assertEquals(View.GONE, firstCard(page).findViewById<View>(ViewIds.tv_sport_time)!!.visibility)

        page.showSportList(mutableListOf(sport(2, distance = 3f, calories = 120f)))
        assertEquals(View.VISIBLE, firstCard(page).findViewById<View>(ViewIds.tv_sport_time)!!.visibility)
    }

    @Test
    fun aTracklessSportWithOnlyADistanceShowsItsDuration() {
        val page = openLimitStartSport()
        page.showSportList(mutableListOf(sport(15, distance = 1.5f, calories = 0f)))
        val card = firstCard(page)
        assertEquals(DateUtilsHolder.getInstance().formatSecondsShort(600), card.findViewById<TextView>(ViewIds.tv_sport_distance)!!.text.toString())
        assertEquals(page.getString(StringResources.minuteshort), card.findViewById<TextView>(ViewIds.tv_str_km)!!.text.toString())
    }

    /** A run sport page opened in miles shows the last run's 5 km as 3.11 miles. */
    @Test
    fun theSportPageInMilesShowsTheLastDistance() {
        PrefsStore.putValue(1, "CURR_UNIT")
        val run = RealmManager.db.writeBlocking { copyToRealm(SportModel().apply { id = 1; model = 0; deviceType = 1; distance = 5f }) }
        try {
            val page = Robolectric.buildActivity(LimitStartSportTypeActivity::class.java).setup().get()
            assertEquals("3.11", page.mBind.tvDistance.text.toString())
        } finally {
            PrefsStore.putValue(0, "CURR_UNIT")
            RealmManager.db.writeBlocking { findLatest(run)?.let { delete(it) } }
        }
    }

    @Test
    fun aBoundWatchCardShowsTheWatchPicture() {
        PrefsStore.putValue(false, "device_ring")
        bindDevice("AA:BB:CC:DD:EE:60", "watch", "DEVICE_EVMERO")
        RealmManager.db.writeBlocking { query<DeviceInfoModel>().first().find()!!.isBind = true }
        val host = host()
        val page = LimitSettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.drawable.my_smart_devices, page.mBind.smartIcon.drawable?.let { shadowOf(it).createdFromResId })
    }

    private fun sport(type: Int, distance: Float, calories: Float) = SportModel().apply {
        sportType = type; this.distance = distance; this.calories = calories; sportTime = 600; time = 1_700_000_000L
    }

    private fun host(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    private fun openLimitStartSport(): LimitStartSportFragment {
        val page = LimitStartSportFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The page's own load on resume runs off the main thread and, landing late, would replace the
        // lists a test shows; with no view its result is dropped.
        page.mPresenter.view = null
        return page
    }

    private fun firstCard(page: LimitStartSportFragment): View {
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = page.mBind.rvSportList
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return list.getChildAt(0)
    }
}
