/*
 * Binds PlanShareActivity's two data-color choices the same way PlanShareBgAdapter binds
 * backgrounds, with the same view ids. item.viewId goes to g for the image, and item.selected goes
 * to k for the selection marker.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ItemSelectBean

import java.util.ArrayList

//data文字颜色
class ShareDataColorAdapter(layoutResId: Int, list: ArrayList<ItemSelectBean>) :
    BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(viewHolder: BaseViewHolder, item: ItemSelectBean) {
        viewHolder?.run {
            viewHolder.g(ViewIds.img_plan_share_bg, item.viewId)
            viewHolder.k(ViewIds.img_plan_share_select, item.selected)
        }
    }

}
