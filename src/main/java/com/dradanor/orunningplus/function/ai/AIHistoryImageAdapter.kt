package com.dradanor.orunningplus.function.ai

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds

/**
 * The saved AI images. In select mode each cell shows its selection mark, which a tap toggles
 * (AIImageHistoryActivity); the delete button then removes the selected images.
 */
class AIHistoryImageAdapter(layoutResId: Int, data: ArrayList<AIImageBean>) :
    BaseQuickAdapter<AIImageBean, BaseViewHolder>(layoutResId, data) {

    @JvmField
    var selectMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: AIImageBean) {
        val imageView = holder.getView<ImageView>(ViewIds.ai_image_iv)
        Glide.with(imageView).load(item.imageFile).into(imageView)
        val mark = holder.getView<View>(ViewIds.img_ai_image_select)
        mark.visibility = if (selectMode) View.VISIBLE else View.GONE
        mark.isSelected = item.isSelect
        mark.alpha = if (item.isSelect) 1f else 0.3f
    }
}
