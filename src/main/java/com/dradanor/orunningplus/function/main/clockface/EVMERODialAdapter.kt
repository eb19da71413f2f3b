/*
 * Binds each EVMERO theme row to its preview image and registers the start button and the card as
 * child-click targets.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes.reminder_delete
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds.adb_start
import com.dradanor.orunningplus.ViewIds.card_dial_item
import com.dradanor.orunningplus.ViewIds.img_watch_face_item_preview
import com.evmero.protocol.model.TUiTheme

import java.util.ArrayList

/**
 * Lists EVMERO themes by preview URL, with the reminder_delete drawable shown when loading fails.
 */
class EVMERODialAdapter(layoutResId: Int, data : ArrayList<TUiTheme>): BaseQuickAdapter<TUiTheme, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: TUiTheme) {
        val imageView = helper!!.getView<ImageView>(img_watch_face_item_preview)
        helper.addOnClickListener(adb_start, card_dial_item)
        item?.let {
            // The image goes through the Glide manager from FunDoHelpers, with the application
            // context holder as its context rather than the row's view.
            FunDoHelpers.getGlideManager(OSportApplication.appContextHolder).load(it.previewUrl).error(reminder_delete).into(imageView)
        }
    }
}
