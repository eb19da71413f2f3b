/*
 * Imports blood-oxygen readings from a JSON array inside a Realm write, skipping any whose device
 * address and second-resolution timestamp already match a stored BOModel row. Each new element
 * becomes a BOModel copied into the realm.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.google.gson.JsonArray
import com.dradanor.db.model.BOModel
import app.handler.DateUtils

import java.util.Date

class BloodOxygenImporter(private val jsonArray : JsonArray) : (RealmWriteScope) -> Unit {

	override fun invoke(scope: RealmWriteScope) {

		val dataList = scope.query<BOModel>().find()

		// Keys take the form mac_yyyy-MM-dd HH:mm:ss. Stored times are seconds, so they are scaled
		// to milliseconds before formatting.
		val cacheList = dataList.map {
			"${it.mac}_${DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time * 1000))}"
		}
		for (i in jsonArray) {
			val json = i.asJsonObject

			// The JSON date is in milliseconds as a string; a non-numeric value throws and aborts
			// the whole import.
			val dateL = json.get("date").asString.toLong()
			val date = Date(dateL)
			val macString = json.get("macString")
			val name = macString.asString +"_"+DateUtils.formatDate("yyyy-MM-dd HH:mm:ss",date)
			if (cacheList.contains(name)) continue

			val spo2 = json.get("spo2").asString
			val type = json.get("type").asString
			val week = DateUtils.getWeekOfYear(date)
			val model = BOModel()
			model.mac = macString.asString
			// Milliseconds are truncated to seconds, so a date of 90500 stores 90.
			model.time = date.time/1000
			model.bloodOxygen = Integer.parseInt(spo2)
			model.week = week
			model.isHistory = (type.toInt() == 1)

			scope.copyToRealm(model)
		}

	}
}
