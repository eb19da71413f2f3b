/*
 * Goal screen of the welcome flow, with a Skip button and a Next button and no input control of
 * its own. initView runs startFadeBlink on Next, wires both buttons to GoalClickListener, and sets
 * the progress_2_select track image. It then colors the screen in two passes. The first pass runs
 * when isCustomThemeColor() is false and paints the root from the first configured background
 * color with white text. The global-text-color pass runs last, so it overrides the text colors and
 * background from the first pass.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsBinding
import com.dradanor.orunningplus.utils.getColor
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.utils.startFadeBlink

class GoalsFragment : BaseFragment<FragmentGoalsBinding>() {
    companion object {
        private const val EMPTY_ARG = 0
    }


    /**
     * Read once when the fragment is created; only a false value enables the white-text theming
     * pass in initView.
     */
    private val isThemeDefault = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals
    }
    override fun initInjector() {
    }
    override fun lazyLoadData() {
    }

    override fun initView() {
        startFadeBlink(mBind.btnNext)

        mBind.btnSkip.setOnClickListener(GoalClickListener(this, 0))
        mBind.btnNext.setOnClickListener(GoalClickListener(this, 1))
        mBind.layoutProgress.imgTrack.setImageResource(DrawableRes.progress_2_select)


        // Baseline track colors, replaced below when a nav background color is configured.
        mBind.layoutProgress.tvTrackNow.setTextColor(textColor)
        mBind.layoutProgress.tvTrackNext.setTextColor(bGGrayColor)
        mBind.layoutProgress.tvTrackPassed.setTextColor(bGGrayColor)

        if(getNavBackColor1()!=""){
            if (!isThemeDefault){
                // Uses the first background entry, falling back to white when the list is null,
                // has no entries, or the entry is empty.
                mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0)?.let {
                    if (it == ""||TextUtils.isEmpty(it)) {
                        getColor(R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                } ?: getColor(R.color.white))

                mBind.tvTitle.setTextColor(getColor(ColorRes.white_bg_color))
                mBind.tvContent.setTextColor(getColor(ColorRes.white_bg_color))
                mBind.layoutProgress.tvTrackNow.setTextColor(getColor(R.color.white))
                mBind.layoutProgress.tvTrackNext.setTextColor(getColor(R.color.white))
                mBind.layoutProgress.tvTrackPassed.setTextColor(getColor(R.color.white))
            }
            // Runs after the block above, so its text colors and background replace those set
            // there.
            if(getglobalTextColor1()!=""){
                mBind.tvTitle.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.tvContent.setTextColor(getglobalTextColor1().parseColorOrDefault())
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
                    // With any size other than two, e.g. one or three entries, only the first
                    // entry colors the background; a null list passes null to parseColorOrDefault.
                    mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
                }
            }
        }

    }

    override fun viewResume() {
    }

}
