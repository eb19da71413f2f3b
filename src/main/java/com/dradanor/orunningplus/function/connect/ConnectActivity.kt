package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.MessageEvent
import app.resources.StringResources
import app.ui.click.BleServiceConfig
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.Task
import com.polidea.rxandroidble3.scan.IsConnectable
import com.polidea.rxandroidble3.scan.ScanResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pairing a watch: scans for nearby devices (BleDeviceManager posts SCAN_START / SCAN_RESULT /
 * SCAN_STOP), lists them strongest first together with the LE devices already bonded to the
 * phone, and connects the one tapped (ConnectActionHandler) or the one whose MAC a QR code gave.
 * A connection result arrives as a BLUETOOTH_MESSAGE event; on success the screen closes.
 */
class ConnectActivity : BaseActivity<ActivityConnectBinding>() {

    companion object {
        const val REQUEST_CODE = 100
        /** Length of one scan window. */
        const val SCAN_SECONDS = 10
        /** A connection that has not succeeded after this long is reported as failed. */
        const val CONNECT_TIMEOUT_MS = 30_000
    }

    /** Runs a Task once after a delay; a new schedule or cancel drops the pending one. */
    class ConnectTimer {
        private val handler = Handler(Looper.getMainLooper())
        private var pending: Runnable? = null

        fun w(delayMs: Int, task: Task) {
            cancel()
            val runnable = Runnable { task.run() }
            pending = runnable
            handler.postDelayed(runnable, delayMs.toLong())
        }

        fun cancel() {
            pending?.let { handler.removeCallbacks(it) }
            pending = null
        }
    }

    /** The devices listed, strongest first (the adapter's data). */
    @JvmField
    val mDeviceList: ArrayList<BluetoothDeviceInfo> = ArrayList()

    /** Every device seen in this scan window, in arrival order. */
    @JvmField
    val mFoundList: ArrayList<BluetoothDeviceInfo> = ArrayList()

    /** The same two lists under the names the scan buttons use. */
    @JvmField
    val shownDevices: ArrayList<BluetoothDeviceInfo> = mDeviceList

    @JvmField
    val scannedDevices: ArrayList<BluetoothDeviceInfo> = mFoundList

    lateinit var deviceAdapter: DeviceAdapter
    val mDeviceAdapter: DeviceAdapter get() = deviceAdapter

    @JvmField
    val mProgressDialog = BleServiceConfig(0)

    /** The same loading dialog, for the callers that want a Dialog-like check. */
    @JvmField
    var progressDialog: Dialog? = null

    val mContext: Context get() = this

    @JvmField
    val mTimer = ConnectTimer()

    /** The MAC read from a QR code, connected as soon as the scan finds it. */
    @JvmField
    var mScanMac: String = ""

    @JvmField
    var isScanConnect: Boolean = false

    /** Opens the QR scanner (ConnectScanClickListener); ConnectActionHandler takes its result. */
    @JvmField
    val scanLauncher: androidx.activity.result.ActivityResultLauncher<com.journeyapps.barcodescanner.ScanOptions> =
        registerForActivityResult(com.journeyapps.barcodescanner.ScanContract(), ConnectActionHandler(this, 0))

    @JvmField
    var pendingConnect: Boolean = false

    @JvmField
    var scanning: Boolean = false

    @JvmField
    var autoScan: Boolean = true

    /** Opened from "my devices": the new device replaces the bound one. */
    private var isMySmartDevice = false

    /** The end of a scan window: the scan stops and SCAN_STOP is posted (ScanActionRunnable 3). */
    private val stopScanTask = Runnable { com.dradanor.orunningplus.manager.ScanActionRunnable(BleDeviceManager.instance, 3).run() }
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = LayoutIds.activity_connect

    override fun initView() {
        isMySmartDevice = intent.getBooleanExtra("isMySmartDevices", false)
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_conn), true)
        mBind.rvDevices.layoutManager = LinearLayoutManager(this)
        deviceAdapter = DeviceAdapter(LayoutIds.item_device, mDeviceList)
        deviceAdapter.setOnItemClickListener { _, _, position ->
            BleDeviceManager.instance.stopScan()
            mDeviceList.getOrNull(position)?.let { connectDevice(it) }
        }
        mBind.rvDevices.adapter = deviceAdapter
        mBind.ivScanRotate.setOnClickListener(ConnectScanClickListener(this, 0))
        mBind.startScanRq.setOnClickListener(ConnectScanClickListener(this, 2))
        loadBondedDevices()
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}

    override fun onDestroy() {
        scanning = false
        handler.removeCallbacks(stopScanTask)
        mTimer.cancel()
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
        unregisterEventBus(this)
        super.onDestroy()
    }

    /** Starts one scan window of SCAN_SECONDS. */
    fun startScan() {
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
            showAlert(getString(StringResources.device_state_failed), false, DrawableRes.icon_fail, true)
            return
        }
        scanning = true
        EventBus.getDefault().post(MessageEvent("SCAN_START"))
        BleDeviceManager.instance.scanDevice()
        handler.removeCallbacks(stopScanTask)
        handler.postDelayed(stopScanTask, SCAN_SECONDS * 1000L)
    }

    /** A new search (type 1: looking for the device of a scanned QR code). */
    fun searchDevice(type: Int) {
        LogUtils.d("search devices, type $type")
        mDeviceList.clear()
        mFoundList.clear()
        mDeviceAdapter.notifyDataSetChanged()
        startScan()
    }

    /** Stops scanning and connects [info], showing progress until the result or the timeout. */
    fun connectDevice(info: BluetoothDeviceInfo) {
        scanning = false
        handler.removeCallbacks(stopScanTask)
        BleDeviceManager.instance.stopScan()
        // Bonded devices (DEVICE_UNKNOWN) go the same way; the manager picks the family by the
        // type the address was bound with before.
        BleDeviceManager.instance.connBle(info, isMySmartDevice)
        mProgressDialog.show(this, getString(StringResources.device_state_connecting))
        mTimer.w(CONNECT_TIMEOUT_MS, ConnectActionHandler(this, 1))
        mBind.rvDevices.isEnabled = false
        mDeviceList.clear()
        mDeviceList.add(info)
        mDeviceAdapter.notifyDataSetChanged()
    }

    /**
     * Lists the LE devices already bonded to the phone (as DEVICE_UNKNOWN, connected the classic
     * way) and starts a scan, when the Bluetooth permissions are held.
     */
    fun loadBondedDevices() {
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
        if (!granted) {
            LogUtils.w("Bluetooth permissions missing")
            return
        }
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.forEach { device ->
            if (device.type == BluetoothDevice.DEVICE_TYPE_LE && mDeviceList.none { it.bluetoothDevice?.address == device.address }) {
                val info = BluetoothDeviceInfo(
                    ScanResult(null, 0, -1L, 0, null, IsConnectable.LEGACY_UNKNOWN),
                    DeviceType.DEVICE_UNKNOWN.name,
                    bluetoothDevice = device
                )
                mDeviceList.add(info)
            }
        }
        mDeviceAdapter.notifyDataSetChanged()
        if (autoScan) startScan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "SCAN_RESULT" -> {
                if (!scanning) return
                val data = event.message as? BluetoothDeviceInfo ?: return
                val mac = data.scanResult.bleDevice?.macAddress
                if (mac != null && mFoundList.any { it.scanResult.bleDevice?.macAddress == mac }) return
                mFoundList.add(data)
                mDeviceList.add(data)
                mDeviceList.sortWith(compareByDescending { it.scanResult.rssi })
                mDeviceAdapter.notifyDataSetChanged()
                if (isScanConnect && mac != null && mac.equals(mScanMac, ignoreCase = true)) {
                    isScanConnect = false
                    connectDevice(data)
                }
            }
            "SCAN_STOP" -> {
                scanning = false
                if (isScanConnect) {
                    isScanConnect = false
                    EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
                }
            }
            "BLUETOOTH_MESSAGE" -> when (event.message) {
                "CONNECTION_SUCCESS" -> {
                    mTimer.cancel()
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                    showAlert(getString(StringResources.device_state_success), false, DrawableRes.icon_success, true)
                    handler.postDelayed({ finish() }, 1000)
                }
                "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT", "state_bond_none" -> {
                    mTimer.cancel()
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                    showAlert(getString(StringResources.device_state_failed), false, DrawableRes.icon_fail, true)
                    mBind.rvDevices.isEnabled = true
                }
            }
        }
    }
}
