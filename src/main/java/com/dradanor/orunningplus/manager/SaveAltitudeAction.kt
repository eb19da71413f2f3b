/*
 * Realm write block that stores one SportAltitudeModel for each AltitudeBean in the list. Every
 * row is tagged with the device mac, the week and the sport's oneLap value. An empty list writes
 * nothing.
 */
package com.dradanor.orunningplus.manager

import app.bluetooth.model.AltitudeBean
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.TEXT_SEPARATOR
import io.realm.kotlin.MutableRealm as RealmWriteScope

class SaveAltitudeAction(
    private val list: List<*>,
    private val sport: SportModel,
    private val macAddress: String,
    private val week: Int
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        if (list.isNotEmpty()) {
            // map casts the whole list before any copy, so a non-AltitudeBean element throws
            // ClassCastException before a single row is added.
            list.map { it as AltitudeBean }.forEach {
                TEXT_SEPARATOR.logDebugObject("保存新运动海拔：${it}")
                realm.copyToRealm(
                    SportAltitudeModel().apply {
                        // All rows from one call share the same index, taken from sport.oneLap.
                        this.index = sport.oneLap
                        this.mac = macAddress
                        this.airPressure = it.airPressure
                        this.altitudeValue = it.altitudeValue
                        this.consumeTime = it.consumeTime
                        this.week = this@SaveAltitudeAction.week
                        this.time = it.time
                    }
                )
            }
        }
    }
}
