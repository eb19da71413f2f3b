package com.dradanor.orunningplus.base

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Stores the given text reminders as the local copy: each is saved by its id, so a reminder that
 * is already stored is updated and a new one is added.
 */
class TextRemindWriter(private val reminds: List<RemindTextModel>) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        for (remind in reminds) {
            realm.copyToRealm(remind, UpdatePolicy.ALL)
        }
    }
}
