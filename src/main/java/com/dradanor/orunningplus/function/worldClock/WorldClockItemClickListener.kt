/*
 * Handles clicks on a clock row, with the action fixed by the constructor used. The argument order
 * holder, model, adapter selects edit (type 1), and holder, adapter, model selects delete (type
 * 0). Both actions first close the row's slide animation. Delete removes the row at its current
 * adapter position and hands the model to the adapter's itemActionListener. Edit posts the model
 * as a sticky event and opens WorldClockAbbreviationActivity.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.AppContextHolder
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * 列表项的删除（type 0）与编辑（type 1）点击监听
 */
class WorldClockItemClickListener private constructor(
    private val type: Int,
    private val holder: BaseViewHolder,
    private val model: WorldClockModel?,
    private val adapter: WorldClockAdapter
) : View.OnClickListener {
    constructor(holder: BaseViewHolder, model: WorldClockModel?, adapter: WorldClockAdapter) : this(
        type = 1,
        holder = holder,
        model = model,
        adapter = adapter
    )

    constructor(holder: BaseViewHolder, adapter: WorldClockAdapter, model: WorldClockModel?) : this(
        type = 0,
        holder = holder,
        model = model,
        adapter = adapter
    )

    override fun onClick(p1: View?) {
        when (type) {
            0 -> {
                LogConfig.d("删除被点击了")
                (holder.itemView as LeftDeleteView).animateClose()
                // The position is read at click time rather than when the listener was built, so
                // earlier removals above this row are accounted for.
                val position = holder.adapterPosition
                // A negative position means the holder is no longer bound to an adapter item, so
                // nothing is removed.
                if (position < 0) return
                adapter.remove(position)
                // The listener is called only after the row is gone. A null model skips it but
                // still removes the row.
                model?.let { adapter.itemActionListener?.invoke(it) }
            }

            1 -> {
                LogConfig.d("编辑被点击了")
                (holder.itemView as LeftDeleteView).animateClose()
                val cityName = model
                if (cityName != null) {
                    // The event is sticky and posted before the activity starts, so the page can
                    // still receive it when it registers later.
                    val dataInt = Intent(
                        AppContextHolder.getAppContext(),
                        WorldClockAbbreviationActivity::class.java
                    )
                    // 通过事件总线把要编辑的数据交给缩写编辑页
                    EventBus.getDefault().postSticky(
                        MessageEvent(
                            "world_clock_custom_abbreviation",
                            cityName
                        )
                    )
                    // The activity is started from the application context rather than an
                    // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                    dataInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContextHolder.getAppContext().startActivity(dataInt)
                }
            }
        }
    }
}
