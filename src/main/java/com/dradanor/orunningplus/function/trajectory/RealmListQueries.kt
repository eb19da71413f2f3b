package com.dradanor.orunningplus.function.trajectory

import com.vicpin.krealmextensions.query
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * The route search screens' history lists: the rows of this model's table that [conditions] select
 * (in their order), at most [limit] of them.
 */
fun <T : RealmModel> T.queryListWithLimit(limit: Int, conditions: RealmQuery<T>.() -> Unit): ArrayList<T> =
    ArrayList(query {
        conditions()
        limit(limit.toLong())
    })
