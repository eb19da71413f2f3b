package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm object for one recorded workout.
 */
open class SportModel() : RealmObject {
    /**
     * _id gets a fresh BsonObjectId on each construction but is not the key.
     */
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    /**
     * The Realm primary key is id, not _id. Objects with the same id are the same row, so a
     * default of 0 collides unless it is assigned.
     */
    @PrimaryKey
    var id: Int=0
    var oneLap: Int = 0
    var distanceOneLap: Int = 0
    var migrated: Int = 0
    var onceaLacSpeed: Int = 0
    var zoneSpeedPercentage: String = ""
    var onceaLacHeartRate: Int = 0
    var zoneHeartRatePercentage: String = ""
    var averageLapTime: Int = 0
    var averageStepLength: Int = 0
    var averageVerticalSpeed: Int = 0
    var averageSpeed: Int = 0
    var bestPace: Int = 0
    var bestSpeed: Int = 0
    var anaerobic: Int = 0
    var aerobic: Int = 0
    var fatBurning: Int = 0
    var warmUp: Int = 0
    var aerobicValue: Int = 0
    var anaerobicValue: Int = 0
    var heartRateRecoveryRate: Int = 0
    var performanceMarker: String = ""
    var averageStrokeRate: Int = 0
    var maximumOxygenUptake: Int = 0
    var maximumOxygenUptakeLevel: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var heartRate: Int = 0
    var avgSpeed: Int? = null
    var avgCadence: Int? = null
    var mac: String? = ""
    var model: Int=0

    /** The name some callers use for model, the sport type. */
    var sportType: Int
        get() = model
        set(value) {
            model = value
        }
    var time: Long = 0
    var sportTime: Long = 0  //运动时间
    var step: Int = 0  //脚步
    var calories: Float = 0F  //卡路里
    var distance: Float = 0F //距离
    var location: String? = ""
    var maxHeart: Int=0
    /** The name some callers use for maxHeart. */
    var maxHeartRate: Int
        get() = maxHeart
        set(value) {
            maxHeart = value
        }
    var avgHeart: Int=0
    /** The name some callers use for avgHeart. */
    var avgHeartRate: Int
        get() = avgHeart
        set(value) {
            avgHeart = value
        }
    var minHeart: Int=0
    /** The name some callers use for minHeart. */
    var minHeartRate: Int
        get() = minHeart
        set(value) {
            minHeart = value
        }
    /**
     * Unlike the heart fields, frequency and pace values may be null, so readers must handle null
     * as well as 0.
     */
    var maxFrequency: Int?=0
    var avgFrequency: Int?=0
    var minFrequency: Int?=0
    var maxPace: Int?=0
    var avgPace: Int?=0
    var minPace: Int?=0
    var heartArray: String?=""
    var paceArray: String?=""
    var frequencyArray: String?=""
    var altitudeArray: String?=""
    var speedArray: String?=""
    var week: Int = 0
    var deviceType: Int = 0
    var goUpAltitude: Int = 0
    var dropAltitude: Int = 0
    var durationPause: Int = 0
    var effectiveExerciseTime: Int = 0
    /** Values the watch reports at the end of a workout (0 when it reports none). */
    var currentBloodOxygen: Int = 0
    var avgStrideLength: Int = 0
    var avgStroke: Int = 0
    var lactateThreshold: Int = 0
    var avgPaceSeconds: Int = 0
    var lastPaceSeconds: Int = 0
    var currentIncidence: Int = 0
    var poolLength: Int = 0
    var tempoSeconds: Int = 0
    var lastTempoSeconds: Int = 0
    var sportTypeName: Int = 0
    var workoutEffectScore: Int = 0
    var sportsExperience: Int = 0
    var limit: Int = 0
    var anaerobics: Int = 0
    var aerobics: Int = 0
    var aerobicValues: Int = 0
    var anaerobicValues: Int = 0
    var desc: String = ""
    /** The names some callers use for goUpAltitude and dropAltitude. */
    var climb: Int
        get() = goUpAltitude
        set(value) {
            goUpAltitude = value
        }
    var descent: Int
        get() = dropAltitude
        set(value) {
            dropAltitude = value
        }
    var activeCalories: Float = 0F
    var heartRateData: String = ""
    var heartRateDetail: String = ""
    var stepData: String = ""
    var speedData: String = ""
    /** 1 watch or band, 2 phone. */
    var source: Int = 0
    var dataSource: Int = 0
    var dateIndex: Int = 0
    var extraInfo: String = ""
    var lastSyncId: String = ""
    var maxCadence: Int = 0
    var minCadence: Int = 0
    /** The names some callers use for id, the key (gpsIndex) of the workout's GPS points. */
    var sportId: Int
        get() = id
        set(value) {
            id = value
        }
    val recordIndex: Int
        get() = id
    /** The key the workout's stored track points are filed under, its id. */
    val trackId: Int
        get() = id
    val gpsIndex: Int
        get() = id
    /** The workout's stored track text (the location field), as the history lists parse it. */
    val gpxData: String
        get() = location ?: ""
    val locationData: String
        get() = location ?: ""
    val sportIndex: Int
        get() = id
    /**
     * Realm does not persist this field. It is null on every object read back from the database
     * until getZoneHeartRatePercentageList fills it.
     */
    @Ignore
    var colorList: ArrayList<String>? = null

    fun getZoneHeartRatePercentageList(): java.util.ArrayList<String>? {
        if (colorList == null) {
            colorList = arrayListOf()
        }
        return colorList
    }

    /**
     * This omits the zone, performanceMarker, desc and plural aerobic fields. It prints mac,
     * location, altitudeArray and speedArray inside quotes, so a null shows as 'null'.
     */
    override fun toString(): String {
        return "SportModel(_id=$_id, id=$id, mac='$mac', model=$model, time=$time, sportTime=$sportTime, step=$step, calories=$calories, distance=$distance, location='$location', maxHeart=$maxHeart, avgHeart=$avgHeart, minHeart=$minHeart, maxFrequency=$maxFrequency, avgFrequency=$avgFrequency, minFrequency=$minFrequency, maxPace=$maxPace, avgPace=$avgPace, minPace=$minPace, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, altitudeArray='$altitudeArray', speedArray='$speedArray', week=$week, deviceType=$deviceType, goUpAltitude=$goUpAltitude, dropAltitude=$dropAltitude, migrated=$migrated, oneLap=$oneLap, distanceOneLap=$distanceOneLap, durationPause=$durationPause, effectiveExerciseTime=$effectiveExerciseTime, sportsExperience=$sportsExperience, averageLapTime=$averageLapTime, averageStepLength=$averageStepLength, averageVerticalSpeed=$averageVerticalSpeed, averageSpeed=$averageSpeed, bestSpeed=$bestSpeed, bestPace=$bestPace, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, anaerobicValue=$anaerobicValue, heartRateRecoveryRate=$heartRateRecoveryRate, averageStrokeRate=$averageStrokeRate, maximumOxygenUptake=$maximumOxygenUptake, maximumOxygenUptakeLevel=$maximumOxygenUptakeLevel, isStrava=$isStrava)"
    }

    /**
     * Realm does not store this flag, so it is false on every object loaded from the database.
     */
    @Ignore
    var isStrava: Boolean = false
}
