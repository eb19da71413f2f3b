/*
 * Shows one map point's "name" entry in a list row. When the theme model has a text colour, it
 * also colours that label, using white when the colour is empty.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * The incoming list of read-only maps is cast without a check to a mutable list of HashMaps, which
 * the suppression silences; a null list becomes a new empty list.
 */
@Suppress("UNCHECKED_CAST")
class SelectMapCityAdapter(layoutResId: Int, data: List<Map<String, String?>>?) :
    BaseQuickAdapter<HashMap<String, String>?, BaseViewHolder>(layoutResId, ((data ?: ArrayList<HashMap<String, String>?>()) as MutableList<HashMap<String, String>?>)) {
    val themeColor = ThemeManager.instance.getDataColorModel()
    override fun convert(holder: BaseViewHolder, item: HashMap<String, String>?) {
        val pointNameTV = holder.getView(ViewIds.poi_field_id) as ThemeTextView
        item?.let {
            // Each map must hold a non-null "name" value, since the cast to String throws
            // otherwise.
            pointNameTV.text = item["name"] as String
        }

        if (themeColor?.textColor != null) {
            // An empty text colour falls back to white.
            holder.j(
                ViewIds.poi_field_id,
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(
                    themeColor?.textColor
                ) else Color.WHITE
            )
        }
    }
}
