/*
 * Holds one stored workout record as a Realm object, with summary numbers, heart-rate, frequency
 * and pace ranges, per-sample series kept as strings, and calendar parts of the day. An instance
 * can be rebuilt from a Parcel, can compute the next numeric id from the records already stored,
 * and can print every field as text. Realm manages subclasses of RealmObject, so the class is open
 * and keeps a no-argument primary constructor.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import android.os.Parcel
import io.realm.RealmObject
import java.util.Date

open class SportBean() : RealmObject() {
    var id: Int = 0
    var macAddress: String = ""
    var date: Date? = null
    /**
     * Several counters and heart-rate fields start at -1 instead of 0, and keep that value unless
     * a parcel or a caller assigns them.
     */
    var model = -1
    var time = -1L
    var sportTime = -1L
    var step: Int = 0
    var calories: Float = 0F
    var distance: Float = 0F
    var location: String = ""
    var maxHeart = -1
    var avgHeart = -1
    var minHeart = -1
    /**
     * Frequency and pace values are nullable with a -1 default, yet the parcel constructor always
     * assigns them a non-null Int.
     */
    var maxFrequency: Int? = -1
    var avgFrequency: Int? = -1
    var minFrequency: Int? = -1
    var maxPace: Int? = -1
    var avgPace: Int? = -1
    var minPace: Int? = -1
    var goUpAltitude = -1
    var dropAltitude = -1
    var heartArray:String? =""
    var paceArray:String? =""
    var frequencyArray:String? =""
    var altitudeArray:String? =""
    var speedArray:String? =""
    var year = 0
    var month = 0
    var day = 0
    var week = 0
    var deviceType: Int = -1
    var migrated = 0
    var oneLap =0
    var distanceOneLap=0
    var effectiveExerciseTime = 0
    var sportsExperience = 0
    var averageLapTime = 0
    var averageStepLength = 0
    var averageVerticalSpeed = 0
    var averageSpeed = 0
    var bestSpeed = 0
    var bestPace = 0
    var limit = 0
    var anaerobic = 0
    var aerobic = 0
    var fatBurning = 0
    var warmUp = 0
    var aerobicValue = 0
    var anaerobicValue = 0
    var heartRateRecoveryRate = 0
    var durationPause = 0

    /**
     * Fields are read in a fixed sequence, and each read must match the order the values were
     * written, or every later field receives a shifted value. Fields not read here keep their
     * defaults: date, paceArray, week, migrated, and oneLap through heartRateRecoveryRate.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        macAddress = parcel.readString().toString()
        model = parcel.readInt()
        time = parcel.readLong()
        sportTime = parcel.readLong()
        step = parcel.readInt()
        calories = parcel.readFloat()
        distance = parcel.readFloat()
        location = parcel.readString().toString()
        maxHeart = parcel.readInt()
        avgHeart = parcel.readInt()
        minHeart = parcel.readInt()
        maxFrequency = parcel.readInt()
        avgFrequency = parcel.readInt()
        minFrequency = parcel.readInt()
        maxPace = parcel.readInt()
        avgPace = parcel.readInt()
        minPace = parcel.readInt()
        year = parcel.readInt()
        month = parcel.readInt()
        day = parcel.readInt()
        heartArray = parcel.readString().toString()
        frequencyArray = parcel.readString().toString()
        altitudeArray = parcel.readString().toString()
        speedArray = parcel.readString().toString()
        deviceType = parcel.readInt()
        goUpAltitude = parcel.readInt()
        dropAltitude = parcel.readInt()
        durationPause = parcel.readInt()
    }

    /**
     * 创建ID
     */
    fun IncrementaID(): Int {
        // Loads every stored SportBean and bases the new id on the last element of that list. For
        // example, if the last record has id 7, the result is 8, and an empty store gives 1.
        val list = SportBean().queryAll()
        return if (list.isEmpty())
            1
        else
            list.last().id + 1
    }

    /**
     * Puts every declared field into one line of text, which is useful for logging a record during
     * debugging.
     */
    override fun toString(): String {
        return "SportBean(id=$id, macAddress='$macAddress', date=$date, model=$model, time=$time, sportTime=$sportTime, step=$step, calories=$calories, distance=$distance, location='$location', maxHeart=$maxHeart, avgHeart=$avgHeart, minHeart=$minHeart, maxFrequency=$maxFrequency, avgFrequency=$avgFrequency, minFrequency=$minFrequency, maxPace=$maxPace, avgPace=$avgPace, minPace=$minPace, goUpAltitude=$goUpAltitude, dropAltitude=$dropAltitude, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, altitudeArray=$altitudeArray, speedArray=$speedArray, year=$year, month=$month, day=$day, week=$week, deviceType=$deviceType, migrated=$migrated, oneLap=$oneLap, distanceOneLap=$distanceOneLap, effectiveExerciseTime=$effectiveExerciseTime, sportsExperience=$sportsExperience, averageLapTime=$averageLapTime, averageStepLength=$averageStepLength, averageVerticalSpeed=$averageVerticalSpeed, averageSpeed=$averageSpeed, bestSpeed=$bestSpeed, bestPace=$bestPace, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, anaerobicValue=$anaerobicValue, heartRateRecoveryRate=$heartRateRecoveryRate, durationPause=$durationPause)"
    }


}
