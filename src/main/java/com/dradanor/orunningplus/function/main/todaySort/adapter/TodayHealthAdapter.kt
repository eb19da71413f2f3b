/*
 * Fills each list row from a DispatchRunnable with its type, level, optional unit and optional
 * level colour. The theme, the Fundo flag and night mode are read once when the adapter is built,
 * so a later theme change only shows in a new adapter. When a theme text colour exists and either
 * flag is on, the type and unit labels take theme colours, with white for an empty value.
 */
package com.dradanor.orunningplus.function.main.todaySort.adapter

import todayhealth.DispatchRunnable

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.PrefsStore

/**
 * A null list is passed on as null. Any other list is copied into a new mutable list.
 */
public class TodayHealthAdapter(i: Int, list: List<DispatchRunnable>?) : BaseQuickAdapter<DispatchRunnable, BaseViewHolder>(i,list?.toMutableList()){
    private val themeColor = ThemeManager.instance.themeColorModel
    val isFundoEnabled = DeviceManager.getInstance().isFundoEnabled
    val isNightMode: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    override fun convert(helper: BaseViewHolder, item: DispatchRunnable) {
        helper.apply {
            setText(ViewIds.item_type, item.type.toString())
            setText(ViewIds.item_level, item.level.toString())
            item.unit?.let { setText(ViewIds.item_level_unit, it) }
            item.levelRes?.let {
                val intVar = Integer.valueOf(it)
                // setTextColor takes a packed ARGB colour value.
                setTextColor(ViewIds.item_level, intVar) }
            // Only globalTextColor is checked for null here. A grayTextColor that is null or empty
            // falls back to white, and a string that Color.parseColor cannot read throws.
            if (themeColor?.globalTextColor != null && (isFundoEnabled ||isNightMode)) {
                setTextColor(ViewIds.item_type, if (themeColor?.globalTextColor=="" || TextUtils.isEmpty(
                        themeColor?.globalTextColor)) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))

                setTextColor(ViewIds.item_level_unit, if (themeColor?.grayTextColor=="" || TextUtils.isEmpty(
                        themeColor?.grayTextColor)) Color.WHITE else Color.parseColor(themeColor?.grayTextColor))
            }

        }
    }
}
