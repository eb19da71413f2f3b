package com.dradanor.orunningplus.function.main.todaySpecific

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import s4.DateUtils
import app.util5.DevicePermissions
import app.util5.PermissionHelper
import app.shared.NotificationConstants
import java.util.Date

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {

    var selectedDate: Date = Date()
    var batteryOptimizationChecked = false
    var hasRealtimeData = false

    


    fun checkPermissions() {
        val logTipSeparator = LogConfig.LINE_SEPARATOR
        a_2.t("permissionStateTip: 检测权限", PermissionHelper.BLUETOOTH_CONNECT)
        val permissionsList = PermissionHelper.minimalPermissions.toMutableList()
        if (Build.VERSION.SDK_INT >= 28) {
            permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
        }

       
        permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (Build.BRAND == "samsung") {
            if (permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionsList.size == 1) {
              
                permissionsList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }


        // Every permission added above this point is dropped when no device is paired; only the
        // entries added after the clear below survive.
        if (!BleDeviceManager.isBLEDevicePaired) {
            permissionsList.clear()
        }

        if (Build.VERSION.SDK_INT >= 31) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (Build.VERSION.SDK_INT <= 30) {
            permissionsList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // With no paired device and no device name saved, the list is cleared a second time. The
        // permission check then passes with nothing to test, and only battery, notification and
        // Bluetooth state decide the blink.
        if (!BleDeviceManager.isBLEDevicePaired) {
            val userDevice = UserDeviceRepository.getInstance().getSharedDeviceModel()
            if (userDevice.bleName ==  "") { //数据库未保存设备名称时才屏蔽
                permissionsList.clear()
            }
        }

        if (BleDeviceManager.isBLEDevicePaired) {
            permissionsList.addAll(DevicePermissions.requiredPermissions())
        } else {
            // At most one permission is added here: the first of storage, Bluetooth and
            // Bluetooth-connect whose flag in PermissionHelper is false.
            val permission: MutableList<String> = mutableListOf()
            if (!PermissionHelper.READ_EXTERNAL_STORAGE) {
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionHelper.BLUETOOTH) {
                permission.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionHelper.BLUETOOTH_CONNECT) {
                permission.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionsList.addAll(permission)
        }

        var permissionFlag = true
        permissionsList.forEach {
            // -1 is PackageManager.PERMISSION_DENIED. Every entry is recorded as granted or
            // ungranted, so the loop does not stop at the first denial.
            if (ContextCompat.checkSelfPermission(mActivity, it) == -1) {
                saveUngrantedPermission(it)
                permissionFlag = false
            } else {
                saveGrantPermission(it)
            }
        }
        val packageName: String = mActivity.packageName
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isIgnoring = pm.isIgnoringBatteryOptimizations(packageName)
        // This secure setting can be null when no listener is enabled, and that case counts as no
        // notification access.
        val packageNames = Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        var isNotifyFlag: Boolean = packageNames?.contains(NotificationConstants.NOTIFICATION_SERVICE_NAME) ?: false

        // These overrides come after the real checks have been read, so an unpaired phone never
        // blinks just for missing battery or notification settings.
        if (!BleDeviceManager.isBLEDevicePaired) {
            //若没有进行绑定设备操作，不启用省电白名单权限检查
            isNotifyFlag = true
            isIgnoring = true
        }

        if (isNotifyFlag) {
            PermissionHelper.notificationAccessGranted = true
        }


        //这一堆是判断蓝牙是否开启
        val deviceModel: DeviceInfoModel = UserDeviceRepository.getInstance().getSharedDeviceModel()
        var isBleOpenFlag = true
        // Bluetooth state is only checked when a device is paired or a name is saved. A device
        // with no Bluetooth adapter counts as Bluetooth being off.
        if (BleDeviceManager.isBLEDevicePaired || deviceModel.bleName != "") {
            val mbla = BluetoothAdapter.getDefaultAdapter()
            if (mbla != null) {
                isBleOpenFlag = mbla.isEnabled
            } else{
                isBleOpenFlag = false
            }
        }

        // 检查所有关键条件是否满足
        if (isBleOpenFlag && permissionFlag && isIgnoring && isNotifyFlag) {
            setBlinkVisible(false)
        } else {
            setBlinkVisible(true)
        }
    }

    /**
     * Two dates count as the same day when their DateUtils.dayKey values are equal, so the time of
     * day is ignored.
     */
    fun isSameDay(date: Date): Boolean {
        return DateUtils.dayKey(date) == DateUtils.dayKey(selectedDate)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
