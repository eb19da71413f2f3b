/*
 * Builds the smart-watch settings screen. initView colours the toolbar and the row labels from the
 * current theme, then shows or hides each setting row using device-type strings and boolean flags
 * read from PrefsStore. It binds most rows to a WatchSettingsClickListener that carries an integer
 * code. Visibility comes from a run of independent checks, and a later check can undo an earlier
 * one, so the order of the blocks decides what the user sees. initData deletes the stored
 * FirmwareUpdateTimeModel for the current device's BLE address. onResume refreshes the update icon
 * from the "firm_check_new_version" flag each time the screen returns.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.just.agentweb.R
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.event.MessageEvent
import eventdata.EventTargets
import guide.HighlightController
import app.ref.WatchSettingsClickListener
import app.resources.StringResources
import app.support.AppUtils
import org.greenrobot.eventbus.EventBus
import v7.ActivityStyleHolder

/**
 * All view access goes through getMBind(), which the BaseActivity type parameter types as
 * ActivitySettingsWatchBinding.
 */
class WatchSettingsActivity : BaseActivity<ActivitySettingsWatchBinding>() {
    /**
     * Read once when the activity is constructed, so a device type change while the screen is open
     * is not picked up; compared below only against "DEVICE_YC" and "DEVICE_MELRITEC".
     */
    val deviceModel: String

    init {
        val managerLock = BleDeviceManager.managerLock
        // Comes from the BleDeviceManager singleton and drives the YC and MELRITEC checks. The
        // POINTER, MRD and ZH checks instead use UserDeviceRepository.getDeviceInfo().deviceType,
        // so the screen consults two separate sources for device type.
        deviceModel = BleDeviceManager.getInstance().getDeviceType()
        PrefsStore.getBoolean("firm_check_new_version", false)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_watch
    }


    /**
     * Every visibility decision here is made once, when the view is set up; nothing below re-runs
     * when flags or the connection change later.
     */
    override fun initView() {
        initToolbar(
            getMBind().includeToolbar,
            OSportApplication.getContext().resources.getString(
                StringResources.newTypeSetting_smartWatch
            ),
            true
        )
        val themeColor = getThemeColor()
        val title = themeColor?.globalTextColor
        val zenmefenUtils = ActivityStyleHolder.utils
        // The whole theming block runs only when globalTextColor is non-null. Otherwise the
        // toolbar colours, label colours and the rlSettingItem19 background keep whatever the
        // layout defines.
        if (title != null) {
            val noBgThemeColor = AppCustomConfig.lazyConfig
            val bu: Boolean = AppCustomConfig.isWhiteToolbar()
            // With themeName "white" and isWhiteToolbar() true, the toolbar background and title
            // colour are left untouched. Any other combination applies the theme's colours below.
            if (getThemeColor()?.themeName == "white" && bu
            ) {
            } else {
                val backColor = getThemeColor()?.lightWhiteBackColor
                // A null or empty backColor falls back to Color.WHITE. A non-empty string goes to
                // Color.parseColor, which throws IllegalArgumentException if it cannot parse the
                // value.
                getMBind().includeToolbar.layoutContainer
                    .setBackgroundColor(
                        if (backColor == "" || TextUtils.isEmpty(backColor)) Color.WHITE
                        else Color.parseColor(backColor)
                    )
                val navTextColor = getThemeColor()?.navTextColor
                getMBind().includeToolbar.toolbarTitle
                    .setTextColor(
                        if (navTextColor == "" || TextUtils.isEmpty(navTextColor)) Color.WHITE
                        else Color.parseColor(navTextColor)
                    )
            }
            // These labels all receive the same globalTextColor through setThemeTextStyle.
            // tvIcDisplay17 is the exception: it gets a plain text colour through
            // parseColorOrDefault.
            getMBind().tvIcDisplay24.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay22.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay20.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay29.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay23.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay27.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay28.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay14.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay10.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay25.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay31.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay11.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay21.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay19.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay12.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay30.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay18.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay13.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay26.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay15.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay16.setThemeTextStyle(getThemeColor()?.globalTextColor)
            getMBind().tvIcDisplay17
                .setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two colours build a left-to-right gradient; for example ["#FF0000",
            // "#0000FF"] runs from red on the left to blue on the right. A null list or any other
            // size goes to the else branch.
            if ((backGroundColorLists != null) && (backGroundColorLists.size == 2)) {
                val bgColorDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(1)
                        )
                    )
                )
                getMBind().rlSettingItem19.background = bgColorDrawable
            } else {
                // The else branch uses getOrNull(0). One colour gives a solid fill of that colour,
                // three or more use only the first, and an empty or null list passes null to
                // parseColorOrDefault. A null themeName also passes this check, because null != ""
                // is true.
                if (getThemeColor()?.themeName != "") {
                    getMBind().rlSettingItem19.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    )
                }
            }
        }

        // Tints the back arrow except for the white theme or an empty navImageColor. A null
        // navImageColor passes the first test and then falls back to Color.WHITE through isEmpty.
        if (getThemeColor()?.navImageColor != "" &&
            getThemeColor()?.themeName != "white"
        ) {
            val navImageColor = getThemeColor()?.navImageColor
            getMBind().includeToolbar.ivBack
                .setColorFilter(
                    if (navImageColor == "" || TextUtils.isEmpty(navImageColor)) Color.WHITE
                    else Color.parseColor(navImageColor)
                )
        }

        // These two rows start from their support flags, but the MRD, ring and YC blocks further
        // down can hide them again.
        if (PrefsStore
                .getBoolean("device_support_agps", false)
        ) {
            getMBind().llSettingsAgps.visibility = View.VISIBLE
        } else {
            getMBind().llSettingsAgps.visibility = View.GONE
        }
        if (PrefsStore
                .getBoolean("device_support_contact", false)
        ) {
            getMBind().llContact.visibility = View.VISIBLE
        } else {
            getMBind().llContact.visibility = View.GONE
        }
        // The returned value is compared to a fixed package string here and again near the end of
        // the method, where it decides whether tvDisconn stays visible.
        val language = AppUtils.getAppPackage(
            OSportApplication, zenmefenUtils
        )
        // The radius, elevation and margins are raw pixel values, because setMargins and these
        // CardView properties take pixels rather than dp.
        if ("com.timeproducts.limitsmart"
                .equals(language)
        ) {
            //卡片愿范围
            getMBind().cvActivityWatch.radius = 20f
            getMBind().cvActivityWatch.cardElevation = 2f
            val cvParams =
                getMBind().cvActivityWatch.layoutParams as ViewGroup.MarginLayoutParams
            cvParams.setMargins(15, 10, 15, 15)
            getMBind().cvActivityWatch.layoutParams = cvParams
        }

        //根据类型隐藏相关设置项
        //判断是否是指针设备，是的话影藏特定项
        val repository = UserDeviceRepository.instanceLazy
        // The device-type checks that follow are separate ifs rather than else-ifs, so more than
        // one block can apply to the same device.
        val device = UserDeviceRepository.getDeviceInfo()
        // A pointer device loses four rows: items 10, 8, 14 and 2.
        if (device.deviceType == "DEVICE_POINTER") {
            getMBind().rlSettingItem10.visibility = View.GONE
            getMBind().rlSettingItem8.visibility = View.GONE
            getMBind().rlSettingItem14.visibility = View.GONE
            getMBind().rlSettingItem2.visibility = View.GONE
        }
        // MRD hides ten rows. The "device_ring" block below hides the same set except
        // rlSettingItem10.
        if (device.deviceType == "DEVICE_MRD") {
            getMBind().rlSettingItem9.visibility = View.GONE
            getMBind().rlSettingItem2.visibility = View.GONE
            getMBind().rlSettingItem17.visibility = View.GONE
            getMBind().rlSettingItem8.visibility = View.GONE
            getMBind().rlSettingItem15.visibility = View.GONE
            getMBind().llContact.visibility = View.GONE
            getMBind().rlSettingItem1.visibility = View.GONE
            getMBind().llSettingsAgps.visibility = View.GONE
            getMBind().rlSettingItem18.visibility = View.GONE
            getMBind().rlSettingItem10.visibility = View.GONE
        }

        if (PrefsStore
                .getBoolean("device_ring", false)
        ) {
            getMBind().rlSettingItem9.visibility = View.GONE
            getMBind().rlSettingItem2.visibility = View.GONE
            getMBind().rlSettingItem17.visibility = View.GONE
            getMBind().rlSettingItem8.visibility = View.GONE
            getMBind().rlSettingItem15.visibility = View.GONE
            getMBind().llContact.visibility = View.GONE
            getMBind().rlSettingItem1.visibility = View.GONE
            getMBind().llSettingsAgps.visibility = View.GONE
            getMBind().rlSettingItem18.visibility = View.GONE
        }
        // DEVICE_ZH hides only rlSettingItem14.
        if (device.deviceType == "DEVICE_ZH") {
            getMBind().rlSettingItem14.visibility = View.GONE
        }
        // Runs after the MRD and ring blocks, so this flag brings rlSettingItem18 back for those
        // devices. The YC block further down hides it again regardless of the flag.
        if (PrefsStore
                .getBoolean("world_clock", false)
        ) {
            getMBind().rlSettingItem18.visibility = View.VISIBLE
        }
        // This row is only ever made visible here and never hidden, so without the flag its
        // visibility is whatever the layout sets.
        if (PrefsStore
                .getBoolean("watch_support_ice", false)
        ) {
            getMBind().rlContactIce.visibility = View.VISIBLE
        }

        // Listener codes 0 through 20 each appear exactly once in this method, one code per row.
        // rlSettingItem9 is the only row that posts an EventBus message instead.
        getMBind().rlContactIce
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    0
                )
            )

        if (PrefsStore
                .getBoolean("is_region_map", false)
        ) {
            getMBind().rlSettingItem11.visibility =
                View.VISIBLE
            // "offline_map" defaults to true, so on the first visit with region maps the block
            // runs. Writing false at its end means later visits skip it.
            if (PrefsStore.getBoolean(
                    "offline_map",
                    true
                )
            ) {
                //离线地图首次提示
                var tipDialog: HighlightController? = null
                val guide = HighlightController(this)
                guide.cancelable = true
                guide.canceledOnTouchOutside = true
                // The lambda reads tipDialog when the dismiss happens, not when it is created. It
                // therefore sees the guide assigned two lines below.
                guide.setOnDismissListener { tipDialog?.dismiss() }
                guide.setOnGuideListener { }
                tipDialog = guide
                // These lookups go through the activity's views and are null-checked, so the click
                // binding is skipped when either view is absent.
                val infoKnown = findViewById<LinearLayout>(LayoutIds.info_known)
                if (infoKnown != null) {
                    val ivKnown = infoKnown.findViewById<TextView>(ViewIds.iv_known)
                    if (ivKnown != null) {
                        ivKnown.setOnClickListener {
                            LogConfig.debug("EVENT_CHANGE_UNIT_FORMAT22")
                        }
                    }
                }
                PrefsStore.putValue(false, "offline_map")
            }
        }
        getMBind().rlSettingItem11
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    10
                )
            )


        // This check runs after the "world_clock" check, so a YC device never shows
        // rlSettingItem18.
        if (deviceModel == "DEVICE_YC") {
            getMBind().rlSettingItem9.visibility = View.GONE

            getMBind().rlSettingItem2.visibility = View.GONE

            getMBind().rlSettingItem17.visibility = View.GONE

            getMBind().rlSettingItem8.visibility = View.GONE

            getMBind().rlSettingItem15.visibility = View.GONE
            getMBind().llContact.visibility = View.GONE

            getMBind().rlSettingItem1.visibility = View.GONE

            getMBind().llSettingsAgps.visibility = View.GONE

            getMBind().rlSettingItem18.visibility = View.GONE
        }

        getMBind().rlSettingItem9
            .setOnClickListener {
                // Posts "FIND_DEVICE" to EventTargets.main on the default bus without checking the
                // connection; any subscriber decides what happens.
                EventBus.getDefault().post(MessageEvent(EventTargets.main, "FIND_DEVICE"))
            }

        getMBind().rlSettingItem6
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    14
                )
            )

        getMBind().rlSettingItem2
            .setOnClickListener(WatchSettingsClickListener(this, 15))

        getMBind().rlSettingItem17
            .setOnClickListener(WatchSettingsClickListener(this, 16))

        getMBind().rlSettingItem18
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    17
                )
            )

        getMBind().rlSettingItem8
            .setOnClickListener(WatchSettingsClickListener(this, 18))

        getMBind().rlSettingItem14.setOnClickListener(
            WatchSettingsClickListener(
                this,
                19
            )
        )

        getMBind().rlSettingItem10.setOnClickListener(
            WatchSettingsClickListener(
                this,
                20
            )
        )
        // This assignment is unconditional and comes after the MRD, ring and YC hiding. The
        // "sport_push_support" flag therefore has the final say on rlSettingItem15 for every
        // device.
        getMBind().rlSettingItem15.setVisibility(
            if (PrefsStore.getBoolean("sport_push_support", false)
            ) View.VISIBLE
            else View.GONE
        )
        getMBind().rlSettingItem15.setOnClickListener(
            WatchSettingsClickListener(
                this,
                1
            )
        )

        getMBind().llSettingsAgps.setOnClickListener(
            WatchSettingsClickListener(
                this,
                2
            )
        )

        getMBind().llContact
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    3
                )
            )

        //SOS紧急联系人设置
        if (PrefsStore
                .getBoolean("sos_contact", false)
        ) {
            // The SOS flag changes only the label of this row; the row keeps its listener code 4.
            getMBind().tvIcDisplay11
                .text = OSportApplication.getContext().resources.getString(StringResources.sync_sos_contact)
        }
        getMBind().rlSettingItem12
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    4
                )
            )

        getMBind().rlSettingItem5
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    5
                )
            )
        if (PrefsStore
                .getBoolean("business_card", false)
        ) {
            getMBind().rlSettingItem5.visibility = View.VISIBLE
        }
        // rlSettingItem12 is hidden only when the device is not DEVICE_POINTER and
        // POINTER_SUPPORT_NOT is false. A pointer device, or the flag set to true, keeps it
        // visible.
        if (!ResourceUtils.isDeviceType("DEVICE_POINTER")
            && !PrefsStore.getBoolean(
                "POINTER_SUPPORT_NOT",
                false
            )
        ) {
            getMBind().rlSettingItem12.visibility = View.GONE
        } else {
            getMBind().rlSettingItem12.visibility = View.VISIBLE
        }

        //12/24小时制
        getMBind().sbIcHour.isChecked = PrefsStore
            .getBoolean("IS_12HOURFORMAT", false)
        // isChecked is restored before this listener is attached, so restoring the state does not
        // cause a write. Each toggle then saves immediately.
        getMBind().sbIcHour
            .setOnCheckedChangeListener { _, isChecked ->
                PrefsStore.putValue(isChecked, "IS_12HOURFORMAT")
            }


        getMBind().rlSettingItem3
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    6
                )
            )
        getMBind().rlSettingItem16
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    7
                )
            )
        getMBind().rlSettingItem4
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    8
                )
            )

        //蓝牙来电显示
        if (PrefsStore
                .getBoolean("device_set_bluetooth_call", false)
        ) {
            // Like the screen-duration, vibration and quick-reply rows below, this row is only
            // ever shown by its flag and never hidden here.
            getMBind().rlSettingItem3.visibility = View.VISIBLE
        }
        //屏幕显示时长
        if (PrefsStore
                .getBoolean(
                    "device_set_screen_duration_display",
                    false
                )
        ) {
            getMBind().rlSettingItem4.visibility = View.VISIBLE
        }
        //震动模式
        if (PrefsStore
                .getBoolean(
                    "device_set_vibration_mode_control",
                    false
                )
        ) {
            getMBind().rlSettingItem16.visibility = View.VISIBLE
        }

        getMBind().rlSettingItem13
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    9
                )
            )
        //短信快捷回复
        if (PrefsStore
                .getBoolean("sms_quick_reply", false)
        ) {
            getMBind().rlSettingItem13.visibility = View.VISIBLE
        }

        getMBind().llWatchOrientation
            .setOnClickListener(
                WatchSettingsClickListener(
                    this,
                    11
                )
            )

        //表盘屏幕方向
        if (deviceModel == "DEVICE_MELRITEC") {
            // Only MELRITEC, read from deviceModel, shows the orientation row; for every other
            // type the layout's default visibility stands.
            getMBind().llWatchOrientation.visibility = View.VISIBLE
        }

        // The connection is sampled once at setup, so this row's visibility does not follow later
        // connects or disconnects while the screen is open.
        if (BleDeviceManager.isConnected()) {
            getMBind().rlSettingItem7.visibility = View.VISIBLE
        } else {
            getMBind().rlSettingItem7.visibility = View.GONE
        }
        getMBind().rlSettingItem7.setOnClickListener(
            WatchSettingsClickListener(
                this,
                12
            )
        )

        // Uses the same package comparison as the card styling; for any other package the
        // disconnect text is hidden, though its listener is still attached.
        if ("com.timeproducts.limitsmart" != language) {
            getMBind().tvDisconn.visibility = View.GONE
        }
        getMBind().tvDisconn
            .setOnClickListener(WatchSettingsClickListener(this, 13))
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Finds the first FirmwareUpdateTimeModel whose bleAddress matches the current device through
     * the $0 placeholder. When one exists, it is deleted in a blocking write.
     */
    override fun initData() {
        val repository = UserDeviceRepository.instanceLazy
        val device = UserDeviceRepository.getDeviceInfo()
        val updateTimeModel =
            ResourceUtils.queryFirst(
                RealmManager.db, FirmwareUpdateTimeModel::class,
                "bleAddress == $0", *arrayOf<Any?>(device.bleAddress)
            ) as FirmwareUpdateTimeModel?
        if (updateTimeModel != null) {
            // Realm Kotlin query results are frozen, so findLatest fetches the live copy inside
            // the write. If the record is already gone, the result is null and nothing is deleted.
            RealmManager.db.writeBlocking { findLatest(updateTimeModel)?.let { delete(it) } }
        }
    }

    /**
     * Opens classz only while a BLE device is connected; otherwise it shows the "not connected"
     * toast and starts nothing.
     */
    fun startActivityIfConnected(classz: Class<*>?) {
        val managerLock = BleDeviceManager.managerLock
        if (BleDeviceManager.isConnected()) {
            startActivity(Intent(this, classz))
        } else {
            val noStatus =
                OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn)
            showToast(noStatus)
        }
    }

    override fun onResume() {
        super.onResume()
        LogConfig.debug("输出onResume")
        // Read on every resume, so a flag changed on another screen shows or hides the update icon
        // as soon as the user comes back.
        val language = PrefsStore
            .getBoolean("firm_check_new_version", false)

        if (language) {
            getMBind().ivIconSettingsUpdate.visibility = View.VISIBLE
        } else {
            getMBind().ivIconSettingsUpdate.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
