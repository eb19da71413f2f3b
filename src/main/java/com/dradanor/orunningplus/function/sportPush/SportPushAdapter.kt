/*
 * Binds SportPushModel rows for BaseQuickAdapter; each row loads its icon from iconUrl and falls
 * back to the reminder_delete drawable if the load fails. A marker is shown only when openSwitch
 * is true. The constructor copies the given list into a mutable one, and null input gives null
 * data.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds

class SportPushAdapter(layoutResId: Int, data: List<SportPushModel?>?) : BaseQuickAdapter<SportPushModel?, BaseViewHolder>(layoutResId, data?.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: SportPushModel?) {
        val ivImg  =   helper?.getView<ImageView>(ViewIds.iv_img_sport_push)
        val ivImgSelect =   helper?.getView<ImageView>(ViewIds.iv_sport_push)
        // A null item or a null openSwitch counts as off. Both visibility states are set
        // explicitly because rows are reused.
        val isOpenSwitch = item?.openSwitch == true
        if (isOpenSwitch) {
            ivImgSelect?.visibility = View.VISIBLE
        } else {
            ivImgSelect?.visibility = View.GONE
        }
        if (ivImg != null) {
            FunDoHelpers.glideWith(OSportApplication.contextHolder).load(item?.iconUrl).error(DrawableRes.reminder_delete).into(ivImg)
        }
    }

}
