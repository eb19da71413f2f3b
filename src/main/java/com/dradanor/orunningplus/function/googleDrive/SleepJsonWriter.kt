/*
 * Groups every SleepModel row by day. Records are walked in query order, and each becomes a JSON
 * object with start and end times. Consecutive records sharing a yyyy-MM-dd string go into one
 * inner array, which is appended to sleepArray when the day changes or the last record is reached.
 * dateStr and sleepDayArray are Ref holders, so the caller sees the final day and the last group.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepJsonWriter(
    private val dateStr: Ref.ObjectRef<String>,
    private val sleepArray: JsonArray,
    private val sleepDayArray: Ref.ObjectRef<JsonArray>
) : Function1<MutableRealm, Unit> {
    override fun invoke(p1: MutableRealm) {
        val realmResult = p1.query(SleepModel::class, "TRUEPREDICATE");
        val queryResult = realmResult.find()

        for (i in (0..queryResult.size - 1)) {
            val sleepModel = queryResult[i] as SleepModel
            val str =
                MainEventHandler.formatDate(
                    "yyyy-MM-dd",
                    Date(sleepModel.time * 1000L)
                )
            // Seeding dateStr with the first record's day keeps the first record from flushing the
            // caller's initial group.
            if (i == 0) {
                dateStr.element = str

            }
            // Only consecutive records group together; a day that reappears after another day
            // starts a new group.
            if (dateStr.element != str) {
                sleepArray.add(sleepDayArray.element)
                sleepDayArray.element = JsonArray()
            }
            run {
                val sDate = Date(sleepModel.time * 1000L)
                val sDateTime = sDate.time
                // subTime counts minutes: a time of 1000 s with subTime 30 gives a start of
                // 1000000 ms and an end of 2800000 ms.
                val endTime = sDateTime + 60 * 1000L * sleepModel.subTime
                val sleepMode = sleepModel.sleepMode
                val macString = sleepModel.mac

                val jsonObject = JsonObject()
                jsonObject.addProperty("sleepStartTime", sDateTime.toString())
                jsonObject.addProperty("sleepEndTime", endTime.toString())
                jsonObject.addProperty("sleepType", sleepMode.toString())
                jsonObject.addProperty("macString", macString)
                sleepDayArray.element.add(jsonObject)


                // The last group has no later day to flush it, so it is appended here.
                if (i == queryResult.size - 1) {
                    sleepArray.add(sleepDayArray.element)
                }
            }
            dateStr.element = str

        }
    }
}
