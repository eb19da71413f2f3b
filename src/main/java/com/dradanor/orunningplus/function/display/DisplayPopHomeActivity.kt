/*
 * Shows a picker of three home-page styles, the images e, c and d, and keeps the chosen style
 * number in todayType. initView highlights the current choice through updateStyleSelection and
 * gives each option a PopHomeClickListener. It then applies theme colors, and finally a fixed
 * night or day toolbar look when MapTrackUtils.isKidsAppInstalled() is true, so later steps
 * overwrite earlier ones. onDestroy saves todayType, resets the home function edit lists when
 * style 2 is entered or left, and then calls a_2.s with MAIN_REFRESH_VIEW.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPopDisplayBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import display.PopHomeClickListener
import bus.EventDispatcher
import statusbar.StatusBarHelper

class DisplayPopHomeActivity : BaseActivity<ActivityPopDisplayBinding>() {
    /**
     * Read once when the activity is constructed, and 3 when TODAY_TYPE was never stored.
     * onDestroy compares it with the stored value before overwriting, so it must hold the final
     * choice by then.
     */
    var todayType = PrefsStore.getInt("TODAY_TYPE", 3)


    override fun getLayoutId(): Int {
        return LayoutIds.activity_pop_display
    }

    override fun onClick(v: View) {

    }

    /**
     * Acts only when MapTrackUtils.isKidsAppInstalled() is true: the status bar is made
     * transparent, the layout full-screen, then colored black if IS_NIGHT is set, otherwise
     * colorStatusBar.
     */
    override fun initInfo() {
        if (MapTrackUtils.isKidsAppInstalled()) {
             StatusBarHelper.setTransparentStatusBar(this)
             StatusBarHelper.setLayoutFullscretn(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)){
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(R.color.black))
            }else{
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }
    //风格状态更新选择
    fun updateStyleSelection(selectedType: Int) {
        // Every branch sets all three images and the g, i and h colors, so no stale highlight
        // survives a switch. 0 selects c and greens i; 2 selects d and greens h through
        // TodayHelper; 3 and any other value, 1 included, select e and green g.
        when (selectedType) {
            DEFAULT_STYLE -> {
                mBind.e.setImageResource(DrawableRes.home_smart)
                mBind.c.setImageResource(DrawableRes.home_classic_selected)
                mBind.d.setImageResource(DrawableRes.home_concise)
                mBind.g.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.white_date_text_color))
                mBind.i.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.icon_green_color))
                TodayHelper.setThemeTextColor(OSportApplication.appContextHolder,ColorRes.white_date_text_color,mBind.h)
            }
            2 -> {
                mBind.e.setImageResource(DrawableRes.home_smart)
                mBind.c.setImageResource(DrawableRes.home_classic)
                mBind.d.setImageResource(DrawableRes.home_concise_selected)
                mBind.g.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.white_date_text_color))
                mBind.i.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.white_date_text_color))
                TodayHelper.setThemeTextColor(OSportApplication.appContextHolder,ColorRes.icon_green_color,mBind.h)
            }
            3 -> {
                mBind.e.setImageResource(DrawableRes.home_smart_selected)
                mBind.c.setImageResource(DrawableRes.home_classic)
                mBind.d.setImageResource(DrawableRes.home_concise)
                mBind.g.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.icon_green_color))
                mBind.i.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.white_date_text_color))
                TodayHelper.setThemeTextColor(OSportApplication.appContextHolder,ColorRes.white_date_text_color,mBind.h)
            }
            else -> {
                mBind.e.setImageResource(DrawableRes.home_smart_selected)
                mBind.c.setImageResource(DrawableRes.home_classic)
                mBind.d.setImageResource(DrawableRes.home_concise)
                mBind.g.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.icon_green_color))
                mBind.i.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,ColorRes.white_date_text_color))
                TodayHelper.setThemeTextColor(OSportApplication.appContextHolder,ColorRes.white_date_text_color,mBind.h)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.b, getString(StringResources.settings_display), true)
        // Runs before the theme block below, so a theme with globalTextColor replaces the colors
        // set here on g, h and i.
        updateStyleSelection(todayType)
        // Each option gets its own listener holding this activity and a fixed number: 0 for e, 1
        // for c, 2 for d.
        mBind.e.setOnClickListener(PopHomeClickListener(this,DEFAULT_STYLE))
        mBind.c.setOnClickListener(PopHomeClickListener(this,1))
        mBind.d.setOnClickListener(PopHomeClickListener(this,2))

        if (themeColor?.globalTextColor != null) {
            // The toolbar keeps its default colors when the lazy config is isSupported and the
            // theme is named white; otherwise title and bar take navTextColor and navBackColor,
            // each falling back to white when empty or null.
            if (!(AppCustomConfig.getLazyConfig().isSupported && themeColor?.themeName =="white")){
                mBind.b.f.setTextColor(
                    if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
                mBind.b.d.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.g.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two entries give a left-to-right gradient on f, e.g. ["#112233", "#445566"]
            // fades from the first color to the second; any other size goes to the else path.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientStr = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientStr)
                mBind.f.background = gradientDrawable
            } else {
                // A null themeName also passes this test; getOrNull(0) yields null for a null or
                // empty list, leaving the color to parseColorOrDefault.
                if (themeColor?.themeName != "") {
                    mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }
        // A null navImageColor passes here too; the tint then falls back to white for null or
        // empty, and the white theme skips tinting.
        if (themeColor?.navImageColor != ""){
        if (!(themeColor?.themeName == "white")) {
            mBind.b.b.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor?.navImageColor) else ContextCompat.getColor(this, R.color.white))
        }
        }
        // Runs last, so with MapTrackUtils.isKidsAppInstalled() true this toolbar background and
        // title color win over the theme values above.
        if (MapTrackUtils.isKidsAppInstalled()){
            if (PrefsStore.getBoolean("IS_NIGHT", false)){
                mBind.b.d.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            }else{
                mBind.b.d.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
            // The condition tests a non-empty literal and always holds, so the title is always
            // #ffffff.
            mBind.b.f.setTextColor(
                if ("#ffffff" != "" && !TextUtils.isEmpty("#ffffff")) Color.parseColor("#ffffff") else ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //切换到或离开简洁风格时，重置首页功能编辑的记忆数据
        val beforeType = PrefsStore.getInt("TODAY_TYPE", 3)
        PrefsStore.putValue(todayType, "TODAY_TYPE")
        val afterType = todayType
        if (beforeType != afterType) {
            // Example: stored 3 and chosen 2 resets the lists; stored 0 and chosen 3 keeps them;
            // stored 2 and chosen 2 never reaches this test.
            if (beforeType == 2 || afterType == 2) {
                // Each value is a fixed colon-separated list of numbers; the sort list contains
                // every number of the heart and emotion lists.
                PrefsStore.putValue("1:15:4:5:10:18", "home_function_edit_heart_health")
                PrefsStore.putValue("7:16:17", "home_function_edit_emotion_health")
                PrefsStore.putValue("14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11", "home_function_edit_sort")
            }
        }
        // Called on every destroy, whether or not the style changed.
        a_2.s("MAIN_REFRESH_VIEW", EventDispatcher.getDefault())
    }

    companion object {
         /**
          * Given to e's listener and tested by the first branch of updateStyleSelection.
          */
         const val DEFAULT_STYLE = 0
    }
}
