package com.dradanor.orunningplus.function.regionMap

import android.app.Application
import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RegionMapModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.After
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
            copyToRealm(RegionMapModel().apply { mac = "AA:BB"; id = 1; mapName = "Lake"; fileSize = "2048"; isLocalMap = true; date = 1L })
            copyToRealm(RegionMapModel().apply { mac = "AA:BB"; id = 2; mapName = "Hills"; fileSize = "4096"; isLocalMap = true; date = 2L })
            copyToRealm(RegionMapModel().apply { mac = "CC:DD"; id = 3; mapName = "Other watch"; fileSize = "1024"; isLocalMap = true })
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
    fun theToolbarsAddOpensTheChooserOnceAMapIsStored() {
        // The watch reported free space for maps.
        com.dradanor.orunningplus.utils.PreferenceUtils2.setInt(1024, "map_remainder_size")
        val activity = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.mBind.llRegionMapLocalNull.visibility)

        activity.mBind.toolbarTextview.tvRight.performClick()

        assertEquals(RegionMapChooseActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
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

/**
 * A map of the phone's list, picked and confirmed, goes to the paired watch through the watch's file
 * transfer, which keeps it whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegionMapPushTest {

    @After
    fun tearDown() = testsupport.releaseOplayerLink()

    @Test
    fun thePickedMapIsPushedToTheWatch() {
        val mac = "AA:BB:CC:DD:EE:41"
        val watch = testsupport.connectOplayerWatch(mac)
        // A map file as the chooser writes it: the 53-byte file header (type 5), then the map.
        val map = ByteArray(300) { it.toByte() }
        val file = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "map_1.bin")
        file.writeBytes(app.bluetooth3.OtaUpgrader.buildOtaFrame(map, 5) + map)
        RealmManager.db.writeBlocking {
            copyToRealm(RegionMapModel().apply { this.mac = mac; id = 1; mapName = "Lake"; filePath = file.path; fileSize = "1"; isLocalMap = true })
        }
        com.dradanor.orunningplus.utils.PrefsStore.putValue(1000, "map_remainder_size")
        testsupport.whiteTheme()
        val activity = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get()

        val list = activity.mBind.rvRegionMapLocal
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dradanor.orunningplus.R.id.card_region_map_item)!!.performClick()
        activity.mBind.tvRegionMapLocalPush.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.dradanor.orunningplus.R.id.positive)!!.performClick()

        testsupport.await("the map reached the watch") { watch.files.isNotEmpty() }
        assertEquals(106, watch.files[0].kind)
        org.junit.Assert.assertArrayEquals(map, watch.files[0].content)
    }
}
