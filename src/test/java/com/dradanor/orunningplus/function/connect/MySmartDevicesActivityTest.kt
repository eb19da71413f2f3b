package com.dradanor.orunningplus.function.connect

import android.view.View
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.service.BleService
import com.zhapp.ble.ControlBleTools
import standin.watch.ZhWatch
import testsupport.await
import testsupport.connectZhWatch
import testsupport.grantBluetooth
import testsupport.releaseZhWatch
import testsupport.serveEvmeroWatch

/**
 * "My devices" as the settings open it: the stored watches are listed with the bound one first;
 * the add button opens the connect screen; with no watch stored the empty view shows; a stored
 * watch tapped and confirmed becomes the current one and is connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MySmartDevicesActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @Test
    fun listsStoredWatchesWithTheBoundOneFirst() {
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleAddress = "AA:00:00:00:00:02"; bleName = "W2" })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = "AA:00:00:00:00:01"; bleName = "W1" })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = "AA:00:00:00:00:02"; bleName = "W2" })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = "AA:00:00:00:00:01"; bleName = "W1" })
        }
        val activity = Robolectric.buildActivity(MySmartDevicesActivity::class.java).setup().visible().get()

        assertEquals(listOf("W2", "W1"), activity.deviceList.map { it.bleName })
        assertEquals(View.GONE, activity.mBind.emptyLayout.visibility)
        // The add row stays on screen beside the list.
        assertTrue(activity.mBind.btnAdd.isShown)

        activity.mBind.btnAdd.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("isMySmartDevices", false))
    }

    @After
    fun release() = releaseZhWatch()

    @Test
    fun aStoredWatchTappedAndConfirmedIsConnected() {
        val zhMac = "AA:00:00:00:00:03"
        val evMac = "AA:00:00:00:00:04"
        val zhWatch = ZhWatch().apply { boundUserId = "123456" }
        connectZhWatch(zhMac, zhWatch)
        grantBluetooth()
        RealmManager.db.writeBlocking {
            // Bound as a pairing leaves it: a drop that was not asked for is reconnected.
            query(DeviceInfoModel::class).first().find()!!.apply { isBind = true; isHandDisConnect = false }
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = zhMac; bleName = "zh watch"; deviceType = "DEVICE_ZH"; isCurrentDevice = true })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = evMac; bleName = "ev watch"; deviceType = "DEVICE_EVMERO" })
        }
        val evWatch = serveEvmeroWatch()
        // The service that keeps the link, as the start runs it: it reconnects a watch that drops unasked.
        val service = Robolectric.buildService(BleService::class.java).create()
        val activity = Robolectric.buildActivity(MySmartDevicesActivity::class.java).setup().visible().get()
        val list = activity.mBind.rvDevices
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_mart_device_conn)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        val zhFrames = zhWatch.written.size

        await("the chosen watch connected", 10_000, 500) { BleDeviceManager.instance.isConnected() && evWatch.written.isNotEmpty() }
        service.destroy()
        assertTrue(BleDeviceManager.instance.currManager is EvmeroManager)
        assertEquals(evMac, BleDeviceManager.queryDevice().bleAddress)
        assertEquals(evMac, PrefsStore.getString("DEVICE_RANDOM_MAC", ""))
        // The watch let go is not linked again: it stays disconnected and gets no more frames.
        assertFalse(ControlBleTools.getInstance().isConnect())
        assertEquals(zhFrames, zhWatch.written.size)
    }

    @Test
    fun withNoWatchStoredTheEmptyViewShows() {
        RealmManager.db.writeBlocking { copyToRealm(DeviceInfoModel()) }
        val activity = Robolectric.buildActivity(MySmartDevicesActivity::class.java).setup().get()
        assertTrue(activity.deviceList.isEmpty())
        assertEquals(View.VISIBLE, activity.mBind.emptyLayout.visibility)
    }
}
