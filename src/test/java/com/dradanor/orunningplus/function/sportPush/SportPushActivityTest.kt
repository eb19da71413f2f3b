package com.dradanor.orunningplus.function.sportPush

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The sport-mode push list (the watch settings' sport push row opens it for a watch that is not a
 * MelriTec or OPLAYER one): the sport modes kept for the watch are listed, a tap picks one; with
 * none kept the empty view shows and send is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportPushActivityTest {

    @Before
    fun pointerWatchBound() {
        com.dradanor.orunningplus.utils.ThemeManager.colorModel = com.dradanor.db.model.DataColorModel().apply {
            themeName = "white"; globalTextColor = "#000000"; backGroundColorLists.add("#ffffff")
        }
        BleDeviceManager.instance.currManager = null
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply {
                bleAddress = "AA:BB:CC:DD:EE:27"
                bleName = "pointer"
                deviceType = "DEVICE_POINTER"
            })
        }
    }

    @After
    fun tearDown() {
        BleDeviceManager.instance.currManager = null
    }

    private fun keep(label: String, type: Int) = RealmManager.db.writeBlocking {
        copyToRealm(SportPushModel().apply {
            this.label = label
            sportUiType = type
            id = type.toString()
            isZdSport = true
            binUrl = "http://127.0.0.1/sport/$type.bin"
        })
    }

    @Test
    fun theKeptSportModesAreListedAndATapPicksOne() {
        keep("yoga", 43)
        keep("rowing", 47)

        val activity = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val adapter = activity.zdSportPushAdapter!!
        assertEquals(listOf("yoga", "rowing"), adapter.data.map { it.label })
        assertEquals(View.VISIBLE, activity.mBind.llContent.visibility)
        assertEquals(View.GONE, activity.mBind.llEmpty.visibility)

        activity.mBind.recyclerView.measure(0, 0)
        activity.mBind.recyclerView.layout(0, 0, 1080, 1920)
        activity.mBind.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(adapter.data[1].openSwitch)
        assertFalse(adapter.data[0].openSwitch)
    }

    @Test
    fun withNoSportModeKeptTheEmptyViewShowsAndSendIsRefused() {
        // The phone is online, so only the missing choice refuses the push.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        val activity = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.zdSportPushAdapter!!.data.isEmpty())
        assertEquals(View.VISIBLE, activity.mBind.llEmpty.visibility)

        activity.mBind.btnSport.performClick()
        assertEquals("last one tip", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isPushing)
        assertTrue(activity.mBind.btnSport.isEnabled)
    }
}
