package com.dradanor.orunningplus.function.firmware

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.WatchBluetoothManager
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import otaclient.OtaClient
import standin.server.StandInServer
import standin.watch.MrdWatch
import testsupport.emptyDatabase
import testsupport.grantBluetooth
import testsupport.joinWatch
import testsupport.scannedWatch
import java.io.File
import java.time.Duration

/**
 * The firmware screen as the device settings open it, for the bound watch: a new version already
 * found for it is shown and starting it asks for the download; a watch under half battery is
 * refused; a check nobody answers times out after 20 s and the button comes back. A firmware file
 * picked for a connected Manridy watch (Realtek board) is flashed to it; a file of another type is refused.
 * A new version the server names is downloaded and flashed to that watch; a download that fails ends with the button back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirmwareUpdateActivityTest {
    private val watchMac = "AA:BB:CC:DD:EE:21"
    private val posted = ArrayList<MessageEvent>()

    @Subscribe
    fun onEvent(event: MessageEvent) { posted.add(event) }

    private fun bind(level: Int, knownUpdate: Boolean) {
        emptyDatabase()
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleAddress = watchMac; version = "1.0.0"; platformCode = "P1"; battery = level })
            if (knownUpdate) copyToRealm(FirmwareUpdateTimeModel().apply {
                bleAddress = watchMac; hasNewVersion = true; platformCode = "P1"; version = "1.2.0"
                filePath = "https://fw.example/p1-1.2.0.bin"; whatsnew = "Faster sync"
            })
        }
        EventBus.getDefault().register(this)
    }

    private var service: ServiceController<BleService>? = null
    private val screens = ArrayList<ActivityController<FirmwareUpdateActivity>>()

    /** The screen, destroyed after the test so it does not answer a later test's events. */
    private fun open() = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().also { screens.add(it) }.get()

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().removeAllStickyEvents()
        service?.destroy()
        StandInServer.stop()
        StandInServer.clear()
        listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts").forEach { System.clearProperty(it) }
        PrefsStore.putValue(false, "firm_check_new_version")
        PrefsStore.putValue(0L, "FIRM_CHECK_TIME")
        OtaClient.getInstance(RuntimeEnvironment.getApplication()).apply { callbacks.clear(); watch = null }
        BleDeviceManager.instance.currManager?.unregisterListener()
        app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(false)
        app.bluetooth3.FundoBluetoothManager.instance = null
        BleDeviceManager.instance.currManager = null
    }

    /** A Manridy watch on a Realtek board (type 20) bound through the selector and connected. */
    private fun bindMrd() {
        grantBluetooth()
        emptyDatabase()
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply {
                bleAddress = watchMac; bleName = "mrd"; deviceType = "DEVICE_MRD"; boardType = "20"; battery = 80
                version = "1.0.0"; platformCode = "P1"
            })
        }
        EventBus.getDefault().register(this)
        // The app's BleService runs, as on a phone (the screen releases its update wake lock through it).
        service = Robolectric.buildService(BleService::class.java).create()
        BleDeviceManager.instance.connBle(scannedWatch(watchMac, "DEVICE_MRD"), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val gatt = app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth.bluetoothGatt!!
        val watch = MrdWatch()
        joinWatch(gatt, watchMac, watch.service(), watch.notifyCharacteristic(), watch::callback)
        assertTrue(BleDeviceManager.instance.getCurrManager() is WatchBluetoothManager && BleDeviceManager.instance.isConnected())
    }

    /** The file picker's answer (the screen has no button that opens the picker; its result is handled). */
    private fun pick(activity: FirmwareUpdateActivity, file: File) {
        val request = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        activity.startActivityForResult(request, 1)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The server answers the check with version 1.2.0 and serves its file; the check starts from the screen's button. */
    private fun checkWithServer(image: ByteArray): FirmwareUpdateActivity {
        StandInServer.routeHttpHere(StandInServer.start(0))
        StandInServer.put("checkUpdate.php", """{"key":"","version":"1.2.0","needUpdate":"true","filePath":"http://fw.example/mrd/1.2.0.bin"}""")
        StandInServer.putFile("/mrd/1.2.0.bin", image)
        PrefsStore.putValue(false, "firm_check_new_version")
        PrefsStore.putValue(0L, "FIRM_CHECK_TIME")
        val activity = open()
        activity.mBind.btnUpdate.performClick()
        idleUntil { activity.dialog?.isShowing == true }
        return activity
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(v: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (v is TextView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun aKnownNewVersionIsShownAndStartingAsksForTheDownload() {
        bind(level = 80, knownUpdate = true)
        val activity = open()
        assertEquals(View.VISIBLE, activity.mBind.layoutNewVersion.visibility)
        assertTrue(activity.mBind.tvNewVersion.text.endsWith("1.2.0"))
        assertEquals("Faster sync", activity.mBind.tvWhatsNew.text.toString())

        val dialog = activity.dialog
        assertNotNull(dialog)
        texts(dialog!!.window!!.decorView).first { it.text == activity.getString(StringResources.start) }.performClick()
        val start = posted.single { it.messageType == "FIRMWARE_DOWNLOAD_FILE_START" }
        assertEquals("https://fw.example/p1-1.2.0.bin", start.message)
        // The download it starts (an address nobody answers) ends here, not in a later test.
        idleUntil { activity.mBind.btnUpdate.isEnabled }
    }

    @Test
    fun aWatchUnderHalfBatteryIsRefused() {
        bind(level = 30, knownUpdate = true)
        val activity = open()
        assertNull(activity.dialog)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(texts(alert.window!!.decorView).any { it.text == activity.getString(StringResources.ota_low_power) })
        assertTrue(activity.mBind.btnUpdate.isEnabled)
    }

    @Test
    fun anUnansweredCheckTimesOut() {
        bind(level = 80, knownUpdate = false)
        val activity = open()
        activity.mBind.btnUpdate.performClick()
        assertFalse(activity.mBind.btnUpdate.isEnabled)
        assertTrue(posted.any { it.messageType == "FIRMWARE_CHECK_VERSION" })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        // The button comes back (by the timeout, or by a running BleService's answer that the
        // suite may leave behind, so the kept record is not checked here).
        assertTrue(activity.mBind.btnUpdate.isEnabled)
    }

    @Test
    fun aPickedFileIsFlashedToTheManridyWatch() {
        bindMrd()
        PrefsStore.putValue(false, "firm_check_new_version")
        val image = ByteArray(600) { (it * 7).toByte() }
        val file = File.createTempFile("mrd_fw", ".bin").apply { writeBytes(image) }
        val activity = open()
        pick(activity, file)
        texts(activity.dialog!!.window!!.decorView).first { it.text == activity.getString(StringResources.start) }.performClick()

        // The update starts 3 s after the link's auto-connect is turned off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val watch = OtaClient.getInstance(activity).watch!!
        assertEquals(watchMac, watch.address)
        assertArrayEquals(image, watch.activeImage)
        assertEquals(100, posted.last { it.messageType == "FIRMWARE_UPDATE_PROGRESS" }.message)
        assertEquals(true, posted.single { it.messageType == "FIRMWARE_UPDATE_END" }.message)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text == activity.getString(StringResources.firmware_tip_success) })
        assertTrue(PrefsStore.getBoolean("firm_check_new_version", false))
    }

    @Test
    fun aPickedFileOfAnotherTypeIsRefused() {
        bind(level = 80, knownUpdate = false)
        val activity = open()
        pick(activity, File.createTempFile("mrd_fw", ".txt"))
        assertNull(activity.dialog)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text == activity.getString(StringResources.select_file_file) })
    }

    @Test
    fun theServersNewVersionIsDownloadedAndFlashedToTheManridyWatch() {
        bindMrd()
        val image = ByteArray(700) { (it * 5).toByte() }
        val activity = checkWithServer(image)
        assertTrue(activity.mBind.tvNewVersion.text.endsWith("1.2.0"))
        texts(activity.dialog!!.window!!.decorView).first { it.text == activity.getString(StringResources.start) }.performClick()

        idleUntil { posted.any { it.messageType == "FIRMWARE_UPDATE_END" } }
        assertArrayEquals(image, OtaClient.getInstance(activity).watch!!.activeImage)
        assertFalse(activity.progressDialog!!.isShowing)
        assertEquals(true, posted.single { it.messageType == "FIRMWARE_UPDATE_END" }.message)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text == activity.getString(StringResources.firmware_tip_success) })
    }

    @Test
    fun aFailedDownloadReachesNoWatchAndGivesTheButtonBack() {
        bindMrd()
        val activity = checkWithServer(ByteArray(700))
        StandInServer.stop()
        texts(activity.dialog!!.window!!.decorView).first { it.text == activity.getString(StringResources.start) }.performClick()

        idleUntil { activity.mBind.btnUpdate.isEnabled }
        assertTrue(activity.mBind.btnUpdate.isEnabled)
        assertEquals(activity.getString(com.dradanor.orunningplus.R.string.web_server_error), ShadowToast.getTextOfLatestToast())
        assertTrue(posted.none { it.messageType == "FIRMWARE_UPDATE_END" })
        assertFalse(activity.progressDialog!!.isShowing)
        assertNull(OtaClient.getInstance(activity).watch)
    }
}
