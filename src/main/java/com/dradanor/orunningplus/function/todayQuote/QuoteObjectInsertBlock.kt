package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteObjectInsertBlock(
    model: RealmObject,
) : (RealmWriteScope) -> Unit {
    private val model: RealmObject = model

    /** Stores the quote row inside the caller's write transaction (a row with the same key is replaced). */
    override fun invoke(scope: RealmWriteScope) {
        scope.copyToRealm(model, UpdatePolicy.ALL)
    }
}
