/*
 * Binds SportPushModel items into a list in which at most one row shows a selection mark. Each
 * row's adapter position is compared with selectedPosition, the icon is loaded with Glide from
 * iconUrl, and the label text and colour come from the item and the theme's DataColorModel. A
 * change to selectedPosition appears only on rows that are bound again afterwards.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.a_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class ZdSportPushAdapter :
    BaseQuickAdapter<SportPushModel, BaseViewHolder> {
    /**
     * Read once when the adapter is created, so label colours follow the theme model that was
     * current at that time.
     */
    val colorModel: DataColorModel? = ThemeManager.instance.dataColorModel

    constructor(layoutResId: Int, data: MutableList<SportPushModel>) : super(layoutResId, data)

    /**
     * Public, so callers can move the selection. The initial -1 marks no row.
     */
    @JvmField var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: SportPushModel) {
        if (helper != null) {
            val sportImageView = helper.getView<ImageView>(ViewIds.iv_img_sport_push)
            val selectImageView = helper.getView<ImageView>(ViewIds.iv_sport_push)
            a_2.o("下标：", helper.adapterPosition)
            if (selectedPosition == helper.adapterPosition) {
                selectImageView.visibility = View.VISIBLE
            } else {
                selectImageView.visibility = View.GONE
            }

            val url = item?.iconUrl
            // reminder_delete is shown whenever the load fails. The memory cache and the full disk
            // cache are both left on, so a repeated URL is served without a new download.
            FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
                .load(item?.iconUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(DrawableRes.reminder_delete)
                .into(sportImageView)
            item?.let {
                helper.i(ViewIds.sport_name_tv, item.label)
            }
           // The colour call is skipped when the theme has no globalTextColor, so the label keeps
           // whatever colour its view already had. An empty string gives white. A non-empty value
           // goes to Color.parseColor, which accepts forms such as "#FF0000" and throws
           // IllegalArgumentException for text it cannot parse.
           if (colorModel?.globalTextColor!=null){
               val textColor = colorModel?.globalTextColor
               helper.j(ViewIds.sport_name_tv,
                   if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                       Color.parseColor(textColor)
                   } else {
                       Color.WHITE
                   }
               )
           }

        }
    }
}
