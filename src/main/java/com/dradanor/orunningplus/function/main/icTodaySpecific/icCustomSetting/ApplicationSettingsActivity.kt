/*
 * Builds the app settings screen: initView reads the current device record, the app's package name
 * and stored PrefsStore flags to decide which rows are visible, applies optional theme colors, and
 * gives each row an ApplicationSettingsClickListener built from this activity and an integer code.
 * Two switches send changes straight to the watch through FundoBluetoothManager's lazyConfigC
 * value, while their starting positions come from stored flags. The AGPS row is shown or hidden
 * later, on the main thread, when an "agps_device_support" MessageEvent arrives and the stored
 * "device_support_agps" flag is read again. initInfo, initData and onClick have empty bodies here.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.AppContextHolder
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.support.AppUtils
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBinding
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.ref.ApplicationSettingsClickListener
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import v7.ActivityStyleHolder

/**
 * App general settings page
 */
class ApplicationSettingsActivity : BaseActivity<ActivitySettingsApplicationBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_settings_application

    companion object {
        const val DEFAULT_CODE = 0
    }


    /**
     * Parameter data request in the view.
     */
    override fun initInfo() {

    }

    /**
     * Initialize view.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.newTypeSetting_app), true)
        // deviceName holds the running app's package name, taken through the shared ZenmefenUtils
        // from ActivityStyleHolder; it is reused below to decide whether the world clock and time
        // format rows are visible.
        val zenmefenUtils: ZenmefenUtils = ActivityStyleHolder.zenmefenUtils
        val deviceName = zenmefenUtils.getAppPackageName(MapTrackUtils.getContext3())
        // For this one package, the settings card gets a corner radius of 20, an elevation of 2
        // and margins of 15, 10, 15, 15 (left, top, right, bottom, in pixels, as setMargins takes
        // them).
        if (deviceName == "com.timeproducts.limitsmart") {
            mBind.settingsCard.setRadius(20f)
            mBind.settingsCard.setCardElevation(2f)
            val layoutParams = mBind.settingsCard.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 10, 15, 15)
            mBind.settingsCard.setLayoutParams(layoutParams)
        }
        // A current device record must exist when this screen opens, because the result is held in
        // a non-null DeviceInfoModel.
        val deviceInfoModel: DeviceInfoModel =
            UserDeviceRepository.instance.currentDevice()
        val bleAddress: String = deviceInfoModel.bleAddress
        val sRet = m_2.M()
        val packName: String =
            AppUtils.localizedString(AppContextHolder, zenmefenUtils)
        // The message row is made visible only when sRet is true and packName is neither of the
        // two listed packages. When sRet is false, the row is hidden. When sRet is true but the
        // package is one of the two, the row keeps the visibility the layout gives it.
        if (sRet) {
            if (packName != "com.dradanor.silvercrestwatch" && packName != "com.dradanor.crivitwatch") {
                mBind.messageLayout.visibility = View.VISIBLE
            }
        } else {
            mBind.messageLayout.visibility = View.GONE
        }
        val deviceType: String = deviceInfoModel.deviceType
        // the contact support flag is only read for these device types
        when (deviceType) {
            "DEVICE_2502" -> {}
            "DEVICE_2503" -> {}
            // zh
            "DEVICE_ZH" -> {}
            // fundo
            "DEVICE_FUNDO" -> PrefsStore.getBoolean("device_support_contact", false)
            // oplayer
            "DEVICE_OPLAYER" -> PrefsStore.getBoolean("device_support_contact", false)
            // crp
            "DEVICE_CRP" -> PrefsStore.getBoolean("device_support_contact", false)
            // melritec
            "DEVICE_MELRITEC" -> PrefsStore.getBoolean(
                "device_support_contact", false
            )
        }
        val sWitchState: Boolean = PrefsStore.getBoolean("is_open_in_app_message", false)
        // The switch starts in the opposite position to the stored is_open_in_app_message flag, so
        // a stored false shows it checked.
        mBind.messageSwitch.setChecked(!sWitchState)
        mBind.messageSwitch.setOnCheckedChangeListener(
            com.suke.widget.SwitchButton.OnCheckedChangeListener { buttonView, isChecked ->
                val stepFlag: Boolean = PrefsStore.getBoolean("is_open_in_app_message", false)
                // The value sent is true exactly when isChecked equals the flag, which is read
                // again on each toggle. For example, checking the switch with a stored false sends
                // false, and unchecking it with a stored false sends true. This listener never
                // writes the flag back.
                when (isChecked) {
                    true -> {
                        if (stepFlag) {
                            FundoBluetoothManager.lazyConfigC.value.setMessageSwitch2(true)
                        } else {
                            FundoBluetoothManager.lazyConfigC.value.setMessageSwitch2(false)
                        }
                    }
                    false -> {
                        if (stepFlag) {
                            FundoBluetoothManager.lazyConfigC.value.setMessageSwitch2(false)
                        } else {
                            FundoBluetoothManager.lazyConfigC.value.setMessageSwitch2(true)
                        }
                    }
                }
            })
        // The AGPS row only gets its click handler (code 11) here; its visibility is left to
        // onEvent.
        mBind.agpsLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                11
            )
        )
        val themColorModel = getThemeColor()
        // Theme styling runs only when a theme with a global text color exists. With a supported
        // platform and the white theme, the toolbar keeps its layout colors. Otherwise the title
        // and background take the nav colors, falling back to white when a color string is null or
        // empty; a malformed non-empty string makes Color.parseColor throw.
        if (themColorModel?.globalTextColor != null) {
            if (AppCustomConfig.lazyConfig.isPlatformSupported() && themColorModel.themeName == "white") {
            } else {
                val textName: String? = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (textName != "" && !TextUtils.isEmpty(textName)) Color.parseColor(textName) else Color.WHITE
                )
                val backName: String? = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (backName != "" && !TextUtils.isEmpty(backName)) Color.parseColor(backName) else Color.WHITE
                )
            }
            // Each label below gets the theme's global text color, converted by
            // ZenmefenUtils.parseColorOrDefault.
            mBind.display11Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display12Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display14Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display15Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.displayText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display2Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display3Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.timeFormatText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display4Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.specialPermissionText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.display8Text.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.googleDriveText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.appNotificationText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            // Exactly two background colors produce a left-to-right gradient for the system
            // section. Any other count falls back to a flat color, applied only when the theme
            // name is not empty. getOrNull(0) passes null to parseColorOrDefault when the list is
            // null or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val drawable = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(0)
                        ),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.systemLayout.setBackground(drawable)
            } else {
                if (getThemeColor()?.themeName != "") {
                    mBind.systemLayout.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    )
                }
            }
        }
        // This check sits outside the theme block, so it also runs when getThemeColor() is null.
        // In that case both comparisons are against null and succeed, colorName is null,
        // TextUtils.isEmpty returns true, and the back arrow is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val colorName: String? = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (colorName != "" && !TextUtils.isEmpty(colorName)) Color.parseColor(colorName) else Color.WHITE
            )
        }
        // When customization_ic is set, the display row is hidden, but it still gets its click
        // listener below.
        if (PrefsStore.getBoolean("customization_ic", false)) {
            mBind.displayLayout.visibility = View.GONE
        }
        // Each row passes this activity and its own code: 0 display, 3 language, 4 units, 5
        // contacts, 6 time format, 7 world clock, 8 special permission, 9 about, 10 drive, 1 app
        // notifications, 2 battery optimization and 11 AGPS, so no two rows share a code.
        mBind.displayLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                0
            )
        )
        mBind.languageLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                3
            )
        )
        mBind.displayUnitLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                4
            )
        )
        mBind.contactLinkmanLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                5
            )
        )
        val contact: Boolean = PrefsStore.getBoolean("sos_contact", false)
        // When sos_contact is set, the contacts label shows the SOS-contact sync string instead of
        // its layout text.
        if (contact) {
            mBind.display11Text.text = MapTrackUtils.getString2(StringResources.sync_sos_contact)
        }
        mBind.timeFormatLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                6
            )
        )
        // world clock
        val worldClock: Boolean = PrefsStore.getBoolean("world_clock", false)
        // The world clock row appears only when the world_clock flag is set and the package is one
        // of these two. The same two packages hide the time format row below, even when the flag
        // is unset.
        if (worldClock && (deviceName == "com.dradanor.gojiactive" || deviceName == "com.dradanor.silvercrestwatch")) {
            mBind.worldClockLayout.visibility = View.VISIBLE
        }
        mBind.worldClockLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                7
            )
        )
        if (deviceName == "com.dradanor.gojiactive" || deviceName == "com.dradanor.silvercrestwatch") {
            mBind.timeFormatLayout.visibility = View.GONE
        }
        // The 12-hour switch starts from IS_12HOURFORMAT, and each toggle sends the new state to
        // the device. The stored flag is not updated here.
        mBind.hourSwitch.setChecked(PrefsStore.getBoolean("IS_12HOURFORMAT", false))
        mBind.hourSwitch.setOnCheckedChangeListener { rootView, isChecked ->
            when (isChecked) {
                true -> {
                    FundoBluetoothManager.lazyConfigC.value.setTwelveHoursFormat(true)
                }
                else -> {
                    FundoBluetoothManager.lazyConfigC.value.setTwelveHoursFormat(false)
                }
            }
        }
        mBind.specialPermissionLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                8
            )
        )
        mBind.aboutLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                9
            )
        )
        mBind.googleDriveLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                10
            )
        )
        // The app notifications row is hidden whenever isKidsAppInstalled() returns true.
        if (MapTrackUtils.isKidsAppInstalled()) {
            mBind.appNotificationLayout.visibility = View.GONE
        }
        mBind.appNotificationLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                1
            )
        )
        mBind.batteryOptimizationLayout.setOnClickListener(
            ApplicationSettingsClickListener(
                this,
                2
            )
        )
    }

    /**
     * Response event.
     */
    override fun onClick(v: View) {}

    /**
     * Initialization data.
     */
    override fun initData() {}

    /**
     * Receive the event of onEvent.
     *
     * @param messageEvent Event entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Other message types are ignored. The flag is read when the event arrives, so it must be
        // stored before the event is posted.
        if (messageEvent.messageType == "agps_device_support") {
            val agpsFlag: Boolean = PrefsStore.getBoolean("device_support_agps", false)
            if (agpsFlag) {
                mBind.agpsLayout.visibility = View.VISIBLE
            } else {
                mBind.agpsLayout.visibility = View.GONE
            }
        }
    }
}
