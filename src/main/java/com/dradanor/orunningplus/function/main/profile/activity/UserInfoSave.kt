package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import db.RealmManager
import io.realm.kotlin.UpdatePolicy

/**
 * Saves the edited profile record (inserted, or updated by its primary key), as the profile screen
 * does after each picker: krealmextensions' q() (save) covers Realm Java rows only, and the profile
 * is a Realm Kotlin object.
 */
fun UserInfoModel.q() {
    val record = this
    RealmManager.db.writeBlocking { copyToRealm(record, UpdatePolicy.ALL) }
}
