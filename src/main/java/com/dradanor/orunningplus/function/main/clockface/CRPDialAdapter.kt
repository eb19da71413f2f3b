/*
 * Binds watch-face store entries to list rows by loading each entry's preview image into the row's
 * ImageView with Glide. A fixed drawable is shown if loading fails, and the adapter also takes on
 * LoadMoreModule.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds

class CRPDialAdapter(layoutResId: Int, data: List<CRPWatchFaceStoreInfo.WatchFaceBean>) : BaseQuickAdapter<CRPWatchFaceStoreInfo.WatchFaceBean, BaseViewHolder>(layoutResId, data as MutableList<CRPWatchFaceStoreInfo.WatchFaceBean>), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CRPWatchFaceStoreInfo.WatchFaceBean) {
        // 获取视图
        val img_watch_face_item_preview = helper!!.b(ViewIds.img_watch_face_item_preview) as ImageView
        helper.a(ViewIds.adb_start, ViewIds.card_dial_item)
        if (item != null) {
            val binUrl: String = item.getPreview()
            val newUrl:String = if (binUrl.length >= 4 && !binUrl.startsWith("https")) {
                "https" + binUrl.subSequence(4, binUrl.length)
            }else{
                binUrl
            }

            Glide.with(OSportApplication.appContextHolder.getAppContext())
                .load(newUrl)
                .error(DrawableRes.reminder_delete)
                .into(img_watch_face_item_preview)
        }
    }
}
