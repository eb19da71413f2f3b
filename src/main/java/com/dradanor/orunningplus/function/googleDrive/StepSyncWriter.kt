package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import dateutil.DateChecks
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Realm write block that stores step records from a Drive backup array, skipping any day already
 * present for the same device.
 */
internal class StepSyncWriter(
    private val stepArray: JsonArray,
    private val existingTimes: MutableList<String>
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        // Keys of records already stored locally, as "mac_day"
        for (item in realm.query(StepModel::class).find()) {
            val dateString = MainEventHandler.formatDate("yyyy-MM-dd", Date(item.time * 1000))
            existingTimes.add(item.mac + "_" + dateString)
        }
        for (element in stepArray) {
            val jsonObject = element.asJsonObject

            val dateString = jsonObject["date"].asString
            // The "date" field holds epoch milliseconds as a string; toLong throws on anything
            // non-numeric and aborts the whole write.
            val check = Date(dateString.toLong())

            val macStr = jsonObject["macString"].asString

            val date = macStr + "_" + MainEventHandler.formatDate("yyyy-MM-dd", check)

            // The new day key is not added to existingTimes, so duplicate days inside stepArray
            // are each written.
            if (!existingTimes.contains(date)) {
                val stepCount = jsonObject["steps"].asString
                val distance = jsonObject["distance"].asString
                val calorieStr = jsonObject["calories"].asString
                val subStepsLists = jsonObject["subStepsLists"].asJsonArray

                // Return values are discarded; only side effects of these calls remain.
                MainEventHandler.getWeekOfYear(check)
                DateChecks.checkDate(check)

                DateChecks.checkTime(check)
                DateChecks.checkDay(check)

                // Summary record for the day; the per-entry records below carry isHistory = true.
                val model = StepModel().apply {
                    mac = macStr
                    time = check.time / 1000
                    steps = stepCount.toInt()
                    this.distance = distance.toFloat()
                    this.calorie = calorieStr.toFloat()
                    isHistory = false
                }
                realm.copyToRealm(model)

                // Each sub-entry is a step count stored as a history record of the same day
                for (i in 0 until subStepsLists.size()) {
                    val int = subStepsLists[i].asInt
                    // The walking-calories helper fills distance and the energy-factor helper
                    // fills calorie, as assigned below.
                    val walkingMileage = ZenmefenUtils.calculateWalkingCalories(int)
                    val walkingCalories = ZenmefenUtils.calculateEnergyFactor(int)

                    val stepModel = StepModel().apply {
                        mac = macStr
                        time = check.time / 1000
                        steps = int
                        this.distance = walkingMileage
                        this.calorie = walkingCalories
                        isHistory = true
                    }
                    realm.copyToRealm(stepModel)
                }

            }
        }
    }

}
