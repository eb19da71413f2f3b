/*
 * Serves several callbacks of LimitConnectActivity from one class. A scan result holding a MAC
 * address sets the activity's pending target, shows a loading view with a 30-second timeout, and
 * then connects to a matching shown device or starts a new scan. Tapping a list row drops the
 * current connection and connects to that row's device. Denied permissions lead to a settings
 * dialog, and pull-to-refresh clears both device lists before rescanning.
 */
package com.dradanor.orunningplus.function.connect

import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yalantis.ucrop.R
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.utils.PermissionDeniedCallback
import org.greenrobot.eventbus.EventBus
import refresh.RefreshListener

/**
 * actionType is read only by run; the timeout task is built with 1.
 */
class LimitConnectHandler(
    private val activity: com.dradanor.orunningplus.function.connect.LimitConnectActivity,
    private val actionType: Int
) : ActivityResultCallback<Any?>,
    Task,
    RefreshListener,
    com.chad.library.adapter.base.listener.OnItemClickListener,
    PermissionDeniedCallback {

    /**
     * The result is cast to ScanIntentResult, so any other type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        val scanResult = result as com.journeyapps.barcodescanner.ScanIntentResult
        if (scanResult.contents == null) {
            // The user quit the scan.
            // If the original intent has the extra set, the camera permission was denied.
            val originalIntent = scanResult.originalIntent
            // A null original intent logs a plain cancel. An intent without the extra logs
            // nothing.
            if (originalIntent == null) {
                MainEventHandler.logWithTag("MainActivity", "Cancelled scan")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                MainEventHandler.logWithTag("MainActivity", "Cancelled scan due to missing camera permission")
            }
        } else {
            MainEventHandler.logWithTag("MainActivity", "Scanned")
            // A scanned MAC address starts the connect flow.
            val scanned = scanResult.contents
            // Only six colon-separated hex pairs pass, for example AA:bb:01:23:45:67. Dashes,
            // fewer pairs or surrounding spaces fall through to the failure event.
            if (Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$").matches(scanned)) {
                activity.pendingMac = scanned
                activity.pendingConnect = true
                // The loading view and timeout are started only when loading isn't already
                // showing, so repeated scans don't stack timeout tasks.
                if (!activity.loadingHelper.isShowing()) {
                    val message = AppContextHolder.getContext().resources.getString(R.string.device_state_connecting)
                    activity.loadingHelper.show(activity.activityContext, message)
                    val timeoutHandler = LimitConnectHandler(activity, 1)
                    // After 30000 ms, a handler with actionType 1 runs and dismisses the loading
                    // view if it is still up.
                    activity.timeoutHandler.schedule(30000L, timeoutHandler)
                }
                val targetMac = activity.pendingMac
                var connected = false
                // Any exception in the search, such as an entry that isn't a BluetoothDeviceInfo,
                // is swallowed and leaves connected false. That leads to a new scan.
                try {
                    for (device in activity.shownDevices) {
                        val info = device as BluetoothDeviceInfo
                        // The comparison ignores case, so a lower-case scanned MAC matches an
                        // upper-case device address.
                        if (info.scanResult.bleDevice.macAddress.equals(targetMac, ignoreCase = true)) {
                            // The target was found among shown devices, so the pending flag is
                            // cleared before connecting.
                            activity.pendingConnect = false
                            activity.connectDevice(info)
                            connected = true
                            break
                        }
                    }
                } catch (_: Exception) {
                }
                if (!connected) {
                    // pendingMac and pendingConnect are still set when this scan starts.
                    activity.startScan(1)
                }
            } else {
                // Contents that aren't a MAC address post CONNECTION_FAILED on the EventBus
                // instead of connecting.
                EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            }
        }
    }

    /**
     * Both branches only dismiss the loading view when it is showing, so a late timeout after a
     * dismissal does nothing.
     */
    override fun run() {
        when (actionType) {
            1 -> {
                if (activity.loadingHelper.isShowing()) {
                    activity.loadingHelper.dismiss()
                }
            }
            else -> {
                if (activity.loadingHelper.isShowing()) {
                    activity.loadingHelper.dismiss()
                }
            }
        }
    }

    override fun onItemClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // i indexes shownDevices directly, so that list must line up with the adapter's rows.
        MainEventHandler.getDeviceManager().disconnect()
        activity.connectDevice(activity.shownDevices[i] as BluetoothDeviceInfo)
    }

    override fun onPermissionDenied(
        scope: Any?,
        deniedList: ArrayList<*>
    ) {
        MainEventHandler.log("未申请的权限： $deniedList")
        // The dialog is skipped only when READ_PHONE_STATE is the sole denied permission. An empty
        // list, or that permission together with others, still shows it.
        if (!(deniedList.size == 1 && deniedList.contains("android.permission.READ_PHONE_STATE"))) {
            val title = MapTrackUtils.getString(R.string.reminder)
            // Android 12 (S) and later list nearby-devices and location permissions, while older
            // versions list only location.
            val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                "${MapTrackUtils.getString(R.string.request_ble_permission_description)}\n1.${MapTrackUtils.getString(R.string.permission_nearby_devices_title)}\n2.${MapTrackUtils.getString(R.string.location_permission_title)}"
            } else {
                "${MapTrackUtils.getString(R.string.request_ble_permission_description)}\n1.${MapTrackUtils.getString(R.string.location_permission_title)}"
            }
            // The dialog is boxed so AppSettingsDialogListener can reach it. The element is set
            // before the listener is attached.
            val dialog = Ref.ObjectRef<CommonDialog>()
            dialog.element = activity.getDialog(
                activity,
                title,
                message
            )
                .setNegtive(MapTrackUtils.getString(R.string.picture_cancel))
                .setPositive(MapTrackUtils.getString(R.string.picture_go_setting))
            activity.setDiologColor(dialog.element)
            dialog.element.setOnClickBottomListener_2(AppSettingsDialogListener(dialog, activity))
            dialog.element.show()
        }
    }

    override fun onRefresh(layout: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        (layout).i(2000)
        // The pending target is dropped and both lists are emptied before rescanning, so the new
        // scan starts from empty lists.
        activity.pendingConnect = false
        activity.shownDevices.clear()
        activity.scannedDevices.clear()
        activity.rescan()
        activity.mDeviceAdapter.notifyDataSetChanged()
    }
}
