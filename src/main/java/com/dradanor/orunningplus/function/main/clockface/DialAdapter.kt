/*
 * Shows stored watch dials in a BaseQuickAdapter list. For each item, Glide loads the model's
 * preview path into the item image and shows a fallback drawable if the load fails. Taps on two
 * child views go to the adapter's shared child-click listener, which the owning screen supplies.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.logDebugObject
import java.util.ArrayList

class DialAdapter(layoutResId: Int, data: ArrayList<LocalDialModel>) :
    BaseQuickAdapter<LocalDialModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: LocalDialModel) {
        item?.run {
            val img = helper.getView<ImageView>(com.dradanor.orunningplus.ViewIds.img_watch_face_item_preview)
            logDebugObject("DialAdapter $dialPreviewPath")
            // Glide is bound to the application context, so loads do not follow the hosting
            // screen's lifecycle.
            Glide.with(OSportApplication.appContextHolder.getAppContext())
                .load(dialPreviewPath)
                .error(com.dradanor.orunningplus.DrawableRes.reminder_delete)
                .into(img)
            // adb_start and card_dial_item both report through the same child-click callback,
            // which tells them apart by view id.
            helper.addOnClickListener(com.dradanor.orunningplus.ViewIds.adb_start, com.dradanor.orunningplus.ViewIds.card_dial_item)
        }
    }
}
