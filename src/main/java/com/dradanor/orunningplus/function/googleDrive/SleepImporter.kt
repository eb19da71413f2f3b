/*
 * Imports sleep segments from a JSON array of arrays inside a Realm write, storing each segment as
 * a SleepModel. Existing rows first fill the caller's cacheList with mac_yyyy-MM-dd keys. An inner
 * array is skipped as a whole when its first segment's key is already in that list.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.google.gson.JsonArray
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.bean.SleepBean
import app.handler.DateUtils
import com.vicpin.krealmextensions.q

import java.util.Date

class SleepImporter(private val sleepArray: JsonArray, private val cacheList: MutableList<String>) : kotlin.Function1<RealmWriteScope, Unit> {

	override fun invoke(scope: RealmWriteScope) {

		val sleepQuery = scope.query<SleepModel>().find()

		for (sleep in sleepQuery) {
			val date = DateUtils.formatDate("yyyy-MM-dd", Date(sleep.time * 1000))
			cacheList.add("${sleep.mac}_${date}")
		}

		for (i in sleepArray) {
			val jsonArray = i.asJsonArray

			for (index in 0 until jsonArray.size()) {
				val json = jsonArray[index].asJsonObject
				val macString = json.get("macString").asString

				var startTime = json.get("sleepStartTime").asString.toLong()

				// Only the first segment is checked against the cache; later segments in the same
				// inner array are never compared.
				if (index == 0) {
					if (cacheList.contains("${macString}_${DateUtils.formatDate("yyyy-MM-dd", Date(startTime))}")) {
						break
					}
				}

				val endTime = json.get("sleepEndTime").asString.toLong()
				val sleepType = json.get("sleepType").asString

				// A start after the end means the sleep began on the previous day
				if (startTime > endTime) {
					// For example, a start of 23:00 and an end of 07:00 move the start back
					// 86400000 ms, which gives 480 minutes.
					startTime -= 24 * 3600000
				}
				val diff = endTime - startTime

				// Integer division drops any leftover seconds.
				val minutes = diff / 60000

				val date = Date(startTime)
				val year = DateUtils.getYear(date)
				val month = DateUtils.getMonthOfYear(date)
				val day = DateUtils.getDayOfMonth(date)
				val hour = DateUtils.getHourOfDay(date)
				val minute = DateUtils.getMinuteOfHour(date)
				val week = DateUtils.getWeekOfYear(date)

				SleepBean(macString, date, true, year, month, week, day, hour, minute, sleepType.toInt(), 0, 0, 0, minutes.toInt()).q()

				val model = SleepModel()
				model.mac = macString
				// The stored time is in seconds and comes from the start, after any shift back.
				model.time = date.time / 1000
				model.week = week
				model.deep = 0
				model.light = 0
				model.sober = 0
				model.subTime = minutes.toInt()
				model.subsection = true
				model.sleepMode = sleepType.toInt()
				scope.copyToRealm(model)
			}


		}

	}
}
