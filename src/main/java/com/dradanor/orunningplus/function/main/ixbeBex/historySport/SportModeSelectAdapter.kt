/*
 * Binds sport-type items, each an icon and a name, picking a selected or unselected picture per
 * item. The item's type is mapped to a device sport type whose string form keys the image and name
 * maps held by SportResourceManager. For network images Glide loads the mapped URL with the local
 * drawable as the error image, and the name comes from sportMap when it has the key. The theme's
 * global text color, read once when the adapter is built, colors every name.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.ThemeManager

class SportModeSelectAdapter(layoutResId: Int, data: List<SportModelItem?>?) :
    BaseQuickAdapter<SportModelItem?, BaseViewHolder>(layoutResId, (data as MutableList<SportModelItem?>?)) {
    /**
     * Read once at construction, so a theme change made later is not seen by this adapter.
     */
    private val colorModel: DataColorModel? = ThemeManager.instance.getColorModel()

    override fun convert(helper: BaseViewHolder, item: SportModelItem?) {
        var str = ""
        var idRes = 0
        helper?.let {
            val imageView = it.b<ImageView>(ViewIds.iv_sport_type)
            val textView = it.b<TextView>(ViewIds.tv_sport_type)
            // The item is assumed non-null here; a null entry throws at the !! before anything is
            // bound.
            val sourceType = ZenmefenUtils.mapToDeviceSportType(item!!.modelType)
            // The local drawable is shown at once and also kept in idRes as the Glide error image.
            if (item.isSelect) {
                it.g(ViewIds.iv_sport_type, item.selectRecuseId)
                idRes = item.selectRecuseId
            } else {
                it.g(ViewIds.iv_sport_type, item.recuseId)
                idRes = item.recuseId
            }

            val sportResourceManager = SportResourceManager.imageData
            // With no image data loaded, str stays empty and Glide falls back to idRes.
            sportResourceManager?.let {
                str = if (item.isSelect) {
                    sportResourceManager.roundSelected.get(sourceType.toString()) ?: ""
                } else {
                    sportResourceManager.roundUnSelected.get(sourceType.toString()) ?: ""
                }
            }
            it.i(ViewIds.tv_sport_type, item.modelTypeStr)
            // Items that are not network images keep the local drawable and the modelTypeStr text
            // set above.
            if (item.isNetImg) {
                IxbeBexViewHelper.loadGlideRequest(OSportApplication.appContextHolder, str, false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(idRes)
                    .into(imageView)

                val sportMap = SportResourceManager.sportMap
                if (sportMap != null && sportMap.containsKey(sourceType.toString())) {
                    val typeStr = sportMap.get(sourceType.toString())
                    LogConfig.d("运动类型名：" + typeStr)
                    textView.text = typeStr
                    // The mapped name is written back into the item, so it stays even if sportMap
                    // later lacks the key.
                    item.modelTypeStr = typeStr ?: ""
                } else {
                    textView.text = item.modelTypeStr
                }
            }
        }
        val colorStr = colorModel?.globalTextColor
        colorStr?.let {
            // The theme text color applies only when the model has one; an empty string falls back
            // to white.
            helper?.j(
                ViewIds.tv_sport_type, if (colorStr.isNotEmpty() && !TextUtils.isEmpty(colorStr)) Color.parseColor(
                    colorStr
                ) else Color.WHITE
            )
        }

    }

}
