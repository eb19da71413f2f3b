/*
 * Realm write block that replaces the type 2 reminder for one device. It must run inside a write
 * transaction, deletes every matching row, then inserts a single new one and returns the managed
 * copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class ReplaceRemindBlock(
    private val macAddress: String,
    private val startHour: Int, private val startMin: Int,
    private val endHour: Int, private val endMin: Int, private val interval: Int,
    private val repeat: Ref.ObjectRef<String>, private val enable: Boolean
) : (MutableRealm) -> RemindModel {
    override fun invoke(p: MutableRealm): RemindModel {
        val result = p.query(
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            macAddress,
            2
        ).find()
        p.delete(result)
        val remind = RemindModel()
        remind.bleMac = macAddress
        remind.startHour = startHour
        remind.startMin = startMin
        remind.endHour = endHour
        remind.endMin = endMin
        remind.type = 2
        remind.remindTime = 0
        remind.interval = interval
        // The repeat string is read from the shared Ref when the block runs, not when it is built.
        remind.repeat = repeat.element
        remind.open = enable

        return p.copyToRealm(remind)
    }
}
