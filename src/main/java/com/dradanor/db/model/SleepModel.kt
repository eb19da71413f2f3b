package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Sleep segment (Realm model).
 */
open class SleepModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var mac: String = ""
    var time: Long = 0L
    var week: Int = 0
    var sleepMode: Int = 0
    var deep: Int = 0
    var light: Int = 0
    var sober: Int = 0
    var subTime: Int = 0
    var subsection: Boolean = false
    var breathRate: Int = 0
    /** The night's sleep score as the watch reports it; 0 when it reported none (the score row is then hidden). */
    var score: Int = 0

    // The fields under the names the sleep detail pages read (not stored).
    /** Deep sleep minutes of a night record. */
    val deepTime: Int
        get() = deep

    /** Light sleep minutes of a night record. */
    val lightTime: Int
        get() = light

    /** Awake minutes of a night record. */
    val awakeTime: Int
        get() = sober

    /** Length of a segment in minutes. */
    val duration: Int
        get() = subTime

    /** Start of the record in epoch seconds. */
    val startTime: Long
        get() = time

    /** Stage of a segment. */
    val sleepType: Int
        get() = sleepMode
}
