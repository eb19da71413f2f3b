/*
 * A Realm write block that copies one device world-clock entry into a new WorldClockModel and
 * returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm

internal class WorldClockModelWriter(private val worldClockInfo: CRPWorldClockInfo) :
    (MutableRealm) -> Any? {

    override fun invoke(realm: MutableRealm): WorldClockModel =
        realm.copyToRealm(WorldClockModel().apply {
            id = worldClockInfo.id
            // The time zone goes through string interpolation, so gmt holds its toString text.
            gmt = "${worldClockInfo.timeZone}"
            name = worldClockInfo.city

        })
}
