/*
 * Binds each background entry to a grid cell, showing a check mark only for the selected entry and
 * a thumbnail loaded with Glide. The thumbnail comes from a bundled drawable for the default entry
 * and from the entry's imagePath for every other entry.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean

class TodayQuoteBackgroundAdapter(layoutResId: Int, data: ArrayList<TodayQuoteBackgroundBean>) :
    BaseQuickAdapter<TodayQuoteBackgroundBean, BaseViewHolder>(
        layoutResId,
        data
    ) {
    override fun convert(helper: BaseViewHolder, bean: TodayQuoteBackgroundBean) {

        val imgClock = helper!!.b(ViewIds.iv_img_theme_color) as ImageView
        val img_theme_color_checked = helper.b(ViewIds.img_theme_color_checked) as ImageView
        // Visibility is set in both branches so that a recycled cell never keeps a previous
        // entry's check mark.
        if (bean?.isSelect == true) {
            img_theme_color_checked.visibility = View.VISIBLE
        } else {
            img_theme_color_checked.visibility = View.GONE
        }
        if (bean?.isDefault == true) {

            val url = DrawableRes.quote_background_image_0
            // The bundled default image skips both the memory and disk caches. A failed load shows
            // the searching placeholder instead.
            FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
                .load(url)
                .error(DrawableRes.today_quote_searching)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgClock)


            // The default and custom branches make the same call with the check-mark and rl_clocks
            // ids.
            helper.a(ViewIds.img_theme_color_checked, ViewIds.rl_clocks)
        } else if (bean != null) {
            // Custom images use full disk caching, so repeated binds of the same path can be
            // served from disk.
            FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
                .load(bean.imagePath)
                .error(DrawableRes.today_quote_searching)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgClock)
            helper.a(ViewIds.img_theme_color_checked, ViewIds.rl_clocks)

        }

    }

}
