/*
 * RecyclerView adapter for today's overview cards, built on a list that may be null and is passed
 * to BaseQuickAdapter unchanged. Each row binds an icon, a hoist area (icon selected state,
 * background resource and text), a current value with unit, and a daily goal label, value and unit
 * from TodayOverviewData. Text colours come from the theme read once when the adapter is built:
 * the main text colour for the value, and gray for the unit and the three goal texts.
 */
package com.dradanor.orunningplus.function.meldeTix

import meldeTix.support.TodayOverviewData
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class TodayOverviewAdapter(
    layoutResId: Int,
    list: ArrayList<TodayOverviewData>?
) : BaseQuickAdapter<TodayOverviewData, BaseViewHolder>(layoutResId, list) {

    /**
     * Fetched once in init; null skips all recolouring, so rows keep their layout colours.
     */
    private val themeColor: DataColorModel?

    init {
        themeColor = ThemeManager.getThemeColor()
    }

    override fun convert(helper: BaseViewHolder, item: TodayOverviewData) {
        val ivIcon = helper?.getView<ImageView>(ViewIds.iv_item_today_overview)
        val ivIconHoist = helper?.getView<ImageView>(ViewIds.iv_item_today_overview_hoist)
        val llHoist = helper?.getView<LinearLayout>(ViewIds.ll_item_today_overview_hoist)
        val tvHoist = helper?.getView<ThemeTextView>(ViewIds.tv_item_today_overview_hoist)
        val tvValue = helper?.getView<ThemeTextView>(ViewIds.tv_item_today_overview_value)
        val tvUnit = helper?.getView<ThemeTextView>(ViewIds.tv_today_overview_unit)
        val tvGoal = helper?.getView<ThemeTextView>(ViewIds.tv_item_daily_goal)
        val tvGoalValue = helper?.getView<ThemeTextView>(ViewIds.tv_item_daily_goal_value)
        val tvGoalUnit = helper?.getView<ThemeTextView>(ViewIds.tv_item_daily_goal_unit)

        if (themeColor != null) {
            if (tvValue != null) {
                // Empty or null colour strings fall back to white; other strings go to
                // Color.parseColor, which throws on text it cannot parse.
                tvValue.setTextColor(
                    if (themeColor!!.globalTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.globalTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.globalTextColor
                    ) else Color.WHITE
                )
            }
            // The unit and all three goal texts share grayTextColor with the same white fallback;
            // the hoist text gets no theme colour and keeps its layout colour.
            if (tvUnit != null) {
                tvUnit.setTextColor(
                    if (themeColor!!.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.grayTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.grayTextColor
                    ) else Color.WHITE
                )
            }
            if (tvGoal != null) {
                tvGoal.setTextColor(
                    if (themeColor!!.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.grayTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.grayTextColor
                    ) else Color.WHITE
                )
            }
            if (tvGoalValue != null) {
                tvGoalValue.setTextColor(
                    if (themeColor!!.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.grayTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.grayTextColor
                    ) else Color.WHITE
                )
            }
            if (tvGoalUnit != null) {
                tvGoalUnit.setTextColor(
                    if (themeColor!!.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.grayTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.grayTextColor
                    ) else Color.WHITE
                )
            }
        }

        // Each view the lookup did not find is skipped on its own, so a row without the goal views
        // still binds the rest.
        item?.let {
            if (ivIcon != null) {
                ivIcon.setImageResource(it.icon)
            }
            if (ivIconHoist != null) {
                // iconHoist sets the image's selected state, so a state-dependent drawable on that
                // view decides what it shows.
                ivIconHoist.isSelected = it.iconHoist
            }
            if (llHoist != null) {
                // hoistBg is a drawable resource id applied as the hoist container's background.
                llHoist.setBackgroundResource(it.hoistBg)
            }
            if (tvHoist != null) {
                tvHoist.text = it.hoist
            }
            if (tvValue != null) {
                tvValue.text = it.value
            }
            if (tvUnit != null) {
                tvUnit.text = it.unit
            }
            if (tvGoal != null) {
                tvGoal.text = it.goal
            }
            if (tvGoalValue != null) {
                tvGoalValue.text = it.goalValue
            }
            if (tvGoalUnit != null) {
                tvGoalUnit.text = it.goalUnit
            }
        }
    }
}
