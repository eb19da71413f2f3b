/*
 * Binds each SportLimitTypeBean to a grid cell, setting its label and icon. If the theme has a
 * global text color, that color is applied to the label. The theme color is read once, when the
 * adapter is built.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportLimitTypeBean
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class LimitStartSportTypeAdapter(layoutResId: Int, data: ArrayList<SportLimitTypeBean>) :
    BaseQuickAdapter<SportLimitTypeBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Captured at construction, so a theme change later is not seen by existing adapters.
     */
    val themeColor =
        ThemeManager.instance.getThemeColor()

    override fun convert(helper: BaseViewHolder, item: SportLimitTypeBean) {
        // Marks each holder non-recyclable, so RecyclerView does not reuse these item views.
        helper?.setIsRecyclable(false)
        if (helper != null) {
            helper.setText(ViewIds.tv_limit_sport_type, item.text)
            val tvTitle = helper.getView<ThemeTextView>(ViewIds.tv_limit_sport_type)
            helper.setImageResource(ViewIds.iv_limit_sport_type, item.image)
            tvTitle.text = item.text
            // An empty color string falls back to white.
            if (themeColor?.globalTextColor != null) {
                tvTitle.setTextColor(
                    if (!themeColor?.globalTextColor.isNullOrEmpty()) Color.parseColor(
                        themeColor?.globalTextColor
                    ) else Color.WHITE
                )
            }
        }
    }
}
