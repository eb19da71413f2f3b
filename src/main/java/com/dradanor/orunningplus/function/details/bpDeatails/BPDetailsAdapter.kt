package com.dradanor.orunningplus.function.details.bpDeatails

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day's blood-pressure readings: the time (HH:mm) and systolic/diastolic per row. */
class BPDetailsAdapter(layoutResId: Int, data: ArrayList<BPModel>) :
    BaseQuickAdapter<BPModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: BPModel) {
        // Record times are in seconds.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(item.time * 1000))
        holder.setText(R.id.tv_bp, time)
        holder.setText(R.id.tv_blood_pressures, "${item.sbp}/${item.dbp}")
    }

    /** Turns on the item animation of the given type (BRVAH 2 numbering: 1 scale in ... ). */
    fun openLoadAnimation(type: Int) {
        animationEnable = true
        val types = BaseQuickAdapter.AnimationType.values()
        setAnimationWithDefault(types[type.coerceIn(0, types.size - 1)])
    }
}
