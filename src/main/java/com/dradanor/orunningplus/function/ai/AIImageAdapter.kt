package com.dradanor.orunningplus.function.ai

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds

/** Shows the generated images of the AI dial screen, one image file per cell. */
class AIImageAdapter(layoutResId: Int, data: ArrayList<AIImageBean>) :
    BaseQuickAdapter<AIImageBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: AIImageBean) {
        val imageView = holder.getView<ImageView>(ViewIds.ai_image_iv)
        Glide.with(imageView).load(item.imageFile).into(imageView)
    }
}
