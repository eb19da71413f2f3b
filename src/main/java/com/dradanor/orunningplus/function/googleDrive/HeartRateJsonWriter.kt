/*
 * Appends every HeartRateModel row in the realm to the given JSON array, one object per reading
 * with its value, time and device mac.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm

class HeartRateJsonWriter(private val hrArray: JsonArray) : Function1<MutableRealm, Unit> {
    override fun invoke(p1: MutableRealm) {
        val blceResult = p1.query(HeartRateModel::class, "TRUEPREDICATE").find()

        for (i in blceResult.indices) {
            val bpModel = blceResult[i] as HeartRateModel
            val macString = bpModel.mac
            val date = bpModel.time
            val hr = bpModel.hrValue
            val jsonObject = JsonObject()
            jsonObject.addProperty("heareRate", hr.toString())
            // Time is scaled by 1000, so 60 becomes "60000"; the value is written under the key
            // heareRate.
            jsonObject.addProperty("date", (date * 1000).toString())
            jsonObject.addProperty("macString", macString)

            hrArray.add(jsonObject)
        }
    }
}
