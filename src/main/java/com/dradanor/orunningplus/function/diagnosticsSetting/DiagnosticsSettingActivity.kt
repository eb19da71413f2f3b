/*
 * Shows a permissions-diagnostics screen that lists what the app still lacks, coloured from the
 * base activity's theme settings. initData binds an empty DiagnosticsSettingAdapter to the
 * RecyclerView. Every onResume rebuilds the missing list from runtime permission checks plus
 * Bluetooth, notification, location-mode and battery-optimisation state, then hands a copy to the
 * adapter. The missingPermissions field persists across resumes, so each check adds or removes its
 * own entry rather than starting from empty. openBT, gotoSettingIgnoringBatteryOptimizations and
 * skipActivity open system screens; returning from them resumes the activity and refreshes the
 * list.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.q_2
import com.crrepa.ble.lordanix.dfu.a_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.UIUtils
import com.permissionx.guolindev.PermissionX
import app.util5.ContinuationResumer
import app.diagnostics.DiagnosticsActivityHolder

import app.resources.StringResources

class DiagnosticsSettingActivity : BaseActivity<ActivityDiagnosticsSettingBinding>() {
    lateinit var diagnosticsSettingAdapter: DiagnosticsSettingAdapter
    /**
     * Shared with onResume as missingList. Entries are unique strings mixing real permission names
     * with entries added from device state: the Bluetooth permission, the location permission
     * group, the notification-policy permission and the battery-optimisation permission.
     */
    val missingPermissions: MutableList<String> = ArrayList()

    companion object{
        const val DEFAULT_INDEX = 0
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_diagnostics_setting
    }

    /**
     * Requests the given permissions through PermissionX. When it needs to explain a denial it
     * shows a reminder dialog with go-to-settings and cancel buttons. If any permission ends up
     * not granted, it falls through to skipActivity.
     */
    override fun checkPermission(permissions: Array<String>) {
        PermissionX.init(this).permissions(permissions.toList())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    UIUtils.getString(StringResources.reminder),
                    UIUtils.getString(StringResources.picture_go_setting),
                    UIUtils.getString(StringResources.picture_cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    // The message is every requested name joined with ", ", whichever ones were
                    // denied. For example, [CAMERA, READ_SMS] becomes "android.permission.CAMERA,
                    // android.permission.READ_SMS".
                    skipActivity(permissions.joinToString())
                }
            }
    }

    /**
     * Colours come from getThemeColor() and getBackGroundColorLists(). Every empty or null colour
     * string falls back to the imported white resource. Any other string goes to Color.parseColor,
     * so it must be a parseable colour such as "#RRGGBB" or parsing throws.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.permissons_detection),true)
        if (getThemeColor()?.globalTextColor != null) {

            val mlazyConfig = AppCustomConfig.getLazyConfig()
            val bIsChina = q_2.z().b();
            // The toolbar title and background are themed unless the theme is named white and
            // q_2.z().b() returns true.
            if (getThemeColor()?.themeName != "white" || !bIsChina){//白色，国内可以通用
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor!=""&&!TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(getThemeColor()?.navTextColor) else ContextCompat.getColor(this, R.color.white))
                mBind.includeToolbar.layoutContainer.setBackgroundColor((if (getThemeColor()?.navBackColor!=""&&!TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else ContextCompat.getColor(this, R.color.white)))
            }

            val  backgroundColorLists=getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient across the main layout; any other
            // count uses only the first entry as a solid colour.
            if (backgroundColorLists!=null&&backgroundColorLists.size==2){
                val colors = intArrayOf(if (backgroundColorLists[0]!=""&&!TextUtils.isEmpty(backgroundColorLists[0])) Color.parseColor(backgroundColorLists[0]) else ContextCompat.getColor(this, R.color.white),
                    (if (backgroundColorLists[1]!=""&&!TextUtils.isEmpty(backgroundColorLists[1])) Color.parseColor(backgroundColorLists[1]) else ContextCompat.getColor(this, R.color.white)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.linearLayout.background = gradientDrawable
            }else{
                mBind.linearLayout.setBackgroundColor((if (backgroundColorLists?.get(0)!=""&&!TextUtils.isEmpty(backgroundColorLists?.get(0))) Color.parseColor(backgroundColorLists?.get(0)) else ContextCompat.getColor(this, R.color.white)))
            }
        }
        // The back arrow is tinted only for non-white themes whose navImageColor is not "". A null
        // navImageColor or theme also passes this check, and the tint then becomes white.
        if (getThemeColor()?.navImageColor!=""&&getThemeColor()?.themeName!="white"){
            mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor!=""&&!TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.parseColor(getThemeColor()?.navImageColor) else ContextCompat.getColor(this, R.color.white))
        }


    }

    /**
     * The adapter starts empty and is filled only by onResume. It is lateinit, so onResume would
     * throw UninitializedPropertyAccessException if it ran before this assignment.
     */
    override fun initData() {

        diagnosticsSettingAdapter = DiagnosticsSettingAdapter(LayoutIds.item_permission_list, ArrayList())
        diagnosticsSettingAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)




        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = diagnosticsSettingAdapter
        // The adapter's callback is a DiagnosticsActivityHolder built around this activity.
        diagnosticsSettingAdapter.callback = DiagnosticsActivityHolder(this)
    }

    override fun initInfo() {

    }

    /** The Bluetooth row: asks the system to turn Bluetooth on. */
    fun openBT() {
        @Suppress("MissingPermission")
        startActivity(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    /** The battery row: asks the system to leave the app out of battery optimisation. */
    @android.annotation.SuppressLint("BatteryLife")
    fun gotoSettingIgnoringBatteryOptimizations() {
        // This settings action takes a package: URI naming the app, here built from the activity's
        // own package name.
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    override fun onClick(v: View) {
    }

    /**
     * Builds two candidate lists: bases, the default runtime permissions adjusted for the SDK
     * level, and allPermission from ContinuationResumer. For example, on API 34 with an empty
     * allPermission, bases gains FOREGROUND_SERVICE, ANSWER_PHONE_CALLS, BLUETOOTH_SCAN,
     * BLUETOOTH_CONNECT and POST_NOTIFICATIONS and loses both external-storage permissions before
     * being checked.
     */
    override fun onResume() {
        // toMutableList copies, so the additions below do not change
        // ContinuationResumer.basePermissions itself.
        val bases = ContinuationResumer.basePermissions.toMutableList()
        if (isNotificationEnabled()){
            // Only ever set to true here; a later disabled state leaves the flag as it was.
            ContinuationResumer.featureEnabledP = true
        }
        val allPermission = ContinuationResumer.permissions.toList()

        a_2.u("permissionDetection==", allPermission)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bases.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        //去电监听权限
        bases.add("android.permission.ANSWER_PHONE_CALLS")
        // An alias, not a copy: changes made through missingList persist in the field for the next
        // resume.
        val missingList: MutableList<String> = missingPermissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bases.add("android.permission.BLUETOOTH_SCAN")
            bases.add("android.permission.BLUETOOTH_CONNECT")
            // On API 31 and above a disabled adapter adds the Bluetooth entry and an enabled one
            // removes it, like the branch below.
            if (!isBTEnabled() && !missingList.contains("android.permission.BLUETOOTH")) {
                missingList.add("android.permission.BLUETOOTH")
            } else if (isBTEnabled()) {
                missingList.remove("android.permission.BLUETOOTH")
            }
        } else {
            if (!isBTEnabled()) {
                if (!missingList.contains(Manifest.permission.BLUETOOTH)) {
                    missingList.add(Manifest.permission.BLUETOOTH)
                }
            } else {
                if (missingList.contains(Manifest.permission.BLUETOOTH)) {
                    missingList.remove(Manifest.permission.BLUETOOTH)
                }
            }
        }
        // Query notification access permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bases.add(Manifest.permission.POST_NOTIFICATIONS)
            // If sdk is above or equal to 33, remove READ/WRITE external storage permissions
            bases.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            bases.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        MainEventHandler.logDebugObject("输出isNotificationEnabled()=${isNotificationEnabled()}++￥{$missingList")
        if (!isNotificationEnabled()){
            if (!missingList.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)){
                missingList.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        }else{
            if (missingList.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)){
                missingList.remove(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        }
        // If LOCATION_MODE cannot be read, locationMode stays 0, which equals LOCATION_MODE_OFF.
        // Location is then treated as off and the location group is listed.
        var locationMode: Int=0
        try {
            locationMode = Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        val isGpsOpened = locationMode!=Settings.Secure.LOCATION_MODE_OFF
        if (!isGpsOpened){
            if (!missingList.contains(Manifest.permission_group.LOCATION)){
                missingList.add(Manifest.permission_group.LOCATION)
            }
        }else{
            if (missingList.contains(Manifest.permission_group.LOCATION)){
                missingList.remove(Manifest.permission_group.LOCATION)
            }
        }
//判断忽略电池优化
        if (!isIgnoringBatteryOptimizations()){
            if (!missingList.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)){
                missingList.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        }else{
            if (missingList.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)){
                missingList.remove(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        }
        MainEventHandler.logDebugObject("遍历权限：${missingList}++${bases}+${allPermission}")
        // A non-empty allPermission replaces bases and also clears missingList. This drops the
        // Bluetooth, notification, location and battery entries added above. Only the bases path
        // keeps them alongside the runtime checks.
        val permissionList = if (allPermission.isNullOrEmpty()) {
            bases
        } else {
            missingList.clear()
            allPermission
        }
        for (permission in permissionList!!) {
                MainEventHandler.logDebugObject("遍历权限：${permission}")
                // Denied permissions are added once; granted ones are removed if a previous resume
                // had listed them.
                if (ContextCompat.checkSelfPermission(this,permission) == PackageManager.PERMISSION_DENIED) {
                    MainEventHandler.logDebugObject("遍历权限：未同意权限  ${permission}")
                    if (!missingList.contains(permission)) {
                        missingList.add(permission)
                    }
                } else {
                    if (missingList.contains(permission)) {
                        missingList.remove(permission)
                    } else {
                        // On Samsung devices a granted READ_SMS is still listed when it is the
                        // only permission being checked. For example, allPermission = [READ_SMS]
                        // clears the list, then re-adds READ_SMS, giving one row even after it is
                        // granted.
                        if (Build.BRAND == "samsung"&&permission== Manifest.permission.READ_SMS){
                            if (permissionList.size==1&&!missingList.contains(permission)) {
                                missingList.add(permission)
                            }
                        }

                    }
                }

            }
        // A copy is passed so the adapter's rows are not the same list object that later resumes
        // mutate.
        diagnosticsSettingAdapter.setNewData(ArrayList(missingList))
        diagnosticsSettingAdapter.notifyDataSetChanged()
        super.onResume()
    }

    /**
     * 跳转
     */
    fun skipActivity(message: String?) {

            val dialog = getDialog(this,
                UIUtils.getString(StringResources.reminder),
                message
            )
                .setNegtive(UIUtils.getString(StringResources.picture_cancel))
                .setPositive(UIUtils.getString(StringResources.picture_go_setting))
        setDiologColor(dialog)
            // Button index 0 (cancel) only dismisses. Any other index opens this app's details
            // page in system settings, then dismisses.
            dialog.setOnClickBottomListener {
                if (it == 0) { dialog.dismiss(); return@setOnClickBottomListener }
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)

                dialog.dismiss()
            }
            dialog.show()


    }
}
