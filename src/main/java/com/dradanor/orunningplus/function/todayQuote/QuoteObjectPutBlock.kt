/*
 * Passes a Realm object to the r call on the write scope. The scope is cast to m3_2, and that cast
 * throws for any other scope type.
 */
package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteObjectPutBlock(
    model: BaseRealmObject,
) : (RealmWriteScope) -> Unit {
    private val model: BaseRealmObject = model

    override fun invoke(scope: RealmWriteScope) {
        (scope as m3_2).r(model)
    }
}
