/*
 * Realm object that stores a package name and an open flag under a generated BsonObjectId key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class NotificationModel() : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var pkg: String = ""

    /** The name some callers use for pkg. */
    var packageName: String
        get() = pkg
        set(value) {
            // packageName holds no value of its own, so writes land in pkg.
            pkg = value
        }

    /**
     * New records start open.
     */
    var isOpen: Boolean = true

    override fun toString(): String {
        val objectIdOutput = this._id
        val packageNameOutput = this.pkg
        val isOpenOutput = this.isOpen

        return "NotificationModel(" +
                "_id=" + objectIdOutput + ", " +
                "pkg=" + packageNameOutput + ", " +
                "isOpen=" + isOpenOutput +
                ")"
    }
}
