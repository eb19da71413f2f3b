/*
 * RecyclerView adapter that fills each health-indicator row with an icon, value and unit from
 * HealthIndicatorsData, colouring the value and unit text from the theme read when the adapter is
 * built.
 */
package com.dradanor.orunningplus.function.meldeTix

import meldeTix.support.HealthIndicatorsData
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

class HealthIndicatorsAdapter(
    layoutResId: Int,
    data: ArrayList<HealthIndicatorsData>
) : BaseQuickAdapter<HealthIndicatorsData, BaseViewHolder>(layoutResId, data) {

    /**
     * Read once in init, so a theme change reaches rows only through a new adapter; null leaves
     * the layout's text colours.
     */
    private val themeColor: DataColorModel?

    init {
        themeColor = ThemeManager.getThemeColor()
    }

    override fun convert(helper: BaseViewHolder, item: HealthIndicatorsData) {
        val ivIcon = helper?.getView<ImageView>(ViewIds.iv_item_health_indicators)
        val tvValue = helper?.getView<ThemeTextView>(ViewIds.tv_item_health_indicators_value)
        val tvUnit = helper?.getView<ThemeTextView>(ViewIds.tv_health_indicators_unit)

        // Value text takes globalTextColor and unit text takes grayTextColor; an empty or null
        // string gives white, and any other string goes to Color.parseColor, which throws on text
        // it cannot parse.
        if (themeColor != null) {
            if (tvValue != null) {
                tvValue.setTextColor(
                    if (themeColor!!.globalTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.globalTextColor
                        )
                    ) Color.parseColor(
                        themeColor!!.globalTextColor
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
        }

        // Each view is filled only when the lookup found it; the icon is set from a drawable
        // resource id.
        item?.let {
            if (ivIcon != null) {
                ivIcon.setImageResource(it.icon)
            }
            if (tvValue != null) {
                tvValue.text = it.value
            }
            if (tvUnit != null) {
                tvUnit.text = it.unit
            }
        }

    }
}
