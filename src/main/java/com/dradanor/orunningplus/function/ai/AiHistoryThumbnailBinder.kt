/*
 * Fills the three history image slots of the AI dial screen from the newest saved images, or shows
 * the empty view when there are none. The file scan runs on the IO dispatcher. Binding starts only
 * after withContext returns, back on the caller's dispatcher, and it reads the activity.fileList
 * that the loader has just set. Each filled slot gets its image loaded by Glide and a click
 * listener that carries its file.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.MultiActionClickListener
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AiHistoryThumbnailBinder(private val activity: OpenAIDialActivity) {

    suspend fun bind() {
        //查询最新的3条图片
        withContext(Dispatchers.IO) {
            AiHistoryFileLoader(activity).load()
        }

        // Slots past the list's size are not touched here, so with one or two files only those
        // slots are updated.
        if (!activity.fileList.isEmpty()) {
            (activity.mBind as ActivityOpenaiDialBinding).aiHistoryEmptyView.visibility = View.GONE
            // i maps list order to slots: the newest file goes to the first image, the next to the
            // second and the third to the third. Any later index matches no branch.
            var i = 0
            for (file in activity.fileList) {
                when (i) {
                    0 -> {
                        Glide.with(activity)
                            .load(file)
                            .into((activity.mBind as ActivityOpenaiDialBinding).aiHistory1Img)
                        (activity.mBind as ActivityOpenaiDialBinding).aiHistory1Img.setOnClickListener(
                            MultiActionClickListener(
                                3, activity, file
                            )
                        )
                    }
                    1 -> {
                        Glide.with(activity)
                            .load(file)
                            .into((activity.mBind as ActivityOpenaiDialBinding).aiHistory2Img)
                        (activity.mBind as ActivityOpenaiDialBinding).aiHistory2Img.setOnClickListener(
                            MultiActionClickListener(
                                3, activity, file
                            )
                        )
                    }
                    2 -> {
                        Glide.with(activity)
                            .load(file)
                            .into((activity.mBind as ActivityOpenaiDialBinding).aiHistory3Img)
                        (activity.mBind as ActivityOpenaiDialBinding).aiHistory3Img.setOnClickListener(
                            MultiActionClickListener(
                                3, activity, file
                            )
                        )
                    }
                }
                i++
            }
        } else {
            (activity.mBind as ActivityOpenaiDialBinding).aiHistoryEmptyView.visibility = View.VISIBLE
        }
    }
}
