/*
 * Binds each DataPathCheckedBean to a list row. The row's check-mark view follows the item's
 * selection flag, and the theme image is loaded from the item's path with Glide. The caller's list
 * is passed straight to the base adapter as its data.
 */
package com.dradanor.orunningplus.function.themeColor

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds

class DisplaySetThemeAdapter constructor(layoutResId: Int, data: List<DataPathCheckedBean>) :
    BaseQuickAdapter<DataPathCheckedBean, BaseViewHolder>(layoutResId, (data as MutableList<DataPathCheckedBean>)) {

    public override fun convert(helper: BaseViewHolder, item: DataPathCheckedBean) {
        val img_theme_color = helper.b<ImageView>(ViewIds.iv_img_theme_color)
        val img_theme_color_checked = helper.b<ImageView>(ViewIds.img_theme_color_checked)
        // A null flag falls back to false, so an item whose flag was never set takes the else
        // branch.
        val check = item?.isSelete ?: false
        if (check) {
            helper.k(ViewIds.img_theme_color_checked, true)
        } else {
            helper.k(ViewIds.img_theme_color_checked, false)
        }
        if (item == null) {
            return
        }

       // Glide shows connect_searching when the path cannot be loaded. DiskCacheStrategy.ALL keeps
       // both the source data and the decoded image, so rebinding a recycled row can skip a fresh
       // fetch.
       FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
            .load(item.imagePath)
            .error(DrawableRes.connect_searching)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
           .into(img_theme_color)
        helper.a(ViewIds.img_theme_color_checked, ViewIds.rl_clocks)


    }




}
