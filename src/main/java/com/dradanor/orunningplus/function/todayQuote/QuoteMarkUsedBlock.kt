package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.kotlin.internal.m3_2
import java.util.Date
import app.dispatch3.BackgroundCallback
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * writeBlocking 事务：把名言标记为当天已使用，并重新查询当天名言。
 */
class QuoteMarkUsedBlock(
    private val mTodayQuoteTextFirstBean: TodayQuoteTextModel,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        // The quote is resolved again through realm.t in this transaction, and only that result is
        // changed. A null result skips the update.
        val m = realm.t(mTodayQuoteTextFirstBean)
        m?.let {
            it.isUse = true
            it.sameDayTime = DateUtilsHolder.getStartOfDayMillis(Date())
        }
        // The query runs even when nothing was marked. currentQuote may then be another quote
        // in the same language already used today, or null.
        BackgroundCallback.currentQuote = realm.x(
            TodayQuoteTextModel::class,
            "isUse == \$0 AND sameDayTime == \$1 AND quoteLang == \$2",
            true,
            DateUtilsHolder.getStartOfDayMillis(Date()),
            mTodayQuoteTextFirstBean.quoteLang,
        ).a().firstOrNull()
    }
}
