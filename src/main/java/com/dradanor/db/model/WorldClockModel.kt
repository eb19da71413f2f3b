package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import org.mongodb.kbson.BsonObjectId

open class WorldClockModel : RealmObject {

    /**
     * Each new instance gets a fresh BsonObjectId as its primary key, separate from the integer
     * id.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var id: Int = 0
    var isOpen: Boolean = false
    var isPitchOn: Boolean = false
    var name: String = ""
    var gmt: String = ""
    var localizedName: String = ""
    var abbreviation: String = ""
    var isCompile: Boolean = false
    /** The clock's place in the user's list (the abbreviation screen copies it with the other fields). */
    var sort: Int = 0

    /** The names some callers use for isOpen, isPitchOn and isCompile. */
    var open: Boolean
        get() = isOpen
        @JvmName("setOpenAlias") set(value) {
            isOpen = value
        }
    var pitchOn: Boolean
        get() = isPitchOn
        @JvmName("setPitchOnAlias") set(value) {
            isPitchOn = value
        }
    var compile: Boolean
        get() = isCompile
        @JvmName("setCompileAlias") set(value) {
            isCompile = value
        }

    override fun toString(): String {
        // Each field is read into a local first so the string is built from plain values; note
        // that the integer id is never read, so it never appears in the output.
        val objectId = this._id
        val isOpen = this.isOpen
        val isPitchOn = this.isPitchOn
        val name = this.name
        val gmt = this.gmt
        val localizedName = this.localizedName
        val abbreviation = this.abbreviation
        val isCompile = this.isCompile
        return "WorldClockModel(_id=$objectId, isOpen=$isOpen, isPitchOn=$isPitchOn, name='$name', " +
                "gmt='$gmt', localizedName='$localizedName', abbreviation='$abbreviation', isCompile=$isCompile)"
    }
}
