package com.dradanor.orunningplus.function.regionMap

import android.app.Application
import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RegionMapModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Opens the offline-map screen as the watch settings do (startActivityIfConnected): it lists the
 * maps stored for the paired watch, and refuses a push with nothing selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class RegionMapActivityTest {

    @Before
    fun storeMaps() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = "AA:BB" })
            copyToRealm(RegionMapModel().apply { mac = "AA:BB"; id = 1; mapName = "Lake"; isLocalMap = true; date = 1L })
            copyToRealm(RegionMapModel().apply { mac = "AA:BB"; id = 2; mapName = "Hills"; isLocalMap = true; date = 2L })
            copyToRealm(RegionMapModel().apply { mac = "CC:DD"; id = 3; mapName = "Other watch"; isLocalMap = true })
        }
    }

    @Test
    fun listsThePhonesMapsOfThePairedWatchNewestFirst() {
        val activity = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get()

        val shown = activity.regionAdapter!!.data.map { it.mapName }
        assertEquals(listOf("Hills", "Lake"), shown)
        assertEquals(View.GONE, activity.mBind.llRegionMapLocalNull.visibility)
    }

    @Test
    fun pushWithoutASelectionIsRefused() {
        val activity = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get()

        activity.mBind.tvRegionMapLocalPush.performClick()

        assertEquals(null, activity.remoteMaps)
        assertEquals(true, activity.touchEnabled)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
