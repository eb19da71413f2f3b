/*
 * Reads every BOModel record inside a Realm write transaction and appends one JSON object per
 * record to the array given at construction, so the caller owns that array and serializes it
 * afterwards.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * 血氧数据转json并加入到数组
 */
class BloodOxygenJsonWriter(private val boArray: JsonArray): (MutableRealm) -> Unit{
    /**
     * Called with an open write transaction.
     */
    override fun invoke(realm: MutableRealm) {
        realm.query<BOModel>().find().forEach {
            val macString = it.mac
            // The stored time is multiplied by 1000, so a stored 1700000000 is written as
            // "1700000000000".
            val date = it.time*1000
            val type = if (it.isHistory) 1 else 0
            val spo2 = it.bloodOxygen
            val bloodOxygenObj = JsonObject()  //血氧
            // All four fields are written as strings, including the numeric ones.
            bloodOxygenObj.addProperty("spo2", spo2.toString())
            bloodOxygenObj.addProperty("type", type.toString())
            bloodOxygenObj.addProperty("date", date.toString())
            bloodOxygenObj.addProperty("macString", macString)
            boArray.add(bloodOxygenObj)
        }
    }
}
