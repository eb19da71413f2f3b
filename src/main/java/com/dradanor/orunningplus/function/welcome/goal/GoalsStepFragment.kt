/*
 * Step-goal screen of the welcome flow: a single wheel offers goals from 3000 to 50000 in steps of
 * 1000, and its listener stores the chosen value in stepGoal. Skip moves the InitUserInfoActivity
 * pager to page 12, and Next calls showWelecomNext. stepGoal and userInfo are public JVM fields,
 * so code outside the fragment can read them. Theme coloring runs last in initView, with the same
 * two passes as the other goal screens.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBinding
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class GoalsStepFragment : BaseFragment<FragmentGoalsStepBinding>() {
    companion object {
        const val EMPTY_ARG = 0
    }
    private val isThemeDefault = AppCustomConfig.getInstance().isCustomThemeColor()

    /**
     * Captured once at construction from AppRealmHolder.currentUserInfo().
     */
    @JvmField
    val userInfo = AppRealmHolder.currentUserInfo()
    /**
     * Default goal; equals the wheel entry preselected at index 4.
     */
    @JvmField
    var stepGoal = 7000

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals_step
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        mBind.btnSkip.setOnClickListener {
            // Ignored when the fragment is detached; otherwise the cast assumes an
            // InitUserInfoActivity host.
            activity?.let {
                (it as InitUserInfoActivity).currentPage = 12
                it.mBind.viewPager.setCurrentItem(it.currentPage)
            }
        }
        mBind.btnNext.setOnClickListener {
            showWelecomNext()
        }

        // Baseline track image and colors; the theme blocks below may replace the colors.
        mBind.layoutProgress.imgTrack.setImageResource(DrawableRes.progress_2_select)
        mBind.layoutProgress.tvTrackNow.setTextColor(textColor)
        mBind.layoutProgress.tvTrackNext.setTextColor(bGGrayColor)
        mBind.layoutProgress.tvTrackPassed.setTextColor(bGGrayColor)
        val listStep: ArrayList<String> = ArrayList()
        // Builds 48 labels, "3000" through "50000"; index i holds (i + 3) * 1000.
        for (i in 3..50) {
            listStep.add((i * 1000).toString())
        }
        mBind.wheelSteps.setTextXOffset(10)
        mBind.wheelSteps.setLineSpacingMultiplier(2f)
        mBind.wheelSteps.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelSteps.setTextColorCenter(iconColor)
        // Index 4 is (4 + 3) * 1000 = 7000, matching stepGoal's default.
        mBind.wheelSteps.setCurrentItem(4)
        mBind.wheelSteps.setLabel(getString(StringResources.welcome_setmysetp_title))
        mBind.wheelSteps.setAdapter(ArrayWheelAdapter(listStep))
        // stepGoal changes only on a wheel pick, so a wheel left untouched keeps 7000.
        mBind.wheelSteps.setOnItemSelectedListener { index: Int ->
            val item = listStep[index]
            stepGoal = item.toInt()
        }
        // Nothing below runs when no nav background color is configured, leaving the baseline
        // track colors.
        if(getNavBackColor1()!=""){
            if (!isThemeDefault){
                // First background entry, or white when the list is null, has no entries, or the
                // entry is blank.
                mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0)?.let {
                    if (it == ""||TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                } ?: ContextCompat.getColor(OSportApplication.getContext(), R.color.white))

                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color))
                mBind.layoutProgress.tvTrackNow.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvTrackNext.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvTrackPassed.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            // Runs after the block for isCustomThemeColor() false, so its colors override that
            // block's.
            if(getglobalTextColor1()!=""){
                mBind.tvTitle.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.layoutProgress.tvTrackNow.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.layoutProgress.tvTrackNext.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.layoutProgress.tvTrackPassed.setTextColor(getglobalTextColor1().parseColorOrDefault())
                //判断解析backGroundColorLists.size是否为2
                if(backGroundColorLists?.size == 2){
                    //使用渐变色
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            backGroundColorLists?.get(0).parseColorOrDefault(),
                            backGroundColorLists?.get(1).parseColorOrDefault()
                        )
                    )
                    mBind.rootLayout.background = gd
                }else{
                    // A list of any size but two paints only its first entry.
                    mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
                }
            }
        }
    }

    override fun viewResume() {
    }
}
