/*
 * A write-scope callback that puts the model's short text on a line view and sets its time label.
 * Unlike the card binder, it sets the time label even when shortText is empty, and in that case
 * only the text view is skipped.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date

internal class MeldeTixTimeBinder(
    private val model: MeldeTixModel,
    private val helper: BaseViewHolder,
    private val tvMeldeTixTime: ThemeTextView,
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        if (model.shortText.isNotEmpty()) {
            helper.setText(ViewIds.tv_ai_analytics_line, model.shortText)
        }
        // Seconds are multiplied by 1000 to get the milliseconds Date expects. Times from today
        // use the short time-and-date form, and other days use the configured date pattern.
        tvMeldeTixTime.text = if (MainEventHandler.isToday(Date(model.lastTime * 1000))) {
            MainEventHandler.formatTimeAndDateShort(
                Date(model.lastTime * 1000),
            )
        } else
            MainEventHandler.formatDate(
                MainEventHandler.getDateFormatPattern(),
                Date(model.lastTime * 1000),
            )
    }
}
