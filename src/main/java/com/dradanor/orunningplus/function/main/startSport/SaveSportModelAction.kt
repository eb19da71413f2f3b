/*
 * Realm write block that copies the given SportModel into the realm and returns the managed copy
 * produced by copyToRealm.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel

internal class SaveSportModelAction(
    val sport: SportModel
) : (RealmWriteScope) -> SportModel? {
    override fun invoke(realm: RealmWriteScope): SportModel? {
        return realm.copyToRealm(
            sport
        )
    }
}
