/*
 * Binds each background choice in PlanShareActivity's five-column grid: item.viewId goes to g with
 * the image view, and item.selected goes to k with the selection marker. A changed flag therefore
 * shows only once that item is rebound.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ItemSelectBean

import java.util.ArrayList

class PlanShareBgAdapter(layoutResId: Int, list: ArrayList<ItemSelectBean>) :
    BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(viewHolder: BaseViewHolder, item: ItemSelectBean) {
        viewHolder?.run {
            viewHolder.g(ViewIds.img_plan_share_bg, item.viewId)
            viewHolder.k(ViewIds.img_plan_share_select, item.selected)
        }
    }

}
