/*
 * Settings screen that shows which time format and which week format are selected and recolours
 * itself from the current theme. The overrides split the setup: getLayoutId supplies the layout,
 * initInfo tints the status bar, and initView reads the "time_format" and "time_format_week"
 * preferences to mark one row per group, attaches a TimeFormatClickListener with a distinct id to
 * each row, then applies theme colours. The kids-app styling at the end of initView runs after the
 * theme styling, so its toolbar colours win whenever both apply. Row clicks go through those
 * listeners, not through onClick.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import statusbar.StatusBarHelper
import v7.ActivityStyleHolder

class TimeFormatActivity : BaseActivity<ActivityTimeFormatBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_time_format
    }

    /**
     * Status bar styling applies only when MapTrackUtils.isKidsAppInstalled() returns true; the
     * IS_NIGHT preference, false when unset, picks black over colorStatusBar as the dark-mode
     * colour.
     */
    override fun initInfo() {
        if ( MapTrackUtils.isKidsAppInstalled()){
            StatusBarHelper.setStatusBar(this)
            StatusBarHelper.translucentStatusBar(this)
            if ( PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarDarkMode(this, MapTrackUtils.getColor(R.color.black))
            } else {
                StatusBarHelper.setStatusBarDarkMode(this, MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }

    /**
     * Nothing is loaded up front; all state on this screen comes from preferences read in
     * initView.
     */
    override fun initData() {
    }

    /**
     * Order matters here: selection state first, then listeners, then theme colours, and the
     * kids-app toolbar colours last so they replace the theme's toolbar colours.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_date_format), true)
        //时间
        if (PrefsStore.getInt("time_format", 3) == 0) {
            // The time_format preference defaults to 3 when unset. Each branch shows exactly one
            // checked icon and hides the matching unchecked icon, leaving the other three
            // unchecked icons visible.
            mBind.ivTimeFormat0Checked.visibility =View.VISIBLE
            mBind.ivTimeFormat1Checked.visibility = View.GONE
            mBind.ivTimeFormat2Checked.visibility = View.GONE
            mBind.ivTimeFormat3Checked.visibility = View.GONE
            mBind.ivTimeFormat0Unchecked.visibility = View.GONE
            mBind.ivTimeFormat1Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat2Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat3Unchecked.visibility = View.VISIBLE
        } else if (PrefsStore.getInt("time_format", 3) == 1)  {
            mBind.ivTimeFormat0Checked.visibility =View.GONE
            mBind.ivTimeFormat1Checked.visibility = View.VISIBLE
            mBind.ivTimeFormat2Checked.visibility = View.GONE
            mBind.ivTimeFormat3Checked.visibility = View.GONE
            mBind.ivTimeFormat0Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat1Unchecked.visibility = View.GONE
            mBind.ivTimeFormat2Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat3Unchecked.visibility = View.VISIBLE
        } else if (PrefsStore.getInt("time_format", 3) == 2)  {
            mBind.ivTimeFormat0Checked.visibility =View.GONE
            mBind.ivTimeFormat1Checked.visibility = View.GONE
            mBind.ivTimeFormat2Checked.visibility = View.VISIBLE
            mBind.ivTimeFormat3Checked.visibility = View.GONE
            mBind.ivTimeFormat0Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat1Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat2Unchecked.visibility = View.GONE
            mBind.ivTimeFormat3Unchecked.visibility = View.VISIBLE
        } else {
            // Reached for the default 3 and for any stored value outside 0..2, such as 7 or -1, so
            // row 3 is shown as checked.
            mBind.ivTimeFormat0Checked.visibility =View.GONE
            mBind.ivTimeFormat1Checked.visibility = View.GONE
            mBind.ivTimeFormat2Checked.visibility = View.GONE
            mBind.ivTimeFormat3Checked.visibility = View.VISIBLE
            mBind.ivTimeFormat0Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat1Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat2Unchecked.visibility = View.VISIBLE
            mBind.ivTimeFormat3Unchecked.visibility = View.GONE
        }
        // The time_format_week preference defaults to 1, so with no stored value the middle row is
        // checked; each branch again shows one checked icon and hides its unchecked icon.
        if (PrefsStore.getInt("time_format_week", 1) == 0) {
            mBind.ivWeekFormat0Checked.visibility =View.VISIBLE
            mBind.ivWeekFormat1Checked.visibility = View.GONE
            mBind.ivWeekFormat2Checked.visibility = View.GONE
            mBind.ivWeekFormat0Unchecked.visibility = View.GONE
            mBind.ivWeekFormat1Unchecked.visibility = View.VISIBLE
            mBind.ivWeekFormat2Unchecked.visibility = View.VISIBLE
        } else if (PrefsStore.getInt("time_format_week", 1) == 1)  {
            mBind.ivWeekFormat0Checked.visibility =View.GONE
            mBind.ivWeekFormat1Checked.visibility = View.VISIBLE
            mBind.ivWeekFormat2Checked.visibility = View.GONE
            mBind.ivWeekFormat0Unchecked.visibility = View.VISIBLE
            mBind.ivWeekFormat1Unchecked.visibility = View.GONE
            mBind.ivWeekFormat2Unchecked.visibility = View.VISIBLE
        } else  {
            // Any value other than 0 or 1, for example 5, marks row 2.
            mBind.ivWeekFormat0Checked.visibility =View.GONE
            mBind.ivWeekFormat1Checked.visibility = View.GONE
            mBind.ivWeekFormat2Checked.visibility = View.VISIBLE
            mBind.ivWeekFormat0Unchecked.visibility = View.VISIBLE
            mBind.ivWeekFormat1Unchecked.visibility = View.VISIBLE
            mBind.ivWeekFormat2Unchecked.visibility = View.GONE
        }
        // Time rows pass ids 0 to 3 and week rows pass 4 to 6, so week option n is sent as n + 4;
        // the two ranges do not overlap, so every row has its own id.
        mBind.tvTimeFormat0.setOnClickListener(TimeFormatClickListener(this, 0))
        mBind.tvTimeFormat1.setOnClickListener(TimeFormatClickListener(this, 1))
        mBind.tvTimeFormat2.setOnClickListener(TimeFormatClickListener(this, 2))
        mBind.tvTimeFormat3.setOnClickListener(TimeFormatClickListener(this, 3))
        mBind.tvWeekFormat0.setOnClickListener(TimeFormatClickListener(this, 4))
        mBind.tvWeekFormat1.setOnClickListener(TimeFormatClickListener(this, 5))
        mBind.tvWeekFormat2.setOnClickListener(TimeFormatClickListener(this, 6))
        // 设置主题
        if (themeColor?.globalTextColor != null) {
                // Theme colouring runs only when themeColor and its globalTextColor are both
                // non-null. The connection state is read once here and only decides whether the
                // toolbar is recoloured below.
                val isConnect = DeviceManager.getInstance().isConnected()
                // The toolbar is recoloured unless the theme is "white" while a device is
                // connected. An empty or null background colour falls back to the white resource.
                // An empty or null title colour falls back to black on that white background, and
                // to white otherwise.
                if (themeColor?.themeName != "white" || !isConnect) {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(
                        if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) {
                            Color.parseColor(themeColor?.navBackColor)
                        } else {
                            MapTrackUtils.getColor(R.color.white)
                        }
                    )
                    mBind.includeToolbar.toolbarTitle.setTextColor(
                        if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) {
                            Color.parseColor(themeColor?.navTextColor)
                        } else if (TextUtils.isEmpty(themeColor?.navBackColor)) {
                            MapTrackUtils.getColor(R.color.black)
                        } else {
                            MapTrackUtils.getColor(R.color.white)
                        }
                    )
                }
                //白色主题下返回图标改为白色
                if (ActivityStyleHolder.styleHolder.getAppPackageName(
                        AppContextHolder.appContext
                    ) == "com.dradanor.crivitwatch" && themeColor?.themeName == "white"
                ) {
                    // For one specific app package under the white theme the back icon is tinted
                    // white; the navImageColor tint further down skips the white theme, so this
                    // tint is not overwritten.
                    mBind.includeToolbar.ivBack.setColorFilter(
                        ZenmefenUtils.parseColorOrDefault(
                            "#ffffff"
                        )
                    )
                }
                // Both panels take lightWhiteBackColor, or the fixed fallback #96a2b0 when it is
                // null, except under one named theme or in either of two excluded app packages.
                if (themeColor?.themeName != "Avonsmart") {
                    val packageName = ActivityStyleHolder.styleHolder.getAppPackageName(
                        AppContextHolder.appContext
                    )
                    if (packageName != "com.dradanor.fitness4kids"
                        && packageName != "com.abyxfit.abyxfitkiddo"
                    ) {
                        mBind.timeFormatPanel.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                themeColor?.lightWhiteBackColor ?: "#96a2b0"
                            )
                        )
                        mBind.weekFormatPanel.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                themeColor?.lightWhiteBackColor ?: "#96a2b0"
                            )
                        )
                    }
                }
                // The same globalTextColor is applied to all seven option labels and both group
                // titles, so on this screen a theme cannot colour them separately.
                mBind.tvTimeFormat0.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvTimeFormat1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvTimeFormat2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvTimeFormat3.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvWeekFormat0.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvWeekFormat1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvWeekFormat2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvTimeFormatTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvWeekFormatTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                // 设置渐变色
                val linearGradient = getBackGroundColorLists()
                // Exactly two entries build a left-to-right gradient from the first colour to the
                // second. Null, one entry, or three or more entries fall to the solid-colour
                // branch, which reads the first entry via getOrNull, so an empty list passes null
                // to parseColorOrDefault.
                if (linearGradient != null && linearGradient.size == 2) {
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )
                    mBind.layoutBackground.background = gradient
                } else {
                    // The solid fill is skipped only when themeName is exactly the empty string; a
                    // null themeName still passes, because null != "" is true.
                    if (themeColor?.themeName != "") {
                        mBind.layoutBackground.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.getOrNull(
                                    0
                                )
                            )
                        )
                    }
                }
                // The back icon takes navImageColor unless that value is exactly empty or the
                // theme is white; a null navImageColor still passes and is handed to
                // parseColorOrDefault.
                if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                    mBind.includeToolbar.ivBack.setColorFilter(
                        ZenmefenUtils.parseColorOrDefault(
                            themeColor?.navImageColor
                        )
                    )
                }
        }
        // Runs after the theme block so these fixed colours replace any toolbar background, title
        // and back-icon colours set there. IS_NIGHT selects black, otherwise colorStatusBar,
        // matching the status bar choice in initInfo.
        if ( MapTrackUtils.isKidsAppInstalled()){
            if ( PrefsStore.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))

            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))

            }
            // The title and back icon are both set to white from the #ffffff literal.
            mBind.includeToolbar.toolbarTitle.setTextColor(
                if (  "#ffffff" != "" && !TextUtils.isEmpty("#ffffff")) {
                    Color.parseColor("#ffffff")
                } else {
                    Color.WHITE
                }
            )
            mBind.includeToolbar.ivBack.setColorFilter(
                if (  "#ffffff"  != "" && !TextUtils.isEmpty("#ffffff") ) {
                    Color.parseColor( "#ffffff")
                } else {
                    Color.WHITE
                }
            )
        }
    }

    /**
     * Row clicks are handled by the TimeFormatClickListener instances attached in initView, so
     * this override has no work to do.
     */
    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Holds 0, the same index the first time-format row passes to its listener.
         */
        const val DEFAULT_FORMAT = 0

    }
}
