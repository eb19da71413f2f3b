/*
 * Realm write block that stores a reminder received from the device as a new type 0 row flagged as
 * new protocol, using the window and interval passed in. It inserts without removing earlier rows
 * for the address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import protocol.RemindSettingPacket
import util.BitUtils

class SaveRemindFromDeviceBlock(
    private val address: String,
    private val it: RemindSettingPacket,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val mInterval: Ref.IntRef
) : (MutableRealm) -> RemindModel {
    override fun invoke(p: MutableRealm): RemindModel {
        val remind = RemindModel()
        remind.bleMac = address
        remind.isNewProtocol = true
        remind.type = 0
        remind.open =
            it.data?.let { BitUtils.isBitSet(it[0].toInt() and 255, 1) } ?: false
        remind.repeat = ""
        remind.startHour = startHour
        remind.startMin = startMinute
        remind.endHour = endHour
        remind.endMin = endMinute
        remind.interval = mInterval.element
        remind.type = 0
        return p.copyToRealm(remind)
    }
}
