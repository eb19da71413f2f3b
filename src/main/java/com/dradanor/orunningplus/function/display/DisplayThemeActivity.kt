/*
 * Shows the display theme screen. It ticks one of three rows from saved preferences and gives each
 * row (layoutFollowSystem, layoutLight, layoutDark) a DisplayThemeClickListener carrying 0, 1 or
 * 2. It then paints the toolbar, texts and background from the base class's themeColor and
 * backGroundColorLists. When MapTrackUtils.isKidsAppInstalled() is true, initInfo and initView
 * also apply fixed status-bar and toolbar colors; in initView that block runs last, so it
 * overrides any toolbar colors the skin set. updateThemeSelection is public and takes the mode as
 * an argument, so it can redraw the ticks for any mode value.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplayThemeBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import display.DisplayThemeClickListener
import statusbar.StatusBarHelper
import app.resources.StringResources

class DisplayThemeActivity : BaseActivity<ActivityDisplayThemeBinding>() {

    companion object {
        /**
         * Fallback for the THEME preference when nothing is saved. With THEME_SYSTEM false, 0
         * ticks the ivLight row, because updateThemeSelection treats only 1 specially.
         */
        const val DEFAULT_THEME_MODE = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_display_theme

    override fun initData() {
    }

    override fun initInfo() {
        if(MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.prepareStatusBar(this)
            StatusBarHelper.adjustStatusBarMode(this)
            // IS_NIGHT defaults to false, so an unset preference gives colorStatusBar rather than
            // black.
            if (PreferenceUtils2.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(R.color.black))
            } else {
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.dispaly_them),
            true
        )
        // The saved mode only matters when THEME_SYSTEM is false; see updateThemeSelection.
        val themeMode = PreferenceUtils2.getInt("THEME", DEFAULT_THEME_MODE)
        updateThemeSelection(themeMode)

        // 设置主题切换监听器
        mBind.layoutFollowSystem.setOnClickListener(DisplayThemeClickListener(this, 0))
        mBind.layoutLight.setOnClickListener(DisplayThemeClickListener(this, 1))
        mBind.layoutDark.setOnClickListener(DisplayThemeClickListener(this, 2))

        if (themeColor?.globalTextColor != null) {
            //有自定义皮肤
            val connect = DeviceManager.getInstance().isConnected()
            // A white skin while DeviceManager reports a connection leaves the toolbar title and
            // background untouched. Any other skin recolors both, falling back to white when the
            // color string is null or empty.
            if(!(themeColor?.themeName == "white" && connect)) {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    )
                        Color.WHITE else Color.parseColor(themeColor?.navTextColor)
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                            themeColor?.navBackColor
                        )
                    )
                        Color.WHITE else Color.parseColor(themeColor?.navBackColor)
                )
            }
            mBind.tvFollowSystem.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvFollowSystemHint.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvLight.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDark.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // Exactly two entries give a left-to-right gradient. Any other count, or a null list,
            // takes the single-color branch, which uses the first entry if there is one and is
            // skipped only when themeName is the empty string.
            if(backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.layoutBackground.background = gradientDrawable

            } else if(themeColor?.themeName != "") {
                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // Also reached with no skin: a null themeColor makes both comparisons true, navImageColor
        // is then null, TextUtils.isEmpty returns true and the back arrow is tinted white.
        if(themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                if(themeColor?.navImageColor == "" || TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )) Color.WHITE else Color.parseColor(
                    themeColor?.navImageColor
                ))
        }
        // This runs after the skin code, so on this branch the toolbar background is black or
        // colorStatusBar (by IS_NIGHT) and the title is white, whatever the skin set.
        if (MapTrackUtils.isKidsAppInstalled()){
            if (PreferenceUtils2.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
            mBind.includeToolbar.toolbarTitle.setTextColor("#ffffff".run {
                if (this == "" || TextUtils.isEmpty(this)) Color.WHITE else Color.parseColor(this)
            })
        }
    }

    fun updateThemeSelection(themeMode: Int) {
        // THEME_SYSTEM defaults to true and outranks themeMode: while it is true, ivFollowSystem
        // is ticked whatever mode is passed.
        val isAutoModeSelected = PreferenceUtils2.getBoolean("THEME_SYSTEM", true)

        if(isAutoModeSelected) {
            mBind.ivFollowSystem.setImageResource(DrawableRes.unit_select)
            mBind.ivLight.setImageResource(DrawableRes.check_unselect)
            mBind.ivDark.setImageResource(DrawableRes.check_unselect)
        } else if(themeMode == 1) {
            mBind.ivFollowSystem.setImageResource(DrawableRes.check_unselect)
            mBind.ivLight.setImageResource(DrawableRes.check_unselect)
            mBind.ivDark.setImageResource(DrawableRes.unit_select)
        } else {
            mBind.ivFollowSystem.setImageResource(DrawableRes.check_unselect)
            mBind.ivLight.setImageResource(DrawableRes.unit_select)
            mBind.ivDark.setImageResource(DrawableRes.check_unselect)
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
