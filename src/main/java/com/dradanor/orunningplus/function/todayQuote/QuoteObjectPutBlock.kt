package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.internal.s2_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import realmtypes.RealmObjectModel

class QuoteObjectPutBlock(
    model: s2_2,
) : (RealmWriteScope) -> Unit {
    private val model: RealmObjectModel = model

    /**
     * Requires the scope to be an m3_2, or the cast throws ClassCastException.
     */
    override fun invoke(scope: RealmWriteScope) {
        (scope as m3_2).r(model)
    }
}
