/*
 * Realm write block that stores the given SportModel with copyToRealm and returns the managed
 * instance. Edits meant to be persisted belong on that returned instance.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel

internal class SportWriteBlock(
    private val sport: SportModel
) : (RealmWriteScope) -> SportModel {
    override fun invoke(scope: RealmWriteScope): SportModel {
        return scope.copyToRealm(sport) as SportModel


    }
}
