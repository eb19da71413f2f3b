/*
 * Binds each image Uri in the list to a row of the item_selectimg layout. convert loads the Uri
 * into that row's imageView through Glide, using the adapter's context, and passes the imageDel
 * view id to the holder's a method.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds

import java.util.ArrayList

class SelectImgAdapter(list: ArrayList<Uri>) : BaseQuickAdapter<Uri, BaseViewHolder>(LayoutIds.item_selectimg, list) {
    public override fun convert(helper: BaseViewHolder, item: Uri) {
        var imageView = helper.getView<ImageView>(ViewIds.imageView)
        Glide.with(context).load(item).into(imageView)
        helper.a(ViewIds.imageDel)
    }
}
