package com.dradanor.orunningplus.function.todayQuote

import com.google.crypto.tink.internal.u_2
import kotlin.jvm.internal.Ref
import app.dispatch3.BackgroundCallback
import io.realm.kotlin.MutableRealm as RealmWriteScope

/** writeBlocking 事务：当前名言通过两项检查后，读取其日期与语言。 */
class QuoteCacheSnapshotBlock(
    private val mSameDayTime: Ref.ObjectRef<Long?>,
    private val mQuoteLang: Ref.ObjectRef<String?>,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        // Both checks must pass, and K0 runs only when G0 succeeds. Otherwise the refs keep their
        // earlier values, so callers must treat them as possibly unset.
        val is0 = BackgroundCallback.currentQuote?.let { u_2.G0(it) } == true
        val is1 = is0 && BackgroundCallback.currentQuote?.let { u_2.K0(it) } == true
        if (is1) {
            mSameDayTime.element = BackgroundCallback.currentQuote?.sameDayTime
            mQuoteLang.element = BackgroundCallback.currentQuote?.quoteLang
        }
    }
}
