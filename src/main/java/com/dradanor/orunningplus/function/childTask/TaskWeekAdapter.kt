/*
 * Binds each TaskWeekModel row by putting the day name into the text view and showing the tinted
 * check icon only for selected days.
 */
package com.dradanor.orunningplus.function.childTask

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds
import java.util.ArrayList

class TaskWeekAdapter(layoutResId: Int, data: ArrayList<TaskWeekModel>) :
    BaseQuickAdapter<TaskWeekModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TaskWeekModel) {
        if (helper != null) {
            helper.setText(
                ViewIds.tv_item_task_name,
                item.name
            )

            val checkIcon = helper.getView<View>(ViewIds.iv_select) as ImageView
            checkIcon.setColorFilter(ColorRes.toolbarBg)
            if (item.selected) {
                checkIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so a row's layout stays the
                // same whether or not it is selected.
                checkIcon.visibility = View.INVISIBLE
            }
        }

    }


}
