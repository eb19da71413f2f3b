/*
 * Shows each KCT custom dial by decoding its preview from a local file path. Decoding runs on an
 * RxJava io thread and the bitmap is handed to SwitchedConsumer on the main thread. Clicks on the
 * start button and the card go to the child-click listener.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ViewIds.adb_start
import com.dradanor.orunningplus.ViewIds.card_dial_item
import com.dradanor.orunningplus.ViewIds.img_watch_face_item_preview
import app.handlers.SwitchedConsumer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class KCTDialAdapter(layoutResId: Int, data: MutableList<CustomClockDialItem>) :
    BaseQuickAdapter<CustomClockDialItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CustomClockDialItem) {
        val imageView = helper!!.getView<ImageView>(img_watch_face_item_preview)
        helper.addOnClickListener(adb_start, card_dial_item)
        item?.let {
            // If decodeFile returns null, only completion is emitted, so the consumer never runs
            // and the image view keeps what it showed before.
            Observable.create<android.graphics.Bitmap> { emitter -> android.graphics.BitmapFactory.decodeFile(item.previewPath)?.let { emitter.onNext(it) }; emitter.onComplete() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SwitchedConsumer(imageView, 4))

        }
    }

}
