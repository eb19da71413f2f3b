/*
 * Builds the health settings screen. Theme colors from the base activity are applied to the
 * toolbar, the labels and the background. Each settings row is then shown or hidden based on the
 * connected device's type and on flags read from PrefsStore. Each row gets a click listener tagged
 * with an integer index. All of the work happens in initView; initData, initInfo and onClick are
 * empty. Visibility checks run top to bottom, so a later check on the same row overwrites an
 * earlier one.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.MultiActionClickListener as a_2
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.ref.HealthSettingsClickListener
import app.resources.StringResources
import app.support.AppUtils
import java.util.Date

/**
 * 新类型设置- 健康设置
 */
    class HealthSettingsActivity : BaseActivity<ActivitySettingsHealthBinding>() {

        /**
         * Read when the activity object is created, then read again at the start of the visibility
         * checks in initView, so those checks use the device info current at that point.
         */
        private var deviceInfoModel = MainEventHandler.getInstance().getDeviceInfo()

        override fun getLayoutId(): Int = LayoutIds.activity_settings_health

        override fun initData() {

        }

        override fun initView() {
            initToolbar(mBind.includeToolbar, getString(StringResources.newTypeSetting_activityWellness), true)
            // Theme styling runs only when the theme defines a global text color; otherwise the
            // toolbar, labels and background keep their layout defaults.
            val themeColor = getThemeColor()
            if (themeColor?.globalTextColor != null) {
                // The toolbar background and title are left untouched only when the custom config
                // flag is set and the theme is named "white" together.
                if (!(AppCustomConfig.lazyConfig.byConfig() && themeColor?.themeName == "white")){
                    // A null or empty nav color falls back to white. A non-empty value goes
                    // straight to Color.parseColor, which throws on a string it cannot parse.
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else Color.WHITE)
                    mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else Color.WHITE)
                }
                mBind.tvLabelFirst.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelSecond.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvHealthLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelThird.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelFourth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelFifth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelSixth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelSeventh.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelEighth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelNinth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLabelTenth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

                // Exactly two background entries become a left-to-right gradient; for example
                // ["#000000", "#FFFFFF"] fades from black to white. Any other size, including a
                // null list, sets a flat color from the first entry, and only when the theme name
                // is not empty.
                if (!(getBackGroundColorLists()!= null&& getBackGroundColorLists()!!.size == 2)) {
                    if (themeColor?.themeName != "")
                        mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                } else {
                    val colors = kotlin.IntArray(2)
                    colors[0] =
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0))
                    colors[1] =
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.layoutBackground.background=gradientDrawable
                }
            }
            // The back arrow tint sits outside the global text color check, so it applies whenever
            // the nav image color is non-empty and the theme is not "white".
            if (getThemeColor()?.navImageColor != "" && themeColor?.themeName!="white")
            mBind.includeToolbar.ivBack.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor?.navImageColor) else Color.WHITE)

            // The resolved value is compared with two package names. One gets a rounded, elevated
            // card, and the other swaps the female cycle icon.
            val appPackageName = AppUtils.localizedString(OSportApplication.appContextHolder, ZenmefenUtils)
            if (appPackageName == "com.timeproducts.limitsmart") {
                mBind.cardContainer.radius = 20f
                mBind.cardContainer.cardElevation = 2f
                val layoutParams =
                    (mBind.cardContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // setMargins takes raw pixels, so these margins are not scaled by screen
                        // density.
                        setMargins(15, 10, 15, 15)

                    }
                mBind.cardContainer.layoutParams = layoutParams
            } else if (appPackageName == "com.dradanor.radleylondon") {
                //小雷达修改经期图标
                mBind.ivFemaleCycle.setImageResource(DrawableRes.female_cycle_gray)
            }

            deviceInfoModel = MainEventHandler.getInstance().getDeviceInfo()
            // 血氧设置
            if (deviceInfoModel.deviceType == "DEVICE_POINTER") {
            }
            // Blood oxygen is hidden for the MRD type, or whenever the "device_ring" pref is true,
            // whatever the device type.
            if (deviceInfoModel.deviceType == "DEVICE_MRD" || PrefsStore.getBoolean("device_ring", false)) {
                mBind.layoutBloodOxygen.visibility  = View.GONE //戒指不需要设置血氧
            }

            //睡眠心率设置的监听
            mBind.layoutSleepHeartRate.setOnClickListener(HealthSettingsClickListener(this, 0))
            mBind.layoutSleep.setOnClickListener(HealthSettingsClickListener(this, 3))

            // 自动检测心率
            val deviceSupportHR =
                PrefsStore.getBoolean("device_support_hr", false)
            // Hidden when prefs report no heart rate support, or for the YC type. The row can be
            // hidden again further down, for one package name and for the MELRITEC, 2502 and 2503
            // types.
            if (!deviceSupportHR || deviceInfoModel.deviceType == "DEVICE_YC") {
                mBind.layoutHeartRateMonitor.visibility = View.GONE
            }

            // Tests bit 3 of the stored function mask. A value of 8 (binary 1000) gives true, a
            // value of 7 gives false, and a missing pref defaults to 0, which gives false.
            val deviceSupportBody: Boolean =
                PrefsStore.getLong("oplayer_device_function_long", 0) shr 3 and 1 != 0L

            // YC reads its own "is_temp_support" flag, MRD always supports temperature, and every
            // other type falls back to the bit-3 mask test.
            val containsTempRecordsForDate: Boolean = deviceInfoModel.deviceType.let {
                when (it) {
                    "DEVICE_YC" -> PrefsStore.getBoolean(
                        "is_temp_support",
                        false
                    )

                    "DEVICE_MRD" -> true
                    else -> {
                        deviceSupportBody
                    }
                }
            }
            if (containsTempRecordsForDate) {
                mBind.layoutTemperature.visibility = View.VISIBLE
            }
            else {
                mBind.layoutTemperature.visibility = View.GONE
                // Even without support, the row is shown again if any temperature records exist
                // for today's date.
                if (HealthRecordDao.queryTempRecordsForDate(Date()).isNotEmpty()) {
                    mBind.layoutTemperature.visibility = View.VISIBLE
                }
            }

            if (deviceInfoModel.deviceType == "DEVICE_EVMERO") {
                mBind.layoutEvmeroFirst.visibility = View.VISIBLE
                mBind.layoutEvmeroSecond.visibility = View.VISIBLE
                mBind.layoutEvmeroThird.visibility = View.VISIBLE
            }

            mBind.layoutHeartRateMonitor!!.setOnClickListener(HealthSettingsClickListener(this, 4))

            MainEventHandler.log("输出FBRCUtils.getBreast()="  + m_2.t())
            // The breast row is only ever made visible here, never hidden, so it keeps its layout
            // default when m_2.t() returns false.
            if (m_2.t()) {
                mBind.layoutBreast?.setVisibility(View.VISIBLE)
            }
            // Indices used across this method: 0 sleep heart rate, 1 breast, 2 blood pressure, 3
            // sleep, 4 monitor, 5 temperature, 6–9 the Evmero rows, 10 CRP.
            mBind.layoutTemperature?.setOnClickListener(HealthSettingsClickListener(this, 5))
            mBind.layoutEvmeroFirst?.setOnClickListener(HealthSettingsClickListener(this, 6))
            mBind.layoutEvmeroSecond?.setOnClickListener(HealthSettingsClickListener(this, 7))
            mBind.layoutEvmeroThird?.setOnClickListener(HealthSettingsClickListener(this, 8))
            mBind.layoutEvmeroFirst?.setOnClickListener(HealthSettingsClickListener(this, 9))
            mBind.layoutCrpSetting?.setOnClickListener(HealthSettingsClickListener(this, 10))

            if (appPackageName == "com.dradanor.tikkers") {
                mBind.layoutHeartRateMonitor!!.setVisibility(View.GONE)
            }

            // Unlike the breast row, blood pressure visibility is set both ways, so the layout
            // default never applies.
            if (m_2.O()) {
                mBind.layoutBloodPressure!!.setVisibility(View.VISIBLE)
            } else {
                mBind.layoutBloodPressure!!.setVisibility(View.GONE)
            }
            // Runs after the earlier checks, so these values win. MELRITEC shows sleep heart rate
            // and hides the monitor row even when heart rate support is flagged. 2502 and 2503
            // hide both blood oxygen and the monitor row.
            when (deviceInfoModel.deviceType){
                "DEVICE_MELRITEC"->{
                    mBind.layoutSleepHeartRate.visibility=View.VISIBLE
                    mBind.layoutHeartRateMonitor.visibility=View.GONE
                }
                "DEVICE_2502"->{
                    mBind.layoutBloodOxygen.visibility=View.GONE
                    mBind.layoutHeartRateMonitor.visibility=View.GONE
                }
                "DEVICE_2503"->{
                    mBind.layoutBloodOxygen.visibility=View.GONE
                    mBind.layoutHeartRateMonitor.visibility=View.GONE
                }
                "DEVICE_CRP"->{
                    mBind.layoutCrpSetting.visibility=View.VISIBLE
                }
            }

            if (deviceInfoModel.deviceType =="DEVICE_YC") {
                // Only the YC type applies a font from assets to the health label.
                MapTrackUtils.setXFontStyleByAssets(OSportApplication.appContextHolder.appContext.resources.getString(StringResources.setting_healthy), mBind.tvHealthLabel)
            }
            // Blood oxygen is the one row that uses a_2 instead of HealthSettingsClickListener; it
            // is given 16, the device info and this activity.
            mBind.layoutBloodOxygen!!.setOnClickListener(a_2(16, deviceInfoModel, this))

            mBind.layoutBreast!!.setOnClickListener(HealthSettingsClickListener(this, 1))
            mBind.layoutBloodPressure!!.setOnClickListener(HealthSettingsClickListener(this, 2))
            if (deviceInfoModel.deviceType == "DEVICE_MELRITEC"){

            }
        }

        override fun initInfo() {
        }

        override fun onClick(v: View) {}

        companion object {
            /** The companion constant the row listeners (app.ref.HealthSettingsClickListener) read first. */
            const val DEFAULT_VALUE = 0
        }
    }
