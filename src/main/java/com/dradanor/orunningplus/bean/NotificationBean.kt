/*
 * Realm-stored open flag for one package name; toString leaves out the migrated field.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The defaults give Realm the no-argument constructor it needs.
 */
open class NotificationBean(var pkg: String? = "", var isOpen: Boolean? = true,var migrated: Int=0) :
    RealmObject() {
    override fun toString(): String {
        return "NotificationBean(pkg=$pkg, isOpen=$isOpen)"
    }
}
