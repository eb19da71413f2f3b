package com.dradanor.orunningplus.service

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.shared.ExcludedPackages
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.evmero.protocol.VPOperateManager
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.watch.EvmeroWatch
import testsupport.await
import testsupport.emptyDatabase
import testsupport.idleUntil
import testsupport.releaseWatchLinks
import testsupport.scannedWatch
import testsupport.serveEvmeroWatch
import testsupport.whiteTheme

/**
 * BleService as the start binds it, with an Evmero watch paired through BleDeviceManager.connBle (as a
 * tap in the scan list pairs it): a drop after the connection is reconnected by the service's
 * timer; deleting the current watch in my devices unbinds and disconnects it for good; one SMS
 * reaches the watch once, through the receiver the service registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BoundWatchServiceTest {

    private val mac = "AA:BB:CC:DD:EE:38"
    private lateinit var watch: EvmeroWatch
    private lateinit var service: ServiceController<BleService>

    @Before
    fun pairTheWatch() {
        whiteTheme()
        emptyDatabase()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        watch = serveEvmeroWatch()
        // The host hands the real service's binder to the connection the Application bound with.
        val bindIntent = Intent(app, BleService::class.java)
        service = Robolectric.buildService(BleService::class.java, bindIntent).create()
        shadowOf(app).boundServiceConnections.single().onServiceConnected(bindIntent.component, service.get().onBind(bindIntent))
        BleDeviceManager.instance.connBle(scannedWatch(mac, "DEVICE_EVMERO"), false)
        await("paired and its clock set") { BleDeviceManager.instance.isConnected() && watch.clock != null }
    }

    @After
    fun release() {
        service.destroy()
        releaseWatchLinks()
    }

    private fun device() = RealmManager.db.query(DeviceInfoModel::class).find().single()

    @Test
    fun aDropAfterTheConnectionIsReconnected() {
        watch.clock = null
        // The link drops: the SDK reports the watch disconnected.
        VPOperateManager.getInstance().disconnectWatch(null)
        await("connected again, its clock set again", 10_000) { BleDeviceManager.instance.isConnected() && watch.clock != null }
    }

    @Test
    fun deletingTheCurrentWatchInMyDevicesUnbindsAndDisconnectsIt() {
        val activity = Robolectric.buildActivity(MySmartDevicesActivity::class.java).setup().visible().get()
        val list = activity.mBind.rvDevices
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_smart_device_conn_delect)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.disconnect_dialog_message), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        // The service's reconnect check, had it started, would bring the watch back at once.
        idleUntil(1000) { false }
        assertFalse(BleDeviceManager.instance.isConnected())
        assertFalse(device().isBind)
    }

    @Test
    fun oneSmsGivesOneFrameOnTheWatch() {
        RealmManager.db.writeBlocking { copyToRealm(NotificationModel().apply { pkg = ExcludedPackages.secondaryPackageName; isOpen = true }) }
        val pdu = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07"
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(ByteArray(pdu.length / 2) { pdu.substring(it * 2, it * 2 + 2).toInt(16).toByte() }))
            .putExtra("format", "3gpp"))
        fun titles() = watch.written.count { it[0] == 0xC2.toByte() && it[1] == 1.toByte() }
        await("the text reached the watch") { titles() > 0 }
        idleUntil(500) { false }
        assertEquals(1, titles())
    }
}
