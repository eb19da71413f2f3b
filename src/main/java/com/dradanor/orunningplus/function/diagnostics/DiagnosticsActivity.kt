/*
 * Runs a health check screen with three checks: device permissions and system settings, app update
 * availability from Play Core, and whether a firmware update is pending. Each check's icon starts
 * as the shared processing GIF and is replaced by an ok icon or by a blinking, clickable error
 * icon. initView sets up the icons and settles the firmware check, and onResume re-runs the
 * permission check and starts the asynchronous app update query. appCheckDone and
 * firmwareCheckDone gate reportResultIfDone, which stops the testing GIF and stores the combined
 * result under "IS_DIAGNOSTICS_SUCCESS" in PreferenceUtils2. The permission check has no done
 * flag, so whatever permissionsOk holds when the other two finish is what gets stored.
 */
package com.dradanor.orunningplus.function.diagnostics

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.just.agentweb.R
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util5.ContinuationResumer
import permission.DevicePermissions as PermissionProvider
import permissioncheck.PermissionUtils
import pl.droidsonroids.gif.GifDrawable
import app.resources.StringResources

class DiagnosticsActivity : BaseActivity<ActivityDiagnosticsBinding>() {

    companion object {
        const val defaultIndex: Int = 0

        /** Request codes of the Bluetooth and battery-optimisation system screens. */
        const val REQUEST_ENABLE_BT: Int = 1
        const val REQUEST_IGNORE_BATTERY_CODE: Int = 1001
    }

    /** The blinking that marks a check that needs the user. */
    private fun setFlickerAnimation(view: android.view.View) = com.dradanor.orunningplus.utils.startFadeBlink(view)

    /**
     * In the code here these are only ever set to true, so once both are set, every later
     * reportResultIfDone call writes the stored result again.
     */
    private var appCheckDone = false
    private var firmwareCheckDone = false

    /**
     * testingDrawable is stopped once both gated checks finish; processingDrawable is one instance
     * shared by all three status icons until each gets its ok or error icon.
     */
    private val testingDrawable: GifDrawable = GifDrawable(MapTrackUtils.appResources, DrawableIds.testing)
    private val processingDrawable: GifDrawable = GifDrawable(MapTrackUtils.appResources, DrawableIds.icon_processing)

    /**
     * The `!!` makes construction of the activity throw if either drawable cannot be resolved.
     */
    private val errorIcon: Drawable = ContextCompat.getDrawable(MapTrackUtils.appContext, DrawableRes.fix_feed)!!
    private val okIcon: Drawable = ContextCompat.getDrawable(MapTrackUtils.appContext, DrawableRes.icon_ok)!!

    // ── 健康标准 ──────────────────────────────────────────────────
    private var appUpdateOk = true
    /**
     * These start as true, so a check that has not yet reported does not count as a failure in the
     * combined result.
     */
    private var firmwareOk  = true
    private var permissionsOk = true
    /**
     * Besides real permission names, this also holds marker entries for Bluetooth off,
     * notifications disabled, location off and battery optimisation not ignored; any entry at all
     * makes the permission check fail.
     */
    private val missingPermissions = ArrayList<String>()

    /** 全部检查完成后调用，结果缓存到 PreferenceUtils2 */
    private fun reportResultIfDone() {
        // Example: initView sets the firmware flag, the Play query finishes later and sets the app
        // flag, and only then does healthy become appUpdateOk && firmwareOk && permissionsOk.
        if (appCheckDone && firmwareCheckDone) {
            testingDrawable.stop()
            val healthy = appUpdateOk && firmwareOk && permissionsOk
            PreferenceUtils2.putValue(healthy, "IS_DIAGNOSTICS_SUCCESS")
        }
    }

    /**
     * Builds the list of permissions to test, appends the system-setting markers to
     * missingPermissions, then sets the permissions icon and permissionsOk; it only appends, so
     * callers clear missingPermissions first.
     */
    private fun checkPermissions() {
        // 未连接且没有绑定设备时，权限检查视为通过
        if (!BleDeviceManager.instance.isConnected()) {
            // This shortcut is taken only when nothing is connected and the stored device has an
            // empty bleName; a connected or bound device goes through the full check.
            if (AppRealmHolder.instance.getDeviceInfo().bleName == "") {
                mBind.ivPermissons.setBackground(okIcon)
                permissionsOk = true
                mBind.ivPermissons.animation = null
                reportResultIfDone()
                return
            }
        }

        // 创建权限列表：包括基础权限、额外需要的权限
        val permissions: MutableList<String> = ContinuationResumer.basePermissions.toMutableList()
        // FOREGROUND_SERVICE is added from API 28 (P) and BLUETOOTH_SCAN/CONNECT from API 31 (S);
        // ANSWER_PHONE_CALLS is added on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add("android.permission.FOREGROUND_SERVICE")
        }
        permissions.add("android.permission.ANSWER_PHONE_CALLS")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add("android.permission.BLUETOOTH_SCAN")
            permissions.add("android.permission.BLUETOOTH_CONNECT")
        }
        val info = PermissionProvider.requiredPermissions()
        // A non-empty list from PermissionProvider replaces the whole list built above rather than
        // adding to it.
        if (!info.isEmpty()) {
            missingPermissions.clear()
            permissions.clear()
            permissions.addAll(info)
        }
        for (permission in permissions) {
            if (!PermissionUtils.isGranted(this, permission)) {
                missingPermissions.add(permission)
            }
        }


        // These conditions are not runtime grants, so they are recorded as pseudo-permission
        // entries in the same list.
        if (!isBTEnabled()) {
            missingPermissions.add("android.permission.BLUETOOTH")
        }
        if (!isNotificationEnabled()) {
            missingPermissions.add("android.permission.ACCESS_NOTIFICATION_POLICY")
        }

        var checkGPSResult = false
        try {
            // If LOCATION_MODE cannot be read, the exception is caught and checkGPSResult stays
            // false, so location is counted as missing.
            val locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            checkGPSResult = locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        if (!checkGPSResult) {
            missingPermissions.add("android.permission-group.LOCATION")
        }
        //忽略电池优化
        if (!isIgnoringBatteryOptimizations()) {
            missingPermissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        }
        if (Build.BRAND == "samsung") {
            // WRITE_EXTERNAL_STORAGE is dropped only on Samsung and only when it was the single
            // permission checked; for example, a list of just that ungranted permission leaves it
            // out of missingPermissions.
            if (missingPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions.size == 1) {
                missingPermissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        LogConfig.logDebugObject("输出permissionsList=$missingPermissions  +" + isNotificationEnabled() + "+" + isNotificationEnabled())

        LogConfig.logDebugObject("权限检查 $missingPermissions ")
        if (missingPermissions.isEmpty()) {

            mBind.ivPermissons.setBackground(okIcon)
            permissionsOk = true
            mBind.ivPermissons.animation = null
            reportResultIfDone()
        } else {
            permissionsOk = false
            mBind.ivPermissons.setBackground(errorIcon)
            setFlickerAnimation(mBind.ivPermissons)
            LogConfig.logDebugObject("未同意 $missingPermissions")
            // When jumpNotificationAccess returns true, the handler re-reads location and battery
            // state into missingPermissions; the icon and permissionsOk are refreshed by the full
            // check that onResume runs when the user comes back.
            mBind.ivPermissons.setOnClickListener {
                if (ReverseSwimmingManager.jumpNotificationAccess(this, false)) {
                    val checkGPSResult1 = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF

                    if (!checkGPSResult1) {
                        missingPermissions.add("android.permission-group.LOCATION")
                    }
                    LogConfig.logDebugObject("输出permissionsList=$missingPermissions  +" + isNotificationEnabled() + "+" + isNotificationEnabled())
                    // The battery entry is removed only if it was recorded and optimisations are
                    // now ignored.
                    if (Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in missingPermissions && isIgnoringBatteryOptimizations()) {
                        missingPermissions.remove(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    }
                }

            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.help_diagnostics), true)
        val textColor = themeColor?.globalTextColor
        if (textColor != null) {
            val isWhite = AppCustomConfig.instance.isWhiteTheme()
            val themeName = themeColor?.themeName
            // The toolbar is recoloured unless the theme is both named "white" and AppCustomConfig
            // reports a white theme; an empty nav colour falls back to white.
            if (themeName != "white" || !isWhite) {
                val navTextColor: String = themeColor?.navTextColor ?: ""
                if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) {
                    mBind.includeToolbar.toolbarTitle.setTextColor(Color.parseColor(navTextColor))

                } else {
                    mBind.includeToolbar.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
                val navBackColor: String = themeColor?.navBackColor ?: ""
                if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(Color.parseColor(navBackColor))
                } else {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                }
            }

            mBind.tvApp.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvFirm.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvPermissions.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            val colors = backGroundColorLists

            // Exactly two colours give a left-to-right gradient; otherwise the first colour is
            // used, or parseColorOrDefault(null) when the list is null or empty.
            if (colors != null && colors.size == 2)
                mBind.layoutBackground.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ZenmefenUtils.parseColorOrDefault(colors[0]), ZenmefenUtils.parseColorOrDefault(colors[1])))
            else
                mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colors?.getOrNull(0)))
        }
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            // The back arrow is tinted with navTextColor, not navImageColor; navImageColor only
            // decides whether tinting happens at all.
            val navImageColor = themeColor?.navTextColor ?: ""
            if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                mBind.includeToolbar.ivBack.setColorFilter(Color.parseColor(navImageColor))
            } else {
                mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.white))
            }
        }
        mBind.ivTesting.background = testingDrawable
        mBind.ivPermissons.background = processingDrawable
        mBind.ivApp.background = processingDrawable
        mBind.ivFirm.background = processingDrawable
        // The firmware icon is hidden when no device is connected or when the connected device is
        // of type DEVICE_UET, but the firmware check below still runs and sets its flags.
        if (BleDeviceManager.instance.isConnected()) {
            if (ResourceUtils.isDeviceType("DEVICE_UET")) {
                mBind.ivFirm.visibility = View.INVISIBLE
            }
        } else {
            mBind.ivFirm.visibility = View.INVISIBLE
        }


        val deviceInfo = AppRealmHolder.instance.getDeviceInfo()
        // The Realm record matched on the current bleAddress takes priority; with no record, the
        // preference "firm_check_new_version" is used, defaulting to false.
        val hasNewVersion = ResourceUtils.findFirst(RealmManager.db, FirmwareUpdateTimeModel::class, "bleAddress == $0", deviceInfo.bleAddress)
            ?.hasNewVersion ?: PreferenceUtils2.getBoolean("firm_check_new_version", false)
        // The firmware check finishes synchronously here in both branches, so firmwareCheckDone is
        // already true before onResume starts the app update query.
        if (hasNewVersion) {
            LogConfig.logDebugObject("有新固件")
            mBind.ivFirm.setBackground(errorIcon)
            setFlickerAnimation(mBind.ivFirm)
            firmwareCheckDone = true
            mBind.ivFirm.setOnClickListener {
                startActivity(Intent(this@DiagnosticsActivity, FirmwareListActivity::class.java))
            }
            firmwareOk = false
            reportResultIfDone()
        } else {
            LogConfig.logDebugObject("无新固件")
            mBind.ivFirm.setBackground(okIcon)
            mBind.ivFirm.setAnimation(null)
            firmwareOk = true; firmwareCheckDone = true
            reportResultIfDone()
        }
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_diagnostics
    }

    /**
     * The Bluetooth result re-runs the whole permission check whatever the resultCode; the battery
     * result only removes the list entry, and the icon is refreshed by the check onResume runs
     * next.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            LogConfig.logDebugObject("蓝牙开启成功")
            checkPermissions()
        } else if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            if (resultCode == Activity.RESULT_OK) { //同意授权
                LogConfig.logDebugObject("开启省电模式成功")
                if (missingPermissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS))
                    missingPermissions.remove(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            } else {  //拒绝授权
                LogConfig.logDebugObject("请用户开启忽略电池优化~")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogConfig.logDebugObject("Diagnostics  onResume")
        // Cleared before every re-check because checkPermissions only appends, so entries from an
        // earlier visit would otherwise carry over.
        missingPermissions.clear()
        checkPermissions()

        LogConfig.logDebugObject("check app version 。。。")
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // The Play Core task completes asynchronously; only the success listener marks the app
        // check done, so after a failure appCheckDone stays false and reportResultIfDone stores
        // nothing.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { it ->
            if (it.a == UpdateAvailability.UPDATE_AVAILABLE && it.a()) {
                LogConfig.logDebugObject("可以更新")
                mBind.ivApp.setBackground(errorIcon)
                setFlickerAnimation(mBind.ivApp)
                mBind.ivApp.setOnClickListener {
                    startActivity(Intent(this, AppUpdateActivity::class.java))
                }
                appUpdateOk = false
            } else {
                appUpdateOk = true
                mBind.ivApp.setBackground(okIcon)
                mBind.ivApp.animation = null
            }
            appCheckDone = true
            reportResultIfDone()
        }
        appUpdateInfoTask.addOnFailureListener { }
        appUpdateInfoTask.addOnCompleteListener { }

        // A connected device that is not DEVICE_UET returns here, relying on the firmwareCheckDone
        // already set in initView; otherwise the flag is set again and the result re-reported.
        if (BleDeviceManager.instance.isConnected()) {
            if (!ResourceUtils.isDeviceType("DEVICE_UET")) {
                return
            }
        }
        LogConfig.logDebugObject("设备未连接")
        firmwareCheckDone = true
        reportResultIfDone()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

    }
}
