/*
 * Binds each SportItemBean to a row of the sport list: its name, its icon, a GPS marker, and
 * theme-driven text and cell colors. Theme colors are read once when the adapter is built, so a
 * theme change needs a new adapter to show.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.AppContextHolder
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

open class SportSelectModelAdapter(layoutId: Int, list: ArrayList<SportItemBean>?): BaseQuickAdapter<SportItemBean, BaseViewHolder>(layoutId, list) {

    val themeColor = ThemeManager.getInstance().getThemeColorModel()

    override fun convert(helper: BaseViewHolder, item: SportItemBean) {
        helper.setText(ViewIds.sport_type_tv, item.name)
        item.image?.let {
            val imageView = helper.getView<ImageView>(ViewIds.sport_icon_iv)
            // A String image is loaded through Glide with disk caching of all forms, showing the
            // walking icon while loading and on failure; an Int goes to the holder as a resource
            // id.
            if (it is String) {
                //网络图片
                FunDoHelpers.getGlideManager(AppContextHolder).load(it).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(DrawableRes.sport_walking).error(DrawableRes.sport_walking).into(imageView)
            } else if (it is Int) {
                //资源图片
                helper.g(ViewIds.sport_icon_iv, it)
            }
        }
        // The icon is set to GONE rather than INVISIBLE, so non-GPS rows reserve no space for it.
        helper.getView<ImageView>(ViewIds.sport_gps_icon_iv).apply {
            this.visibility = if (item.isGps) View.VISIBLE else View.GONE
            if (item.isGps) {
                // The GPS icon gets a black filter on every theme except black.
                if (themeColor?.themeName != "black") this.setColorFilter(Color.BLACK)
            }
        }
       // 运动列表字体颜色跟随主题色
        themeColor?.globalTextColor?.let {
            // Names use grayTextColor, not globalTextColor, and only when globalTextColor is set.
            // A blank value falls back to white.
            helper.j(ViewIds.sport_type_tv,if (themeColor?.grayTextColor!="" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(themeColor?.grayTextColor) else Color.WHITE)
            // The row background uses homeCellBackColor, again falling back to white when that
            // value is blank.
            helper.c(ViewIds.rl_sport_type_mode, if (themeColor?.homeCellBackColor!="" && !TextUtils.isEmpty(themeColor?.homeCellBackColor)) Color.parseColor(themeColor?.homeCellBackColor) else Color.WHITE)
        }
    }
}
