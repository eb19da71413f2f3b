package testsupport

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.pm.PackageInfo
import ble.BleManagerHolder
import com.crrepa.ble.CRPBleClient
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.evmero.protocol.VPOperateManager
import com.inuker.bluetooth.library.BluetoothClient
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.scan.IsConnectable
import com.polidea.rxandroidble3.scan.ScanResult
import com.zhapp.ble.ControlBleTools
import db.RealmManager
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.watch.EvmeroWatch
import standin.watch.ZhWatch
import standin.watch.GattWatch
import standin.watch.PointerWatch
import watch.BleConnection
import java.util.concurrent.TimeUnit

/** The database opened empty; the selector forgets the family an earlier test chose. */
fun emptyDatabase() {
    BleDeviceManager.instance.currManager = null
    RealmManager.initRealm()
    RealmManager.db.writeBlocking { deleteAll() }
    // The theme colours, as the first run's start writes them (screens such as the start-sport tab read them).
    app.util4.ThemeLog.applyTheme()
}

/** The database holds only this bound device. */
fun bindDevice(mac: String, name: String, type: String) {
    emptyDatabase()
    addDevice(mac, name, type)
}

fun addDevice(mac: String, name: String, type: String) =
    RealmManager.db.writeBlocking { copyToRealm(DeviceInfoModel().apply { bleAddress = mac; bleName = name; deviceType = type }) }

/** An Evmero stand-in watch behind the SDK's transport, the SDK's manager made as the app's startup does. */
fun serveEvmeroWatch(setup: EvmeroWatch.() -> Unit = {}): EvmeroWatch {
    val watch = EvmeroWatch().apply { password = 0 }.apply(setup)
    BluetoothClient.setTransport(watch)
    VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication())
    return watch
}

/** An Evmero watch bound, served and connected. */
fun connectEvmeroWatch(mac: String, setup: EvmeroWatch.() -> Unit = {}): EvmeroWatch {
    bindDevice(mac, "watch", "DEVICE_EVMERO")
    return serveEvmeroWatch(setup).also { connectBoundWatch(mac, "watch") }
}

/** A connectable watch of [type] as the phone's scan found it. */
fun scannedWatch(mac: String, type: String) = BluetoothDeviceInfo(
    ScanResult(RxBleClient.create(RuntimeEnvironment.getApplication()).getBleDevice(mac), -50, 0L, 1, null, IsConnectable.CONNECTABLE), type)

/** Connects the bound device through the selector's family manager. */
fun connectBoundWatch(mac: String, name: String) {
    BleDeviceManager.instance.getManager()!!.connDevice(mac, name)
    ShadowLooper.idleMainLooper()
    assertTrue(BleDeviceManager.instance.isConnected())
}

/** A ZH watch bound at [mac], behind the SDK's transport and connected through the selector. */
fun connectZhWatch(mac: String, watch: ZhWatch) {
    bindDevice(mac, "zh watch", "DEVICE_ZH")
    ControlBleTools.setTransport(watch)
    connectBoundWatch(mac, "zh watch")
}

/** Ends the ZH watch's connection and forgets the links. */
fun releaseZhWatch() {
    ControlBleTools.getInstance().disconnect()
    releaseWatchLinks()
}

/** The phone granted the Bluetooth permissions the links check, and its adapter is on. */
fun grantBluetooth() {
    val app = RuntimeEnvironment.getApplication()
    val info: PackageInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
    info.requestedPermissions = arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH")
    info.requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED)
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
}

/** Joins a stand-in watch to the GATT link the app opened and lets the link connect. */
fun joinWatch(gatt: BluetoothGatt, mac: String, watch: GattWatch) =
    joinWatch(gatt, mac, watch.service(), watch.notifyCharacteristic(), watch::callback)

fun joinWatch(
    gatt: BluetoothGatt, mac: String, service: BluetoothGattService, notify: BluetoothGattCharacteristic,
    callback: (BluetoothGatt, BluetoothGattCallback) -> BluetoothGattCallback,
) {
    val shadow = shadowOf(gatt)
    shadow.setGattCallback(callback(gatt, shadow.gattCallback))
    shadow.addDiscoverableService(service)
    shadow.allowCharacteristicNotification(notify)
    shadow.notifyConnection(mac)
    ShadowLooper.idleMainLooper()
}

/** Runs the main thread's work (its clock [stepMs] on a round) until [done] holds or [millis] pass; the links and the server answer on their own threads. */
fun idleUntil(millis: Long = 5000, stepMs: Long = 0, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    return done()
}

/** [idleUntil], then asserts [done]. */
fun await(what: String, millis: Long = 5000, stepMs: Long = 0, done: () -> Boolean) {
    idleUntil(millis, stepMs, done)
    ShadowLooper.idleMainLooper()
    assertTrue(what, done())
}

/** Forgets what the watch links leave in the process, which outlives the application. */
fun releaseWatchLinks() {
    BleDeviceManager.instance.currManager = null
    BluetoothClient.setTransport(null)
    CRPBleClient.setTransport(null)
    ControlBleTools.setTransport(null)
    BleConnection.instance.run { gatt?.close(); gatt = null; serviceUuid = null; characteristicUuid = null }
    BleManagerHolder.instance.listener = null
}

/** A screen test's Evmero watch at [mac]: white theme, bound, served and connected before; links released after. */
class ConnectedEvmeroWatch(val mac: String) : org.junit.rules.ExternalResource() {
    lateinit var watch: EvmeroWatch

    override fun before() {
        whiteTheme()
        watch = connectEvmeroWatch(mac)
    }

    override fun after() = releaseWatchLinks()
}

/** An OPLAYER watch (FunDo frames) bound at [mac] and connected through the selector on its legacy link. */
fun connectOplayerWatch(mac: String, watch: PointerWatch = PointerWatch()): PointerWatch {
    grantBluetooth()
    bindDevice(mac, "oplayer", "DEVICE_OPLAYER")
    BleDeviceManager.instance.getManager()!!.connDevice(mac, "oplayer")
    joinWatch(com.dradanor.orunningplus.realmUpdate.MainEventHandler.getLegacyBleManager().bluetooth!!.bluetoothGatt!!, mac, watch)
    assertTrue(BleDeviceManager.instance.isConnected())
    return watch
}

/** Lets the OPLAYER link go (it outlives the application), with what [releaseWatchLinks] forgets. */
fun releaseOplayerLink() {
    val legacy = com.dradanor.orunningplus.realmUpdate.MainEventHandler.getLegacyBleManager()
    legacy.bluetooth?.disconnect()
    legacy.bluetooth = null
    releaseWatchLinks()
}
