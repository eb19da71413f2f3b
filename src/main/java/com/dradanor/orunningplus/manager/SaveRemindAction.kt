/*
 * Replaces the type-0 remind for one device mac. Existing matching rows are deleted, then a single
 * new RemindModel is inserted, and its managed copy is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref

class SaveRemindAction(
    private val macAddress: String,
    private val enable: Boolean,
    private val startHour: Int,
    private val endHour: Int,
    private val repeat: Ref.ObjectRef<String>,
    private val interval: Int,
    private val threshold: Int
) : Function1<RealmWriteScope, RemindModel> {
    override fun invoke(realm: RealmWriteScope): RemindModel {
        val id = 0
        // Deleting first means this action leaves exactly one type-0 row for the mac, even when
        // several existed before.
        realm.delete(realm.query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 0).find())

        return realm.copyToRealm(RemindModel().apply {
            this.bleMac = macAddress
            this.remind = true
            this.type = id
            this.open = enable
            this.startHour = this@SaveRemindAction.startHour
            // Start and end minutes are always 0, so the window is set in whole hours.
            this.startMinute = 0
            this.endHour = this@SaveRemindAction.endHour
            this.endMinute = 0
            // The ref's current element is read only when the transaction runs, not when the
            // action is built.
            this.repeat = this@SaveRemindAction.repeat.element
            this.interval = this@SaveRemindAction.interval
            this.threshold = this@SaveRemindAction.threshold
        })
    }
}
