/*
 * Builds the legal settings screen using the same theme-styling pattern as the other settings
 * screens. A vulnerability row is shown only when its configured value is an HTTP URL. Two rows
 * and the toolbar back arrow are wired to LawSettingsClickListener with indices 0, 1 and 2. When
 * MapTrackUtils.isKidsAppInstalled() is true, initInfo colors the status bar. The end of initView
 * then recolors the toolbar: black when the "IS_NIGHT" pref is set, otherwise the status bar
 * color, with a white title.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.ref.LawSettingsClickListener
import app.resources.StringResources
import statusbar.StatusBarHelper

/**
 * 新类型设置- 法律
 */
class LawSettingsActivity : BaseActivity<ActivitySettingsLawBinding>() {

    companion object {
        /** The companion constant the screen's click listeners read (the first row). */
        const val DEFAULT_VALUE: Int = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_settings_law

    override fun initData() {

    }

    /**
     * Status bar styling happens only when MapTrackUtils.isKidsAppInstalled() is true; otherwise
     * the base activity's styling stays.
     */
    override fun initInfo() {
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.initStatusBar(this)
            StatusBarHelper.applyStatusBarMode(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarColor(this,MapTrackUtils.getColor(R.color.black))
            } else {
                StatusBarHelper.setStatusBarColor(this,MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }

    override fun initView() {
        val themeColor = getThemeColor()
        if (themeColor?.globalTextColor != null) {
            if (!(AppCustomConfig.lazyConfig.byConfig() && themeColor?.themeName == "white")){
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else Color.WHITE)
                mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else Color.WHITE)
            }
            mBind.tvLabelFirst.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvLabelSecond.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvLabelThird.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // Two background entries produce a left-to-right gradient. Any other size sets a flat
            // color from the first entry, and only when the theme name is non-empty.
            if (!(getBackGroundColorLists() != null&& getBackGroundColorLists()!!.size == 2)) {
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

        if (getThemeColor()?.navImageColor != "" && themeColor?.themeName!="white")
            mBind.includeToolbar.ivBack.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor?.navImageColor) else Color.WHITE)


        // This check uses the activity's own package name, while the next one resolves the name
        // through ZenmefenUtils; for one package name the back arrow is forced to white after the
        // theme tint above.
        if (packageName == "com.dradanor.crivitwatch")
            mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.appContextHolder.appContext, R.color.white))
        if (ZenmefenUtils.getAppPackageName(MapTrackUtils.getContext3()) == "com.timeproducts.limitsmart") {
            mBind.cardContainer.radius = 20f
            mBind.cardContainer.cardElevation = 2f
            val layoutParams =
                (mBind.cardContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // setMargins takes raw pixels, so these values are not density-scaled.
                    setMargins(15, 10, 15, 15)

                }
            mBind.cardContainer.layoutParams = layoutParams
        }
        initToolbar(mBind.includeToolbar, getString(StringResources.newTypeSetting_legal), true)

        val valueString =
            m_2.e0("vulnerability_url")
        // The row is hidden when the value m_2.e0 returns for "vulnerability_url" fails isHttpUrl.
        // Its listener below is still attached.
        if (!MapTrackUtils.isHttpUrl(valueString)) {
            mBind.layoutVulnerability.visibility = View.GONE
        }
        mBind.layoutVulnerability.setOnClickListener(LawSettingsClickListener(this, 0))
        mBind.layoutLegalEntry.setOnClickListener(LawSettingsClickListener(this, 1))
        // The back arrow is routed through the same listener as the rows, with index 2, after
        // initToolbar has run.
        mBind.includeToolbar.ivBack.setOnClickListener(LawSettingsClickListener(this, 2))

        // This runs last in initView, so in this case its toolbar background and title color
        // replace the theme colors set earlier.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
            mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        }
    }

    override fun onClick(v: View) {}
}
