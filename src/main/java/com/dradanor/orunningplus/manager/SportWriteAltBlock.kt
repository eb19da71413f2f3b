/*
 * Realm write block that copies the given SportModel into the realm and returns the managed copy.
 * Later edits in the transaction must go through that copy, not through sport.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel

internal class SportWriteAltBlock(
    private val sport: SportModel
) : (RealmWriteScope) -> SportModel {
    override fun invoke(scope: RealmWriteScope): SportModel {
        return scope.copyToRealm(sport) as SportModel


    }
}
