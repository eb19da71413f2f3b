/*
 * Binds each stored world clock to a swipeable row. For every row it looks the clock up again in
 * Realm by name to set the TextClock zone and the label, then applies the theme text colour and
 * attaches the slide, drag, delete and edit handlers. The activity supplies the delete action
 * through itemActionListener.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextClock
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import db.RealmManager
import app.handlers.DragTouchListener

/**
 * The list is cast to MutableList and used directly as the adapter's data, so the caller's list
 * and the rows share one object.
 */
class WorldClockAdapter(layoutResId: Int, data: List<WorldClockModel>)  : BaseQuickAdapter<WorldClockModel, BaseViewHolder>(layoutResId, (data as MutableList<WorldClockModel>)) {

    var editMode: Boolean = false
    /** Position of the row last swiped open. */
    var nowPosition: Int = -1
    lateinit var deleteView  : LeftDeleteView
    /**
     * The activity sets this, and it is called with the row's model when that row's cv_delete area
     * is tapped.
     */
    var itemActionListener: ((WorldClockModel) -> Unit)? = null
    /**
     * Read once when the adapter is built; the activity builds a new adapter on each initView,
     * which picks up a changed theme.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()

    override fun convert(holder: BaseViewHolder, item: WorldClockModel) {

        val tvTime = holder.getView<TextClock>(com.dradanor.orunningplus.R.id.tv_world_clock_time)
        val tvName = holder.getView<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_world_clock_name)
        // When no stored clock has this name, the views keep whatever a recycled holder showed
        // before; with duplicate names the first match wins.
        RealmManager.db.writeBlocking {
            query(WorldClockModel::class, "name == \$0", item.name)
                .find().takeIf { it.isNotEmpty() }?.get(0)?.let {
                    // The stored name is the zone id ("Asia/Tokyo"); gmt keeps the watch's offset text ("+9:0").
                    tvTime.timeZone = it.name
                    tvName.text = it.abbreviation
            }
        }


        if ( themeColor?.globalTextColor != null) {
            holder.setTextColor(
                com.dradanor.orunningplus.R.id.tv_world_clock_time,
                themeColor?.globalTextColor.let { if (it == ""||TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) }
            )
            holder.setTextColor(
                com.dradanor.orunningplus.R.id.tv_world_clock_name,
                themeColor?.globalTextColor.let { if (it == ""||TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) }
            )
        }

        (holder.itemView as LeftDeleteView).setMStatusChangeLister(WorldClockSlideCallback(this, holder))
        (holder.getView(com.dradanor.orunningplus.R.id.rl_world_clock)as RelativeLayout).setOnTouchListener(DragTouchListener(this))

        (holder.getView(com.dradanor.orunningplus.R.id.cv_delete)as RelativeLayout).setOnClickListener { itemActionListener?.invoke(item) }
        // A tap on the row opens the abbreviation editor (the delete callback belongs to cv_delete only).
        (holder.getView(com.dradanor.orunningplus.R.id.rl_world_clock)as RelativeLayout).setOnClickListener(WorldClockItemClickListener(holder, item, this))



        }

}
