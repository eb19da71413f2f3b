/*
 * Binds each DialSelectItem into a row, picking the background from the stored ZdDialInfoModel.
 * Its screenType, forced to 0 when the crp_device_pair preference is true, chooses both the
 * drawable and the crop: 0 gives the uncropped scale drawable, and any other value gives the round
 * gray drawable cropped to a circle. An item with a preview path has that path loaded, with the
 * drawable as its error fallback and the icon hidden; any other item gets the drawable itself and
 * a visible icon.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import io.realm.kotlin.internal.d2_2
import db.RealmManager

class DialSelectAdapter(layoutId: Int, data: MutableList<DialSelectItem>) :
    BaseQuickAdapter<DialSelectItem, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: DialSelectItem) {

        // Called on every bind, as are the database read and the possible write below.
        ThemeManager.instance.refresh()
        helper?.run {
            val ivDialIcon = b<ImageView>(R.id.img_dial_select_item_icon)
            item?.dialIconRes?.takeIf {
                it != 0
            }?.let {
                g(R.id.img_dial_select_item_icon, it)
            }
            val ivDialBg = b<ImageView>(R.id.dial_design_item_bg)
            //背景显示
            var defaultDial = com.crrepa.ble.lordanix.dfu.a_2.e(RealmManager.db as d2_2, ZdDialInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as ZdDialInfoModel?
            if (defaultDial == null) {
                // When the TRUEPREDICATE lookup gives null, the object returned by the blocking
                // write WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT is used instead.
                defaultDial = RealmManager.db.writeBlocking(WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT) as ZdDialInfoModel
            }
            var defaultBg  = defaultDial.screenType
            if (PrefsStore.getBoolean("crp_device_pair",false)){
                // The preference overrides any stored screenType, so screenType 1 with
                // crp_device_pair set to true still gives the scale drawable without a crop.
                defaultBg = 0
            }
            //背景
            @DrawableRes val drawableRes = if (defaultBg == 0) R.drawable.dial_design_scale_item_bg_gif else R.drawable.dial_design_round_dial_gray_bg_gif
            // A null path counts as no preview, the same as an empty one.
            val isZdDialPreview = item != null && item.dialPreviewPath?.isNotEmpty() ?: false
            if (isZdDialPreview){
                ivDialIcon.visibility = View.GONE
                androidx.viewpager.widget.a_2.q("加载的地址：", item!!.dialPreviewPath)
                if (defaultBg == 0){
                    // Preview files may be cached in memory and on disk with every strategy, and
                    // the gif drawable is shown if the load fails.
                    b0_2.e(OSportApplication).load(item.dialPreviewPath)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawableRes)
                        .into(ivDialBg)
                }else{
                    b0_2.e(OSportApplication).load(item.dialPreviewPath)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .error(drawableRes)
                        .into(ivDialBg)
                }

            }else {
                if (defaultBg == 0){
                    // The bundled drawable skips both the memory cache and the disk cache.
                    b0_2.e(OSportApplication).load(drawableRes)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(drawableRes)
                        .into(ivDialBg)
                }else{
                    b0_2.e(OSportApplication).load(drawableRes)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .error(drawableRes)
                        .into(ivDialBg)
                }

                ivDialIcon.visibility = View.VISIBLE
            }
            //是否需要编辑
            if (item?.dialType == 1){
                // Only dialType 1 passes true to k for the edit text and its overlay and then
                // calls h and a on the edit text; every other type passes false.
                k(R.id.tv_dial_select_item_edit,true)
                k(R.id.iv_dial_design_scale_item_bg,true)
                //设置文字内容和添加点击监听
                h(R.id.tv_dial_select_item_edit, R.string.reminders_edit)
                a(R.id.tv_dial_select_item_edit)
            }else{
                k(R.id.tv_dial_select_item_edit,false)
                k(R.id.iv_dial_design_scale_item_bg,false)
            }

        }

    }
}
