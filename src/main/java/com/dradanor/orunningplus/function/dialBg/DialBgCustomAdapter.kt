/*
 * Binds custom dial models to cells that carry edit and delete buttons and a preview image. Both
 * buttons are registered as child clicks, so the adapter's child-click listener receives them with
 * the cell position. The cell background and edit-button text follow the current theme, which is
 * read once when the adapter is built. Previews load with both memory and disk caches off, so each
 * bind reads the image at previewImgPath again.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class DialBgCustomAdapter(layoutResId: Int, data: List<ZdDialModel>) :
    BaseQuickAdapter<ZdDialModel, BaseViewHolder>(layoutResId, (data as MutableList<ZdDialModel>)) {
    val themeColor: DataColorModel? = ThemeManager.getInstance().getCurrentThemeColor()
    override fun convert(helper: BaseViewHolder, item: ZdDialModel) {
        if (helper != null) {
            val imageView: ImageView = helper.getView(ViewIds.img_dial_bg_item_custom_icon)
            // Child clicks are reported through the adapter's item-child click listener rather
            // than the item click.
            helper.addOnClickListener(ViewIds.tv_dial_bg_custom_item_edit)
            helper.addOnClickListener(ViewIds.tv_dial_bg_custom_item_delete)

            val codeBackground: LinearLayout = helper.getView(ViewIds.ll_dial_bg_item_custom)
            // With no theme or no lightWhiteBackColor the gray default is used; an empty theme
            // value gives white.
            val color = themeColor?.lightWhiteBackColor ?: "#96a2b0"
            codeBackground.setBackgroundColor(if (color.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                color))

            // An empty or null globalTextColor makes the edit label white.
            helper.setTextColor(ViewIds.tv_dial_bg_custom_item_edit, if (themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                themeColor?.globalTextColor))

            // Skipping both caches means a changed image at the same previewImgPath shows its
            // current contents; a load failure shows dial_select_icon.
            FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
                .load(item?.previewImgPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(DrawableRes.dial_select_icon)
                .into(imageView)
        }
    }
}
