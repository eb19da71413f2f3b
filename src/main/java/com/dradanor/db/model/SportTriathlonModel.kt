package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

/**
 * 三項運動
 */
open class SportTriathlonModel : RealmObject {
    /**
    編碼
     */
    @PrimaryKey
    var _id: ObjectId = ObjectId()

    /**
     * Starts at 0 like the other counters. Nothing in this class sets or checks it, so its range
     * depends entirely on whoever writes the record.
     */
    var index = 0

    /**
     * 設備地址(mac)
     */
    var mac: String = ""

    /**
     * 時間戳
     */
    var time: Long = 0

    /**
     * 哪一周
     */
    var week = 0

    /**
     * Defaults to 0 and is stored and printed as-is. This class never compares it or uses it to
     * derive another value.
     */
    var countVersion2 = 0
    /**
     * A plain Int with no validation here, so any value the caller stores is kept.
     */
    var sportModel = 0 // 運動模式

    /**
     * ----三項共有數據----
     * 運動時間
     */
    var exerciseTime: Long = 0

    /**
     * 總距離
     */
    var totalDistance = 0f

    /**
     * ----游泳----
     * 游泳時間
     */
    var swimmingTime: Long = 0

    /**
     * 游泳卡路里
     */
    var swimmingCalories = 0f

    /**
     * ----騎單車----
     * 騎單車時間
     */
    var rideTime: Long = 0


    /**
     * 騎單車卡路里
     */
    var ridingCalories = 0f

    /**
     * 騎單車距離
     */
    var ridingDistance = 0f

    /**
     * 騎車速度
     */
    var ridingSpeed: Long = 0

    /**
     * 跑步時間
     */
    var runningTime: Long = 0

    /**
     * 跑步步數
     */
    var runningSteps: Long = 0

    /**
     * 跑步卡路里
     */
    var runningCalories = 0f

    /**
     * 跑步距離
     */
    var runningDistance = 0f

    /**
     * 平均跑步配速
     */
    var averageRunningPace: Long = 0

    /**
     * 過渡一
     */
    var conversionTime1: Long = 0

    /**
     * 過渡二
     */
    var conversionTime2: Long = 0

    /**
     * 最大心跳
     */
    var maximumHeartRate = 0

    /**
     * 最小心跳(最低心跳)
     */
    var minimumHeartRate = 0

    /**
     * 平均心跳
     */
    var averageHeartRate = 0

    /**
     * 心跳上限
     */
    var limit = 0

    /**
     * 無氧心跳
     */
    var anaerobic = 0

    /**
     * 有氧心跳
     */
    var aerobic = 0

    /**
     * 燃脂心跳
     */
    var fatBurning = 0

    /**
     * 熱身心跳
     */
    var warmUp = 0

    /**
     * 有氧所占時間
     */
    var aerobicValue = 0

    /**
     * 無氧時間
     */
    var noOxygenValue = 0

    /**
     * 心率恢復率
     */
    var heartRateRecoveryRate = 0

    /**
     * 最大攝氧量
     */
    var maximumOxygenUptake = 0

    /**
     * 最大攝氧量等級
     */
    var maximumOxygenUptakeLevel = 0

    /**
     * 訓練效果
     */
    var energy = 0

    /**
     * This string is written out by hand, so a field added to the model will not appear in logs
     * until it is also added here. It reads every persisted field, including _id, which gets a
     * fresh ObjectId each time an instance is built, so two copies of the same workout differ in
     * _id unless one is assigned.
     */
    override fun toString(): String {
        return "SportTriathlonModel(_id=$_id, index=$index, mac='$mac', time=$time, week=$week, countVersion2=$countVersion2, sportModel=$sportModel, exerciseTime=$exerciseTime, totalDistance=$totalDistance, swimmingTime=$swimmingTime, swimmingCalories=$swimmingCalories, rideTime=$rideTime, ridingCalories=$ridingCalories, ridingDistance=$ridingDistance, ridingSpeed=$ridingSpeed, runningTime=$runningTime, runningSteps=$runningSteps, runningCalories=$runningCalories, runningDistance=$runningDistance, averageRunningPace=$averageRunningPace, conversionTime1=$conversionTime1, conversionTime2=$conversionTime2, maximumHeartRate=$maximumHeartRate, minimumHeartRate=$minimumHeartRate, averageHeartRate=$averageHeartRate, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, noOxygenValue=$noOxygenValue, heartRateRecoveryRate=$heartRateRecoveryRate, maximumOxygenUptake=$maximumOxygenUptake, maximumOxygenUptakeLevel=$maximumOxygenUptakeLevel, energy=$energy)"
    }

    /** The riding values under the names the triathlon detail screens read (not stored). */
    val cyclingDistance: Float
        get() = ridingDistance
    val cyclingCalories: Float
        get() = ridingCalories

    /**
     * The swim leg's distance: the watch reports the whole race and the riding and running legs,
     * so the swim is what the total leaves.
     */
    val swimmingDistance: Float
        get() = (totalDistance - ridingDistance - runningDistance).coerceAtLeast(0f)

    /** The distance covered once the cycling leg ends (swim + ride). */
    val cyclingTotalDistance: Float
        get() = swimmingDistance + ridingDistance

    /** The distance covered once the running leg ends, the whole race. */
    val runningTotalDistance: Float
        get() = totalDistance
}
