/*
 * Stores one reminder row, built from the values captured at construction, through copyToRealm on
 * the write scope it is invoked with, and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class RemindSettingWriter(
    private val macAddress: String,
    private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String>,
) : Lambda<RemindModel>(1), (RealmWriteScope) -> RemindModel {

    override fun invoke(scope: RealmWriteScope): RemindModel = scope.copyToRealm(RemindModel().apply {
        bleMac = this@RemindSettingWriter.macAddress
        remind = false
        type = this@RemindSettingWriter.type
        open = this@RemindSettingWriter.enable
        startHour = this@RemindSettingWriter.hour
        startMinute = this@RemindSettingWriter.minute
        endHour = 0
        endMinute = 0
        // This is read from the shared reference when invoke runs, so a value assigned to
        // repeat.element after construction is the one stored.
        repeat = this@RemindSettingWriter.repeat.element
        interval = 0
        threshold = 0
    }) as RemindModel
}
