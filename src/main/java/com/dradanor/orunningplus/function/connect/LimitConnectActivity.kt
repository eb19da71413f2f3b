/*
 * Shows a connection screen that scans for Bluetooth devices, lists them strongest signal first,
 * and connects to the one the user taps or to one whose MAC came from a QR scan. initView loads
 * filter and shield rules from preferences, remote config or an HTTP fetch, starts BleService,
 * builds the list and then calls checkPermissions. That path leads to loadBondedDevices and a
 * five-second startScan. Scan and connection progress arrive as MessageEvent posts to onGetEvent
 * on the main thread, which inserts results, drives the rotating scan icon, shows result alerts
 * and finishes the screen on success. The two device lists, the scanning flag and the pending-MAC
 * fields are shared between those callbacks and connectDevice.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.measurement.SyncTimerHolder
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.DeviceDataManager
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SystemConfig
import com.dradanor.orunningplus.view.CommonDialog
import com.permissionx.guolindev.PermissionX
import com.polidea.rxandroidble3.scan.IsConnectable
import com.polidea.rxandroidble3.scan.ScanResult

import app.event.MessageEvent
import http.HttpRequestFactory
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import app.ui.click.BleServiceConfig
import app.resources.StringResources
import service.ServiceUtils

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class LimitConnectActivity : BaseActivity<ActivityConnectBinding>() {
    /**
     * Created in initView; reading it or mDeviceAdapter earlier throws
     * UninitializedPropertyAccessException, and both loadBondedDevices and onGetEvent notify it.
     */
    lateinit var deviceAdapter: DeviceLimitAdapter
    val loadingHelper = BleServiceConfig(0)
    /**
     * The adapter is built on this same list instance, so every add, insert or clear here must be
     * followed by a matching notify or setNewData call.
     */
    private val bluetoothDeviceList = ArrayList<BluetoothDeviceInfo>()
    /**
     * Re-sorted by descending rssi on every scan insert. Its indexOf for a new item gives the row
     * at which that item is inserted into bluetoothDeviceList, so both lists must receive the same
     * items in the same order.
     */
    private val deviceList = ArrayList<BluetoothDeviceInfo>()

    /** The rows the list shows (the adapter's data). */
    val shownDevices: ArrayList<BluetoothDeviceInfo>
        get() = bluetoothDeviceList

    /** The devices the scan found, strongest signal first. */
    val scannedDevices: ArrayList<BluetoothDeviceInfo>
        get() = deviceList

    val mDeviceAdapter: DeviceLimitAdapter
        get() = deviceAdapter

    /** Scans again (pull to refresh), for the usual five seconds. */
    fun rescan() = startScan(5)
    /**
     * Assigned from BluetoothAdapter.getDefaultAdapter() in initView just before checkPermissions;
     * while it is null, loadBondedDevices adds no bonded devices.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    var activityContext: LimitConnectActivity? = null
    /**
     * JSON array of name filters for scan results, from the device_json preference or the
     * device_filter remote value; empty or equal to [] it lets every scan result through.
     */
    private var deviceJson: String = ""
    /**
     * JSON object keyed by uppercase, whitespace-free device names; each value is an array whose
     * first two entries go to ShieldActivity as CompanyName and CompanyUrl. connectDevice checks
     * it before each BLE connection.
     */
    private var shieldJson: String = ""
    /**
     * While false, SCAN_RESULT events are dropped; startScan sets it, and SCAN_STOP, connectDevice
     * and onDestroy clear it.
     */
    @JvmField var scanning = false
    val timeoutHandler = SyncTimerHolder(17, 0)
    private val rotateAnimator = AnimatorSet()
    /**
     * Read from the isMySmartDevices extra in initView and passed unchanged to
     * BleDeviceManager.connBle.
     */
    private var isMySmartDevice = false
    @JvmField var autoScan = true
    /**
     * Set together with pendingMac by the QR scan result. While true, the first listed scan result
     * whose MAC equals pendingMac is connected automatically; if the scan stops first, a
     * CONNECTION_FAILED event is posted instead.
     */
    @JvmField var pendingConnect = false
    var pendingMac = ""
    private var stopped = false

    // 扫码得到设备 MAC 后，等待搜索到该设备再自动连接
    @JvmField val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        val contents = result.contents
        // A cancelled or empty scan leaves both pending fields untouched; any non-empty text is
        // taken as the MAC to wait for, with no format check.
        if (!contents.isNullOrEmpty()) {
            pendingMac = contents
            pendingConnect = true
            checkBTState()
        }
    }

    /**
     * Stops scanning and then takes one of several paths. A bonded DEVICE_UNKNOWN entry gets a
     * classic connection, a name found in shieldJson opens ShieldActivity, and a DFU target goes
     * to firmware update or an alert. Anything else with an address starts a BLE connection
     * guarded by a 30-second timeout.
     */
    fun connectDevice(i: BluetoothDeviceInfo) {
        // Cleared first so SCAN_RESULT events still arriving are ignored; otherwise they would be
        // inserted into the list that is narrowed to the chosen device below.
        scanning = false
        BleDeviceManager.instance.stopScan()

        // Entries added by loadBondedDevices carry this type and a BluetoothDevice but no BLE scan
        // data, so they skip the name, shield and address checks of the other branch; a null
        // bluetoothDevice does nothing at all.
        if (i.deviceType == "DEVICE_UNKNOWN") {
            val bluetoothDevice = i.bluetoothDevice
            if (bluetoothDevice != null) {
                val pairConnectedState = kotlin.jvm.internal.j_2.o(bluetoothDevice.address)
                LogUtils.d("initRecycle: pairConnectedState = $pairConnectedState")

                // Any state other than 2 starts a classic connection and narrows the list to this
                // device; state 2 instead shows a dialog whose positive button opens the system
                // Bluetooth settings.
                if (pairConnectedState != 2) {
                    BleDeviceManager.instance.connectClassicDevice(bluetoothDevice)
                    // Keeps a second tap from opening another loading dialog over one already
                    // showing.
                    if (!loadingHelper.isShowing()) {
                        // 显示加载弹窗
                        val connectingText = OSportApplication.getContext().resources.getString(StringResources.device_state_connecting)
                        loadingHelper.show(activityContext, connectingText)
                    }
                    // Both lists are emptied and only the tapped device is shown again, so
                    // deviceList stays empty while bluetoothDeviceList holds this one row.
                    bluetoothDeviceList.clear()
                    deviceList.clear()
                    bluetoothDeviceList.add(i)
                    deviceAdapter.setNewData(bluetoothDeviceList)
                } else {
                    var builder = getDialog(
                        this@LimitConnectActivity,
                        MapTrackUtils.getString(StringResources.shield_warning),
                        MapTrackUtils.getString(StringResources.connect_paired_tip)
                    ).setPositive(MapTrackUtils.getString(StringResources.picture_go_setting))
                    setDiologColor(builder)

                    builder.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onCancelClick() {
                            builder.dismiss()
                        }

                        override fun onOkClick() {
                            // 跳转到系统蓝牙设置页面
                            builder.dismiss()
                            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                        }
                    })

                    builder.show()
                }
            }

        } else {

            // 获取设备名称和设备地址
            val deviceName = i.scanResult.bleDevice?.name
            val deviceAddress = i.scanResult.bleDevice?.macAddress

            // A null or empty name skips the shield and DFU checks and only logs; the connection
            // below still goes ahead if an address is present.
            if (!deviceName.isNullOrEmpty()) {
                // 设备名不为空时的处理逻辑
                try {
                    // Example: a name of "My Watch 2" becomes "MYWATCH2", the form used both for
                    // the substring test and as the JSON key.
                    val upperDevice = deviceName.uppercase().replace(Regex("\\s"), "") // 移除所有空白字符
                    LogUtils.d("upperDevice $upperDevice")
                    // 判断是否包含
                    if (shieldJson.contains(upperDevice)) {
                        // contains is a plain substring test on the raw JSON text. When the hit is
                        // not an actual key, getJSONArray throws, the catch logs it and the normal
                        // connection continues.
                        val descJson = JSONObject(shieldJson)
                        val jsonArray = descJson.getJSONArray(upperDevice)
                        LogUtils.d("data[0]  ${jsonArray[0]}  data[1] ${jsonArray[1]}")
                        val builder =
                            Intent(this@LimitConnectActivity, ShieldActivity::class.java)
                        builder.putExtra("CompanyName", jsonArray[0].toString());
                        builder.putExtra("CompanyUrl", jsonArray[1].toString());
                        // NEW_TASK together with CLEAR_TASK removes every activity of the task,
                        // this one included, so ShieldActivity becomes the only screen and no
                        // connection is attempted.
                        builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        LogUtils.d("data intent $builder")
                        startActivity(builder);
                        return
                    }
                } catch (e: Exception) {
                    // Malformed shield JSON is only logged, so a bad rule never stops the
                    // connection below.
                    LogUtils.e("屏蔽规则解析失败 ", e)
                }

                // Only entries typed device_fundo_dfu whose name contains DfuTarg take this path.
                // It always returns, so such a device is never passed to connBle here.
                if (i.deviceType == "device_fundo_dfu" && deviceName.contains("DfuTarg")) {
                    val dfuState = PrefsStore.getBoolean("kct_device_dfu_state", false)
                    val dfuAddress = PrefsStore.getString("kct_device_dfu_address", "")

                    // Resuming needs both the saved in-progress flag and an address equal to the
                    // saved one. A true flag with another address, or a matching address with the
                    // flag false, shows the unknown-device alert.
                    if (dfuState && deviceAddress == dfuAddress) {
                        // Intent到FirmwareUpdateActivity
                        val intent =
                            Intent(this@LimitConnectActivity, FirmwareUpdateActivity::class.java)
                        intent.putExtra("IsUnfinished", true)
                        startActivity(intent)
                        // Finishing hands the screen over to the update activity, so going back
                        // does not return to the scan list.
                        finish()
                    } else {
                        // 显示未知设备弹窗
                        showAlert(
                            OSportApplication.getContext().resources.getString(StringResources.unknow_device),
                            false, DrawableRes.icon_fail, true
                        )
                    }
                    return
                }

            } else {
                // 设备名为空时的处理逻辑
                LogUtils.w("当前连接设备名为空  $deviceName $i")
            }
            // deviceAddress不为空时才发起连接
            if (!deviceAddress.isNullOrEmpty()) {
                val connectingText = OSportApplication.getContext().resources.getString(StringResources.device_state_connecting)
                // The alert and the loading dialog both show the connecting text; the timeout
                // runnable and the connection events in onGetEvent are what dismiss the dialog.
                showAlert(connectingText, true, DrawableRes.ic_launcher, false)
                loadingHelper.show(activityContext, connectingText)
                // 30 秒后仍未连接成功则提示连接失败
                val runnable = Runnable {
                    showAlert(OSportApplication.getContext().resources.getString(StringResources.device_state_failed), false, DrawableRes.icon_fail, true)
                    if (loadingHelper.isShowing()) {
                        loadingHelper.dismiss()
                    }
                }
                // 30000 ms is 30 s; only the CONNECTION_FAILED_RESET branch and onDestroy call
                // timeoutHandler.cancel().
                timeoutHandler.schedule(30000L, runnable)

                // also only scopes bluetoothLeDevice for the log line; connBle receives the whole
                // info object i.
                i.bluetoothLeDevice.also { bluetoothDevice ->
                    LogUtils.d("发送连接对象${i}++${bluetoothDevice}")

                    // 连接设备
                    BleDeviceManager.instance.connBle(i, isMySmartDevice);
                    // Disabled while the connection runs; the CONNECTION_FAILED branch of
                    // onGetEvent enables it again.
                    mBind.rvDevices.isEnabled = false
                    bluetoothDeviceList.clear()
                    deviceList.clear()
                    bluetoothDeviceList.add(i)
                    deviceAdapter.setNewData(bluetoothDeviceList)
                }
            } else {
                // 设备地址为空时的处理逻辑
                LogUtils.w("当前连接设备地址为空  $deviceName $i")
            }

        }
    }

    /**
     * Checks the runtime permissions the scan needs: five on API 31 and above, where the two
     * Bluetooth permissions are added, and three below. If all are granted it goes straight to
     * loadBondedDevices; if any is missing, the explanation dialog comes first, and its OK leads
     * to the same call.
     */
    fun checkPermissions() {
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothConnectPermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED

            val bluetoothScanPermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED

            val accessCoarseLocationPermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val accessFineLocationPermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val readPhoneStatePermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED

            LogUtils.d("输出bluetoothConnect$bluetoothConnectPermissionGranted bluetoothScan$bluetoothScanPermissionGranted accessCoarseLocation$accessCoarseLocationPermissionGranted accessFineLocation$accessFineLocationPermissionGranted readPhoneState$readPhoneStatePermissionGranted")
            if (bluetoothConnectPermissionGranted && bluetoothScanPermissionGranted && accessCoarseLocationPermissionGranted && accessFineLocationPermissionGranted && readPhoneStatePermissionGranted) {
                // 权限同意操作
                loadBondedDevices()
            } else {
                showPermissionDialog()
            }

        } else {
            val accessCoarseLocationPermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val accessFineLocationPermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val readPhoneStatePermissionGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED

            if (accessCoarseLocationPermissionGranted && accessFineLocationPermissionGranted && readPhoneStatePermissionGranted) {
                // 权限同意操作
                loadBondedDevices()
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * Cancel only dismisses, leaving no scan started and no bonded devices listed. OK calls
     * loadBondedDevices, which makes the actual permission request; PermissionX's explanation
     * callback reopens this dialog.
     */
    fun showPermissionDialog() {
        val builder =
            CommonDialog(this, false, false).setTitle(MapTrackUtils.getString(StringResources.reminder))
                .setMessage(MapTrackUtils.getString(StringResources.permission_location_description_content))
                .setNegtiveText(MapTrackUtils.getString(StringResources.button_cancel))
                .setPositiveText(MapTrackUtils.getString(StringResources.ok))
        setDiologColor(builder)

        builder.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                builder.dismiss()
            }

            override fun onOkClick() {
                builder.dismiss()
                loadBondedDevices()
            }
        })
        builder.show()
    }

    /**
     * Runs on the main thread, so list changes, animator calls and dialogs here need no thread
     * switch; each messageType is handled on its own and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "password_pair_complete" -> {}
            "password_pair_state" -> if (event.message as Boolean) {
                LogUtils.d("密码配对成功")
            } else {
                LogUtils.d("密码配对失败")
            }

            "SCAN_RESULT" -> {
                LogUtils.d("是否在搜索中：$scanning")
                // Results arriving after SCAN_STOP, or after connectDevice has cleared scanning,
                // are dropped.
                if (scanning) {
                    val data = event.message as BluetoothDeviceInfo
                    val deviceName = data.deviceName

                    try {
                        // 移除设备名中的空白字符
                        val upperDevice = (deviceName ?: "").uppercase().replace(Regex("\\s"), "") // 移除所有空白字符

                        //屏蔽规则数组
                        val descJson = JSONArray(deviceJson.ifEmpty { "[]" })
                        // Each array entry is read with getString, so non-string entries are
                        // converted to text; a malformed deviceJson throws and is caught below,
                        // dropping this result.
                        val deviceFilterArray = ArrayList<String>()
                        var k = 0
                        val len: Int = descJson.length()
                        while (k < len) {
                            val object1 = descJson.getString(k)
                            deviceFilterArray.add(object1)
                            k++
                        }
                        LogUtils.d("upperDevice $upperDevice")
                        val isGetArray = deviceJson.isNotEmpty()

                        // Without a filter list (empty or []), every device is accepted. Otherwise
                        // only names passing matchesFilter are listed, and the rest return without
                        // being shown.
                        if (!isGetArray || deviceJson == "[]") {
                            deviceList.add(data)
                            if (deviceList.size > 1) {
                                // 使用 sortWith 和 compareByDescending 来根据 rssi 降序排列
                                deviceList.sortWith(compareByDescending { it.scanResult.rssi })
                            }
                            // Example: deviceList holds rssi -50 and -70 and a -60 result arrives;
                            // after sorting it sits at index 1, so it is inserted at row 1 of the
                            // shown list. Duplicates are not filtered, and indexOf returns the
                            // first entry equal to data.
                            val index = deviceList.indexOf(data)

                            // add(index, …) throws IndexOutOfBoundsException if index exceeds the
                            // shown list's size, which is why both lists must grow together.
                            bluetoothDeviceList.add(index, data)
                            deviceAdapter.notifyItemInserted(index)
                            // 如果处于待连接状态，且 MAC 匹配，自动触发连接
                            if (pendingConnect && pendingMac.isNotEmpty()) {
                                // Matching ignores letter case. The flag is cleared before
                                // connectDevice, so no later result can trigger a second
                                // connection.
                                val deviceMac = data.scanResult.bleDevice.macAddress
                                if (pendingMac.equals(deviceMac, ignoreCase = true)) {
                                    pendingConnect = false // 清除标记，防止重复执行
                                    connectDevice(data) // 触发连接
                                }
                            }
                            return
                        } else {
                            // Patterns are compared with the uppercase, whitespace-free name, so
                            // literal patterns must be written in that form to match.
                            if (matchesFilter(upperDevice, deviceFilterArray)) {
                                deviceList.add(data)
                                if (deviceList.size > 1) {
                                    // 使用 sortWith 和 compareByDescending 来根据 rssi 降序排列
                                    deviceList.sortWith(compareByDescending { it.scanResult.rssi })
                                }
                                val index = deviceList.indexOf(data)

                                bluetoothDeviceList.add(index, data)
                                deviceAdapter.notifyItemInserted(index)

                                // 如果处于待连接状态，且 MAC 匹配，自动触发连接
                                if (pendingConnect && pendingMac.isNotEmpty()) {
                                    val deviceMac = data.scanResult.bleDevice.macAddress
                                    if (pendingMac.equals(deviceMac, ignoreCase = true)) {
                                        pendingConnect = false // 清除标记，防止重复执行
                                        connectDevice(data) // 触发连接
                                    }
                                }
                                return
                            }
                            // A result that fails the filter is dropped without logging.
                            return
                        }

                    } catch (e: Exception) {
                        // Exceptions from parsing the filter, or from an invalid regex pattern in
                        // matchesFilter, land here; the result is dropped and scanning continues.
                        LogUtils.e("屏蔽规则解析失败 ", e)
                    }

                }
            }

            "SCAN_START" -> {
                LogUtils.d("搜索蓝牙开始")
                mBind.llScan.setImageResource(DrawableRes.searching_bt_icon)
                // SCAN_STOP pauses the set rather than ending it, so later scans resume the
                // rotation where it stopped instead of starting from zero.
                if (rotateAnimator.isStarted) {
                    rotateAnimator.resume()
                } else {
                    rotateAnimator.start()
                }
            }

            "SCAN_STOP" -> {
                LogUtils.d("搜索蓝牙停止")
                scanning = false

                rotateAnimator.pause()
                mBind.llScan.setImageResource(DrawableRes.searching_again)

                // A QR-scanned MAC still pending when the scan ends was not seen during this scan.
                // The posted event is handled by the BLUETOOTH_MESSAGE branch below as a failure,
                // and the flag is cleared so later scans do not repeat it.
                if(pendingConnect) {
                    EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE","CONNECTION_FAILED"))
                    pendingConnect = false
                }
            }

            "SCAN_ERROR" -> {
                LogUtils.d("搜索蓝牙错误")
                // Any scan error starts a fresh five-second scan, which also sets scanning back to
                // true.
                startScan(5)
            }

            "scan_overstep_time" -> {
                // Same failure alert and dialog dismissal as the connection timeout runnable in
                // connectDevice.
                showAlert(OSportApplication.getContext().resources.getString(StringResources.device_state_failed), false, DrawableRes.icon_fail, true)
                if (loadingHelper.isShowing()) {
                    loadingHelper.dismiss()
                }
            }

            "scan_device_mismatch" -> {
                // Shows the unknown-device alert and closes the loading dialog, leaving the list
                // as it is.
                showAlert(OSportApplication.getContext().resources.getString(StringResources.unknow_device), false, DrawableRes.icon_fail, true)
                if (loadingHelper.isShowing()) {
                    loadingHelper.dismiss()
                }
            }

            "BLUETOOTH_MESSAGE" -> {
                LogUtils.d("蓝牙连接消息")
                // message is compared with == to strings, so any other payload type matches no
                // branch and only the log above runs.
                val data = event.message

                if (data == "state_bond_none") {
                    showAlert(OSportApplication.getContext().resources.getString(StringResources.device_state_failed), false, DrawableRes.icon_fail, true)
                    if (loadingHelper.isShowing()) {
                        loadingHelper.dismiss()
                    }
                } else if (data == "CONNECTIONNTING") {
                    LogUtils.d("连接中 ")
                } else if (data == "CONNECTION_FAILED" || data == "CONNECTION_FAILED_RECONNECT") {
                    showAlert(OSportApplication.getContext().resources.getString(StringResources.device_state_failed), false, DrawableRes.icon_fail, true)
                    if (loadingHelper.isShowing()) {
                        loadingHelper.dismiss()
                    }

                    // event.data is optional. If it is null, not a flag or false, the shield dialog is
                    // skipped.
                    val needShield = event.data as? Boolean
                    if (needShield != null && needShield) {
                        getDialog(this, getString(StringResources.shield_warning), getString(StringResources.search_binding_error))
                            .setSingle(true).also { builder ->
                                setDiologColor(builder)
                                builder.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                                    override fun onCancelClick() {
                                        builder.dismiss()
                                    }

                                    override fun onOkClick() {
                                        builder.dismiss()
                                    }
                                }).show()
                            }
                    }

                    // Re-enables the taps that connectDevice disabled, so another device can be
                    // chosen.
                    mBind.rvDevices.isEnabled = true
                } else if (data == "CONNECTION_SUCCESS") {
                    showAlert(OSportApplication.getContext().resources.getString(StringResources.device_state_success), false, DrawableRes.icon_success, true)
                    if (loadingHelper.isShowing()) {
                        loadingHelper.dismiss()
                    }
                    // The one-second delay keeps the success alert visible before the screen
                    // closes.
                    val openTask = Handler(Looper.getMainLooper())
                    openTask.postDelayed({ finish() }, 1000)
                } else if (data == "CONNECTION_FAILED_RESET") {
                    LogUtils.d(" 设备已被重置 ")
                    // The pending connection timeout is cancelled before finishing, as onDestroy
                    // also does.
                    timeoutHandler.cancel()
                    finish()
                }


            }

        }

    }

    /**
     * 申请所需权限，并把系统已配对的 BLE 设备作为 "DEVICE_UNKNOWN" 类型加入设备列表。
     */
    fun loadBondedDevices() {
        // Mirrors the set checkPermissions tests, plus POST_NOTIFICATIONS on API 33 and above,
        // which checkPermissions does not test.
        val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE
            )
        } else {
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Tiramisu及更高版本
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The request answers asynchronously. The scan starts only when every listed permission is
        // granted, and a partial grant starts nothing.
        PermissionX.init(this).permissions(permissions)
            .onExplainRequestReason { _, _ ->
                showPermissionDialog()
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startScan(5)
                }
            }

        // Runs right after the request is made, without waiting for its answer, so on API 31+
        // bonded devices are listed only if both Bluetooth permissions were already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 31
            // 当获取到蓝牙权限时才执行相关操作
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 从蓝牙适配器中获取所有已配对的设备
                bluetoothAdapter?.bondedDevices?.forEach { device ->
                    // 只取 BLE 类型的设备
                    if (device.type == BluetoothDevice.DEVICE_TYPE_LE && bluetoothDeviceList.none { it.bluetoothDevice == device }) {
                        // Only LE-type bonded devices not yet in the list are added. Each is typed
                        // DEVICE_UNKNOWN so a tap takes the classic path in connectDevice; its
                        // ScanResult has no RxBleDevice, and the bluetoothDevice field carries the
                        // device.
                        val deviceInfo = BluetoothDeviceInfo(ScanResult(null, 0, -1L, 0, null, IsConnectable.LEGACY_UNKNOWN), "DEVICE_UNKNOWN", bluetoothDevice = device)

                        // Appended at the end of both lists, so their order stays aligned for the
                        // rssi-sorted inserts of SCAN_RESULT.
                        bluetoothDeviceList.add(deviceInfo)
                        deviceList.add(deviceInfo)


                        // Animates the single row just appended at the end of the list.
                        deviceAdapter.notifyItemInserted(bluetoothDeviceList.size - 1)
                    }
                }
            }
        } else {
            // 从蓝牙适配器中获取所有已配对的设备
            bluetoothAdapter?.bondedDevices?.forEach { device ->
                // 只取 BLE 类型的设备
                if (device.type == BluetoothDevice.DEVICE_TYPE_LE && bluetoothDeviceList.none { it.bluetoothDevice == device }) {
                    // Same listing as above for API levels below 31, where no Bluetooth runtime
                    // permission is checked.
                    val deviceInfo = BluetoothDeviceInfo(ScanResult(null, 0, -1L, 0, null, IsConnectable.LEGACY_UNKNOWN), "DEVICE_UNKNOWN", bluetoothDevice = device)

                    bluetoothDeviceList.add(deviceInfo)
                    deviceList.add(deviceInfo)


                    deviceAdapter.notifyItemInserted(bluetoothDeviceList.size - 1)
                }
            }
        }

    }

    override fun getLayoutId(): Int =
        LayoutIds.activity_connect

    override fun initData() {
        LogUtils.d("initData  ${DeviceDataManager.instance.getDeviceInfo()}")
    }

    override fun initInfo() {
    }

    /**
     * Sets up the screen in a fixed order: theme colours, scan animation, shield and filter rules,
     * BleService, refresh header, list and adapter, and update or supported-device text. The
     * Bluetooth adapter and checkPermissions come last because that path needs both the adapter
     * field and the list adapter.
     */
    override fun initView() {
        val deviceType = intent.getBooleanExtra("isMySmartDevices", false)
        isMySmartDevice = deviceType

        activityContext = this
        setShouldShowDialog(true)
        registerEventBus(this)

        if (themeColor?.backGroundColor != null) {

            val rtl = SystemConfig.instance.isRtl()

            val themeName = themeColor?.themeName

            if (themeName == "white" && rtl) {
                // 主题是白色且 rtl 时，不进行背景色和文本颜色设置
            } else {
                // 设置背景色
                mBind.includeToolbar.llBg.setBackgroundColor(
                    themeColor?.backGroundColor.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white)
                )

                // 设置文本颜色
                mBind.includeToolbar.tvTitle.setTextColor(
                    themeColor?.titleColor.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white)
                )
            }

            // 设置文本颜色
            mBind.tvAppUpdateMsg.setTextColor(ZenmefenUtils.getColor(themeColor?.globalTextColor))

            // 设置标题文本颜色
            mBind.tvTitle.setTextColor(ZenmefenUtils.getColor(themeColor?.globalTextColor))

            // 设置副标题颜色
            mBind.tvSubTitle.setTextColor(ZenmefenUtils.getColor(themeColor?.globalTextColor))

            // Exactly two colours give a left-to-right gradient. Any other count passes the first
            // colour to ZenmefenUtils.getColor, or null when the list is empty or missing.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.getColor(backGroundColorLists?.get(0)),
                    ZenmefenUtils.getColor(backGroundColorLists?.get(1))
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.lContainers.background = gd
            } else {
                mBind.lContainers.setBackgroundColor(ZenmefenUtils.getColor(backGroundColorLists?.getOrNull(0)))
            }
        }

        // A null imageName also passes this test, since null is not equal to a string; on
        // non-white themes the takeIf fallback then tints the back icon white.
        if (themeColor?.imageName != "") {
            if (themeColor?.themeName != "white") {
                // 设置返回图标颜色
                mBind.includeToolbar.ivBack.setColorFilter(
                    themeColor?.imageName.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white)
                )
            } else {
                // On the white theme only the two package names tested here tint the back icon;
                // other apps keep the icon's own colour.
                val appId = ZenmefenUtils.getPackageName(OSportApplication.getContext())
                if (appId == "com.dradanor.silvercrestwatch" || appId == "com.dradanor.crivitwatch") {
                    mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.getColor("#ffffff"))
                }
            }
        }

        // 旋转动画
        val rotationAnimator = ObjectAnimator.ofFloat(mBind.ivScanRotate, "rotation", 0f, -360f).apply {
            // One full counter-clockwise turn (0 to -360 degrees) every 2000 ms, repeated without
            // end at constant speed.
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        // Wrapped in an AnimatorSet so the SCAN_START and SCAN_STOP branches can start, pause and
        // resume it, and onDestroy can end it.
        rotateAnimator.playTogether(rotationAnimator)

        // Saved preferences win. Remote config and the HTTP fetch below are consulted only when
        // json_str is empty, and only then is deviceJson replaced by the device_filter remote
        // value.
        val data = PrefsStore.getString("json_str", "")
        shieldJson = data
        deviceJson = PrefsStore.getString("device_json", "")


        if (data == "") {
            val netUrl = BleManagerProvider.getRemoteString("fbrc_def")
            // fbrc_def equal to 0 takes the shield rules straight from the xdevice remote value;
            // any other value, or none, fetches them from the xdevice_url address instead.
            if (netUrl.isNotEmpty() && netUrl == "0") {
                val xdevice = BleManagerProvider.getRemoteString("xdevice")
                shieldJson = xdevice
                LogUtils.d("获取到firebase数据 ")
            } else {
                LogUtils.d("未获取到firebase数据 ")
                val xdeviceUrl = BleManagerProvider.getRemoteString("xdevice_url")
                LogUtils.d("输出xdeviceUrl==$xdeviceUrl++xdevice_url")
                if (xdeviceUrl.isNotEmpty()) {
                    // The request is sent without header and token; until its answer arrives,
                    // connectDevice checks names against whatever shieldJson already holds.
                    HttpRequestFactory.buildRequest(xdeviceUrl, needHeader = false, addToken = false).also { request ->
                        val client = OkHttpClient()
                        client.newCall(request.build()).enqueue(object : Callback {
                            // A failed request is ignored and shieldJson keeps its value.
                            override fun onFailure(call: Call, e: IOException) {
                            }

                            override fun onResponse(call: Call, response: Response) {
                                val responseData = try {
                                    // The body is read on the OkHttp callback thread; only the
                                    // assignment to shieldJson moves to the UI thread, where
                                    // connectDevice reads it.
                                    response.body?.string()
                                } catch (e: IOException) {
                                    LogUtils.w("数据解析异常$e")
                                    null
                                }
                                runOnUiThread {
                                    try {
                                        if (responseData != null) {
                                            // Parsing and re-serialising accepts only a JSON
                                            // object; an array or a malformed body throws and is
                                            // only logged.
                                            val descJson = JSONObject(responseData)
                                            shieldJson = descJson.toString()
                                        }
                                    } catch (e: Exception) {
                                        LogUtils.w("数据解析异常$e")
                                    }
                                }
                            }
                        })
                    }
                }
            }
            // The assignment happens inside also, so the logged text and deviceJson hold the same
            // device_filter value.
            LogUtils.d("设备列表：${BleManagerProvider.getRemoteString("device_filter").also { deviceJson = it }}")
        }

        val isServiceRunning = ServiceUtils.instance.isServiceRunning(this, BleService().javaClass.name)
        val startIntent = Intent(
            this@LimitConnectActivity, BleService().javaClass
        )
        if (!isServiceRunning) {
            LogUtils.d("启动前台服务 ")
            //启动服务
            startForegroundService(startIntent)
        } else {
            LogUtils.d("不启动服务 ")
        }

        mBind.lRefresh.autoRefresh()
        // Each pull finishes the refresh animation at once and calls checkBTState; load-more only
        // closes its footer.
        mBind.lRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            checkBTState()
        }
        mBind.lRefresh.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore()
        }

        // The localized text is quoted, so SimpleDateFormat prints it literally, followed by
        // day-month and 24-hour time.
        mBind.classicsHeader.setTimeFormat(
            SimpleDateFormat("'" + OSportApplication.getContext().resources.getString(StringResources.refresh_last_update) + "' dd-MM HH:mm", Locale.getDefault())
        )

        mBind.rvDevices.layoutManager = LinearLayoutManager(this)
        deviceAdapter = DeviceLimitAdapter(LayoutIds.item_limit_device, bluetoothDeviceList)

        // position indexes bluetoothDeviceList directly because that list is the adapter's own
        // data.
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            connectDevice(bluetoothDeviceList[position])
        }

        mBind.rvDevices.adapter = deviceAdapter

        val newApkUrl = BleManagerProvider.getNewApkUrl()

        val newApkVer = BleManagerProvider.getNewApkVersion()

        if (newApkUrl.isNotEmpty() && newApkVer.isNotEmpty()) {
            mBind.tvAppUpdateMsg.visibility = View.VISIBLE
            val oldAppMsg: Int = StringResources.old_app_msg

            val text = OSportApplication.getContext().resources.getString(oldAppMsg)

            val url = newApkUrl
            val ver = newApkVer
            // Every %s in the localized text is replaced with the download URL. String.format is
            // not used, so any other format codes stay as written.
            val mess = text.replace("%s", url)

            val linkSpan = LimitConnectLinkSpan(ver, this)
            val spannableString = SpannableStringBuilder(mess)
            // Both spans cover the whole message, so a tap anywhere on it reaches
            // LimitConnectLinkSpan with the version; LinkMovementMethod below is what makes the
            // TextView pass those taps on.
            spannableString.setSpan(linkSpan, 0, mess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        OSportApplication.getContext(), ColorRes.colorQblue
                    )
                ), 0, mess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            mBind.tvAppUpdateMsg.setText(spannableString)
            mBind.tvAppUpdateMsg.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            mBind.tvAppUpdateMsg.visibility = View.GONE
        }


        LogUtils.w("getDeviceSupported:")
        //获取支持设备的信息列表
        val deviceString = BleManagerProvider.getDeviceSupported()
        // This block runs after the update-message block and writes the same TextView. When the
        // update link is shown it is kept; otherwise this block's text and visibility apply.
        if (newApkUrl.isNotEmpty() && newApkVer.isNotEmpty()) {
            // 保留更新提示
        } else if (deviceString.isNotEmpty()) {
            val companyName = ZenmefenUtils.getAppName(this)
            val supportMessage: Int = StringResources.device_supported
            // The format string receives the app name first and the supported-device text second.
            val message = String.format(OSportApplication.getContext().resources.getString(supportMessage), companyName, deviceString)
            mBind.tvAppUpdateMsg.text = message
            mBind.tvAppUpdateMsg.visibility = View.VISIBLE
        } else {
            mBind.tvAppUpdateMsg.visibility = View.GONE
        }


        // Must be set before checkPermissions, whose path to loadBondedDevices reads it, and after
        // deviceAdapter exists, since that path notifies the adapter.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()


        // 检查是否已经拥有蓝牙权限
        checkPermissions()

        initToolbar(mBind.includeToolbar, getString(StringResources.settings_conn), true)


        // Only when the app's package name equals the one tested here is the scan button hidden
        // and replaced by QR-code entry points; both launch scanLauncher with default ScanOptions.
        if (ZenmefenUtils.getPackageName(OSportApplication.getContext()) == "com.timeproducts.limitsmart") {
            mBind.llScan.visibility = View.GONE
            mBind.tvPairMsg.visibility = View.GONE
            mBind.lAddDevice.visibility = View.VISIBLE
            mBind.includeToolbar.ivEnd.visibility = View.VISIBLE
            mBind.includeToolbar.ivEnd.setImageResource(DrawableRes.scan_icon)
            mBind.includeToolbar.ivEnd.setOnClickListener {
                scanLauncher.launch(ScanOptions())
            }
            mBind.lAddDevice.setOnClickListener {
                scanLauncher.launch(ScanOptions())
            }


        }
        mBind.llScan.setOnClickListener {
            checkBTState()
        }

        mBind.tvPairMsg.setOnClickListener {
            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }


    }

    /**
     * Sets scanning before anything else so results from scanDevice are accepted. It posts
     * SCAN_START for the icon animation and schedules stopScan after seconds * 1000 ms, which is
     * 5000 ms for the usual 5.
     */
    fun startScan(seconds: Int) {
        scanning = true
        //发出一个 事件
        EventBus.getDefault().post(MessageEvent("SCAN_START"))
        // Nothing else starts the scan that SCAN_START announces (as ConnectActivity does).
        BleDeviceManager.instance.scanDevice()


        Handler(Looper.getMainLooper()).postDelayed({ BleDeviceManager.instance.stopScan() }, (seconds * 1000).toLong())
    }

    override fun onClick(v: View) {
    }

    /**
     * Each return to the screen re-checks location. A missing LOCATION_MODE setting counts as off
     * and shows the location dialog; otherwise checkBTState runs.
     */
    override fun onResume() {
        super.onResume()
        // 检查定位服务是否已开启
        val locationEnabled = try {
            Settings.Secure.getInt(
                contentResolver, Settings.Secure.LOCATION_MODE
            ) != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }

        if (!locationEnabled) {
            showLocationDialog()
        } else {
            checkBTState()

        }

    }

    /**
     * Clears scanning and stops the scan so no result is handled during teardown. It then posts a
     * BLUETOOTH_MESSAGE with no message after the unregisterEventBus call, cancels the timeout and
     * ends the rotation.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // 隐藏dialog
        setShouldShowDialog(false)
        scanning = false
        BleDeviceManager.instance.stopScan()
        EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE"))

        timeoutHandler.cancel()  // 取消正在等待的延迟任务
        rotateAnimator.end()

    }

    /**
     * Stops the scan whenever the screen leaves view; onResume calls checkBTState again when it
     * returns.
     */
    override fun onStop() {
        super.onStop()
        stopped = true
        BleDeviceManager.instance.stopScan()
    }



    companion object {
        @JvmField
        val LOCATION_PERMISSION_CODE = 0

        /** The constant the click and dialog listeners read when a click starts. */
        const val REQUEST_CODE = 0

        /**
         * 判断设备名称是否匹配给定的过滤规则
         * @param deviceName 要匹配的设备名称
         * @param patterns 匹配规则列表，支持普通字符串匹配和正则表达式匹配
         * @return 如果设备名称匹配任何一个规则则返回true，否则返回false
         *
         * 匹配规则说明:
         * - 以 ^ 开头的字符串会被视为正则表达式进行匹配
         * - 其他字符串使用精确匹配
         * - 至少有一个规则匹配成功就返回true
         */
        @JvmStatic
        fun matchesFilter(deviceName: String, patterns: ArrayList<String>): Boolean {
            // An empty rule list matches nothing, so with such a list no scanned device would be
            // listed.
            if (patterns.isEmpty()) return false

            // Regex.matches needs the whole name to match: ^MYWATCH.* accepts MYWATCH2, while the
            // literal MYWATCH rejects it. A pattern with invalid regex syntax throws, and
            // SCAN_RESULT catches that.
            return patterns.any { pattern ->
                when {
                    // 如果 pattern 以 ^ 开头，则将其视为正则表达式进行匹配
                    pattern.startsWith("^") -> Regex(pattern).matches(deviceName)
                    // 否则使用直接的逐字比较
                    else -> deviceName == pattern
                }
            }
        }
    }
}
