package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm model for one ECG measurement. The Realm compiler plugin generates the
 * managed accessors, the schema companion, equals and hashCode.
 */
open class ECGModel() : RealmObject {

    /**
     * A fresh BsonObjectId is made for each new instance, so every unsaved object gets its own
     * key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var macAddress: String = ""
    var time: Long = 0L
    var dateStr: String = ""
    var ecgDataArr: String = ""
    /** The name some callers use for ecgDataArr. */
    var ecgData: String
        get() = ecgDataArr
        set(value) {
            ecgDataArr = value
        }
    var ppgDataArr: String = ""
    /**
     * -1 is the default for this and the following index fields, so a row where no value was set
     * can be told apart from a measured value.
     */
    var ecgHR: Int = -1
    var ecgSBP: Int = -1
    var ecgDBP: Int = -1
    var healthHrvIndex: Int = -1
    var healthFatigueIndex: Int = -1
    var healthLoadIndex: Int = -1
    var healthBodyIndex: Int = -1
    var healtHeartIndex: Int = -1
    /** The QT interval (ms) of a measurement made on the phone's ECG screen; -1 when none. */
    var qt: Int = -1
    /** The id the ECG measuring screen gives its record (UserDeviceRepository.generateId). */
    var sportId: Long = 0L

    /**
     * The record the ECG measuring screen builds, under that screen's names: the heart rate and
     * HRV go to ecgHR and healthHrvIndex, the PPG and ECG samples to ppgDataArr and ecgDataArr.
     */
    constructor(heartRate: Int, hrv: Int, qt: Int, ppg: String, ecg: String) : this() {
        ecgHR = heartRate
        healthHrvIndex = hrv
        this.qt = qt
        ppgDataArr = ppg
        ecgDataArr = ecg
    }

    /** The measurement's time as a date (time holds epoch seconds). */
    var date: java.util.Date
        get() = java.util.Date(time * 1000)
        set(value) {
            time = value.time / 1000
        }

    /** The measurement's day ("yyyy-MM-dd"), kept in dateStr. */
    var day: String
        get() = dateStr
        set(value) {
            dateStr = value
        }

    /**
     * Interpolates both data strings in full, so the result grows with their length.
     */
    override fun toString(): String =
        "ECGModel(_id=$_id, macAddress='$macAddress', time=$time, dateStr='$dateStr', ecgDataArr='$ecgDataArr', ppgDataArr='$ppgDataArr', ecgHR=$ecgHR, ecgSBP=$ecgSBP, ecgDBP=$ecgDBP, healthHrvIndex=$healthHrvIndex, healthFatigueIndex=$healthFatigueIndex, healthLoadIndex=$healthLoadIndex, healthBodyIndex=$healthBodyIndex, healtHeartIndex=$healtHeartIndex)"
}
