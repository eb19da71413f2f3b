/*
 * Runs the app's settings page: it builds a list of setting rows in a RecyclerView adapter or
 * shows one of two fixed layouts, and themes the page from the base class's color getters.
 * initView must run first, because it creates the presenter and the adapter that almost every
 * other method reads through getSettingsAdapter. After that, EventBus messages and viewResume keep
 * the page current. They refresh the device card, battery, last sync time and permission prompt,
 * and they insert, swap or remove rows in place by position. The SharedPreferences flag
 * "customization_ic" is read throughout to pick the layout mode, and updateBattery can switch it
 * on for four packages.
 */
package com.dradanor.orunningplus.function.main.settings

import permission.saveGrantPermission
import permission.saveUngrantedPermission
import com.chad.library.adapter.base.BaseQuickAdapter
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsView
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.BleManager
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.utils.FLogger
import com.dradanor.orunningplus.utils.SPUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.UIUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryFirst
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.htext.anim.RealmDb
import app.event.MessageEvent
import io.realm.Realm
import io.realm.kotlin.ext.query
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionState
import permission.PermissionUtils
import app.shared.NotificationConstants
import service.ServiceController
import java.util.Date
import com.dradanor.orunningplus.R as RU

/**
 * Serves as the SettingsView the presenter calls back into; the presenter gets this through mView
 * in initView and loses it again in onDetach.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {
    /**
     * Assigned only in initView. Every getSettingsAdapter call before that throws
     * UninitializedPropertyAccessException, so only updateClockFaceItem, which can run from an
     * event, checks isInitialized first.
     */
    private lateinit var settingsAdapter: SettingsAdapter
    /**
     * Created in initView rather than at construction. Row lambdas and click listeners read it
     * only when clicked, so they can be built before it is assigned.
     */
    private lateinit var mPresenter: SettingsPresenter

    /**
     * Both theme flags are read once, when the fragment is constructed; a theme change made while
     * it lives is not seen by initView or updateBattery.
     */
    private val isFundoDevice = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isCustomThemeColor()
    private val isFundoFlag = ThemeManager.getInstance().isGradientBackground()

    /**
     * Placeholder only; updateSyncTime always reassigns it from the "time_format" preference
     * before formatting.
     */
    private var timeFormat = "YYYY-MM-DD"
    private val appPackageName = CommonUtils.getPackageName(UIUtils.getContext())
    /**
     * Filled from the presenter only outside customization mode. initView and the DEVICE_2503 case
     * look row indices up in this list and then remove that index from the adapter, so both must
     * keep the same order.
     */
    private var settingItems = arrayListOf<SettingItem>()
    private val deviceType = DeviceManager.getInstance().getDeviceInfo().deviceType
    /**
     * Checked by UIUtils.isValidKey in initView; an invalid value hides the remove-ads icon.
     */
    private val userKey = m_2.N()

    /** The manual's address the manual row opens (the click listener adds the app's query once the host is allowed). */
    @JvmField
    var url: String = m_2.N() ?: ""

    /**
     * The two connect rows differ only in their label and both open the connection flow.
     * updateDeviceInfo compares adapter rows with these two fields using != and swaps one for the
     * other as the device binds or unbinds.
     */
    private val disconnectItem = SettingItem(R.drawable.today_connect, UIUtils.getString(RU.string.settings_disconn), false) {
        mPresenter.toConnects()
    }

    private val connectItem = SettingItem(R.drawable.today_connect, UIUtils.getString(RU.string.settings_conn), false) {
        mPresenter.toConnects()
    }

    /**
     * Inserted at position 5 by initView when m_2.O() holds, for every package except one.
     */
    private val womensHealthItem =
        SettingItem(R.drawable.female_cycle, UIUtils.getString(RU.string.settings_womensHealth), false) {
            mPresenter.toWomensHealth(mActivity)
        }

    /**
     * Inserted at position 4 by updateClockFaceItem, only when dial support is flagged and
     * customization mode is off.
     */
    private val clockFaceItem =
        SettingItem(R.drawable.today_clockface_selected, UIUtils.getString(RU.string.main_clock_face), false) {
            mPresenter.toClockFace(mActivity)
        }

    /**
     * Together with the rows below, this is the fixed eleven-row list that initView builds in
     * customization mode, with profile at 0 and withdraw at 10.
     */
    private val profileItem = SettingItem(R.drawable.my_profile_name, UIUtils.getString(RU.string.settings_profile), false) {
        mPresenter.toProfile(mActivity)
    }

    // Built but never shown
    private val connectTabItem = SettingItem(R.drawable.today_connect, UIUtils.getString(RU.string.settings_conn), false) {
        mPresenter.toConnects()
    }

    private val smartWatchItem = SettingItem(R.drawable.settings_smartwatchsettings, UIUtils.getString(RU.string.newTypeSetting_smartWatch), false) {
        mPresenter.toSmartWatchSettings(mActivity)
    }
    private val activityItem = SettingItem(R.drawable.settings_activity, UIUtils.getString(RU.string.newTypeSetting_activityWellness), false) {
        mPresenter.toActivitySettings(mActivity)
    }
    private val advancedItem = SettingItem(R.drawable.settings_advanced_settings, UIUtils.getString(RU.string.newTypeSetting_app), false) {
        mPresenter.toAdvancedSettings(mActivity)
    }

    private val notificationItem = SettingItem(R.drawable.settings_notification, UIUtils.getString(RU.string.settings_notifi), false) {
        mPresenter.toNotification(mActivity)
    }

    private val weatherItem = SettingItem(R.drawable.settings_weather, UIUtils.getString(RU.string.settings_weather), false) {
        mPresenter.toWeather(mActivity)
    }
    /**
     * The fourth argument is taken from "GOOGLE_FIT_IS_OPEN" once, at construction. Later
     * authorize events replace this row with the granted or revoked variant below rather than
     * updating it.
     */
    private val healthConnectItem = SettingItem(
        R.drawable.settings_health_connect,
        "Health Connect",
        false,
        SPUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)
    )
        {
            mPresenter.toGoogleFitAuthorize()
        }
    private val helpItem = SettingItem(R.drawable.settings_help, UIUtils.getString(RU.string.settings_help), false) {
        mPresenter.toHelp(mActivity)
    }

    private val legalItem = SettingItem(R.drawable.settings_legal, UIUtils.getString(RU.string.newTypeSetting_legal), false) {
        mPresenter.toLegal(mActivity)
    }

    /**
     * The withdrawal does not run on a tap alone; setPendingAction shows a confirm dialog and
     * calls withdrawPrivacyPolicy only when OK is pressed.
     */
    private val withdrawItem =
        SettingItem(R.drawable.settings_withdraw, UIUtils.getString(RU.string.settings_withdraw), false) {
            setPendingAction {
                mPresenter.withdrawPrivacyPolicy()
            }

        }

    /**
     * Inserted five rows from the end by addResetItem, and only for the device types that ask for
     * it in updateDeviceItems.
     */
    private val resetItem = SettingItem(R.drawable.settings_reset, UIUtils.getString(RU.string.settings_reset), false) {
        mPresenter.toResetDevice(mActivity)

    }

    /**
     * Inserted five rows from the end by addFirmwareItem. The event "1" later finds this row by
     * its text to rebind it.
     */
    private val firmwareItem =
        SettingItem(R.drawable.settings_firmware, UIUtils.getString(RU.string.settings_firmware), false) {
            mPresenter.toFirmwareUpdate(mActivity)
        }

    /**
     * Added three rows from the end in initView, unless the support status reads "0".
     */
    private val reportProblemItem =
        SettingItem(R.drawable.settings_report_problem, UIUtils.getString(RU.string.help_reportproblem), false) {
            mPresenter.toReportProblem(mActivity)
        }

    /**
     * Added three rows from the end in initView for two packages, after the report-problem row has
     * had its chance to go in.
     */
    private val userManualItem =
        SettingItem(R.drawable.device_user_manual, UIUtils.getString(RU.string.settings_manual), false) {
            mPresenter.toUserManual(mActivity)
        }
    /**
     * The Health Connect variants with the open flag fixed at true and at false. The authorize
     * events swap one of them in at the row's current index.
     */
    private val healthConnectGrantedItem =
        SettingItem(R.drawable.settings_health_connect, "Health Connect", false, true) {
            mPresenter.toGoogleFitAuthorize()
        }

    private val healthConnectRevokedItem =
        SettingItem(R.drawable.settings_health_connect, "Health Connect", false, false) {
            mPresenter.toGoogleFitAuthorize()
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun initInjector() {

    }

    /**
     * Builds the page in a fixed order: presenter, then the row list, then the adapter and
     * RecyclerView wiring, then extra rows, theming, Health Connect visibility and avatar.
     * Registering on the EventBus comes last, so a sticky event delivered on registration already
     * finds the adapter and presenter set up.
     */
    override fun initView() {
        initToolbar(UIUtils.getString(RU.string.main_settings))

        if (!UIUtils.isValidKey(userKey)) {
            mBind.icRemoveAds.visibility = View.GONE
        }
        // The lambda reads mPresenter only when tapped, so being set before the presenter is
        // assigned two lines below is harmless.
        mBind.llUnBandDevice.setOnClickListener {
            mPresenter.toConnects()
        }

        mPresenter = SettingsPresenter()
        mPresenter.mView = this

        // In customization mode settingItems stays empty here, because its rows are added by hand
        // further down.
        if (!SPUtils.getBoolean("customization_ic", false)) {
            settingItems = mPresenter.getSettingItems(requireActivity())
        }

        // Both modes use the same adapter class and list; only the row layout differs, with
        // item_settings_ic for customization.
        if (!SPUtils.getBoolean("customization_ic", false)) {
            settingsAdapter = SettingsAdapter(R.layout.item_settings, settingItems)
        } else {
            settingsAdapter = SettingsAdapter(R.layout.item_settings_ic, settingItems)

        }

        // For one package the Google Fit row is dropped. Its index comes from settingItems matched
        // by label text, so a row whose label differs from the settings_googlefit string is left
        // in place.
        if (appPackageName == "com.dradanor.gojiactive") {
            val googleFitItem = settingItems.find { it.itemText == getString(RU.string.settings_googlefit) }
            val googleFitIndex = settingItems.indexOf(googleFitItem)
            if (googleFitIndex != -1) {
                getSettingsAdapter().remove(googleFitIndex)
                getSettingsAdapter().notifyItemChanged(googleFitIndex)
            }
        }
        getSettingsAdapter().setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)


        mBind.rvSettings.layoutManager = LinearLayoutManager(mActivity)
        getSettingsAdapter().setOnItemChildClickListener { _, _, _ -> }
        // The row is read from the adapter's data at tap time, so a row inserted or swapped later
        // is dispatched by whatever sits at the tapped position now.
        getSettingsAdapter().setOnItemClickListener { _, _, position ->
            mPresenter.onItemClick(mActivity, getSettingsAdapter().data[position])
        }
        mBind.rvSettings.adapter = getSettingsAdapter()

        // The customization list is rebuilt from an empty state. Each addData index equals the
        // list size at that moment (0, 1, ... 10), so every row is appended and the final order
        // matches the indices shown.
        if (SPUtils.getBoolean("customization_ic", false)) {

            settingItems.clear()
            getSettingsAdapter().removeAllFooterView()
            getSettingsAdapter().addData(0, profileItem)
            getSettingsAdapter().notifyItemChanged(0)

            getSettingsAdapter().addData(1, connectItem)
            getSettingsAdapter().notifyItemChanged(1)

            getSettingsAdapter().addData(2, smartWatchItem)
            getSettingsAdapter().notifyItemChanged(2)

            getSettingsAdapter().addData(3, activityItem)
            getSettingsAdapter().notifyItemChanged(3)

            getSettingsAdapter().addData(4, advancedItem)
            getSettingsAdapter().notifyItemChanged(4)
            getSettingsAdapter().addData(5, notificationItem)
            getSettingsAdapter().notifyItemChanged(5)
            getSettingsAdapter().addData(6, weatherItem)
            getSettingsAdapter().notifyItemChanged(6)
            getSettingsAdapter().addData(7, healthConnectItem)
            getSettingsAdapter().notifyItemChanged(7)
            getSettingsAdapter().addData(8, helpItem)
            getSettingsAdapter().notifyItemChanged(8)

            getSettingsAdapter().addData(9, legalItem)
            getSettingsAdapter().notifyItemChanged(9)

            getSettingsAdapter().addData(10, withdrawItem)
            getSettingsAdapter().notifyItemChanged(10)
        }

        // Chooses one of three layouts. Customization shows llCustomization with its own
        // listeners. Most packages show the fixed llNormalSettings block and hide the
        // RecyclerView. The two listed packages show only the RecyclerView list.
        if (SPUtils.getBoolean("customization_ic", false)) {
            mBind.llCustomization.visibility = View.VISIBLE
            bindCustomClickListeners()

        } else if (appPackageName != "com.dradanor.silvercrestwatch" && appPackageName != "com.dradanor.gojiactive") {
            bindClickListeners()
            mBind.llNormalSettings.visibility = View.VISIBLE
            mBind.llCustomization.visibility = View.GONE
            mBind.rvSettings.visibility = View.GONE
        } else {
            mBind.llCustomization.visibility = View.GONE
            mBind.rvSettings.visibility = View.VISIBLE
        }
        // The report row goes three rows from the end. For example, with 12 rows it is inserted at
        // index 9, leaving the last three rows after it. The contains check stops a second insert
        // if initView runs again on the same adapter.
        if (m_2.e0("support_status") != "0") {
            if (!getSettingsAdapter().data.contains(reportProblemItem) && !SPUtils.getBoolean("customization_ic", false)) {
                val index = getSettingsAdapter().data.size - 3
                getSettingsAdapter().addData(
                    index,
                    reportProblemItem
                )
                getSettingsAdapter().notifyItemChanged(index)
            }
        }
        // Reads the size after any report-problem insert. With 12 rows the report row goes to 9
        // and the size becomes 13, so the manual goes to 13 - 3 = 10, directly after it.
        val packageName = OSportApplication.getContext().packageName
        if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.silvercrest") {
            if (!getSettingsAdapter().data.contains(userManualItem)) {
                val index =
                    getSettingsAdapter().data.size - 3
                getSettingsAdapter().addData(
                    index,
                    userManualItem
                )
                getSettingsAdapter().notifyItemChanged(index)
            }

        }
        val data = getSettingsAdapter().data
        if (data.isNotEmpty()) {
            for (item in data) {
                if (item.recuseId == R.drawable.setting_stable) {
                    data.indexOf(item)
                }
            }
        }

        // Runs now so the permission prompt is right on first display; viewResume and the
        // "authorize_complete" and "bluetooth_enabled_change" events run it again.
        checkPermissions()

        // Position 5 shifts every later row down by one. In customization mode that pushes
        // notification, weather and the rows after them one place further from the top.
        if (m_2.O() && appPackageName != "com.dradanor.crivitwatch") {
            getSettingsAdapter().addData(5, womensHealthItem)
            getSettingsAdapter().notifyItemChanged(5)
        }

        // All theming below depends on a non-empty nav image color; with an empty one the layout
        // keeps the colors from its XML.
        if (getnavImageColor1() != "") {

            mBind.titleview.ivRightAction.setColorFilter(CommonUtils.parseColor(getnavImageColor1()))

            mBind.clWhiteBack.setBackgroundColor(CommonUtils.parseColor(getLightWhiteBackColor1()))
            mBind.titleview.toolbar.setBackgroundColor(CommonUtils.parseColor(getNavBackColor1()))

            val currentPackage = CommonUtils.getPackageName(OSportApplication.getContext())
            if (currentPackage == "com.dradanor.fitness4kids" || currentPackage == "com.abyxfit.abyxfitkiddo") {
            }
            mBind.clDeviceCard.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.titleview.tvtripTitle.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
            // One package draws the device name and sync texts in the nav text color; every other
            // package uses the global text color.
            if (appPackageName == "com.dradanor.avonsmart") {
                mBind.ctLocalSyncDeviceName.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
                mBind.tvDeviceName.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
                mBind.tvLastSynced.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
                mBind.ctLocalSyncLastseycedState.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
            } else {
                mBind.ctLocalSyncDeviceName.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
                mBind.tvDeviceName.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
                mBind.tvLastSynced.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
                mBind.ctLocalSyncLastseycedState.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            }
            // Battery texts are recolored only when the theme is not named "white". The last
            // package check repeats inside this block and overrides them with the nav text color.
            if (!isFundoDevice || appPackageName == "com.dradanor.silvercrestwatch" || appPackageName == "com.dradanor.gojiactive") {
                if (getThemeColor()?.themeName != "white") {
                    mBind.tvBatteryLevel.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
                    mBind.ctLocalSyncBatteryState.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
                }

                if (appPackageName == "com.dradanor.avonsmart") {
                    mBind.tvBatteryLevel.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
                    mBind.ctLocalSyncBatteryState.setTextColor(CommonUtils.parseColor(getnavTextColor1()))
                }

            }

            mBind.ctLocalSyncSyncLayout.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))

            if (appPackageName == "com.intercity.lipsysmart" || appPackageName == "com.intercity.missguidedsmart" || appPackageName == "com.intercity.benchsmart" || appPackageName == "com.intercity.benshermansmart") {
                mBind.llNoti.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
                mBind.llMessage.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            }
            mBind.llUnitFormat.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llResetDevice.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llFindMyPhone.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llCreditCard.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llDeviceRest.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llCamera.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llAlipayCode.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llKey.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))
            mBind.llAllReset.setBackgroundColor(CommonUtils.parseColor(getHomeCellBackColor1()))

            mBind.tvDeviceTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvProfileTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvNotificationTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvWeatherTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvGoalTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvStabilityTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvLanguageTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvUnitFormatTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvResetTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvFindPhoneTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvFirmwareTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvCameraTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvHelpTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvPrivacyTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvWithdrawTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvLogoutTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvDriveTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvHealthConnectTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvGoogleFitTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvAppSettingsTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvHomePageTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvRankingTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvEmailTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvKeepScreenTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvShareTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvWordDayTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvShopTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvSupportTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvDeviceFunctionTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvDeleteAccountTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            mBind.tvSpecialPermissionTitle.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))
            // Two colors produce a left-to-right gradient. Each extra view gets its own copy
            // through constantState.newDrawable, because one Drawable instance shared by several
            // views would share bounds and state.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        CommonUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        CommonUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.rvSettings.background = gradientDrawable
                mBind.llUnBandDevice.background = gradientDrawable.constantState?.newDrawable()
                mBind.ctLocalSyncSynclayout.background = gradientDrawable.constantState?.newDrawable()
                mBind.ctLocalSyncUploadLayout.background = gradientDrawable.constantState?.newDrawable()

            } else {
                // With any other number of colors, the first color, or null from getOrNull when
                // the list is empty or missing, is passed to CommonUtils.parseColor as a flat
                // background.
                mBind.rvSettings.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                mBind.llUnBandDevice.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                mBind.ctLocalSyncSynclayout.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                mBind.ctLocalSyncUploadLayout.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))

            }


            // Unless the gradient flag is set or the package matches, this replaces any gradient
            // just given to these three views with the first flat color, so the gradient stays
            // only on the RecyclerView.
            if (!isFundoFlag && appPackageName != "com.dradanor.avonsmart") {
                mBind.llUnBandDevice.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                mBind.ctLocalSyncSynclayout.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                mBind.ctLocalSyncUploadLayout.setBackgroundColor(CommonUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
            }
            if (appPackageName == "com.dradanor.avonsmart") {
                mBind.llUnBandDevice.setBackgroundColor(CommonUtils.parseColor(getLightWhiteBackColor1()))
            }
            // setUseCompatPadding adds the CardView's shadow padding inside its bounds, for two
            // packages only.
            if (appPackageName == "com.timeproducts.limitsmart" || appPackageName == "com.timeproducts.sekondahybrid") {
                mBind.llUpLater.setUseCompatPadding(true)
            }
            mBind.tvLocalSyncSyncRightnow.setTextColor(CommonUtils.parseColor(getglobalTextColor1()))

            if (getNavBackColor1() != "") {
                mBind.rlSettingTopBar.setBackgroundColor(CommonUtils.parseColor(getNavBackColor1()))
            }
        }


        // Health Connect row visibility works like this: if m_2.C() is false the row is hidden. If
        // both m_2.C() and m_2.F() are true, it shows only when Health Connect is available and
        // "used_health_connect_flag" is still false. If m_2.C() is true and m_2.F() is false, it
        // always shows. The Google Fit row follows m_2.F() alone.
        val isChinaGoogleFlag = m_2.F()
        val isGoogle = m_2.C()

        val isHealthConnectAvailable = GoogleFitHelper.getInstance().isHealthConnectAvailable()
        val isHealthConnectAuthorized = SPUtils.getBoolean("used_health_connect_flag", false)
        if (isGoogle) {

            if (isChinaGoogleFlag) {
                if (isHealthConnectAvailable && !isHealthConnectAuthorized) {
                    mBind.llHealthConnect.visibility = View.VISIBLE
                } else {
                    mBind.llHealthConnect.visibility = View.GONE
                }
            } else {
                mBind.llHealthConnect.visibility = View.VISIBLE
            }

        } else {
            mBind.llHealthConnect.visibility = View.GONE
        }
        mBind.llGoogleFit.visibility = if (isChinaGoogleFlag) View.VISIBLE else View.GONE

        // The first callback shows the banner and the second hides it; which one runs is decided
        // inside BannerHelper.
        BannerHelper.getTodayBanner(
            { mBind.bannerView.visibility = View.VISIBLE },
            { mBind.bannerView.visibility = View.GONE }
        )

        mBind.llLogout.setOnClickListener {
            mPresenter.appLogout()
        }

        // The two packages checked here swap the toolbar for their own top bar. They hide reset,
        // withdraw, logout, weather and several other rows, show the device-function row, and load
        // the avatar.
        val kidsPackage = CommonUtils.getPackageName(OSportApplication.getContext())
        if (kidsPackage == "com.dradanor.fitness4kids" || kidsPackage == "com.abyxfit.abyxfitkiddo") {
            mBind.tvProfileTitle.setText(RU.string.kids_profile)
            mBind.titleview.toolbar.visibility = View.GONE
            mBind.rlSettingTopBar.visibility = View.VISIBLE
            mBind.llAllReset.visibility = View.GONE
            mBind.llWithdraw.visibility = View.GONE
            mBind.llHomePage.visibility = View.GONE
            mBind.llLogout.visibility = View.GONE
            mBind.llSpecialPermission.visibility = View.GONE
            mBind.llWeather.visibility = View.GONE
            mBind.llCustomization.visibility = View.GONE
            mBind.llSettingTitle.visibility = View.GONE
            mBind.llStability.visibility = View.GONE
            mBind.llDeviceFunction.visibility = View.VISIBLE
            mBind.llAppSettings.visibility = View.GONE
            mBind.llDrive.visibility = View.GONE
            mBind.llGuide.visibility = View.GONE
            updateAvatar()
        }
        // Also registered in onStart, and unregistered in both onDestroyView and onDetach.
        registerEventBus(this)
    }

    /**
     * Sets the title and hides the toolbar's right action.
     */
    override fun initToolbar(title: String) {
        mBind.titleview.tvtripTitle.text = title
        mBind.titleview.ivRightAction.visibility = View.GONE
    }

    /**
     * Called from initView and again from every updateBattery. setOnClickListener replaces any
     * earlier listener, so repeated calls leave one listener per view, not a stack of them.
     */
    private fun bindCustomClickListeners() {
        mBind.ctLocalSyncSyncLayout.setOnClickListener { mPresenter.syncData() }
        mBind.llSync.setOnClickListener { mPresenter.toDeviceDetail(mActivity) }
        mBind.llNoti.setOnClickListener { mPresenter.toNotification(mActivity) }
        mBind.llMessage.setOnClickListener { mPresenter.toMessage(mActivity) }
        mBind.llUnitFormat.setOnClickListener { mPresenter.toUnitFormat(mActivity) }
        mBind.llResetDevice.setOnClickListener { mPresenter.toResetDevice(mActivity) }
        mBind.llFindMyPhone.setOnClickListener { mPresenter.toFindMyPhone(mActivity) }
        mBind.llCreditCard.setOnClickListener { mPresenter.toCreditCard(mActivity) }
        mBind.llDeviceRest.setOnClickListener { mPresenter.toDeviceRest(mActivity) }
        mBind.llSedentary.setOnClickListener { mPresenter.toSedentary(mActivity) }
        val data = getSettingsAdapter().data
        mBind.llContacts.setOnClickListener { mPresenter.toContacts(mActivity) }
        // Toggling the switch has no effect beyond its checked state.
        mBind.switchKeepScreen.setOnCheckedChangeListener { _, _ -> }
        // Replaces the listener set above
        mBind.llSedentary.setOnClickListener { mPresenter.toSedentary(mActivity) }
        mBind.llAlipayCode.setOnClickListener { mPresenter.toAlipayCode(mActivity) }
        mBind.llKey.setOnClickListener { mPresenter.toKey(mActivity) }
        mBind.llAllReset.setOnClickListener { mPresenter.clearAppData() }
    }

    /**
     * Runs on every updateBattery in the normal layout as well as from initView, so the
     * word-of-the-day visibility and the link rows are re-read from their sources each time.
     */
    private fun bindClickListeners() {
        mBind.trackLocalTopSettingTitle.setOnClickListener { mPresenter.toProfile(mActivity) }
        mBind.llUpdateFirmWareVersion.setOnClickListener { mPresenter.toFirmwareUpdate(mActivity) }
        mBind.llWordDay.visibility = if (m_2.j0()) View.VISIBLE else View.GONE
        mBind.llWordDay.setOnClickListener { mPresenter.toWordDay(mActivity) }
        FLogger.d("FBRCUtilsgetWordDay()=" + m_2.j0())
        mBind.rlLanguage.setOnClickListener { mPresenter.toLanguage(mActivity) }
        mBind.llHomePage.setOnClickListener { mPresenter.toHomePage(mActivity) }
        mBind.llRanking.setOnClickListener { mPresenter.toRanking(mActivity) }
        mBind.llEmail.setOnClickListener { mPresenter.toEmail(mActivity) }
        mBind.llGoal.setOnClickListener { mPresenter.toGoal(mActivity) }
        mBind.llStability.setOnClickListener { mPresenter.toStability(mActivity) }
        // With "device_ring" set, the device-function row and its divider are hidden. Its click
        // listener is still bound below.
        if (SPUtils.getBoolean("device_ring", false)) {
            mBind.llDeviceFunction.visibility = View.GONE
            mBind.viewDeviceFunctionLine.visibility = View.GONE
        }
        mBind.llDeviceFunction.setOnClickListener { mPresenter.toDeviceFunction(mActivity) }
        // The bound watch's row opens my devices; the app settings row its page.
        mBind.llDeviceLayout.setOnClickListener(SettingsNavClickListener(this, 1))
        mBind.llAppSettings.setOnClickListener(SettingsNavClickListener(this, 5))
        mBind.llKeepScreenAlive.setOnClickListener { mPresenter.toKeepScreenAlive(mActivity) }
        mBind.llHelp.setOnClickListener { mPresenter.toHelp(mActivity) }
        mBind.switchNotification.setOnCheckedChangeListener { _, _ -> }
        mBind.llWeather.setOnClickListener { mPresenter.toWeather(mActivity) }
        mBind.llPrivacy.setOnClickListener { mPresenter.toPrivacy(mActivity) }
        mBind.llShare.setOnClickListener { mPresenter.toShare(mActivity) }

        // Link rows are hidden for the kids apps and when no link is configured
        val shopUrl = CommonUtils.getShopUrl()
        if (shopUrl != "") {
            val packageName = CommonUtils.getPackageName(OSportApplication.getContext())
            if (packageName != "com.dradanor.fitness4kids" && packageName != "com.abyxfit.abyxfitkiddo") {
                mBind.llShopLink.visibility = View.VISIBLE
            } else {
                mBind.llShopLink.visibility = View.GONE
            }
        } else {
            mBind.llShopLink.visibility = View.GONE
        }
        // Bound even when the row is hidden. A hidden row cannot be tapped, so openLink only ever
        // receives a non-empty shopUrl through the visible row.
        mBind.llShopLink.setOnClickListener { mPresenter.openLink(mActivity, shopUrl) }
        val supportUrl = m_2.V()
        if (supportUrl != "") {
            val packageName = CommonUtils.getPackageName(OSportApplication.getContext())
            if (packageName != "com.dradanor.fitness4kids" && packageName != "com.abyxfit.abyxfitkiddo") {
                mBind.llSupportLink.visibility = View.VISIBLE
            } else {
                mBind.llSupportLink.visibility = View.GONE
            }
        } else {
            mBind.llSupportLink.visibility = View.GONE
        }
        mBind.llSupportLink.setOnClickListener { mPresenter.openLink(mActivity, supportUrl) }
        mBind.llDrive.setOnClickListener { mPresenter.tofirebaseAuthorize() }
        // Goes through the same confirm dialog as the withdraw row in the list.
        mBind.llWithdraw.setOnClickListener {
            setPendingAction {
                mPresenter.withdrawPrivacyPolicy()
            }
        }
        mBind.llDeleteAccount.setOnClickListener { mPresenter.toDeleteAccount(mActivity) }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looks up iv_known in the host activity rather than in this fragment's binding; a host
        // without it gives null and nothing is bound.
        val rightBtn: TextView? = activity?.findViewById(R.id.iv_known)
        rightBtn?.setOnClickListener {
            FLogger.d("EVENT_CHANGE_UNIT_FORMAT22")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * The isInitialized check covers a fragment detached before initView ran. Clearing mView stops
     * the presenter from calling back into a detached view.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Sticky, so on each registration EventBus delivers the last MessageEvent posted at once,
     * whatever its type, and this method handles it like a fresh one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MessageEvent) {
        val eventType = event.messageType
        val data = event.data

        when (eventType) {
            "DIAL_KCT_SUPPORT", "DIAL_CRP_SUPPORT" -> {
                updateClockFaceItem()
            }
            "BLUETOOTH_MESSAGE" -> {
                updateDeviceInfo()
                // For this type data must be a String, or the cast throws. A successful connection
                // additionally re-checks which rows belong in the list.
                if (data != null && data as String == "CONNECTION_SUCCESS") {
                    updateDeviceItems()
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                updateBattery()
            }
            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(RU.string.device_state_not_conn))
            }
            "GOOGLEFIT_AUTHORIZE_FAILED", "GOOGLEFIT_AUTHORIZE_SUCCESS" -> {

                getSettingsAdapter().data.run {
                    if (this.isNotEmpty()) {
                        var healthConnectIndex: Int = -1
                        for (item in this) {
                            if (item.recuseId == R.drawable.settings_health_connect) {
                                healthConnectIndex = indexOf(item)

                            }
                        }
                        // The Health Connect row is rebuilt in place, using the last matching
                        // index. The open flag
                        // decides which variant is inserted.
                        if (healthConnectIndex != -1) {
                            getSettingsAdapter().run {
                                remove(healthConnectIndex)
                                if (SPUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                                    addData(healthConnectIndex, healthConnectGrantedItem)
                                } else {
                                    addData(healthConnectIndex, healthConnectRevokedItem)
                                }
                                notifyItemChanged(healthConnectIndex)
                            }
                        }
                    }
                }

            }
            "authorize_complete", "bluetooth_enabled_change" -> {
                // Either event can change what checkPermissions finds, so the prompt banner is
                // recomputed.
                checkPermissions()
            }
            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NO_NEW_VERSION" ->
                addFirmwareItem()
            "1" -> {
                // Finds the firmware row by its localized label and rebinds it in place; rows with
                // other labels are only logged.
                getSettingsAdapter().data.run {
                    forEachIndexed { index, settingItem ->
                        FLogger.d("item \u6807\u9898 -\u300b${settingItem.itemText} \u4e0b\u6807\uff1a${index}")

                        if (settingItem.itemText == OSportApplication.getContext().resources.getString(RU.string.settings_firmware)) {

                            getSettingsAdapter().notifyItemChanged(index)

                        }
                    }
                }

            }
            "event_change_unit_format" -> {
                updateSyncTime()
                FLogger.d("EVENT_CHANGE_UNIT_FORMAT")
            }
            "sport_push_first_dialog" -> {
                // The 100 ms post puts the dialog after the current main-thread work. setTipView
                // checks isAdded, so a fragment removed in the meantime shows nothing.
                Handler(Looper.getMainLooper()).postDelayed({
                    setTipView("showPusDialog")
                }, 100)
            }
            "children_main_message" -> {
                // For this type data must be a PatriarchBean; the avatar is reloaded only when it
                // carries a name.
                if ((data as PatriarchBean).name != null) {
                    updateAvatar()
                }


            }

        }

    }

    /**
     * Stops the banner's delayed task while the page is hidden; onStart runs it again.
     */
    override fun onStop() {
        super.onStop()
        mBind.bannerView.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.bannerView.executeDelayedTask()
    }

    /**
     * Wipes local state in a fixed order: the remembered BLE device, every object in the default
     * Realm inside one transaction, then the RealmDb database. The finally block closes and resets
     * that database even if its delete throws. Preference clearing comes last, and any exception
     * from it is logged rather than rethrown.
     */
    fun clearAllData() {
        FLogger.e("\u6267\u884c\u4e86\u6e05\u9664\u64cd\u4f5c")
        BleManager.getInstance().clearDevice()
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()
        try {
            RealmDb.db.writeBlocking { deleteAll() }
        } finally {
            RealmDb.db.close()
            RealmDb.reset()
        }
        try {
            SPUtils.getPreferences().edit().clear().apply()
        } catch (e: Exception) {
            FLogger.e(e)
        }
    }

    /**
     * "avatar_selection" values "0" to "11" map to presets 01 to 12; for example "3" shows
     * portrait_preset04. The default "12" and any other value fall through to the custom photo
     * path.
     */
    private fun updateAvatar() {
        val avatarSelection = SPUtils.getString(
            "avatar_selection",
            "12"
        )
        when (avatarSelection) {
            "0" -> {
                setPreset(R.drawable.portrait_preset01)
            }
            "1" -> {
                setPreset(R.drawable.portrait_preset02)
            }
            "2" -> {
                setPreset(R.drawable.portrait_preset03)
            }
            "3" -> {
                setPreset(R.drawable.portrait_preset04)
            }
            "4" -> {
                setPreset(R.drawable.portrait_preset05)
            }
            "5" -> {
                setPreset(R.drawable.portrait_preset06)
            }
            "6" -> {
                setPreset(R.drawable.portrait_preset07)
            }
            "7" -> {
                setPreset(R.drawable.portrait_preset08)
            }
            "8" -> {
                setPreset(R.drawable.portrait_preset09)
            }
            "9" -> {
                setPreset(R.drawable.portrait_preset10)
            }
            "10" -> {
                setPreset(R.drawable.portrait_preset11)
            }
            "11" -> {
                setPreset(R.drawable.portrait_preset12)
            }
            else -> {
                // Loads the photo stored for the current "child_id". Glide is used only when that
                // row has an iconPath and "name_path" is true; otherwise the page falls back to
                // preset 01.
                val patriarchBean = PatriarchBean().queryFirst {
                    equalTo("id", SPUtils.getInt("child_id", 0))
                }
                mBind.avatarImg.visibility = View.GONE
                mBind.portraitImg.visibility = View.VISIBLE
                val imagePath: String? = patriarchBean?.iconPath
                if (imagePath != null && SPUtils.getBoolean("name_path", false)) {
                    Glide.with(OSportApplication.getContext()).load(imagePath)
                        .into(mBind.portraitImg)
                } else {
                    mBind.avatarImg.visibility = View.VISIBLE
                    mBind.portraitImg.visibility = View.GONE
                    mBind.avatarImg.setBackgroundResource(R.drawable.portrait_preset01)
                }

            }
        }
    }

    private fun setPreset(miPreset: Int) {
        mBind.avatarImg.setBackgroundResource(miPreset)
        mBind.avatarImg.visibility = View.VISIBLE
        mBind.portraitImg.visibility = View.GONE
    }

    /**
     * Decides whether the "permissions needed" banner shows. It builds a permission list, records
     * each entry as granted or ungranted, then also requires the Bluetooth adapter to be on,
     * battery optimization to be ignored and the notification listener to be enabled. An empty
     * list counts as all granted.
     */
    fun checkPermissions() {
        val permissionsList =
            PermissionState.permissions.toMutableList()

        // For a connected device, the base list is widened with the foreground-service,
        // call-answering and, on Android 12+, Bluetooth scan permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        if (Build.BRAND == "samsung" && permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionsList.size == 1) {
            permissionsList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Without a connection the list built so far is dropped and restarted from the Bluetooth
        // and location permissions below.
        if (!BleManager.getInstance().isConnected()) {
            permissionsList.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // No device bound yet: nothing to request
        if (!BleManager.getInstance().isConnected()) {
            if (DeviceManager.getInstance().getDeviceInfo().bleName == "") {
                permissionsList.clear()
            }
        }

        // When not connected, at most one extra permission is added: the first of storage,
        // Bluetooth or Bluetooth connect whose PermissionState flag is false. Example: storage
        // granted and Bluetooth not gives BLUETOOTH, and the connect flag is never looked at.
        if (BleManager.getInstance().isConnected()) {
            permissionsList.addAll(PermissionUtils.getMediaPermissions())
        } else {
            val newPermissionsList: MutableList<String> = ArrayList()
            if (!PermissionState.storageGranted) {
                newPermissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionState.bluetoothGranted) {
                newPermissionsList.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionState.connectGranted) {
                newPermissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionsList.addAll(newPermissionsList)
        }

        var allPermissionsGranted = true
        // Every entry is both checked and recorded through saveGrantPermission or
        // saveUngrantedPermission, so those records follow the list just built even when the
        // banner result does not change.
        permissionsList.forEach {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    it
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(it)
                allPermissionsGranted = false
            } else {
                saveGrantPermission(it)
            }
        }

        val packageName: String = mActivity.packageName
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var canUtilBattery = powerManager.isIgnoringBatteryOptimizations(packageName)

        // This secure setting lists the enabled notification listener components; push counts as
        // usable when it contains the app's service name, matched case-sensitively.
        val enabledListenerPackages: String? =
            Settings.Secure.getString(
                mActivity.contentResolver,
                "enabled_notification_listeners"
            )
        var canUsePush = enabledListenerPackages != null && enabledListenerPackages.contains(
            NotificationConstants.NOTIFICATION_SERVICE_NAME, false
        )

        // Without a connection the battery and push checks cannot keep the banner shown.
        if (!BleManager.getInstance().isConnected()) {
            //不需要后台权限的时候后台权限直接设置为true 并且隐藏开关授权显示
            canUtilBattery = true
            canUsePush = true
        }

        // Only ever sets pushEnabled to true; a listener turned off later does not clear it here.
        if (canUsePush) {
            PermissionState.pushEnabled = true
        }
        if ((BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false)
            && allPermissionsGranted
            && canUtilBattery
            && canUsePush
        ) {
            setBindViewVisible(false)
        } else {
            setBindViewVisible(true)

        }
    }

    /**
     * Hides both prompt rows first, then shows only the one for the current mode, so switching
     * modes never leaves the other one visible. Both rows are passed to toggleAnimation, whichever
     * mode is active.
     */
    private fun setBindViewVisible(visible: Boolean) {
        mBind.llGooglePermission.visibility = View.GONE
        mBind.llCodeGooglePermission.visibility = View.GONE
        if (visible) {
            if (SPUtils.getBoolean("customization_ic", false)) {
                mBind.llCodeGooglePermission.visibility = View.VISIBLE
                mBind.llCodeGooglePermission.setOnClickListener {
                    mPresenter.toPermission(mActivity)
                }
            } else {
                mBind.llGooglePermission.visibility = View.VISIBLE
                mBind.llGooglePermission.setOnClickListener {
                    mPresenter.toPermission(mActivity)
                }

            }
        } else if (SPUtils.getBoolean("customization_ic", false)) {
            mBind.llCodeGooglePermission.visibility = View.GONE
        } else {
            mBind.llGooglePermission.visibility = View.GONE
        }
        CommonUtils.toggleAnimation(mBind.llGooglePermission, visible)
        CommonUtils.toggleAnimation(mBind.llCodeGooglePermission, visible)
    }

    /**
     * Stops the background service before starting WelcomeActivity. CLEAR_TASK with NEW_TASK
     * empties the back stack, so Back cannot return to the old pages.
     */
    fun goToWelcome() {
        ServiceController.getInstance().stop()
        val mIntent = Intent(requireActivity(), WelcomeActivity::class.java)
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mIntent)
    }

    /**
     * Refreshes the device card, battery, rows and permission prompt on each resume, in that
     * order. updateDeviceInfo runs updateBattery again for a bound device.
     */
    override fun viewResume() {
        updateDeviceInfo()
        updateBattery()
        updateDeviceItems()
        checkPermissions()

    }


    /**
     * Switches the page between bound and unbound states. For a bound device it fills the name,
     * picks the device image, swaps the connect row for the disconnect row and sets the connection
     * icon. Otherwise it shows the connect layout and swaps back.
     */
    fun updateDeviceInfo() {
        val data = getSettingsAdapter().data
        val model = DeviceManager.getInstance().getDeviceInfo()

        FLogger.d("currDeviceisBind=" + model.isBind)

        if (model.isBind) {
            mBind.llUnBandDevice.visibility = View.GONE
            if (SPUtils.getBoolean("customization_ic", false)) {
                mBind.llSync.visibility = View.VISIBLE
                mBind.llUnBandDevice.visibility = View.GONE
            } else if (appPackageName != "com.dradanor.silvercrestwatch" && appPackageName != "com.dradanor.gojiactive") {
                mBind.llSync.visibility = View.VISIBLE
                mBind.llUnBandDevice.visibility = View.GONE
            } else {
                mBind.clWhiteBack.visibility = View.VISIBLE
                mBind.llNormalSettings.visibility = View.GONE
            }
            updateBattery()

            mBind.ctLocalSyncDeviceName.text = model.bleName
            mBind.tvDeviceName.text = model.bleName

            // Reads the first dial settings row; when none exists, a default one is written and
            // used, so the lines below always have a model.
            val dialSettingModel = RealmDb.db.query<ZdDialInfoModel>().first().find()
                ?: RealmDb.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

            val dialShape = dialSettingModel.screenType
            // Dials of 172x320 or 194x368, or screenType 0, get the rectangular device image;
            // every other case, whichever way the "crp_device_pair" check goes, gets the round
            // one. "device_ring" then overrides both with the ring image.
            var myDeviceImage =
                if (dialSettingModel.dialWidth == 172 && dialSettingModel.dialHeight == 320 || dialSettingModel.dialWidth == 194 && dialSettingModel.dialHeight == 368) {
                    R.drawable.my_smart_devices
                } else if (dialShape == 0) {
                    R.drawable.my_smart_devices
                } else if (SPUtils.getBoolean("crp_device_pair", false)) {
                    R.drawable.my_smart_devices_round
                } else {
                    R.drawable.my_smart_devices_round
                }

            mBind.ctLocalSyncMyDeviceImage.setImageResource(myDeviceImage)
            if (SPUtils.getBoolean("device_ring", false)) {
                myDeviceImage = R.drawable.my_smart_devices_ring
                mBind.ctLocalSyncMyDeviceImage.setImageResource(myDeviceImage)
            }

            var imageUrl = ""
            // findLatest resolves model inside the write block; a null result or an empty URL
            // leaves the static image. Otherwise Glide loads the URL with that static image as
            // both placeholder and error fallback.
            RealmDb.db.writeBlocking {
                imageUrl = findLatest(model)?.getImageUrl() ?: ""
            }
            if (imageUrl != "") {
                Glide.with(OSportApplication.getContext())
                    .load(imageUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(myDeviceImage)
                    .error(myDeviceImage)
                    .into(mBind.ctLocalSyncMyDeviceImage)
            }

            // In customization mode the connect row sits at index 1 and is swapped only when it
            // currently holds connectItem.
            if (SPUtils.getBoolean("customization_ic", false) && data[1] != disconnectItem && data[1] == connectItem) {
                getSettingsAdapter().run {
                    remove(1)
                    addData(1, disconnectItem)
                    notifyItemChanged(1)
                }
            }
            // In the list mode the row at index 2 is replaced by disconnectItem whatever it held,
            // unless it already is disconnectItem.
            if (data.isNotEmpty() && !SPUtils.getBoolean("customization_ic", false) && data[2] != disconnectItem) {
                getSettingsAdapter().run {
                    remove(2)
                    addData(2, disconnectItem)
                    notifyItemChanged(2)
                }
            }
            // The icon shows the live BLE connection, which can differ from the bound state tested
            // above.
            if (BleManager.getInstance().isConnected()) {
                val color: Drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.connect)!!
                mBind.ctLocalSyncDeviceName.setCompoundDrawablesWithIntrinsicBounds(
                    color,
                    null,
                    null,
                    null
                )
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(
                    color,
                    null,
                    null,
                    null
                )
            } else {
                val color: Drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.today_disconnect)!!
                mBind.ctLocalSyncDeviceName.setCompoundDrawablesWithIntrinsicBounds(
                    color,
                    null,
                    null,
                    null
                )
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(
                    color,
                    null,
                    null,
                    null
                )
            }
            mBind.llDeviceLayout.visibility = View.VISIBLE
            mBind.connLayout.visibility = View.GONE
        } else {
            mBind.llDeviceLayout.visibility = View.GONE
            mBind.connLayout.visibility = View.VISIBLE
            mBind.llUnBandDevice.visibility = View.VISIBLE
            if (SPUtils.getBoolean("customization_ic", false)) {
                mBind.llSync.visibility = View.GONE
                mBind.llUnBandDevice.visibility = View.VISIBLE
            } else if (appPackageName != "com.dradanor.silvercrestwatch" && appPackageName != "com.dradanor.gojiactive") {
                mBind.llSync.visibility = View.GONE
                mBind.llUnBandDevice.visibility = View.VISIBLE
            } else {
                mBind.clWhiteBack.visibility = View.GONE
            }

            // The mirror swaps for an unbound device: index 2 in list mode gets connectItem, and
            // index 1 in customization mode only when it holds disconnectItem.
            if (data.isNotEmpty() && !SPUtils.getBoolean("customization_ic", false) && data[2] != connectItem) {
                getSettingsAdapter().run {
                    remove(2)
                    addData(2, connectItem)
                    notifyItemChanged(2)
                }
            }
            if (data.isNotEmpty() && SPUtils.getBoolean("customization_ic", false) && data[1] != connectItem && data[1] == disconnectItem) {
                getSettingsAdapter().run {
                    remove(1)
                    addData(1, connectItem)
                    notifyItemChanged(1)
                }
            }
        }
    }

    /**
     * Besides the battery, this re-applies the layout mode and rebinds its click listeners on each
     * call, then refreshes the sync time. Calls come from viewResume, updateDeviceInfo and the
     * battery event.
     */
    fun updateBattery() {

        val batteryLevel = DeviceManager.getInstance().getDeviceInfo().battery

        val currentMacName = CommonUtils.getPackageName(UIUtils.getContext())
        // For four packages this writes "customization_ic" as true to preferences. It then holds
        // for every later reader, including the next initView.
        if (currentMacName == "com.intercity.lipsysmart" || currentMacName == "com.intercity.missguidedsmart" || currentMacName == "com.intercity.benchsmart" || currentMacName == "com.intercity.benshermansmart") {
            SPUtils.put(true, "customization_ic")
        }

        if (mBind.tvBatteryLevel == null) return

        if (SPUtils.getBoolean("customization_ic", false)) {
            mBind.llCustomization.visibility = View.VISIBLE
            bindCustomClickListeners()
        } else if (appPackageName != "com.dradanor.silvercrestwatch" && appPackageName != "com.dradanor.gojiactive") {
            if (m_2.O()) {
                appPackageName == "com.dradanor.crivitwatch"
            }
            bindClickListeners()
            mBind.llNormalSettings.visibility = View.VISIBLE
            mBind.llCustomization.visibility = View.GONE
            mBind.rvSettings.visibility = View.GONE
        } else {
            mBind.llCustomization.visibility = View.GONE
            mBind.rvSettings.visibility = View.VISIBLE
        }


        mBind.tvBatteryLevel.text = "$batteryLevel %"
        mBind.ctLocalSyncBatteryState.text = "$batteryLevel %"
        // Picks the icon by the first threshold reached: 5 gives battery_0, 37 gives battery_40,
        // 80 gives battery_80, and anything above 80 gives battery_100.
        val color1: Drawable =
            when {
                batteryLevel <= 5 -> ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.battery_0)!!
                batteryLevel <= 20 -> ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.battery_20)!!
                batteryLevel <= 40 -> ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.battery_40)!!
                batteryLevel <= 60 -> ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.battery_60)!!
                batteryLevel <= 80 -> ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.battery_80)!!
                else -> ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.battery_100)!!
            }

// 修改颜色为黑色
        color1.setTint(UIUtils.getColor(com.just.agentweb.R.color.black))

        val packageName = CommonUtils.getPackageName(UIUtils.getContext())
        if (getThemeColor()?.themeName != "white" && packageName == "com.dradanor.gojiactive") {
            getThemeColor()?.themeName == "babyblue"
        }

        if (UIUtils.isDarkTheme()) {
            if (getThemeColor()?.themeName != "black") {
                color1.setColorFilter(UIUtils.getColor(com.just.agentweb.R.color.black), PorterDuff.Mode.SRC_IN)
            }
        }

        // The same drawable instance is set on both views, so the tint calls made on color1 below
        // still reach both.
        mBind.tvBatteryLevel.setCompoundDrawablesWithIntrinsicBounds(color1, null, null, null)
        mBind.ctLocalSyncBatteryState.setCompoundDrawablesWithIntrinsicBounds(
            color1,
            null,
            null,
            null
        )
        if (!isFundoDevice || packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.crivitwatch") {
            if (getThemeColor()?.themeName != "white") {
                color1.setTint(CommonUtils.parseColor(getglobalTextColor1()))
            }
            if (packageName == "com.dradanor.avonsmart") {
                color1.setTint(CommonUtils.parseColor(getnavImageColor1()))
            }

        }

        updateSyncTime()

        if ("com.intercity.lipsysmart" == appPackageName) {
        }
    }

    private fun updateSyncTime() {


        // "time_format" 0 to 2 select the patterns shown; 3, the default, and any other value use
        // dd-MM-yyyy HH:mm.
        timeFormat = when (SPUtils.getInt(
            "time_format",
            3
        )) {
            0 -> {
                "yyyy-MM-dd HH:mm"
            }
            1 -> {
                "yyyy-dd-MM HH:mm"
            }
            2 -> {
                "MM-dd-yyyy HH:mm"
            }
            else -> {
                "dd-MM-yyyy HH:mm"
            }
        }


        val lastSyncTime = DeviceManager.getInstance().getDeviceInfo().syncDate

        // syncDate is stored in seconds and scaled to milliseconds for Date. The isAdded and
        // context checks keep resources from being read on a detached fragment.
        if (isAdded && context != null) {
            val syncDate = Date(lastSyncTime * 1000)
            mBind.tvLastSynced.text =
                resources.getString(RU.string.last_synced) + " " + MainEventHandler.formatDate(timeFormat, syncDate)
            mBind.ctLocalSyncLastseycedState.text =
                resources.getString(RU.string.last_synced) + " " + MainEventHandler.formatDate(timeFormat, Date(lastSyncTime * 1000))
        }

    }


    /**
     * Trims rows that do not apply and adds the ones the device type needs. Removals go first, and
     * each index is taken from a fresh scan of the adapter's data.
     */
    private fun updateDeviceItems() {
        FLogger.d(" \u5b9a\u5236\u663e\u793a\u6548\u679c  " + DeviceManager.getInstance().getDeviceInfo())
        val data = getSettingsAdapter().data
        val isChinaGoogleFlag = m_2.F()
        val isGoogle = m_2.C()
        if (data.isNotEmpty()) {
            var healthConnectIndex: Int = -1
            var googleFitIndex: Int = -1

            for (item in data) {
                if (item.recuseId == R.drawable.settings_health_connect) {
                    healthConnectIndex = data.indexOf(item)

                }
                if (item.recuseId == R.drawable.settings_googlefit) {
                    googleFitIndex = data.indexOf(item)
                }
            }
            // The Health Connect row is dropped on Android 13 and below when m_2.F() is false. A
            // Google Fit row after it moves up one: Health Connect at 7 and Google Fit at 9 leaves
            // Google Fit at 8.
            if (healthConnectIndex != -1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && !isChinaGoogleFlag) {
                getSettingsAdapter().remove(healthConnectIndex)
                if (googleFitIndex > healthConnectIndex) googleFitIndex--
            }
            if (googleFitIndex != -1) {
                val isHealthConnectAvailable = GoogleFitHelper.getInstance().isHealthConnectAvailable()
                val isHealthConnectUsed = SPUtils.getBoolean("used_health_connect_flag", false)
                // With m_2.C() true, the Google Fit row goes only when m_2.F() is also true and
                // Health Connect is unavailable or already used; with m_2.C() false it always
                // goes.
                if (isGoogle) {
                    if (isChinaGoogleFlag && (!isHealthConnectAvailable || isHealthConnectUsed)) {
                        getSettingsAdapter().remove(googleFitIndex)
                    }
                } else {
                    getSettingsAdapter().remove(googleFitIndex)
                }
            }

        }

        val driveData = getSettingsAdapter().data
        if (driveData.isNotEmpty()) {
            var driveItemIndex: Int = -1

            for (item in driveData) {
                if (item.recuseId == R.drawable.settings_drive) {
                    driveItemIndex = driveData.indexOf(item)
                }
            }
            // The Drive row stays only while the "google_drive_status" value is "1".
            val isDriveAuthorized = m_2.e0("google_drive_status") == "1"
            if (driveItemIndex != -1 && !isDriveAuthorized) {
                getSettingsAdapter().remove(driveItemIndex)
                getSettingsAdapter().notifyItemChanged(driveItemIndex)
            }
        }

        when (DeviceManager.getInstance().getDeviceInfo().deviceType) {
            "DEVICE_FUNDO" -> {
                addFirmwareItem()
                addResetItem()
                FLogger.d("\u85cd\u7259\u6d88\u606f  showOTAItem DEVICE_FUNDO")

                val packageName = CommonUtils.getPackageName(OSportApplication.getContext())
                if (packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo") {
                    // The bean is built fresh with the current child id and device address and
                    // name. Name and iconPath are copied from the row stored under the same id, so
                    // they carry over; a missing row leaves them null.
                    val patriarchBean = PatriarchBean()
                    val dbPatriarchBean = patriarchBean.queryFirst {
                        equalTo("id", SPUtils.getInt("child_id", 0))
                    }

                    patriarchBean.id = SPUtils.getInt("child_id", 0)
                    patriarchBean.macAddress = DeviceManager.getInstance().getDeviceInfo().bleAddress
                    patriarchBean.macBleName = DeviceManager.getInstance().getDeviceInfo().bleName
                    patriarchBean.name = dbPatriarchBean?.name
                    patriarchBean.color = SPUtils.getInt(
                        "background_color",
                        1
                    )
                    patriarchBean.iconPath = dbPatriarchBean?.iconPath
                    patriarchBean.q()
                    FLogger.d("\u8f93\u51fapatriarchBean==" + patriarchBean.l())
                }
            }
            "DEVICE_OPLAYER" -> {

                updateClockFaceItem()
                addFirmwareItem()
                addResetItem()
                val packageName = CommonUtils.getPackageName(OSportApplication.getContext())
                if (packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo") {
                    val patriarchBean = PatriarchBean()
                    val dbPatriarchBean = patriarchBean.queryFirst {
                        equalTo("id", SPUtils.getInt("child_id", 0))
                    }

                    patriarchBean.id = SPUtils.getInt("child_id", 0)
                    patriarchBean.macAddress = DeviceManager.getInstance().getDeviceInfo().bleAddress
                    patriarchBean.macBleName = DeviceManager.getInstance().getDeviceInfo().bleName
                    patriarchBean.name = dbPatriarchBean?.name
                    patriarchBean.color = SPUtils.getInt(
                        "background_color",
                        1
                    )
                    patriarchBean.iconPath = dbPatriarchBean?.iconPath
                    patriarchBean.q()
                    FLogger.d("\u8f93\u51fapatriarchBean==" + patriarchBean.l())
                }
            }
            "DEVICE_ZH" -> {
            }
            "DEVICE_MELRITEC" -> {
                addFirmwareItem()
                addResetItem()
            }
            "DEVICE_2503" -> {
                // The camera row index is looked up in settingItems by label and then removed from
                // the adapter, which relies on both lists keeping the same order.
                if (settingItems.isNotEmpty()) {
                    val cameraItem = settingItems.find { it.itemText == getString(RU.string.settings_camera) }
                    val cameraIndex = settingItems.indexOf(cameraItem)
                    if (cameraIndex != -1) {
                        getSettingsAdapter().remove(cameraIndex)
                        getSettingsAdapter().notifyItemChanged(cameraIndex)
                    }
                }
            }
            "DEVICE_CRP" -> {
                addFirmwareItem()
                addResetItem()
            }
            else -> {

                FLogger.d("showCoustomView: \u8bbe\u5907\u7c7b\u578b\u672a\u77e5")
            }
        }
    }

    /**
     * Goes five rows from the end, only outside customization mode, and never twice. When
     * updateDeviceItems adds firmware first to a 14-row list, firmware lands at 9, the list grows
     * to 15, and reset lands at 10, just after it.
     */
    private fun addResetItem() {
        if (!getSettingsAdapter().data.contains(resetItem) && !SPUtils.getBoolean("customization_ic", false)) {
            val index =
                getSettingsAdapter().data.size - 5
            getSettingsAdapter().addData(
                index,
                resetItem
            )
            getSettingsAdapter().notifyItemChanged(index)
        }
    }

    /**
     * Uses the same five-from-end rule as addResetItem and is called before it, so firmware ends
     * up directly above reset.
     */
    private fun addFirmwareItem() {
        if (!getSettingsAdapter().data.contains(firmwareItem) && !SPUtils.getBoolean("customization_ic", false)) {
            val index =
                getSettingsAdapter().data.size - 5
            getSettingsAdapter().addData(
                index,
                firmwareItem
            )
            getSettingsAdapter().notifyItemChanged(index)
        }
    }

    /**
     * Can be reached from dial events before initView has created the adapter, hence the
     * isInitialized check.
     */
    private fun updateClockFaceItem() {
        val funcFlag = SPUtils.getLong("oplayer_device_function_long", 0L)
        // Bit 7 of the function flags marks dial support
        val shouldShowClockFace =
            SPUtils.getBoolean("device_support_dial", false)
                    || (funcFlag shr 7 and 1L) != 0L

        // For example, a flag value of 128 gives (128 shr 7) and 1 = 1, so the row shows even
        // without "device_support_dial".
        if (::settingsAdapter.isInitialized) {
            if (!getSettingsAdapter().data.contains(clockFaceItem) && shouldShowClockFace && !SPUtils.getBoolean("customization_ic", false)) {
                getSettingsAdapter().addData(4, clockFaceItem)
                getSettingsAdapter().notifyItemChanged(4)
            }
        }
    }

    /**
     * Shows the withdraw confirmation and runs activityAction only after OK has dismissed the
     * dialog; Cancel just dismisses it.
     */
    override fun setPendingAction(activityAction: () -> Unit) {
        val dialog = getDialog(
            mActivity,
            getString(RU.string.settings_withdraw),
            getString(RU.string.withdraw_content)
        ).setPositive(
            OSportApplication.getContext().resources.getString(RU.string.picture_confirm)
        )
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                activityAction.invoke()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * A tip over the page; "showPusDialog" is the sport-push tip the first push asks for: its
     * text with a single "I see" button.
     */
    private fun setTipView(type: String) {
        // Any other type, or a fragment no longer added, returns before any dialog is built.
        if (type != "showPusDialog" || !isAdded) return
        val dialog = getDialog(
            mActivity,
            getString(RU.string.sports_push),
            getString(RU.string.sports_push_mask_tip)
        ).setPositive(getString(RU.string.sports_push_i_see)).setSingle(true)
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Throws until initView has assigned the adapter; every row insert, removal and swap in this
     * class goes through it.
     */
    fun getSettingsAdapter(): SettingsAdapter =
        settingsAdapter

    /** The permission tip opens the diagnostics screen, which lists what is missing (as the Today pages do). */
    fun todayPermissionDialog() {
        startTo(com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity::class.java)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /** The flag the page's click listeners and guide read before running (always 0). */
        @JvmField
        val DEFAULT_FLAG = 0
    }

}
