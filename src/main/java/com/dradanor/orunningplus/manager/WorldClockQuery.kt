package com.dradanor.orunningplus.manager

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2

/**
 * Returns the first stored clock with this abbreviation (the add screen passes the picked zone's
 * abbreviation), or null when there is none.
 */
class WorldClockQuery(private val name: String) : Function1<RealmWriteScope, WorldClockModel?> {
    override fun invoke(r: RealmWriteScope): WorldClockModel? {
        return IxbeBexViewHelper.queryFirst(
            r as m3_2, WorldClockModel::class, "abbreviation == $0", name
        ) as WorldClockModel?
    }

}
