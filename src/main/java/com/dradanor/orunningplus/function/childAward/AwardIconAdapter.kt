/*
 * Binds each list item, a drawable resource id, to the img_award_icon view of its row.
 */
package com.dradanor.orunningplus.function.childAward

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds

class AwardIconAdapter(layoutResId: Int, data: ArrayList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Int) {
        helper?.apply {
            setImageResource(ViewIds.img_award_icon,item)
        }
    }
}
