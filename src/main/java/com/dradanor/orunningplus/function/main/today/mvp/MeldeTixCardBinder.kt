/*
 * A write-scope callback that fills a card with the model's short text and its time label. Both
 * views are updated only when shortText is non-empty, so an empty text leaves the card's previous
 * contents in place.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date

internal class MeldeTixCardBinder(
    private val model: MeldeTixModel,
    private val helper: BaseViewHolder,
    private val tvMeldeTixTime: ThemeTextView,
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        if (model.shortText.isNotEmpty()) {
            helper.setText(ViewIds.tv_ai_analytics_value_card, model.shortText)
            // lastTime is in seconds and is scaled to milliseconds for Date; for example, 60
            // becomes 60000. A time from today gets the short time-and-date form, and any other
            // day gets the configured date pattern.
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
}
