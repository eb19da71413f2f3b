/*
 * Binds each MelriTec dial item by loading its image URL with Glide into the preview view, with
 * reminder_delete as the error drawable.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes.reminder_delete
import com.dradanor.orunningplus.ViewIds.adb_start
import com.dradanor.orunningplus.ViewIds.card_dial_item
import com.dradanor.orunningplus.ViewIds.img_watch_face_item_preview
import com.dradanor.orunningplus.bean.DialMelriTecBean.DataBean

import java.util.ArrayList

/**
 * Lists MelriTec dial previews and forwards clicks on the start button and the card to the
 * adapter's child-click listener.
 */
class MelriTecDialAdapter(layoutResId: Int, data : ArrayList<DataBean>): BaseQuickAdapter<DataBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: DataBean) {
        val imageView = helper!!.getView<ImageView>(img_watch_face_item_preview)
        helper.addOnClickListener(adb_start, card_dial_item)
        item?.let {
            var url = it.imgUrl
            if (url.length >= 4 && !url.startsWith("https")) {
                url = "https" + it.imgUrl.subSequence(4, it.imgUrl.length.toInt())
            }
            // 使用Glide加载图片到ImageView
            Glide.with(AppContextHolder.getAppContext()).load(url).error(reminder_delete).into(imageView)
        }
    }
}
