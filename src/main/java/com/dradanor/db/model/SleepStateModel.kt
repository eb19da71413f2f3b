/*
 * Defines a Realm-stored record of one sleep-state entry, keyed by a generated BSON object id,
 * with sleepMode as a second name for the unselected icon field.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class SleepStateModel : RealmObject {

    /**
     * Each new instance starts with a freshly generated BsonObjectId, so callers need not assign a
     * key before saving.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var time: Long = 0

    var preSleepState: RealmList<Int> = realmListOf()

    var mood: Int = -1

    var unSelectedIconRes: Int = 0

    var selectedIconRes: Int = 0

    /** The name some callers use for unSelectedIconRes. */
    var sleepMode: Int
        get() = unSelectedIconRes
        set(value) {
            // Setting sleepMode writes unSelectedIconRes, so both names always return the same
            // value.
            unSelectedIconRes = value
        }

    var preSleepStateString: String = ""

    override fun toString(): String =
        "SleepStateModel(_id=$_id, mac='$mac', time=$time, preSleepState=$preSleepState, mood=$mood, unSelectedIconRes=$unSelectedIconRes, selectedIconRes=$selectedIconRes, preSleepStateString='$preSleepStateString')"
}
