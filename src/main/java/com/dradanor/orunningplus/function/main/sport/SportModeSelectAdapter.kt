/*
 * Binds each SportModelItem to a sport-type cell. The item's modelType is mapped to a device sport
 * type, whose string form is the key for both the network icon URLs and the names in
 * SportResourceManager. Items with isNetImg load that URL through Glide, using the local selected
 * or unselected resource as the error image, and may overwrite the item's modelTypeStr with a name
 * from sportMap. Other items have any pending Glide load on the view cleared first. When the theme
 * has a globalTextColor, a colour derived from it is then passed to the holder's j for the name
 * view.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.ThemeManager

class SportModeSelectAdapter(layoutResId: Int, data: MutableList<SportModelItem>?) :
    BaseQuickAdapter<SportModelItem, BaseViewHolder>(layoutResId, data) {

    val colorModel: DataColorModel? = ThemeManager.instance.getDataColorModel()
    override fun convert(helper: BaseViewHolder, item: SportModelItem) {
        helper?.let {
            item!!.apply {
                val imageView = it.getView<ImageView>(ViewIds.iv_sport_type)
                val textView = it.getView<TextView>(ViewIds.tv_sport_type)

                val sportType = ZenmefenUtils.mapToDeviceSportType(item.modelType)
                var url = ""
                // Glide's clear cancels any load still aimed at this ImageView, so a request
                // started for an earlier bound item cannot finish into it.
                if (!isNetImg) Glide.with(imageView.context).clear(imageView)
                // The local icon is shown first and is the fallback when the network icon fails
                val errorResource = if (isSelect.also { selected ->
                        if (selected) {
                            it.g(ViewIds.iv_sport_type, item.selectRecuseId)
                        } else {
                            it.g(ViewIds.iv_sport_type, item.recuseId)
                        }
                    }) selectRecuseId else recuseId

                if (SportResourceManager.imageData != null) {
                    // For example, with sport type 5 and a selected item, the URL is
                    // roundSelected["5"]. A missing map or key leaves the URL empty.
                    url = if (isSelect) {
                        SportResourceManager.imageData?.roundSelected?.get(sportType.toString())
                            ?: ""
                    } else {
                        SportResourceManager.imageData?.roundUnSelected?.get(sportType.toString())
                            ?: ""
                    }
                }
                it.setText(ViewIds.tv_sport_type, modelTypeStr)
                if(isNetImg) {
                    IxbeBexViewHelper.loadGlideRequest(
                        OSportApplication.appContextHolder,
                        url,
                        false
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(errorResource)
                        .into(imageView)
                    val locateName = SportResourceManager.sportMap
                    if (locateName != null && locateName.containsKey(sportType.toString())) {
                        val logAndGet = FunDoHelpers.logAndGet(
                            "运动类型名：",
                            locateName[sportType.toString()],
                            sportType,
                            locateName
                        ) as String?
                        textView.text = logAndGet
                        // The name is stored back into the item, so the next bind of this item
                        // shows it at the setText above even before this lookup runs. A null
                        // result becomes an empty string.
                        modelTypeStr = logAndGet ?: ""
                    } else {
                        textView.text = modelTypeStr
                    }


                }

            }
        }

        val x = colorModel?.globalTextColor

        if (colorModel?.globalTextColor != null) {
            // The value is parsed from globalTextColor and falls back to Color.WHITE when that
            // string is empty.
            helper?.j(ViewIds.tv_sport_type,
                if (x != "" && !TextUtils.isEmpty(x)) Color.parseColor(x) else Color.WHITE
            )
        }


    }
}
