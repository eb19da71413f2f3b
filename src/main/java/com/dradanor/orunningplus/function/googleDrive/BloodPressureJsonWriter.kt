/*
 * Appends every BPModel row in the realm to the supplied JSON array when invoked with a
 * MutableRealm, one object per reading.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm

class BloodPressureJsonWriter(private val bpArray: JsonArray) : Function1<MutableRealm, Unit> {
    override fun invoke(p1: MutableRealm) {

        val blceResult = p1.query(BPModel::class, "TRUEPREDICATE").find()

        for (i in blceResult.indices) {
            val bpModel = blceResult[i] as BPModel
            val macString = bpModel.mac
            val date = bpModel.time
            // History readings are written as type 1, all others as 0.
            val type = if (bpModel.isHistory) 1 else 0;
            val sbp = bpModel.sbp
            val dbp = bpModel.dbp

            val jsonObject = JsonObject()
            jsonObject.addProperty("systolic", sbp.toString())
            jsonObject.addProperty("diastolic", dbp.toString())
            jsonObject.addProperty("type", type.toString())
            // Stored time is multiplied by 1000, so a time of 100 is written as "100000"; every
            // value, numbers included, is added as a string.
            jsonObject.addProperty("date", (date * 1000).toString())
            jsonObject.addProperty("macString", macString)

            bpArray.add(jsonObject)
        }
    }
}
