package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.PrefsStore
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.dradanor.orunningplus.manager.DeviceController
import standin.watch.EvmeroWatch
import standin.watch.MelriTecWatch
import standin.watch.MrdWatch
import standin.watch.UetWatch
import standin.watch.YcWatch
import testsupport.await
import testsupport.emptyDatabase
import testsupport.grantBluetooth
import testsupport.joinWatch
import testsupport.releaseWatchLinks
import testsupport.serveEvmeroWatch
import testsupport.whiteTheme
import watch.BleConnection
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Pairing a watch on the connect screen, opened as "my devices" opens it: the scan finds the
 * stand-in Evmero watch by the service it advertises (a device of no known family is not listed),
 * picking it stores it as the bound device and connects it through BleDeviceManager, which sets its
 * clock; a second scan lists it again; a MAC read from a QR code connects the scanned watch of that
 * address, and text that is no MAC connects nothing. The MelriTec, UET, YC and Manridy stand-in
 * watches are listed by the service they advertise and paired by a tap the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConnectActivityTest {

    private val watchMac = "AA:BB:CC:DD:EE:31"
    private val strangerMac = "AA:BB:CC:DD:EE:32"
    private lateinit var watch: EvmeroWatch

    @Before
    fun setUp() {
        whiteTheme()
        BleDeviceManager.instance.currManager = null
        BleDeviceManager.instance.stopScan()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // Nearby: the Evmero watch (advertising its SDK's service) and a device of no known family.
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        scanner.addScanResult(ScanResult(adapter.getRemoteDevice(watchMac), advert("EV watch", com.evmero.protocol.a_2.SERVICE_UUID), -50, 0L))
        scanner.addScanResult(ScanResult(adapter.getRemoteDevice(strangerMac), advert("Speaker", UUID.fromString("0000110b-0000-1000-8000-00805f9b34fb")), -40, 0L))
        watch = serveEvmeroWatch()
    }

    @After
    fun tearDown() {
        cleanUps.forEach { runCatching(it) }
        BleDeviceManager.instance.stopScan()
        releaseWatchLinks()
    }

    @Test
    fun scanFindsTheWatchAndPickingItBindsAndConnects() {
        val activity = open()
        waitFor { activity.mDeviceList.isNotEmpty() }
        // Only the watch is listed: the stranger advertises no family's service.
        assertEquals(listOf(watchMac), activity.mDeviceList.map { it.scanResult.bleDevice.macAddress })
        assertEquals("DEVICE_EVMERO", activity.mDeviceList[0].deviceType)

        // Pick the row.
        tap(activity, 0)
        waitFor { BleDeviceManager.instance.isConnected() }

        // Bound: the watch is the current device and in "my devices", under its family.
        val bound = RealmManager.db.query(DeviceInfoModel::class).find().single()
        assertEquals(watchMac, bound.bleAddress)
        assertEquals("DEVICE_EVMERO", bound.deviceType)
        assertEquals("EV watch", bound.bleName)
        assertEquals(listOf(watchMac), RealmManager.db.query(DeviceInfoManageModel::class).find().map { it.bleAddress })
        // Connected through the selector; the success closes the screen a second later.
        assertEquals(watchMac, BleDeviceManager.instance.getDeviceId())
        // The connection set the watch's clock to the phone's (the password check carries it).
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), watch.clock!![0])
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
    }

    /**
     * A later run's settings tab, BleService bound as the start binds it: its "settings conn" row
     * opens this screen, and the watch picked there is bound; the service goes foreground with its
     * notification, and the settings tab shows my devices and the last-sync card.
     */
    @Test
    fun aWatchPickedFromTheSettingsTabIsBoundAndTheServiceGoesForeground() {
        val app = RuntimeEnvironment.getApplication()
        val bindIntent = Intent(app, BleService::class.java)
        val service = Robolectric.buildService(BleService::class.java, bindIntent).create()
        cleanUps.add { service.destroy() }
        shadowOf(app).boundServiceConnections.single().onServiceConnected(bindIntent.component, service.get().onBind(bindIntent))
        // A later run's main screen reads the theme rows the start writes; a ring's flags of an earlier test change the rows.
        emptyDatabase()
        listOf("IS_FIRST", "device_ring", "customization_ic").forEach { PrefsStore.putValue(false, it) }
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        cleanUps.add { mainScreen.pause().stop().destroy() }
        val main = mainScreen.get()
        main.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.tab_settings
        ShadowLooper.idleMainLooper()
        while (shadowOf(app).nextStartedActivity != null) Unit
        var row = shown(main.window.decorView, main.getString(R.string.settings_conn))!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val activity = Robolectric.buildActivity(ConnectActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        waitFor { activity.mDeviceList.isNotEmpty() }
        tap(activity, 0)
        waitFor { BleDeviceManager.instance.isConnected() }
        assertTrue(RealmManager.db.query(DeviceInfoModel::class).find().single().isBind)
        waitFor { shadowOf(service.get()).lastForegroundNotification != null }
        assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.size)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shown(main.window.decorView, main.getString(R.string.settings_mydevices)) != null)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_sync)!!.visibility)
    }

    private fun shown(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aSecondScanListsTheWatchAgain() {
        val activity = open()
        waitFor { activity.mDeviceList.isNotEmpty() }
        // The scan window ends; the scan button starts a new scan, which finds the watch again.
        ShadowLooper.idleMainLooper(ConnectActivity.SCAN_SECONDS.toLong(), TimeUnit.SECONDS)
        assertFalse(activity.scanning)
        activity.mBind.ivScanRotate.performClick()
        assertTrue(activity.mDeviceList.isEmpty())
        waitFor { activity.mDeviceList.isNotEmpty() }
        assertEquals(listOf(watchMac), activity.mDeviceList.map { it.scanResult.bleDevice.macAddress })
    }

    @Test
    fun qrCodeConnectsTheScannedWatchAndTextThatIsNoMacConnectsNothing() {
        val activity = open()
        waitFor { activity.mDeviceList.isNotEmpty() }

        // Text that is no MAC address: the connection is reported failed and nothing is bound.
        activity.mBind.startScanRq.performClick()
        scanned(activity, "hello")
        assertFalse(BleDeviceManager.instance.isConnected())
        assertEquals("", BleDeviceManager.instance.getDeviceId())

        // After the scan window, a new scan, and the watch's MAC from its QR code before that scan
        // lists it: the search finds the watch of that address and connects it.
        ShadowLooper.idleMainLooper(ConnectActivity.SCAN_SECONDS.toLong(), TimeUnit.SECONDS)
        activity.mBind.ivScanRotate.performClick()
        activity.mBind.startScanRq.performClick()
        scanned(activity, watchMac)
        waitFor { BleDeviceManager.instance.isConnected() }
        assertEquals(watchMac, RealmManager.db.query(DeviceInfoModel::class).find().single().bleAddress)
    }

    @Test
    fun aMelriTecWatchIsListedAndPairedByATap() {
        val watch = MelriTecWatch()
        pairByTap("AA:BB:CC:DD:EE:33", "H melritec", MelriTecWatch.SERVICE, "DEVICE_MELRITEC") {
            val controller = BleDeviceManager.instance.currManager as DeviceController
            cleanUps.add { controller.disConnectBle() }
            joinWatch(shadowOf(controller.melriTecHub.connectorCore.device.bluetoothDevice).bluetoothGatts.last(), "AA:BB:CC:DD:EE:33", watch)
        }
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), watch.clock!![0])
    }

    @Test
    fun aUetWatchIsListedAndPairedByATap() {
        val watch = UetWatch()
        pairByTap("AA:BB:CC:DD:EE:34", "uet", UetWatch.SERVICE, "DEVICE_UET") {
            // The link opens the GATT after its delayed reconnect task.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            joinWatch(BleConnection.instance.gatt!!, "AA:BB:CC:DD:EE:34", watch)
        }
        await("the watch's clock was set", 8000) { watch.clock != null }
    }

    @Test
    fun aYcWatchIsListedAndPairedByATap() {
        val watch = YcWatch()
        cleanUps.add { BleDeviceManager.instance.currManager?.unregisterListener(); ble.BleManager.getInstance().disconnect() }
        pairByTap("AA:BB:CC:DD:EE:35", "yc", YcWatch.SERVICE, "DEVICE_YC", stepMs = 100) {
            // The YC client scans for the watch itself and opens the link to it.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
            val adapter = BluetoothAdapter.getDefaultAdapter()
            shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(adapter.getRemoteDevice("AA:BB:CC:DD:EE:35"), -50, ByteArray(0)) }
            joinWatch(ble.BleManager.getInstance().gatt!!, "AA:BB:CC:DD:EE:35", watch)
        }
        // The link came up after the watch's setup chain, which sets its clock.
        assertTrue(watch.setting(0) != null)
    }

    @Test
    fun aManridyWatchIsListedAndPairedByATap() {
        val watch = MrdWatch()
        cleanUps.add {
            BleDeviceManager.instance.currManager?.unregisterListener()
            app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(false)
            app.bluetooth3.FundoBluetoothManager.instance = null
        }
        pairByTap("AA:BB:CC:DD:EE:36", "mrd", MrdWatch.SERVICE, "DEVICE_MRD") {
            // The delayed connect opens the link.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            joinWatch(app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth.bluetoothGatt!!, "AA:BB:CC:DD:EE:36", watch)
        }
    }

    /** Links a family test opened, closed after it (they outlive the application). */
    private val cleanUps = ArrayList<() -> Unit>()

    /**
     * A watch at [mac] advertising [service] as [name] is listed under [type]; a tap on its row binds
     * it under that type and connects it, once [join] has let the watch answer the link its family opened.
     */
    private fun pairByTap(mac: String, name: String, service: UUID, type: String, stepMs: Long = 0, join: () -> Unit) {
        grantBluetooth()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice(mac), advert(name, service), -45, 0L))
        val activity = open()
        waitFor { activity.mDeviceList.any { it.scanResult.bleDevice.macAddress == mac } }
        val row = activity.mDeviceList.indexOfFirst { it.scanResult.bleDevice.macAddress == mac }
        assertEquals(type, activity.mDeviceList[row].deviceType)
        tap(activity, row)
        join()
        await("connected", 15_000, stepMs) { BleDeviceManager.instance.isConnected() }
        val bound = RealmManager.db.query(DeviceInfoModel::class).find().single()
        assertEquals(listOf(mac, type), listOf(bound.bleAddress, bound.deviceType))
    }

    private fun tap(activity: ConnectActivity, row: Int) {
        val list = activity.mBind.rvDevices
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun limitBuildsConnectScreenListsTheScannedWatchAndConnectsThePickedOne() {
        // The limit builds' settings open LimitConnectActivity with no extras; it asks for all of these.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS
        )
        val activity = Robolectric.buildActivity(LimitConnectActivity::class.java).setup().visible().get()
        waitFor { activity.shownDevices.isNotEmpty() }
        assertEquals(listOf(watchMac), activity.shownDevices.map { it.scanResult.bleDevice.macAddress })

        val list = activity.mBind.rvDevices
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { BleDeviceManager.instance.isConnected() }
        assertEquals("DEVICE_EVMERO", RealmManager.db.query(DeviceInfoModel::class).find().single().deviceType)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
    }

    /** On the limit builds' screen, a watch's MAC read from a QR code in small letters connects that watch when a scan lists it. */
    @Test
    fun limitScreenConnectsTheWatchOfAQrCodeInSmallLetters() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS
        )
        val activity = Robolectric.buildActivity(LimitConnectActivity::class.java).setup().visible().get()
        waitFor { activity.shownDevices.isNotEmpty() }

        activity.scanLauncher.launch(com.journeyapps.barcodescanner.ScanOptions())
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", watchMac.lowercase()))
        // The first scan window ends; a new scan lists the watch again.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        activity.rescan()
        await("the watch of the QR code connected", 10_000) { BleDeviceManager.instance.isConnected() }
        assertEquals(watchMac, RealmManager.db.query(DeviceInfoModel::class).find().single().bleAddress)
    }

    private fun open(): ConnectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConnectActivity::class.java).putExtra("isMySmartDevices", true)
        return Robolectric.buildActivity(ConnectActivity::class.java, intent).setup().visible().get()
    }

    /** The scanner screen the QR button opened answers with [text]. */
    private fun scanned(activity: ConnectActivity, text: String) {
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(CustomScannerActivity::class.java.name, request.component?.className)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The scan and the family check run on background threads; their results come back on the main looper. */
    private fun waitFor(condition: () -> Boolean) = await("", 10_000, done = condition)

    /** An advertisement: flags, one 128-bit service UUID, the complete local name. */
    private fun advert(name: String, service: UUID): ScanRecord {
        val uuid = ByteBuffer.allocate(16).putLong(service.mostSignificantBits).putLong(service.leastSignificantBits).array().reversedArray()
        val nameBytes = name.toByteArray()
        val bytes = byteArrayOf(2, 0x01, 0x06) + byteArrayOf(17, 0x07) + uuid + byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
        return ScanRecord.parseFromBytes(bytes)
    }
}
