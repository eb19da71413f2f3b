/*
 * With a non-null clock, asks the current BLE connection, if there is one, to delete that clock by
 * its id cut to a byte (300 becomes 44); with null it returns null and does nothing.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class WorldClockBleDeleteBlock(private val worldClock: WorldClockModel?) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? {
        return worldClock?.run {
            val clockId = id
            CrpManager.getInstance().bleConnection?.deleteWorldClock(clockId.toByte())
            Unit
        }
    }
}
