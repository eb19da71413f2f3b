/*
 * Binds one exit point to a selectable list row, showing its name and its distance formatted by
 * the CURR_UNIT preference. The item's isSelect flag is mirrored onto the selector icon.
 * showSelectIcon is shared by all rows and decides whether that icon appears at all. Label colours
 * come from the theme's globalTextColor, with white when it is empty or missing.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

class SelectExitPointAdapter(layoutResId: Int, data: ArrayList<SelectExitPointBean>) :
    BaseQuickAdapter<SelectExitPointBean, BaseViewHolder>(layoutResId, data) {
    val themeColor = ThemeManager.instance.getDataColorModel()
    /**
     * A plain field visible from Java. A change affects only rows bound afterwards, so visible
     * rows update only after the list is rebound.
     */
    @JvmField var showSelectIcon = true

    override fun convert(holder: BaseViewHolder, item: SelectExitPointBean) {
        val name: TextView? = holder?.getView(ViewIds.tv_my_track_exit_name) as ThemeTextView?
        val sportName: ThemeTextView? = holder?.getView(ViewIds.tv_sport_name_exit) as ThemeTextView?
        val selectorExit: ImageView? =
            holder?.getView(ViewIds.iv_selector_exit) as ImageView?
        if (themeColor?.textColor != null) {
            holder?.j(
                ViewIds.tv_my_track_exit_name,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(
                    themeColor?.globalTextColor
                ) else Color.WHITE
            )
            holder?.j(
                ViewIds.tv_sport_name_exit,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(
                    themeColor?.globalTextColor
                ) else Color.WHITE
            )
        }
        item?.run {

            val distanceUnit = AppContextHolder.getContext().resources.getString(StringResources.kmdistanceunit)
            val distanceUnits = AppContextHolder.getContext().resources.getString(StringResources.imdistanceunit)
            // distance must be non-null for every item. A null value throws here, after the
            // colours are set but before the name and distance are shown.
            val distance = item.distance!!
            var distances = distance.toFloat()
            val unit1 = PrefsStore.getInt("CURR_UNIT", 0)
            // With the imperial setting the metres are converted to miles and suffixed with the
            // imperial unit, so 1000 shows as 0.62 with the mile label.
            var suffix = "m"
            // Without the imperial setting the value stays in metres, printed with pattern "0" and
            // a literal m, so 1500 shows as 1500m.
            var pattern = "0"
            if (unit1 == 1) {
                // metres converted to miles for the imperial unit setting
                distances = distances / 1000f * 0.6213712f
                suffix = distanceUnits
                pattern = "0.00"
            }
            name?.text = item.name
            sportName?.text =
                "${
                    ZenmefenUtils.formatFloatValue(
                        distances,
                        pattern
                    )}$suffix"

            // Selection comes only from item.isSelect, so toggling a row means changing the bean
            // and rebinding it.
            if (item.isSelect) {
                selectorExit?.isSelected = true
            } else {
                selectorExit?.isSelected = false
            }
            if (showSelectIcon) {
                selectorExit?.visibility = View.VISIBLE
            } else {
                selectorExit?.visibility = View.GONE
            }
        }
    }
}
