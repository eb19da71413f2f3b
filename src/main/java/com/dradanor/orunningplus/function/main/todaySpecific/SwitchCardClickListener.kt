/*
 * Expands or collapses one card of the today detail page per click, and type selects which card.
 * The shared Ref.BooleanRef is flipped on each click, and its new value decides the state: true
 * shows the pull_hidden icon and hides the card's content, while false shows drop_down and makes
 * the content visible. Because the flag lives in a Ref, its value survives between clicks and is
 * shared with whoever created it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.dradanor.orunningplus.DrawableRes
import kotlin.jvm.internal.Ref

/**
 * 今日详情页各卡片的展开/收起点击处理，type 区分不同卡片。
 */
class SwitchCardClickListener(
    private val checkedFlag: Ref.BooleanRef,
    private val fragment: TodaySpecificFragment,
    private val type: Int
) : View.OnClickListener {

    /**
     * If the flag starts false, the first click sets it true and collapses the card, and the
     * second click sets it false and expands it again.
     */
    override fun onClick(v: View?) {
        // 通用切换逻辑：取反
        checkedFlag.element = !checkedFlag.element
        // Read after the flip, so every branch below acts on the new state, not the old one.
        val isChecked = checkedFlag.element
        
        when (type) {
            // Heart rate, temperature, HRV and breathing rate (types 0, 2, 10 and 11) pass the new
            // state, their switch icon and their chart to fragment.toggleChartVisibility instead
            // of setting them here.
            0 -> fragment.toggleChartVisibility(isChecked, fragment.mBind.imgSpecificHeartSwitch, fragment.mBind.lcSpecificHr) // Heart Rate
            1 -> { // Sleep
                // Each inline branch sets the icon and the content visibility together from
                // isChecked, so after a click the two cannot disagree.
                if (isChecked) {
                    fragment.mBind.imgSpecificSleepSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.lcSpecificSleep.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificSleepSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.lcSpecificSleep.visibility = View.VISIBLE
                }
            }
            2 -> fragment.toggleChartVisibility(isChecked, fragment.mBind.imgSpecificTempSwitch, fragment.mBind.lcSpecificTemp) // Temperature
            3 -> { // Blood Oxygen
                if (isChecked) {
                    fragment.mBind.imgSpecificPoSwitch.setImageResource(DrawableRes.pull_hidden)
                    // Blood oxygen is the only inline case that hides two views, the chart and
                    // specificBoInfo, and both are switched in the same branch.
                    fragment.mBind.bcSpecificBo.visibility = View.GONE
                    fragment.mBind.specificBoInfo.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificPoSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.bcSpecificBo.visibility = View.VISIBLE
                    fragment.mBind.specificBoInfo.visibility = View.VISIBLE
                }
            }
            4 -> { // Blood Pressure
                if (isChecked) {
                    fragment.mBind.imgSpecificBpSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.bcSpecificBloodPressure.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificBpSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.bcSpecificBloodPressure.visibility = View.VISIBLE
                }
            }
            // Type 5 changes only bcSpecificPressure, with its own icon, and is separate from the
            // blood pressure card of type 4.
            5 -> { // Pressure
                if (isChecked) {
                    fragment.mBind.imgSpecificPressureSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.bcSpecificPressure.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificPressureSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.bcSpecificPressure.visibility = View.VISIBLE
                }
            }
            // Types 6 to 9 each change a single content view per click, unlike type 3 above.
            6 -> { // Weight
                if (isChecked) {
                    fragment.mBind.imgSpecificWeightSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.lcSpecificWeight.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificWeightSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.lcSpecificWeight.visibility = View.VISIBLE
                }
            }
            7 -> { // ECG
                if (isChecked) {
                    fragment.mBind.imgSpecificEcgSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.lcSpecificEcg.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificEcgSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.lcSpecificEcg.visibility = View.VISIBLE
                }
            }
            8 -> { // Blood Glucose
                if (isChecked) {
                    fragment.mBind.imgSpecificBloodGlucoseSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.lcSpecificBloodGlucose.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificBloodGlucoseSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.lcSpecificBloodGlucose.visibility = View.VISIBLE
                }
            }
            9 -> { // Body Composition
                if (isChecked) {
                    fragment.mBind.imgSpecificBodyCompositionSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.lcSpecificBodyComposition.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificBodyCompositionSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.lcSpecificBodyComposition.visibility = View.VISIBLE
                }
            }
            10 -> fragment.toggleChartVisibility(isChecked, fragment.mBind.imgSpecificHrvSwitch, fragment.mBind.lcSpecificHrv) // HRV
            11 -> fragment.toggleChartVisibility(isChecked, fragment.mBind.imgSpecificBrSwitch, fragment.mBind.lcSpecificBr) // Breathing Rate
            // Types 12 and 13 follow the same single-view pattern with bcSpecificFatigue and
            // bcSpecificEmo.
            12 -> { // Fatigue
                if (isChecked) {
                    fragment.mBind.imgSpecificFatigueSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.bcSpecificFatigue.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificFatigueSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.bcSpecificFatigue.visibility = View.VISIBLE
                }
            }
            13 -> { // Emotion
                if (isChecked) {
                    fragment.mBind.imgSpecificEmoSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.bcSpecificEmo.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificEmoSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.bcSpecificEmo.visibility = View.VISIBLE
                }
            }
            else -> { // PAI
                // The else branch is PAI, and it also catches any type outside 0 to 13, including
                // negative values, so an unexpected type toggles the PAI card.
                if (isChecked) {
                    fragment.mBind.imgSpecificPaiSwitch.setImageResource(DrawableRes.pull_hidden)
                    fragment.mBind.bcSpecificPai.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificPaiSwitch.setImageResource(DrawableRes.drop_down)
                    fragment.mBind.bcSpecificPai.visibility = View.VISIBLE
                }
            }
        }
    }
}
