package com.dradanor.orunningplus.function.childTask

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds

class TaskNameAdapter(layout: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, data) {
    /** The picked row's position, -1 while nothing is picked; only that row shows its select icon. */
    var selectedIndex = -1

    /**
     * Every row tints its select icon with the toolbar colour; the icon is shown only on the picked
     * row.
     */
    override fun convert(helper: BaseViewHolder, title: String) {

        helper?.apply {
            setText(ViewIds.tv_item_task_name, title)
            (getView<View>(ViewIds.iv_select) as ImageView).setColorFilter(ColorRes.toolbarBg)
            getView<View>(ViewIds.iv_select).visibility = if (getItemPosition(title) == selectedIndex) View.VISIBLE else View.INVISIBLE
        }

    }
}
