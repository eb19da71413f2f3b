/*
 * Drives the settings screen. initView builds it once: each row gets a SettingsClickListener with
 * a numeric code, brand and theme values set the colors, and flags decide which rows and icons
 * show. After that, EventBus messages and the viewResume callback keep the screen current.
 * refreshDeviceState, updateBattery and refreshLastSyncTime form a chain that redraws the device
 * card from UserDeviceRepository and the Realm dial record, and updateBattery always ends by
 * calling refreshLastSyncTime. requestPermissions rebuilds a permission list from the connection
 * state and Android version, records each result, and turns the blinking permission icon on or
 * off.
 */
package com.dradanor.orunningplus.function.main.limitSetings

import permission.saveGrantPermission
import permission.saveUngrantedPermission
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvelio.fundo.DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentLimitSettingsBinding
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsView
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CommonDialog

import app.handler.DateUtils

import app.event.MessageEvent

import app.support.AppUtils

import io.realm.kotlin.ext.query

import java.util.Date
import java.util.TimeZone

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

import app.shared.AppConstants

import com.dradanor.orunningplus.manager.AppRealmHolder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permission.PermissionConfig
import permission.PermissionGroups

import com.dradanor.orunningplus.R as RU

/**
 * Implements SettingsView, so viewResume is the callback that refreshes the device card, the
 * battery and the permission state together. The presenter is created in initView and detached in
 * onDetach.
 */
class LimitSettingsFragment : BaseFragment<FragmentLimitSettingsBinding>(), SettingsView {
    /**
     * Both flags are read once, when the fragment is constructed, so a later change in
     * DeviceManager is not seen by this instance. isHealthEnabled decides the battery text color
     * and isFitEnabled decides the flat-background override in initView.
     */
    val isHealthEnabled = DeviceManager.getInstance().isHealthEnabled()
    val isFitEnabled = DeviceManager.getInstance().isFitEnabled()
    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.fragment_limit_settings


    override fun initInjector() {
    }
    /**
     * Shows the withdraw confirmation with an explicit positive label. OK closes the dialog first
     * and then runs the function; Cancel only closes it, so the function never runs.
     */
    override fun setPendingAction(function: () -> Unit) {
        val dialog = getDialog(mActivity, getString(RU.string.settings_withdraw),getString(RU.string.withdraw_content))
        val positiveDialog = dialog.setPositive(OSportApplication.getContext().resources.getString(RU.string.picture_confirm))
        setDiologColor(positiveDialog)
        positiveDialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                positiveDialog.dismiss()
                function.invoke()
            }

            override fun onCancelClick() {
                positiveDialog.dismiss()
            }

        })
        positiveDialog.show()
    }


    /**
     * The withdraw row: asks to confirm withdrawing consent; OK runs [action] (the data wipe) through
     * DialogConfirmListener, which then opens the welcome screen.
     */
    /** The manual's address; empty until the manual row first fills it (SettingsClickListener). */
    @JvmField
    var manualUrl: String = ""

    /** The permission tip opens the diagnostics screen, which lists what is missing (as the Today pages do). */
    fun todayPermissionDialog() {
        startTo(com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity::class.java)
    }

    /**
     * Unlike setPendingAction, this sets no positive label, and clicks are handled by
     * DialogConfirmListener, which also receives this fragment.
     */
    fun showConfirmDialog(action: () -> Unit) {
        val dialog = getDialog(mActivity, getString(RU.string.settings_withdraw), getString(RU.string.withdraw_content))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(DialogConfirmListener(dialog, this, action))
        dialog.show()
    }

    /**
     * Replaced by refreshLastSyncTime from the time_format preference before it is ever used for
     * formatting.
     */
    var timeFormatPattern = "YYYY-MM-DD"


    override fun initToolbar(title : String) {
        mBind.toolbarTitle.text=title
    }


    /**
     * Computed once per instance and compared below against fixed package-name strings to choose
     * brand-specific visibility and colors.
     */
    val brandPackage = AppUtils.localizedString(OSportApplication.appContextHolder, ZenmefenUtils)

    init {
        // reads the stored device info once on creation
        UserDeviceRepository.getInstance().getDeviceInfo().deviceAddress
    }

    var userManualLink: String = m_2.N()


    override fun initView() {
        registerEventBus(this)
        initToolbar(OSportApplication.getContext().resources.getString(RU.string.main_settings))
        // Any link shorter than 5 characters, empty included, hides the user-manual card.
        if (userManualLink.length < 5|| userManualLink.length == 0) {
            mBind.deviceUserManualCard.visibility = View.GONE
        }
        // Rows are told apart only by the numeric code passed as the second argument, so reusing a
        // code gives two rows the same tap behavior.
        mBind.settingNovelLayout.setOnClickListener(SettingsClickListener(this, 0))
        // Must be set before viewResume or onDetach touch mPresenter; onDetach checks
        // isInitialized in case this never ran.
        mPresenter = SettingsPresenter()
        mPresenter.view = this
        mBind.novelIcon.setOnClickListener(SettingsClickListener(this, 3))
        // 显示/隐藏 TODAY QUOTE IC
        mBind.todayQuoteCard.visibility =
            if (m_2.j0()) View.VISIBLE else View.GONE
        mBind.todayQuoteCard.setOnClickListener(SettingsClickListener(this, 8))

        mBind.menstruationCard.setOnClickListener(SettingsClickListener(this, 9))
        mBind.connIconLayout.setOnClickListener(SettingsClickListener(this, 10))
        mBind.activityWellnessCard.setOnClickListener(SettingsClickListener(this, 11))
        mBind.advancedCard.setOnClickListener(SettingsClickListener(this, 12))
        // The device_ring preference hides the notification and smart-watch cards. Their click
        // listeners are still attached below, but hidden views receive no taps.
        if (PreferenceUtils2.getBoolean("device_ring", false)) {
            mBind.notificationCard.visibility = View.GONE
            mBind.smartWatchCard.visibility = View.GONE
        }
        mBind.notificationCard.setOnClickListener(SettingsClickListener(this, 13))
        mBind.smartWatchCard.setOnClickListener(SettingsClickListener(this, 14))
        mBind.healthConnectCard.setOnClickListener(SettingsClickListener(this, 15))
        mBind.helpCard.setOnClickListener(SettingsClickListener(this, 16))
        mBind.deviceUserManualCard.setOnClickListener(SettingsClickListener(this, 4))
        // Two brand packages force the privacy-policy card visible; for every other package the
        // card keeps the visibility the layout gives it.
        if (brandPackage == "com.dradanor.crivitwatch" ||brandPackage=="com.timeproducts.limitsmart") {
            mBind.privacyPolicyCard.visibility = View.VISIBLE
        }
        mBind.privacyPolicyCard.setOnClickListener(SettingsClickListener(this, 5))
        mBind.legalCard.setOnClickListener(SettingsClickListener(this, 6))
        mBind.withdrawCard.setOnClickListener(SettingsClickListener(this, 7))

        // The safety card shows only when this string is non-empty and the current package is
        // neither of the two listed; every other case hides it.
        val safetyPackage = m_2.V()
        if (safetyPackage != "") {
            val currentPackage = AppUtils.localizedString(OSportApplication.appContextHolder, ZenmefenUtils)
            if (!(currentPackage == "com.dradanor.fitness4kids" || currentPackage == "com.abyxfit.abyxfitkiddo")) {
                mBind.safetyCard.visibility = View.VISIBLE
            } else {
                mBind.safetyCard.visibility = View.GONE
            }
        } else {
            mBind.safetyCard.visibility = View.GONE
        }
        // Attached whether or not the card is visible, with code 18 and the same string that
        // decided visibility.
        mBind.safetyCard.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(18, this, safetyPackage))
        // Sets the blinking permission icon during setup instead of waiting for an event or
        // viewResume.
        requestPermissions()

        // All theme coloring below is skipped when the nav image color is empty, and the layout's
        // own colors remain.
        if (getnavImageColor1() != "") {
            mBind.mainLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.disconnLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.connText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.lastSyncText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // The battery text takes the global text color only when health is disabled or the
            // package is one of two brands, and never under the white theme.
            if (!isHealthEnabled || brandPackage == "com.dradanor.silvercrestwatch" ||brandPackage=="com.dradanor.gojiactive") {
                if (getThemeColor()?.themeName != "white") {
                    mBind.batteryText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                }
            }
            if (brandPackage == "com.intercity.lipsysmart" || brandPackage == "com.intercity.missguidedsmart" || brandPackage == "com.intercity.benchsmart" || brandPackage == "com.intercity.benshermansmart") {
                // no extra styling for these brands
            }
            mBind.menstruationName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.smartWatchName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.activityWellnessName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.advancedName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.safetyName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.weatherName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.deviceUserManualName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.legalName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.privacyPolicyName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.settingText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.withdrawName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.notificationName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.automaticDataSharing.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.helpName.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // Exactly two colors produce a left-to-right gradient. Any other count, null included,
            // uses only the first entry, or null when there is none, for parseColorOrDefault to
            // handle.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.mainBackground.background = gd
                // newDrawable gives the second view its own drawable sharing the same constant
                // state, because one Drawable instance can report to only one view callback.
                mBind.disconnBackground.background = gd.constantState?.newDrawable()
            } else {
                (mBind.mainBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))))
                (mBind.disconnBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))))
            }
            // When fit is disabled (and the package is not the excluded brand), a flat first color
            // replaces any gradient set just above.
            if (!isFitEnabled&&brandPackage!="com.dradanor.avonsmart") {
                mBind.settingNovelLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.mainBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.disconnBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0) ?: null))

            }
            // This brand gets its own light background for the unbound-device layout, set after
            // the general colors so it wins.
            when (brandPackage) {
                "com.dradanor.avonsmart" -> {
                    mBind.settingNovelLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getLightWhiteBackColor1()))
                }
            }
        }

        var Health = m_2.F()
        var googleFit = m_2.C()
        val isSyncGoogleEnable =
            com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter.hasAllFitPermissions()
        val spUtils = PreferenceUtils2
        val isSyncHC = spUtils.getBoolean("used_health_connect_flag", false)
        // The Google Fit icon shows when googleFit is on and either Health is off, or all Fit
        // permissions are held and Health Connect has not been used. For example, googleFit=true,
        // Health=true, permissions held, used_health_connect_flag=true gives GONE.
        if (googleFit) {
            if (Health) {
                if (isSyncGoogleEnable && !isSyncHC) {
                    mBind.googleFitIcon.visibility = View.VISIBLE
                } else {
                    mBind.googleFitIcon.visibility = View.GONE
                }
            } else {
                mBind.googleFitIcon.visibility = View.VISIBLE
            }
        } else {
            mBind.googleFitIcon.visibility = View.GONE
        }
        if (Health) {
            mBind.healthIcon.visibility = View.VISIBLE
        } else {
            mBind.healthIcon.visibility = View.GONE
        }
        val timeZone: TimeZone = TimeZone.getDefault()
        // The clock view gets the device's current default time-zone ID once here; a later zone
        // change is not applied by this screen.
        mBind.limitTimeClock.setTimeZone(timeZone.getID())
        // Replaces the code-15 listener set earlier on this card, so taps use code 1.
        mBind.healthConnectCard.setOnClickListener(SettingsClickListener(this, 1))
        // Depends on the quote card visibility chosen above: visible passes 0, 7, 12, hidden
        // passes only 7 and 12.
        if (mBind.todayQuoteCard.visibility == View.VISIBLE) {
            mBind.flowLayout.setViewInRowList(
                listOf(
                    0, 7, 12
                )
            )
        } else {
            mBind.flowLayout.setViewInRowList(listOf(7, 12))
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Looks up iv_known in the host activity, not in this fragment's binding; if it is absent, the
     * safe call skips the listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { it ->
            it.findViewById<TextView>(com.dradanor.orunningplus.R.id.iv_known)?.setOnClickListener {
                MainEventHandler.logDebugObject("EVENT_CHANGE_UNIT_FORMAT22")
            }
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Unregisters here and again in onDetach, matching the registrations in initView and onStart.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }
    /**
     * Restarts the banner's delayed task on each start; onStop stops it, so it runs only while the
     * fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.banner?.executeDelayedTask()
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onStop() {
        super.onStop()
        mBind.banner?.killDelayedTask()
    }
    /**
     * Clears the presenter's reference to this view so the presenter does not keep a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    lateinit var mPresenter: SettingsPresenter
    /**
     * Sticky and on the main thread: on registration, the last sticky MessageEvent is delivered at
     * once, so the view updates below run on the UI thread and may run right after initView
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "BLUETOOTH_MESSAGE" -> {
                refreshDeviceState()
            }

            "UPDATE_TYPE_BATTERY" -> {
                updateBattery()
            }

            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(RU.string.device_state_not_conn))
            }

            "GOOGLEFIT_AUTHORIZE_FAILED" -> {
                // Authorization results and Bluetooth toggles all re-run the permission check, so
                // the blinking icon follows the new state.
                requestPermissions()
            }

            "authorize_complete" -> {
                requestPermissions()
            }

            "bluetooth_enabled_change" -> {
                requestPermissions()
            }

            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                // Firmware and unit-format messages only redraw the last-sync line, which
                // reformats the date with the current time_format preference.
                refreshLastSyncTime()
                MainEventHandler.logDebugObject("EVENT_CHANGE_UNIT_FORMAT")
            }

            "event_change_unit_format" -> {
                refreshLastSyncTime()
                MainEventHandler.logDebugObject("EVENT_CHANGE_UNIT_FORMAT")
            }

            "sport_push_first_dialog" -> {
            }
        }
    }

    /**
     * Builds the list of permissions to check, records each one as granted or ungranted, and
     * blinks the permission icon when anything is missing. On Android 12, disconnected but with a
     * stored bleName, the checked list is BLUETOOTH_SCAN, ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT,
     * plus at most one entry chosen by the PermissionConfig flags.
     */
    fun requestPermissions() {
        var permissions: MutableList<String> = PermissionConfig.minimalPermissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add("android.permission.FOREGROUND_SERVICE")
        }
        permissions.add("android.permission.ANSWER_PHONE_CALLS")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add("android.permission.BLUETOOTH_SCAN")
        }
        if (Build.BRAND == "samsung" && permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (permissions.size == 1) {
                permissions.remove("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }

        // Without a connection, everything gathered so far is dropped, and only the Bluetooth and
        // location entries below are kept.
        if (!BleDeviceManager.getInstance().isConnected2()) {
            permissions.clear()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add("android.permission.BLUETOOTH_SCAN")
        }
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        val bluetoothPermission =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) "android.permission.BLUETOOTH" else "android.permission.BLUETOOTH_CONNECT"
        permissions.add(bluetoothPermission)
        // Disconnected with no stored device name, the list is emptied again, leaving only the
        // single flag-chosen entry in the else branch below.
        if (!BleDeviceManager.getInstance().isConnected2() &&
            UserDeviceRepository.getInstance().getDeviceInfo().bleName == "") {
            permissions.clear()
        }
        if (BleDeviceManager.getInstance().isConnected2()) {
            permissions.addAll(PermissionGroups.connectedPermissions())
        } else {
            val downloadPermissions: MutableList<String> = ArrayList<String>()
            // The first flag that is false decides the one permission added, in the order M, O, K;
            // when all three are true, nothing is added.
            if (!PermissionConfig.featureEnabledM) {
                downloadPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
            } else if (!PermissionConfig.featureEnabledO) {
                downloadPermissions.add("android.permission.BLUETOOTH")
            } else if (!PermissionConfig.featureEnabledK) {
                downloadPermissions.add("android.permission.BLUETOOTH_CONNECT")
            }
            permissions.addAll(downloadPermissions)
        }
        var needToOpen = true
        // One denied permission is enough to set needToOpen to false; each permission is also
        // saved as granted or ungranted for use elsewhere.
        for (perm in permissions) {
            val result = ContextCompat.checkSelfPermission(mActivity, perm)
            if (result == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(perm)
                needToOpen = false
            } else {
                saveGrantPermission(perm)
            }
        }

        val pkName = mActivity.packageName
        val powerMgr = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isBatteryIgnore = powerMgr.isIgnoringBatteryOptimizations(pkName)

        val flat =
            Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        // Notification access counts only when the system's enabled-listener string contains this
        // app's service name; a null setting means no access.
        var isNotificationAccess =
            flat != null && flat.contains(AppConstants.notificationServiceName)
        // When disconnected, battery-optimization and notification access are treated as
        // satisfied, so they cannot trigger the blink.
        if (!BleDeviceManager.getInstance().isConnected2()) {
            isBatteryIgnore = true
            isNotificationAccess = true
        }
        // Only ever set to true here, never back to false.
        if (isNotificationAccess) {
            PermissionConfig.isNotificationDetailCondition2 = true
        }
        var d = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
        // Blinks if Bluetooth is off or has no adapter, any permission is denied, battery
        // optimization applies, or notification access is missing; otherwise blinking stops.
        if (!d || !needToOpen || !isBatteryIgnore || !isNotificationAccess) {
            setBlinkAnimation(true)
        } else {
            setBlinkAnimation(false)
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes the current task's activities, so WelcomeActivity becomes
     * the only screen and Back cannot return to settings.
     */
    fun goToWelcome() {
        m_2.L().logout()
        val i = Intent(activity, WelcomeActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }


    /**
     * Bound devices show the connected card: name, battery, dial image and connection icon.
     * Unbound devices show the unbound layout, whatever customization_ic says.
     */
    fun refreshDeviceState() {
        val model = UserDeviceRepository.getInstance().getDeviceInfo()
        if (model.isBind) {
            mBind.settingNovelLayout.visibility = View.GONE
            if (PreferenceUtils2.getBoolean("customization_ic", false)) {
                mBind.connIconLayout.visibility = View.VISIBLE
                mBind.settingNovelLayout.visibility = View.GONE
            } else {
                // Without customization_ic, two brand packages hide the whole scroll view instead
                // of showing the connection card.
                when (brandPackage) {
                    "com.dradanor.silvercrestwatch" -> {
                        mBind.scrollView.visibility = View.GONE
                    }

                    "com.dradanor.gojiactive" -> {
                        mBind.scrollView.visibility = View.GONE
                    }


                    else -> {
                        mBind.connIconLayout.visibility = View.VISIBLE
                        mBind.settingNovelLayout.visibility = View.GONE
                    }
                }
            }
            updateBattery()
            mBind.connText.text = model.bleName
            // Uses the first stored dial record, or creates and stores an empty one, so dialInfo
            // is never null below.
            var dialInfo: ZdDialInfoModel? =
                AppRealmHolder.db.query<ZdDialInfoModel>()
                    .first().find()
            if (dialInfo == null) {
                dialInfo = AppRealmHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
            }
            val deviceType = dialInfo.screenType // 0: rectangle;1 :round
            var dialDrawable: Int
            // A 320×172 or 368×194 dial, or screenType 0, uses the rectangular image. For example,
            // 240×240 with screenType 1 gives the round image; both crp_device_pair branches
            // choose the same round drawable.
            if ((dialInfo.dialHeight == 172 && dialInfo.dialWidth == 320) || (dialInfo.dialHeight == 194 && dialInfo.dialWidth == 368)) {
                dialDrawable = (com.dradanor.orunningplus.R.drawable.my_smart_devices)
            } else if (deviceType == 0) {
                dialDrawable = (com.dradanor.orunningplus.R.drawable.my_smart_devices)
            } else {
                if (PreferenceUtils2.getBoolean("crp_device_pair", false)) {
                    dialDrawable =
                        (com.dradanor.orunningplus.R.drawable.my_smart_devices_round)
                } else {
                    dialDrawable =
                        (com.dradanor.orunningplus.R.drawable.my_smart_devices_round)
                }
            }
            // Ring devices override any dial image with the ring drawable and hide the clock
            // overlay.
            if (PreferenceUtils2.getBoolean("device_ring", false)) {
                dialDrawable = com.dradanor.orunningplus.R.drawable.my_smart_devices_ring
                mBind.smartIcon.setImageResource(dialDrawable)
                mBind.limitTimeClock.visibility = View.GONE
            } else {
                mBind.smartIcon.setImageResource(dialDrawable)
                mBind.limitTimeClock.visibility = View.VISIBLE
            }
            var smartIcon: String = ""
            // The device's stored picture (its managed record's smartIcon), read in a write block.
            val smartIconRef = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = "" }
            // LoadSmartIconBlock fills smartIconRef inside a blocking write transaction; a null
            // result becomes empty.
            AppRealmHolder.db.writeBlocking(LoadSmartIconBlock(model, smartIconRef))
            smartIcon = smartIconRef.element ?: ""

            ResourceUtils.logMessage("smartIcon=", smartIcon)
            // A stored picture replaces the drawable through Glide, which shows dialDrawable while
            // loading and on error, and the clock overlay is hidden.
            if (smartIcon != "") {
                FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
                    .load(smartIcon)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(dialDrawable)
                    .error(dialDrawable)
                    .into(mBind.smartIcon)
                mBind?.limitTimeClock?.visibility = View.GONE
            }

            // The connection icon follows the live BLE state, not the bind flag, so a bound but
            // disconnected device shows the disconnect icon.
            if (BleDeviceManager.getInstance().isConnected2()) {
                val connIcon = ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    com.dradanor.orunningplus.R.drawable.connect
                )!!
                mBind.connText.setCompoundDrawablesWithIntrinsicBounds(connIcon, null, null, null)
            } else {
                val notConnIcon = ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    com.dradanor.orunningplus.R.drawable.today_disconnect
                )!!
                mBind.connText.setCompoundDrawablesWithIntrinsicBounds(
                    notConnIcon,
                    null,
                    null,
                    null
                )
            }
        } else {
            mBind.connIconLayout.visibility = View.GONE
            if (PreferenceUtils2.getBoolean("customization_ic", false)) {
                mBind.connIconLayout.visibility = View.GONE
                mBind.settingNovelLayout.visibility = View.VISIBLE
            } else {
                mBind.connIconLayout.visibility = View.GONE
                mBind.settingNovelLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the battery text and level icon, tints the icon by theme, and then refreshes the
     * last-sync line.
     */
    fun updateBattery() {
        val battery = UserDeviceRepository.getInstance().getDeviceInfo().battery
        FunDoHelpers.setTextWithPrefix(battery, " %", mBind.batteryText)
        val batteryIcon =
            when {
                // Takes the first bucket whose bound exceeds the level, so 4 gives battery_0, 37
                // gives battery_40, 79 gives battery_80, and 80 or more gives battery_100.
                battery < 5 -> {
                    ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        com.dradanor.orunningplus.R.drawable.battery_0
                    )!!
                }

                battery < 20 -> {
                    ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        com.dradanor.orunningplus.R.drawable.battery_20
                    )!!
                }

                battery < 40 -> {
                    ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        com.dradanor.orunningplus.R.drawable.battery_40
                    )!!
                }

                battery < 60 -> {
                    ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        com.dradanor.orunningplus.R.drawable.battery_60
                    )!!
                }

                battery < 80 -> {
                    ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        com.dradanor.orunningplus.R.drawable.battery_80
                    )!!
                }

                else -> {
                    ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        com.dradanor.orunningplus.R.drawable.battery_100
                    )!!
                }
            }
        // Black is the default tint. The later setTint calls act on the same drawable object, so
        // the last one that applies decides the color shown.
        batteryIcon.setTint(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                R.color.black
            )
        )
        val currentPackage = AppUtils.localizedString(OSportApplication.appContextHolder, ZenmefenUtils)
        // One brand under a theme that is neither white nor babyblue uses the global text color
        // for the icon.
        if (getThemeColor()?.themeName != "white" && currentPackage == "com.dradanor.gojiactive") {
            if (getThemeColor()?.themeName !="babyblue") {
                batteryIcon.setTint(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            }
        }

        mBind.batteryText.setCompoundDrawablesWithIntrinsicBounds(batteryIcon, null, null, null)
        // Applied after the drawable is on the TextView, so it still changes the displayed icon
        // and overrides the brand tint above.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName .orEmpty()!="babyblue") {
                batteryIcon.setTint(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            }
        }
        refreshLastSyncTime()
    }

    /**
     * Hides the icon first; it reappears only when isShow is true and customization_ic is set,
     * which also wires tap code 2.
     */
    fun setBlinkAnimation(isShow: Boolean) {
        mBind.permissionIcon.visibility=View.GONE
        if (isShow) {
            if (PreferenceUtils2.getBoolean("customization_ic", false)) {
                mBind.permissionIcon.visibility = View.VISIBLE
                mBind.permissionIcon.setOnClickListener((SettingsClickListener(this, 2)))
            }


        } else {
            if (PreferenceUtils2.getBoolean("customization_ic", false)) {
                mBind.permissionIcon.visibility = View.GONE
            }
        }
        val imageView = mBind?.permissionIcon
        if (isShow) {

            // Fades from fully opaque to transparent over 800 ms, then restarts from opaque,
            // endlessly. It is started even on a hidden icon, so it shows only when the icon is
            // visible.
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 800 // You can set custom duration.
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE // Repeat animation infinitely.
            if (imageView!=null) {
                (imageView as View).startAnimation(animation)
            }


        } else {
            val animation: Animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            // Stops the running fade and resets alpha to 1, so the icon is not left half-faded.
            if (imageView != null) {
               imageView.animation?.cancel()
            }
           if (imageView != null) {
               imageView.alpha=1.0f
           }


        }
    }

    /**
     * refreshDeviceState already calls updateBattery for bound devices, so a bound device redraws
     * the battery twice here; requestPermissions runs last.
     */
    override fun viewResume() {
        refreshDeviceState()
        updateBattery()
        requestPermissions()
    }

    /**
     * time_format 0, 1 and 2 choose the three patterns below; any other value, including the
     * default 3, gives day-month-year. For example, 2 gives "MM-dd-yyyy HH:mm".
     */
    fun refreshLastSyncTime() {
        if (PreferenceUtils2.getInt("time_format", 3) == 0) {
            timeFormatPattern = "yyyy-MM-dd HH:mm"
        } else if (PreferenceUtils2.getInt("time_format", 3) == 1) {
            timeFormatPattern = "yyyy-dd-MM HH:mm"
        } else if (PreferenceUtils2.getInt("time_format", 3) == 2) {
            timeFormatPattern = "MM-dd-yyyy HH:mm"
        } else {
            timeFormatPattern = "dd-MM-yyyy HH:mm"
        }
        // syncDate is taken as seconds and multiplied by 1000 for Date, so 90 becomes 90000 ms.
        val time = UserDeviceRepository.getInstance().getDeviceInfo().syncDate
        mBind.lastSyncText.text =
            resources.getString(RU.string.last_synced) +" "+
                    DateUtils.formatDate(timeFormatPattern, Date(time * 1000))


    }



}
