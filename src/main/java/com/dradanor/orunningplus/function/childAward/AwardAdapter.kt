/*
 * Binds each ChildRewardBean to a grid cell with its name, icon and coin cost, coloring the redeem
 * label by whether userCoins covers that cost.
 */
package com.dradanor.orunningplus.function.childAward

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ChildRewardBean

class AwardAdapter(layoutResId: Int, data: ArrayList<ChildRewardBean>, history: ArrayList<Any>) : BaseQuickAdapter<ChildRewardBean, BaseViewHolder>(layoutResId, data) {
    val history: List<Any> = history

    override fun convert(helper: BaseViewHolder, item: ChildRewardBean) {
        helper?.apply {
            setText(ViewIds.tv_reward_name, item.name)
            setImageResource(ViewIds.iv_reward_icon, item.iconResId)
            setText(ViewIds.item_tv_icon_num, item.coinAmount.toString())
            // The comparison is inclusive: with userCoins 50, a 50-coin reward gets black text and
            // a 60-coin reward gets gray.
            if (item.coinAmount <= userCoins){
                setTextColor(ViewIds.tv_redeem,ContextCompat.getColor(OSportApplication.getContext(), R.color.black))
            }else{
                setTextColor(ViewIds.tv_redeem,ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_a_date_text_color))
            }
        }
    }

    /**
     * Defaults to 0, so only free rewards appear affordable until this is set; assigning it does
     * not rebind rows by itself.
     */
    public var userCoins: Int = 0
}
