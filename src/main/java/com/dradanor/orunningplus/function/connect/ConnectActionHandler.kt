/*
 * Handles several callbacks of the connect screen in one class: QR scan results, pull-to-refresh,
 * device-list taps, denied permissions and a timed task that closes the progress dialog. Every
 * path reads or changes ConnectActivity's shared fields (mDeviceList, mFoundList, mScanMac,
 * isScanConnect, mProgressDialog) directly. A scanned MAC either connects to a device already in
 * mDeviceList or starts a new search.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.event.MessageEvent
import com.dradanor.orunningplus.utils.PermissionDeniedCallback
import org.greenrobot.eventbus.EventBus
import refresh.RefreshListener
import app.resources.StringResources
import com.journeyapps.barcodescanner.ScanIntentResult as ScanOutcome
import java.util.ArrayList

class ConnectActionHandler(private val activity: ConnectActivity,val actionType: Int) :
    ActivityResultCallback<ScanOutcome>,Task,OnItemClickListener, RefreshListener,PermissionDeniedCallback {
    /**
     * Both branches dismiss the progress dialog only if it is showing, so actionType 1 and any
     * other value behave the same here.
     */
    override fun run() {
        when (actionType) {
            1 -> {
                if (activity.mProgressDialog.isShowing()) {
                    activity.mProgressDialog.dismiss()
                }
            }

            else -> {
                if (activity.mProgressDialog.isShowing()) {
                    activity.mProgressDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(result: ScanOutcome) {
        // Null contents means nothing was read: a missing original intent is logged as a plain
        // cancel, a MISSING_CAMERA_PERMISSION extra is logged as such, and any other intent is
        // ignored.
        if (result.contents == null) {
            if (result.originalIntent == null) {
                MainEventHandler.logDebug("MainActivity", "Cancelled scan")
            } else if (result.originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                MainEventHandler.logDebug("MainActivity", "Cancelled scan due to missing camera permission")

            }
        } else {

            MainEventHandler.logDebug("MainActivity", "Scanned")
            val mac = result.contents

            // The whole string must be six colon-separated pairs of hex digits in either case:
            // AA:bb:01:23:45:67 passes, while AABB01234567 or AA-BB-01-23-45-67 posts
            // CONNECTION_FAILED instead.
            val regex = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")
            if (regex.containsMatchIn(mac)) {
                activity.mScanMac = mac
                activity.isScanConnect = true
                // This block runs only when no dialog is showing, so a second scan doesn't open
                // another one. The handler passed with 30 * 1000 = 30000 has actionType 1, and its
                // run closes the dialog.
                if (!activity.mProgressDialog.isShowing()) {
                    activity.mProgressDialog.show(activity.mContext, OSportApplication.appContext.resources.getString(
                        StringResources.device_state_connecting))
                    activity.mTimer.w(30 * 1000, ConnectActionHandler(activity, 1))
                }
                val mac = activity.mScanMac
                var flag = false
                try {
                    // The address comparison is exact, so a scanned address only matches a listed
                    // device written with the same letter case.
                    val findBean = activity.mDeviceList.find {
                        it.scanResult.bleDevice.macAddress == mac
                    }
                    if (findBean != null) {
                        activity.isScanConnect = false
                        activity.connectDevice(findBean)
                        flag = true
                    }
                } catch (e: Exception) {

                }
                // flag stays false both when no listed device matches and when the lookup throws,
                // so either case falls back to searchDevice(1) with isScanConnect still true.
                if (!flag) {
                    activity.searchDevice(1)
                }
            } else {
                EventBus.getDefault().post(
                    MessageEvent(
                        "BLUETOOTH_MESSAGE",
                        "CONNECTION_FAILED"
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Scanning is stopped before connecting; a position at or beyond the current list size,
        // for example after a refresh emptied it, is ignored.
        MainEventHandler.getWorldClockManager().stopScan()
        val dataList = activity.mDeviceList
        if (dataList.size > i) {
            val bean = dataList[i]
            activity.connectDevice(bean)
        }
    }

    /**
     * isScanConnect is cleared so a previously scanned address no longer counts as pending, and
     * the adapter is notified after the lists are emptied so old rows vanish.
     */
    override fun onRefresh(layout: SmartRefreshLayout) {
        layout.i(2000)
        activity.isScanConnect = false
        activity.mDeviceList.clear()
        activity.mFoundList.clear()
        activity.startScan()
        activity.mDeviceAdapter.notifyDataSetChanged()
    }

    override fun onPermissionDenied(scope: Any?, deniedList: ArrayList<*>) {
        MainEventHandler.logDebugObject("未申请的权限： $deniedList")
        var permissionName = MapTrackUtils.getString2(StringResources.reminder)
        var message = MapTrackUtils.getString2(StringResources.request_ble_permission_description)

        val permission_nearby_devices_title = MapTrackUtils.getString2(StringResources.permission_nearby_devices_title)
        val location_permission_title = MapTrackUtils.getString2(StringResources.location_permission_title)
        val Build_VERSION_SDK_INT = Build.VERSION.SDK_INT

        // A denial of READ_PHONE_STATE alone shows no dialog; any other denied set gets the
        // settings prompt.
        if (deniedList!!.size == 1 && deniedList.contains("android.permission.READ_PHONE_STATE")) {

        } else {
            // From API level S onward the message lists nearby devices and location as items 1 and
            // 2; below it, only location is listed, as item 1.
            if (Build_VERSION_SDK_INT >= Build.VERSION_CODES.S){
                message =
                    "${message}\n1.${permission_nearby_devices_title}\n2.${location_permission_title}"

            } else {
                message =
                    "${message}\n1.${location_permission_title}"
            }


            var mDialog: CommonDialog? = null
            mDialog = activity.getDialog(
                activity, permissionName, message
            )
                .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel)).setPositive(MapTrackUtils.getString2(StringResources.picture_go_setting))
            activity.setDiologColor(mDialog)
            mDialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onCancelClick() {
                    mDialog?.dismiss()
                }

                override fun onOkClick() {
                    mDialog?.dismiss()
                    // Opens this app's details page in system settings through a package: URI
                    // built from packageName, where the user can grant the permissions.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                    )
                }
            })
            mDialog.show()
        }
    }
}
