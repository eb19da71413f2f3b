/*
 * Renders one row per category name, each holding a horizontal list of that category's dials taken
 * from map and shown through CategoriesChildAdapter. A tap on a dial is passed up to clickListener
 * with the category name and the dial's position inside that category. The row title gets the
 * theme's text colour unless the conditions below rule it out.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.manager.BleDeviceManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class CategoriesAdapter(val mContext: Context?, layoutResId: Int, data: ArrayList<String>,
                        val map: HashMap<String,ArrayList<LocalDialModel>>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Receives the category name and the tapped position within that category's dials; while it is
     * null, taps are ignored.
     */
    var clickListener: Function2<String, Int, Unit>? = null
    /**
     * Read once when the adapter is built, so a later theme change shows only in a new adapter.
     */
    val themeColor: DataColorModel? = ThemeManager.getDefaultThemeColor()

    override fun convert(holder: BaseViewHolder, item: String) {
        if (holder!=null) {
            val rv = holder.b(ViewIds.item_dial_rv) as RecyclerView
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rv.layoutManager = layoutManager
            // A category missing from map gets no child adapter, but its title is still set below.
            val dials = map[item]
            if (dials != null) {
                val dialAdapter = CategoriesChildAdapter(LayoutIds.item_watch_dial_kind_child, dials)
                rv.adapter = dialAdapter
                dialAdapter.setOnItemClickListener { _, _, position ->
                    clickListener?.invoke(item, position)
                }
            }
            holder.i(ViewIds.item_type_title, item)
            if (themeColor?.globalTextColor != null) {
                val isBleConnect = BleDeviceManager.getInstance().isConnected()
                // The colour is left alone only when the theme is "white" and a device is
                // connected. Otherwise an empty or null colour gives WHITE, and a malformed one
                // makes Color.parseColor throw.
                if (themeColor?.themeName != "white" || !isBleConnect ) {
                    holder.j(ViewIds.item_type_title, if (themeColor?.globalTextColor !="" && !TextUtils.isEmpty(themeColor.globalTextColor)) {
                        Color.parseColor(themeColor.globalTextColor)
                    }else{
                        // Falls back to plain white when the theme gives no text colour.
                        Color.WHITE
                    })
                }
            }
        }
    }
}
