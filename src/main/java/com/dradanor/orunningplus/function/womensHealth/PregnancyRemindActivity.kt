/*
 * Builds the pregnancy reminder screen. initView reads themeColor and backGroundColorLists from
 * BaseActivity, so those must be set before it runs; it colours the four reminder rows, the
 * toolbar and the background to match the theme, then sets the toolbar title. It then reads the
 * stored PREGNANCY_REMIND_TIME_DAY index and marks exactly one of the four rows as checked,
 * showing the unchecked view on the other three.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import app.support.AppUtils
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import v7.ActivityStyleHolder

class PregnancyRemindActivity : BaseActivity<ActivityPregnancyRemindCycleBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_pregnancy_remind_cycle

    override fun initView() {
        // appType is compared with "com.dradanor.crivitwatch" twice below, once for the
        // white-theme toolbar and once for the back icon tint.
        val appType = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils)
        // Text, toolbar and background colours change only when the theme defines a global text
        // colour; otherwise the layout defaults stay.
        if (themeColor?.globalTextColor != null) {
            mBind.tvRemindFirst.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvRemindSecond.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvRemindThird.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvRemindFourth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // The white theme in this app type gets a black toolbar with a white title instead of
            // the theme's nav colours.
            if (themeColor?.themeName == "white" && appType == "com.dradanor.crivitwatch") {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        AppContextHolder.appContext,
                        R.color.black
                    )
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.appContext,
                        R.color.white
                    )
                )
            } else {
                mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault( themeColor?.navTextColor ))
                mBind.includeToolbar.layoutContainer.setBackgroundColor( ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor ))
            }
            // The gray theme paints a left-to-right gradient from the first two background
            // colours; getOrNull passes null for either entry that is missing.
            if (themeColor?.themeName == "gray") {
                val gradientColors = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(1)))
                mBind.viewBackground.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
            } else {
                mBind.viewBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this check, since null differs from "", so
        // parseColorOrDefault then receives null.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor ?: null))
            }
        }
        // This tint is applied after the theme colour filter above, so for this app type it runs
        // last on the back icon.
        if (appType == "com.dradanor.crivitwatch") {
            FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivBack)
        }
        initToolbar(mBind.includeToolbar, getString(StringResources.reminders_remind), true)
        //提醒时间
        mBind.tvRemindFirst.setOnClickListener(object : AntiShakeClickListener() {
            override fun onClickView(v: View?) {
            }
        })
        mBind.tvRemindSecond.setOnClickListener(object : AntiShakeClickListener() {
            override fun onClickView(v: View?) {
            }
        })
        mBind.tvRemindThird.setOnClickListener(object : AntiShakeClickListener() {
            override fun onClickView(v: View?) {
            }
        })
        mBind.tvRemindFourth.setOnClickListener(object : AntiShakeClickListener() {
            override fun onClickView(v: View?) {
            }
        })
        // Index 0 checks the first row, 1 the second and 2 the third; any other stored value, such
        // as 3 or -1, checks the fourth. A missing key reads as TYPE_DEFAULT, so the first row is
        // checked.
        if (PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY", TYPE_DEFAULT) == 0) {
            mBind.firstChecked.visibility = View.VISIBLE
            mBind.secondChecked.visibility = View.GONE
            mBind.thirdChecked.visibility = View.GONE
            mBind.fourthChecked.visibility = View.GONE
            mBind.firstUnchecked.visibility = View.GONE
            mBind.secondUnchecked.visibility = View.VISIBLE
            mBind.thirdUnchecked.visibility = View.VISIBLE
            mBind.fourthUnchecked.visibility = View.VISIBLE
        } else if (PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY", TYPE_DEFAULT) == 1) {
            mBind.firstChecked.visibility = View.GONE
            mBind.secondChecked.visibility = View.VISIBLE
            mBind.thirdChecked.visibility = View.GONE
            mBind.fourthChecked.visibility = View.GONE
            mBind.firstUnchecked.visibility = View.VISIBLE
            mBind.secondUnchecked.visibility = View.GONE
            mBind.thirdUnchecked.visibility = View.VISIBLE
            mBind.fourthUnchecked.visibility = View.VISIBLE
        } else if (PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY", TYPE_DEFAULT) == 2) {
            mBind.firstChecked.visibility = View.GONE
            mBind.secondChecked.visibility = View.GONE
            mBind.thirdChecked.visibility = View.VISIBLE
            mBind.fourthChecked.visibility = View.GONE
            mBind.firstUnchecked.visibility = View.VISIBLE
            mBind.secondUnchecked.visibility = View.VISIBLE
            mBind.thirdUnchecked.visibility = View.GONE
            mBind.fourthUnchecked.visibility = View.VISIBLE
        } else {
            mBind.firstChecked.visibility = View.GONE
            mBind.secondChecked.visibility = View.GONE
            mBind.thirdChecked.visibility = View.GONE
            mBind.fourthChecked.visibility = View.VISIBLE
            mBind.firstUnchecked.visibility = View.VISIBLE
            mBind.secondUnchecked.visibility = View.VISIBLE
            mBind.thirdUnchecked.visibility = View.VISIBLE
            mBind.fourthUnchecked.visibility = View.GONE
        }

    }


    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {}

    companion object {
        /**
         * Fallback index when PREGNANCY_REMIND_TIME_DAY has never been stored, selecting the first
         * reminder row.
         */
        const val TYPE_DEFAULT = 0
    }
}
