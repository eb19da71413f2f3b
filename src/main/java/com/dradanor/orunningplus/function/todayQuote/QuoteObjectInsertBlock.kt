package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.internal.s2_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import realmtypes.RealmObjectModel

class QuoteObjectInsertBlock(
    model: s2_2,
) : (RealmWriteScope) -> Unit {
    private val model: RealmObjectModel = model

    /**
     * The scope must be an m3_2. Any other RealmWriteScope makes this cast throw
     * ClassCastException.
     */
    override fun invoke(scope: RealmWriteScope) {
        (scope as m3_2).r(model)
    }
}
