/*
 * A Realm write block that sets sportTime on every stored SportModel whose time equals the given
 * sport's time.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm

class SportTimeUpdateBlock(private val sport: SportModel) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val savedSportRecord = realm.query(
            SportModel::class,
            "time == $0",
            sport.time
        )
            .find()

        savedSportRecord.forEach {
            // The value passes through Int, so a time outside the Int range is not stored
            // unchanged.
            it.sportTime = sport.time.toInt().toLong()
        }
    }
}
