/*
 * Binds one saved search entry to a list row by showing its historySearchName. When the theme
 * model has a text colour, it also colours the label and may tint the location icon, with white
 * for an empty or missing colour.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class SearchMapCityAdapter(layoutResId: Int, data: ArrayList<GpsAutomaticPlanningHistorySearchBean>) :
    BaseQuickAdapter<GpsAutomaticPlanningHistorySearchBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once when the adapter is created; a null model or null textColor leaves rows in their
     * layout colours.
     */
    val themeColor = ThemeManager.instance.getDataColorModel()
    override fun convert(holder: BaseViewHolder, item: GpsAutomaticPlanningHistorySearchBean) {
        val siteNameTV = holder.getView(ViewIds.tv_poi_field_id) as ThemeTextView
        val locationIconIV = holder.getView(ViewIds.iv_my_location) as ImageView
        siteNameTV.text = item.historySearchName
        if (themeColor?.textColor != null) {
            // An empty or missing text colour falls back to white.
            holder.j(
                ViewIds.tv_poi_field_id,
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(
                    themeColor?.textColor
                ) else Color.WHITE
            )
            // The icon is tinted only for themes not named "white" whose navImageColor is not an
            // empty string. A null navImageColor passes this check and ends as a white tint
            // through the isEmpty test below.
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                locationIconIV.setColorFilter(
                    if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(
                        themeColor?.navImageColor
                    ) else Color.WHITE
                )
            }
        }
    }
}
