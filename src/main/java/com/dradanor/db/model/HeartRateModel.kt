package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Heart rate reading (Realm model).
 */
open class HeartRateModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var hrValue: Int = 0
    var isHistory: Boolean = false
    var time: Long = 0L
    var week: Int = 0
    var deviceType: Int = 0

    // The day's summary that the today page shows with the latest reading.
    /** The day's resting heart rate (bpm). */
    var restingHeartRate: Int = 0
    /** The day's highest heart rate (bpm). */
    var heartMax: Int = 0
    /** The day's average heart rate (bpm). */
    var avgHeartRate: Int = 0
    /** The day's readings (bpm), oldest first, for the heart rate chart. */
    var heartList: RealmList<Int> = realmListOf()
    /** The latest breathing rate (breaths a minute). */
    var breathRate: Int = 0
    /** The day's breathing-rate samples, oldest first, for the breathing chart. */
    var beathlist: RealmList<Int> = realmListOf()
}
