/*
 * Builds the display settings screen: a night-mode switch with a light/night label, two rows whose
 * clicks go to DisplaySetClickListener, and theme coloring of texts, background and toolbar.
 * initView hides rows based on the top package name from ActivityStyleHolder, applies theme
 * colors, and lets the MapTrackUtils.isKidsAppInstalled() branch override the toolbar last.
 * todayType and themeTemp are read from preferences at construction.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceContants
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import display.DisplaySetClickListener
import v7.ActivityStyleHolder
import statusbar.StatusBarHelper

class DisplaySetActivity : BaseActivity<ActivityDisplaySetBinding>() {
    val hasFeature = AppCustomConfig.getLazyConfig().hasFeature
    val displayOptions = arrayOf(
        MapTrackUtils.getString(StringResources.row),
        MapTrackUtils.getString(StringResources.display_cic),
        MapTrackUtils.getString(StringResources.display_card),
        MapTrackUtils.getString(StringResources.display_card)
    ).asList()
    private val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Only when MapTrackUtils.isKidsAppInstalled() is true: transparent, full-screen status bar,
     * black for IS_NIGHT, colorStatusBar otherwise.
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
    /**
     * 3 is used when TODAY_TYPE is unset, and DEFAULT_VALUE (0) when THEME is unset.
     */
    var todayType: Int = PrefsStore.getInt("TODAY_TYPE", 3)

    var themeTemp: Int = PrefsStore.getInt("THEME", DisplaySetActivity.DEFAULT_VALUE)
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_display_set
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.c, getString(StringResources.settings_display), true)
        // Checked means night mode is off, the inverse of IS_NIGHT.
        mBind.h.setChecked(!PrefsStore.getBoolean("IS_NIGHT", false))
        val topPackageName = ActivityStyleHolder.getTopPackageName(MapTrackUtils.getContext())
        // Exact matches only: one package name hides d, another hides g; any other or null name
        // keeps both rows.
        if ("com.dradanor.gojiactive".equals(topPackageName)) {
            mBind.d.visibility = View.GONE
        }
        if ("com.timeproducts.limitsmart".equals(topPackageName)) {
            mBind.g.setVisibility(View.GONE)
        }
        if (PrefsStore.getBoolean("IS_NIGHT", false)){
            mBind.i.setText(StringResources.display_night)
        }else{
            mBind.i.setText(StringResources.display_light)
        }
        // Unchecked means night on and stores 2 under SETTING_NIGHT_VAL, checked stores 1; this
        // key differs from the IS_NIGHT flag read elsewhere in initView.
        mBind.h.setOnCheckedChangeListener{ buttonView, isChecked ->
            val nightOnOff = !isChecked
            if (nightOnOff) {
                PrefsStore.putValue(2, PreferenceContants.SETTING_NIGHT_VAL)
            } else {
                PrefsStore.putValue(1, PreferenceContants.SETTING_NIGHT_VAL)
            }
        }
        // Toolbar colors apply unless the lazy config is isSupported with the white theme; b and j
        // take globalTextColor, while i takes grayTextColor.
        if (themeColor?.globalTextColor != null) {
            if (!(AppCustomConfig.getLazyConfig().isSupported && themeColor?.themeName == "white")){
                mBind.c.f.setTextColor(
                    if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else ContextCompat.getColor(this, R.color.white) )
                mBind.c.d.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor )) Color.parseColor(themeColor?.navBackColor) else ContextCompat.getColor(this, R.color.white) )
            }
            mBind.b.setTextColor(ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor) )
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor) )
            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault( themeColor?.grayTextColor ))

        // Nested in the globalTextColor check, so without it e keeps its layout background. Two
        // entries give a left-to-right gradient; otherwise a non-empty or null themeName gets a
        // solid color from getOrNull(0).
        if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
            val gradientStr = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientStr)
            mBind.e.background = gradientDrawable
        } else {
            if (themeColor?.themeName != "") {
                mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        }
        // A null navImageColor passes too; the icon tint falls back to white for null or empty,
        // and the white theme skips it.
        if (themeColor?.navImageColor != ""){
        if (!(themeColor?.themeName == "white")) {
            mBind.c.b.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor?.navImageColor) else ContextCompat.getColor(this, R.color.white))
        }
        }


        // Hidden regardless of state, after its checked value and listener were set above.
        mBind.h.visibility=View.GONE
        // Each row's listener holds this activity and a row number: 0 for f, 1 for d.
        mBind.f.setOnClickListener(DisplaySetClickListener(this,0))
        mBind.d.setOnClickListener(DisplaySetClickListener(this,1))
        // Runs after the theme block, so this toolbar background and white title replace the theme
        // values.
        if (MapTrackUtils.isKidsAppInstalled()){
            if (PrefsStore.getBoolean("IS_NIGHT", false)){
                mBind.c.d.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            }else{
                mBind.c.d.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
            mBind.c.f.setTextColor(ZenmefenUtils.parseColorOrDefault(
                "#ffffff" ))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
