package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.Ref

/**
 * Realm write block that saves a reminder with fixed zero end time and interval, reading
 * repeat and custom from shared refs at write time.
 */
class SaveRemindTextFunction(
    private val macAddress: String,
    private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String>,
    private val custom: Ref.ObjectRef<String>
) : (io.realm.kotlin.MutableRealm) -> RemindTextModel {
    override fun invoke(p1: io.realm.kotlin.MutableRealm): RemindTextModel {
        return p1.copyToRealm(
            RemindTextModel().apply {
                bleMac = macAddress
                type = this@SaveRemindTextFunction.type
                open = this@SaveRemindTextFunction.enable
                startHour = this@SaveRemindTextFunction.hour
                startMinute = this@SaveRemindTextFunction.minute
                endHour = 0
                endMinute = 0
                // The ref's current element is read when the block runs, not when the function is
                // built.
                repeat = this@SaveRemindTextFunction.repeat.element
                interval = 0
                // The reminder's own text.
                remind = this@SaveRemindTextFunction.custom.element
            }
        ) as RemindTextModel
    }
}
