package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.google.gson.JsonArray
import com.dradanor.db.model.HeartRateModel
import app.handler.DateUtils

import java.util.Date

/**
 * Imports heart rate entries from JSON, skipping any whose device and second already exist
 * locally.
 */
class HeartRateImporter(private val jsonArray : JsonArray) : (RealmWriteScope) -> Unit {

	override fun invoke(scope: RealmWriteScope) {

		val dataList = scope.query<HeartRateModel>().find()

		val cacheList = dataList.map {
			"${it.mac}_${DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time*1000))}"
		}

		for (i in jsonArray) {
			val json = i.asJsonObject

			val dateL = json.get("date").asString.toLong()
			val date = Date(dateL)
			val macString = json.get("macString")
			val name = macString.asString +"_"+DateUtils.formatDate("yyyy-MM-dd HH:mm:ss",date)
			if (cacheList.contains(name)) continue

			// The JSON key is spelled "heareRate"; it must match the exported field name exactly.
			val heareRate = json.get("heareRate").asString
			val week = DateUtils.getWeekOfYear(date)
			val model = HeartRateModel()
			model.mac = macString.asString
			model.time = date.time/1000
			model.hrValue = Integer.parseInt(heareRate)
			model.week = week
			// Imported heart rates are always stored as non-history.
			model.isHistory = false

			scope.copyToRealm(model)
		}

	}
}
