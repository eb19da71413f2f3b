/*
 * Passes the scope, as m3_2, to a_2.m with WorldClockModel and the query "id == $0" bound to the
 * clock's id; a null clock binds a null id.
 */
package com.dradanor.orunningplus.function.worldClock

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class WorldClockRemoveByIdBlock(private val worldClock: WorldClockModel?) : Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        a_2.m(realm as m3_2, WorldClockModel::class, "id == $0", worldClock?.id)
    }

}
