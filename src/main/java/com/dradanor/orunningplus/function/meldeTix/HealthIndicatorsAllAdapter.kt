/*
 * RecyclerView adapter for the full health-indicator list: each row shows an icon, title, value,
 * unit and appraisal from HealthIndicatorsAllData. Colours come from the theme read once when the
 * adapter is built. The value uses the main text colour and the other three texts use the gray
 * one.
 */
package com.dradanor.orunningplus.function.meldeTix

import meldeTix.support.HealthIndicatorsAllData
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class  HealthIndicatorsAllAdapter(
    layoutResId: Int,
    data: ArrayList<HealthIndicatorsAllData>
) : BaseQuickAdapter<HealthIndicatorsAllData, BaseViewHolder>(layoutResId, data) {

    /**
     * Captured in init and never refreshed, so rows keep the theme that was current at
     * construction; when it is null no text colour is set and the layout's colours stay.
     */
    private val themeColor: DataColorModel?

    init {
        themeColor = ThemeManager.getThemeColor()
    }

    override fun convert(helper: BaseViewHolder, item: HealthIndicatorsAllData) {
        val ivIcon = helper?.getView<ImageView>(ViewIds.iv_health_indicators_all)
        val tvHoist = helper?.getView<ThemeTextView>(ViewIds.tv_health_indicators_all_hoist)
        val tvValue = helper?.getView<ThemeTextView>(ViewIds.tv_health_indicators_all_value)
        val tvUnit = helper?.getView<ThemeTextView>(ViewIds.tv_health_indicators_all_unit)
        val tvAppraise = helper?.getView<ThemeTextView>(ViewIds.tv_health_indicators_all_appraise)
        if (themeColor != null) {
            if (tvValue != null) {
                // An empty or null colour string falls back to white; any other value goes
                // through Color.parseColor, which throws on text it cannot parse.
                tvValue.setTextColor(
                    if (themeColor!!.globalTextColor != "" && !TextUtils.isEmpty(themeColor!!.globalTextColor)) Color.parseColor(
                        themeColor!!.globalTextColor
                    ) else Color.WHITE
                )
            }
            // Title, unit and appraisal all use grayTextColor with the same white fallback for
            // empty or null strings.
            if (tvHoist != null) {
                tvHoist.setTextColor(
                    if (themeColor!!.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.grayTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.grayTextColor
                    ) else Color.WHITE
                )
            }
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
            if (tvAppraise != null) {
                tvAppraise.setTextColor(
                    if (themeColor!!.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.grayTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.grayTextColor
                    ) else Color.WHITE
                )
            }
        }

        // Text and icon are bound after colouring, and each view the lookup did not find is
        // skipped; the title goes into the tv_health_indicators_all_hoist view.
        item?.let {
            if (ivIcon != null) {
                ivIcon.setImageResource(it.icon)
            }
            if (tvHoist != null) {
                tvHoist.text = it.title
            }
            if (tvValue != null) {
                tvValue.text = it.value
            }
            if (tvUnit != null) {
                tvUnit.text = it.unit
            }
            if (tvAppraise != null) {
                tvAppraise.text = it.appraise
            }
        }
    }
}
