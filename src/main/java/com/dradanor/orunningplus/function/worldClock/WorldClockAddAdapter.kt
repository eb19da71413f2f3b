/*
 * Binds the rows of the add-clock list: each WorldClockModel shows its capitalised name, gmt
 * offset, localised name and abbreviation, plus a selected or unselected mark taken from
 * isPitchOn. The theme text colour is applied to all four text views when the theme defines
 * globalTextColor.
 */
package com.dradanor.orunningplus.function.worldClock

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.Locale

class WorldClockAddAdapter(layoutResId: Int, data: ArrayList<WorldClockModel>?)  : BaseQuickAdapter<WorldClockModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Fetched once per adapter, so rows keep the theme that was active when the list was created.
     */
    val themeColor = ThemeManager.instance.getThemeColor()
    override fun convert(holder: BaseViewHolder, item: WorldClockModel) {
        val tvTime = holder.getView<ThemeTextView>(R.id.tv_world_clock_time_add)
        val tvGmt = holder.getView<ThemeTextView>(R.id.tv_world_clock_gmt_add)
        val tvName = holder.getView<ThemeTextView>(R.id.tv_world_clock_name_add)
        val tvAbbreviation = holder.getView<ThemeTextView>(R.id.tv_world_clock_abbreviation)
        val checkBoxNo = holder.getView<ImageView>(R.id. iv_noselect)
        val checkBox = holder.getView<ImageView>(R.id.iv_unit_select)
        holder.a(R.id.rl_world_clock_add_img)
        holder.a(R.id.rl_world_clock_add_bgk)

        if (item!=null) {
            // Upper-cases only the first character, using the root locale, so "asia/Tokyo" becomes
            // "Asia/Tokyo"; a null name passes null to setText.
            tvTime.setText(item.name?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()})
            tvGmt.setText(item.gmt)
            tvName.setText(item.localizedName)
            tvAbbreviation.setText(item.abbreviation)
            // Logs each bound item with its selection state under the tag "TAG".
            Log.d("TAG", "onCreate====:"+item+"+"+item.isPitchOn)
                checkBox.visibility = View.GONE
                checkBoxNo.visibility = View.VISIBLE
            // Both marks are set on every bind because holders are recycled, and exactly one of
            // the two icons ends up visible.
            if (item.isPitchOn) {
                checkBoxNo.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
            }else{
                checkBoxNo.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            }
        }
        if ( themeColor?.globalTextColor != null) {
            holder.setTextColor(
                R.id.tv_world_clock_time_add,
                ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor)
            )
            holder.setTextColor(
                R.id.tv_world_clock_gmt_add,
                ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor)
            )
            holder.setTextColor(
                R.id.tv_world_clock_name_add,
                ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor)
            )
            holder.setTextColor(
                R.id.tv_world_clock_abbreviation,
                ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor)
            )
        }
        }
}
