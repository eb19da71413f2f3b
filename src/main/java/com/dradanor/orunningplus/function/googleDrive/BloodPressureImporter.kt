package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.google.gson.JsonArray
import com.dradanor.db.model.BPModel
import app.handler.DateUtils

import java.util.Date

/**
 * Imports blood pressure entries from JSON, skipping any whose device and second already exist
 * locally.
 */
class BloodPressureImporter(private val jsonArray : JsonArray) : (RealmWriteScope) -> Unit {

	override fun invoke(scope: RealmWriteScope) {

		val dataList = scope.query<BPModel>().find()

		// Keys use the same "mac_yyyy-MM-dd HH:mm:ss" format as the imported entries so that
		// contains() can match them.
		val cacheList = dataList.map {
			"${it.mac}_${DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time*1000))}"
		}

		for (i in jsonArray) {
			val json = i.asJsonObject

			// Date is read as milliseconds in a string; missing or non-numeric fields throw and
			// abort the import.
			val dateL = json.get("date").asString.toLong()
			val date = Date(dateL)
			val macString = json.get("macString")

			val name = macString.asString +"_"+DateUtils.formatDate("yyyy-MM-dd HH:mm:ss",date)

			if (cacheList.contains(name)) continue

			val systolic = json.get("systolic").asString
			val diastolic = json.get("diastolic").asString
			val type = json.get("type").asString

			val week = DateUtils.getWeekOfYear(date)

			val model = BPModel()
			model.mac = macString.asString
			model.time = date.time/1000
			model.sbp = Integer.parseInt(systolic)
			model.dbp = Integer.parseInt(diastolic)
			model.week = week
			// Only type "1" sets history; other integers leave it false.
			model.isHistory = (type.toInt() == 1)

			scope.copyToRealm(model)
		}
	}
}
