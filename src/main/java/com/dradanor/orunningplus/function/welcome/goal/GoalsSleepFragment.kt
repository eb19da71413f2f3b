/*
 * Sleep-goal screen of the welcome flow: two wheels pick hours (1 to 12) and minutes (0 to 59),
 * and their listeners keep sleepGoalMinutes equal to the chosen hours times 60 plus the chosen
 * minutes. sleepHours and sleepMinutes hold the currently selected labels, so each listener can
 * subtract the old contribution before adding the new one. Skip moves the InitUserInfoActivity
 * pager to page 14, and Next goes to GoalsSleepClickListener. The same two-pass theme coloring as
 * the other goal screens is applied last.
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
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBinding
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class GoalsSleepFragment : BaseFragment<FragmentGoalsSleepBinding>() {
    companion object {
        const val EMPTY_ARG = 0
    }
    private val isThemeDefault = AppCustomConfig.getInstance().isCustomThemeColor()


    /**
     * Captured once when the fragment is constructed, from AppRealmHolder.currentUserInfo().
     */
    @JvmField
    val userInfo = AppRealmHolder.currentUserInfo()
    /**
     * Running total in minutes; starts at 480 to match the preselected 8 h and 0 min.
     */
    @JvmField
    var sleepGoalMinutes = 8 * 60

    /**
     * Selected wheel labels, kept as strings and parsed with toInt in the listeners, so each must
     * stay a plain integer.
     */
    @JvmField
    var sleepHours = "8"
    @JvmField
    var sleepMinutes = "0"
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals_sleep
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        mBind.layoutButtons.btnNext.setOnClickListener(GoalsSleepClickListener(this, 1))
        mBind.layoutButtons.btnSkip.setOnClickListener {
            // Does nothing when the fragment is no longer attached to an activity.
            activity?.let {
                (it as InitUserInfoActivity).currentPage = 14
                it.mBind.viewPager.setCurrentItem(it.currentPage)
            }
        }
        mBind.layoutProgress.imgTrack.setImageResource(DrawableRes.progress_2_select)


        mBind.layoutProgress.tvTrackNow.setTextColor(textColor)
        mBind.layoutProgress.tvTrackNext.setTextColor(bGGrayColor)
        mBind.layoutProgress.tvTrackPassed.setTextColor(bGGrayColor)

        val listSleepHours: ArrayList<String> = ArrayList()
        val listSleepMinutes: ArrayList<String> = ArrayList()
        // Adds before testing, so the list is "1" through "12": 12 entries, with "8" at index 7.
        var startIdx = 1
        while (true) {
            listSleepHours.add((startIdx++).toString())
            if (startIdx > 12) {
                break
            }
        }
        startIdx = 0
        // Yields "0" through "59", so a minute's index equals its value.
        while (startIdx < 60) {
            listSleepMinutes.add((startIdx++).toString())
        }
        mBind.wheelHours.setTextXOffset(10)
        mBind.wheelHours.setLineSpacingMultiplier(2f)
        mBind.wheelHours.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelHours.setTextColorCenter(iconColor)
        // Index 7 holds "8", matching the initial sleepHours and sleepGoalMinutes.
        mBind.wheelHours.setCurrentItem(7)
        mBind.wheelHours.setLabel(OSportApplication.getContext().resources.getString(StringResources.time_unit_h))
        mBind.wheelHours.setAdapter(ArrayWheelAdapter(listSleepHours))
        mBind.wheelHours.setOnItemSelectedListener { index: Int ->
            sleepGoalMinutes -= (sleepHours.toInt() * 60)
            sleepHours = listSleepHours[index]
            sleepGoalMinutes += sleepHours.toInt() * 60
        }
        mBind.wheelMinutes.setTextXOffset(10)
        mBind.wheelMinutes.setLineSpacingMultiplier(2f)
        mBind.wheelMinutes.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelMinutes.setTextColorCenter(iconColor)
        mBind.wheelMinutes.setLabel(OSportApplication.getContext().resources.getString(StringResources.minuteshort))
        // Index 0 holds "0", matching the initial sleepMinutes.
        mBind.wheelMinutes.setCurrentItem(0)
        mBind.wheelMinutes.setAdapter(ArrayWheelAdapter(listSleepMinutes))
        mBind.wheelMinutes.setOnItemSelectedListener { index: Int ->
            sleepGoalMinutes -= sleepMinutes.toInt()
            sleepMinutes = listSleepMinutes[index]
            sleepGoalMinutes += sleepMinutes.toInt()
        }
        if(getNavBackColor1()!=""){
            if (!isThemeDefault){
                // First background entry, or white when the list is null, has no entries, or that
                // entry is blank.
                mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0)?.let {
                    if (it == ""||TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                } ?: ContextCompat.getColor(OSportApplication.getContext(), R.color.white))

                // Only the title and track labels are recolored here.
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color))
                mBind.layoutProgress.tvTrackNow.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvTrackNext.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvTrackPassed.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            // Runs after the block above, so it overrides that block's text colors and background.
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
                            backGroundColorLists?.get(1).parseColorOrDefault(),
                        )
                    )
                    mBind.rootLayout.background = gd
                }else{
                    // Any list size other than two paints only the first entry.
                    mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
                }
            }
        }
    }

    override fun viewResume() {
    }
}
