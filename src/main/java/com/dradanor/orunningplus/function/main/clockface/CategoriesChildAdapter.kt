/*
 * Binds each LocalDialModel to a row by loading its dialPreviewPath into the row's dial ImageView
 * through SharedCalls.glideWith, showing a fixed drawable when loading fails. CategoriesAdapter
 * uses it for the dials under one category.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import androidx.viewpager.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.SharedCalls
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds

class CategoriesChildAdapter(layoutResId: Int, data: ArrayList<LocalDialModel>?)
    : BaseQuickAdapter<LocalDialModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LocalDialModel) {

        holder?.let{
            it.getView<android.view.View>(ViewIds.dial_img_iv).let { view ->
                val dialImg = view as ImageView
                a_2.q("DialAdapter ", item.dialPreviewPath)
                // A path that fails to load leaves the error drawable in place of the preview.
                SharedCalls.glideWith(OSportApplication.appContextHolder)
                    .load(item.dialPreviewPath)
                    .error(DrawableRes.reminder_delete)
                    .into(dialImg)
            }
        }
    }
}
