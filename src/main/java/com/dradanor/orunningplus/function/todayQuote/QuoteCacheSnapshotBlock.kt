/*
 * Runs inside a Realm write scope and copies the day and language of the shared
 * BackgroundCallback.currentQuote into two references the caller owns. The caller reads those
 * references after the transaction.
 */
package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid
import kotlin.jvm.internal.Ref
import app.dispatch3.BackgroundCallback
import io.realm.kotlin.MutableRealm as RealmWriteScope

/** writeBlocking 事务：当前名言通过两项检查后，读取其日期与语言。 */
class QuoteCacheSnapshotBlock(
    private val mSameDayTime: Ref.ObjectRef<Long?>,
    private val mQuoteLang: Ref.ObjectRef<String?>,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val is0 = BackgroundCallback.currentQuote?.let { it.isManaged() } == true
        // isValid is only checked when the quote is managed, because is1 short-circuits on is0.
        val is1 = is0 && BackgroundCallback.currentQuote?.let { it.isValid() } == true
        if (is1) {
            // When currentQuote is null, unmanaged or invalid, both references keep whatever value
            // they held before.
            mSameDayTime.element = BackgroundCallback.currentQuote?.sameDayTime
            mQuoteLang.element = BackgroundCallback.currentQuote?.quoteLang
        }
    }
}
