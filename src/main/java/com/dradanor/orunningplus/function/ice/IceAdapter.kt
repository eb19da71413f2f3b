/*
 * Binds each IceModel row to the item layout, showing its name and phone number in the theme's
 * gray text color.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

/**
 * The adapter works on a mutable list built from the given rows by toMutableList.
 */
class IceAdapter(layoutResId: Int, data: List<IceModel>)
    : BaseQuickAdapter<IceModel, BaseViewHolder>(layoutResId, data.toMutableList()) {

    /**
     * Called for each row as it is bound, so the theme is read again every time. A blank
     * grayTextColor falls back to white before Color.parseColor sees it.
     */
    override fun convert(helper: BaseViewHolder, item: IceModel) {
        val colorModel = ThemeManager.getThemeColor()
        val tvName = helper?.getView<TextView>(ViewIds.tv_ice_name)
        val tvPhone = helper?.getView<TextView>(ViewIds.tv_ice_phone)
        val iv_ice = helper?.getView<ImageView>(ViewIds.iv_ice)

        //主题颜色
        tvName?.setTextColor(colorModel.grayTextColor.let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) })
        tvPhone?.setTextColor(colorModel.grayTextColor.let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) })

        tvName?.text = item?.name
        tvPhone?.text = item?.phone
    }
}
