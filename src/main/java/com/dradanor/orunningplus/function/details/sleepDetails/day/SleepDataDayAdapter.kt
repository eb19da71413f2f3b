package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.R

/**
 * The pre-sleep activities of the day view (reading, music, workout ...): each cell shows its
 * icon and name; a cell whose position is in [selectedPositions] shows its selected icon.
 */
class SleepDataDayAdapter(layoutResId: Int, data: ArrayList<SleepStateModel>) :
    BaseQuickAdapter<SleepStateModel, BaseViewHolder>(layoutResId, data) {

    /** Positions the user picked (the fragment's selection). */
    var selectedPositions: Set<Int> = emptySet()

    override fun convert(holder: BaseViewHolder, item: SleepStateModel) {
        val selected = holder.layoutPosition - headerLayoutCount in selectedPositions
        holder.setImageResource(
            R.id.iv_icon_select_sleep_state,
            if (selected && item.selectedIconRes != 0) item.selectedIconRes else item.unSelectedIconRes
        )
        holder.setText(R.id.tv_icon_select_sleep_state, item.preSleepStateString)
    }

    /** Turns on the item animation of the given type (1 = scale in, as in BRVAH 2). */
    fun openLoadAnimation(type: Int) {
        animationEnable = true
        val types = BaseQuickAdapter.AnimationType.values()
        setAnimationWithDefault(types[type.coerceIn(0, types.size - 1)])
    }
}
