package com.dradanor.orunningplus.base

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * The write transaction that saves the text reminders the add-text-reminder screen hands over
 * (AddTextRemindClickListener, before the FunDo sync): each is upserted by its primary key.
 */
class FirmwareUpdateTask(private val reminders: List<*>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        reminders.forEach { realm.copyToRealm(it as RemindTextModel, UpdatePolicy.ALL) }
    }
}
