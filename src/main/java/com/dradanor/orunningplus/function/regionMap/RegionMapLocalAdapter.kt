/*
 * Binds RegionMapInfo items to list rows. Each row receives the name, a size scaled down by 1024,
 * a visibility for the icon, one of two selection drawables and the preview image loaded into the
 * icon view. Every visual state is set in both of its branches, so a recycled row does not keep
 * the previous item's icon or selection.
 */
package com.dradanor.orunningplus.function.regionMap

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.a_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.RegionMapInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class RegionMapLocalAdapter (layoutId: Int, data: MutableList<RegionMapInfo>) : BaseQuickAdapter<RegionMapInfo, BaseViewHolder>(layoutId, data){
    override fun convert(holder: BaseViewHolder, info: RegionMapInfo) {
        holder ?: return
        val ivIcon = holder.getView<ImageView>(ViewIds.iv_region_map_icon)
        holder.a(ViewIds.card_region_map_item)
        holder.i(ViewIds.tv_region_map_name,info?.mapName)
        info?.fileSize?.let {
            // The size is divided by 1024 and formatted with the pattern '0.000' before 'M' is
            // appended, so 2048 gives 2.0 as the value to format. A null fileSize skips this call
            // entirely.
            holder.i(ViewIds.tv_region_map_size,
                a_2.g(MainEventHandler.formatFloat(it.toFloat() / 1024, "0.000")) + "M")
        }
        // Icon is hidden for a non-local map and shown otherwise, so a recycled row is reset.
        if (info != null && !info.isLocalMap){
            ivIcon.visibility = View.INVISIBLE
        }else{
            ivIcon.visibility = View.VISIBLE
        }
        if (info != null && info.isSelect){
            holder.d(ViewIds.iv_select_map_1, DrawableRes.unit_select)
        }else{
            holder.d(ViewIds.iv_select_map_1, DrawableRes.check_unselect)
        }
        // Memory and disk caching are both turned off, so a preview file replaced at the same path
        // is read again. A failed load shows sporting_map_icon.
        FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
            .load(info?.previewImgPath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(DrawableRes.sporting_map_icon)
            .into(ivIcon)
    }
}
