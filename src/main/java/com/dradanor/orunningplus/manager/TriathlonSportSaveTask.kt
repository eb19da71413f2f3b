/*
 * Realm write block that maps triathlon data from a TriathlonBean into a new SportTriathlonModel
 * and stores it. Every field is copied in one pass, and the model is inserted only as the last
 * step.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import app.bluetooth.model.TriathlonBean

class TriathlonSportSaveTask(
    private val it: TriathlonBean,
    private val sport: SportModel,
    private val macAddress: String,
    private val week: Int
) : (io.realm.kotlin.MutableRealm) -> SportTriathlonModel {

    override fun invoke(realmScope: io.realm.kotlin.MutableRealm): SportTriathlonModel {
        logDebugObject("保存新运动铁人三项：${it}")
        val triathlon = SportTriathlonModel()
        // index comes from the sport's oneLap, not from the bean; mac and week come from the
        // constructor.
        triathlon.index = sport.oneLap
        triathlon.mac = macAddress
        // Each !! throws on a null bean field; since copyToRealm is the final line, such a failure
        // leaves nothing inserted by this block.
        triathlon.time = it.time!!.toLong()
        triathlon.week = week
        // countVersion2 and sportModel are copied as they are, with no null check or conversion.
        triathlon.countVersion2 = it.countVersion2
        triathlon.sportModel = it.sportModel
        // Times, steps, speed and pace are stored via toLong, distances and calories via toFloat.
        triathlon.exerciseTime = it.exerciseTime!!.toLong()
        triathlon.totalDistance = it.totalDistance!!.toFloat()
        triathlon.swimmingTime = it.swimmingTime!!.toLong()
        triathlon.swimmingCalories = it.swimmingCalories!!.toFloat()
        triathlon.rideTime = it.rideTime!!.toLong()
        triathlon.ridingDistance = it.ridingDistance!!.toFloat()
        triathlon.ridingSpeed = it.ridingSpeed!!.toLong()
        triathlon.runningTime = it.runningTime!!.toLong()
        triathlon.runningSteps = it.runningSteps!!.toLong()
        triathlon.runningCalories = it.runningCalories!!.toFloat()
        triathlon.runningDistance = it.runningDistance!!.toFloat()
        triathlon.averageRunningPace = it.averageRunningPace!!.toLong()
        triathlon.conversionTime1 = it.conversionTime1!!.toLong()
        triathlon.conversionTime2 = it.conversionTime2!!.toLong()
        // The heart rate, zone and oxygen values are assigned directly after the null check, so
        // their types must already match the model's fields.
        triathlon.maximumHeartRate = it.maximumHeartRate!!
        triathlon.minimumHeartRate = it.minimumHeartRate!!
        triathlon.averageHeartRate = it.averageHeartRate!!
        triathlon.limit = it.limit!!
        triathlon.anaerobic = it.anaerobic!!
        triathlon.aerobic = it.aerobic!!
        triathlon.fatBurning = it.fatBurning!!
        triathlon.warmUp = it.warmUp!!
        triathlon.aerobicValue = it.aerobicValue!!

        triathlon.noOxygenValue = it.noOxygenValue!!

        triathlon.heartRateRecoveryRate = it.heartRateRecoveryRate!!
        triathlon.maximumOxygenUptake = it.maximumOxygenUptake!!
        triathlon.maximumOxygenUptakeLevel = it.maximumOxygenUptakeLevel!!
        triathlon.energy = it.energy!!

        // Returns the value from copyToRealm, which may differ from the triathlon object built above.
        return realmScope.copyToRealm(triathlon)
    }
}
