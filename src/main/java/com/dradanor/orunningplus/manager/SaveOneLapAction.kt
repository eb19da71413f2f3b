/*
 * Realm write block that stores one SportOneLapModel for each OneLapBean in the list. Every row
 * carries the device mac, the week and the sport's oneLap value as its index. An empty list writes
 * nothing.
 */
package com.dradanor.orunningplus.manager

import app.bluetooth.model.OneLapBean
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.TEXT_SEPARATOR
import io.realm.kotlin.MutableRealm as RealmWriteScope

class SaveOneLapAction(
    private val list: List<*>,
    private val sport: SportModel,
    private val macAddress: String,
    private val week: Int
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        if (list.isNotEmpty()) {
            // The cast runs over the whole list before any copy, so a wrong element type fails
            // before a single row is written.
            list.map { it as OneLapBean }.forEach {
                TEXT_SEPARATOR.logDebugObject("保存新运动圈数：${it}")
                realm.copyToRealm(
                    SportOneLapModel().apply {
                        // Each lap row from one call gets the same index, taken from sport.oneLap.
                        this.index = sport.oneLap
                        this.mac = macAddress
                        this.oneLapStep = it.oneLapStep
                        this.oneLapPack = it.oneLapPack
                        this.week = this@SaveOneLapAction.week
                        this.consumeTime = it.consumeTime
                    }
                )
            }
        }
    }
}
