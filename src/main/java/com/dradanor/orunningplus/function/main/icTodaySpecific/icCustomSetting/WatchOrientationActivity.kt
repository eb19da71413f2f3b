/*
 * Shows which wrist the watch is worn on and lets the user switch it. updateWearViews reads the
 * "WATCH_WEAR" preference and shows either the off group and off hint or the on group and on hint,
 * never both. initView calls it once and then wires the two options to
 * WatchOrientationClickListener with index 0 and 1. The rest of initView tints the toolbar,
 * labels, back icon and colour bar from the current theme.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWatchOrientationBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.resources.StringResources

class WatchOrientationActivity : BaseActivity<ActivityWatchOrientationBinding>() {
    /**
     * Reads the preference on every call, so it must run again after the stored value changes for
     * the screen to match. A missing preference counts as false, so the off group and off hint
     * show.
     */
    fun updateWearViews() {
        if (!PrefsStore.getBoolean(
                "WATCH_WEAR",
                false
            )
        ) {
            // All four visibilities are set together, so each group and its hint switch as a pair.
            mBind.wearOffGroup.visibility =
                View.VISIBLE
            mBind.wearOnGroup.visibility =
                View.GONE
            mBind.wearOnHint.visibility =
                View.GONE
            mBind.wearOffHint.visibility =
                View.VISIBLE
        } else {
            mBind.wearOffGroup.visibility =
                View.GONE
            mBind.wearOnGroup.visibility =
                View.VISIBLE
            mBind.wearOnHint.visibility =
                View.VISIBLE
            mBind.wearOffHint.visibility =
                View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_watch_orientation
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.setting_watch_wear_title),
            true
        )
        // Runs before any click so the screen shows the stored value when it opens.
        updateWearViews()
        // Each option stores the wrist, redraws and sends it to the watch (WatchOrientationClickListener).
        mBind.optionOne.setOnClickListener(app.ref.WatchOrientationClickListener(this, 0))
        mBind.optionTwo.setOnClickListener(app.ref.WatchOrientationClickListener(this, 1))
        val themeColor = getThemeColor()
        // All theme tinting below is skipped when there is no theme or it has no globalTextColor.
        if (themeColor?.globalTextColor != null) {
            val supportTheme = AppCustomConfig.getInstance()
                .supportTheme()
            // The toolbar keeps its layout colours only when the theme is "white" and theme
            // support is on.
            if (getThemeColor()?.themeName != "white" || !supportTheme) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                    ) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer
                    .setBackgroundColor(
                        if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                        ) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white)
                    )
            }
            mBind.textOne.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.textTwo.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            // textThree is tinted with the same globalTextColor as the two option labels.
            mBind.textThree.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            val backGroundColorList = getBackGroundColorLists()
            // Two entries make a left-to-right gradient. Otherwise the first entry alone goes to
            // parseColorOrDefault, or null when the list is null or empty, and no themeName check
            // guards this branch.
            if (backGroundColorList != null && backGroundColorList.size == 2) {
                val paramsC =
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        ),
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(
                                1
                            )
                        )
                    )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, paramsC)
                mBind.colorBar.background = gradientDrawable
            } else {
                mBind.colorBar.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
        }
        // A null navImageColor passes the first test and then falls back to white, so any theme
        // other than "white" gets a tinted back arrow.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(
                        navImageColor
                    )
                ) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val ORIENTATION_DEFAULT = 0
    }
}
