package com.dradanor.orunningplus.function.childTask

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds

class TaskNameAdapter(layout: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, data) {
    /**
     * Every row tints its select icon with the toolbar colour, whatever the item.
     */
    override fun convert(helper: BaseViewHolder, title: String) {

        helper?.apply {
            setText(ViewIds.tv_item_task_name, title)
            (getView<View>(ViewIds.iv_select) as ImageView).setColorFilter(ColorRes.toolbarBg)
        }

    }
}
