/*
 * Binds each preview URL string to one grid cell. The image loads through Glide with full disk
 * caching and shows a fallback drawable on error. The cell background takes the theme's nav
 * background color only when the theme defines a global text color.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.utils.ThemeManager

class DialBgAdapter(layoutResId: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * The theme is read once when the adapter is built, so a later theme change needs a new
     * adapter to show.
     */
    private val themeColor: DataColorModel? = ThemeManager.getInstance().getCurrentThemeColor()
    override fun convert(helper: BaseViewHolder, item: String) {
        if (helper != null) {
            val imageView: ImageView = helper.getView(ViewIds.img_dial_bg_item_icon)
            // With globalTextColor null the cell keeps its layout background; an empty
            // navBackColor gives white.
            if (themeColor?.globalTextColor != null) {
                helper.setBackgroundColor(ViewIds.ll_dial_bg_item, if (themeColor?.navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                    themeColor?.navBackColor))
            }
            // DiskCacheStrategy.ALL keeps previews on disk for later binds, and dial_select_icon
            // is shown when the URL fails to load.
            IxbeBexViewHelper.loadGlideRequest(OSportApplication, item, false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(DrawableRes.dial_select_icon)
                .into(imageView)
        }
    }
}
