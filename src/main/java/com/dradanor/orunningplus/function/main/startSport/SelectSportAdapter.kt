/*
 * Binds one SportTypeBean per tab. The select flag shows or hides the underline and chooses the
 * tab-bar selected or unselected text color. The type picks the label, with 100 for the activity
 * plan and 1, 2, 4, 5 and 6 for sports.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources
import java.util.ArrayList

internal class SelectSportAdapter(layoutResId: Int, data: ArrayList<SportTypeBean>) :
    BaseQuickAdapter<SportTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SportTypeBean) {
        val line: View = holder.b(ViewIds.view_line)
        val tvType: TextView = holder.b<ThemeTextView>(ViewIds.tv_select_type)
        // Fetched on every bind rather than held by the adapter.
        val themeColorModel = ZenmefenUtils.getThemeColorModel()
        if (item.isSelect) {
            line.visibility = android.view.View.VISIBLE
            // When the theme gives no color, the text color is left untouched, so a reused view
            // keeps its last color.
            if (themeColorModel?.tabbarSelectColor != null) {
                tvType.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColorModel?.tabbarSelectColor
                    )
                )
            }
        } else {
            line.visibility = android.view.View.GONE
            if (themeColorModel?.tabbarUnselectColor != null) {
                tvType.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColorModel?.tabbarUnselectColor
                    )
                )
            }
        }
        // Types with no branch, such as 3, leave the label text unchanged.
        when (item.type) {
            100 -> holder.h(ViewIds.tv_select_type, StringResources.activity_plan)
            1 -> holder.h(ViewIds.tv_select_type, StringResources.sport_type_walk)
            2 -> holder.h(ViewIds.tv_select_type, StringResources.sport_type_run)

            4 -> holder.h(
                ViewIds.tv_select_type, StringResources.sport_type_hiking
            )

            5 -> holder.h(
                ViewIds.tv_select_type, StringResources.sport_type_cross_run
            )

            6 -> holder.h(
                ViewIds.tv_select_type, StringResources.sport_type_cycing
            )
        }
    }
}
