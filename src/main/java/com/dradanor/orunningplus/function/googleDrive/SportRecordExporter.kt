/*
 * Serialises every stored SportModel into a JSON object and appends it to the caller's sportArray,
 * inside a Realm write scope. Each value is written as a string, so a reader must parse numbers
 * back.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.SportModel

class SportRecordExporter(private val sportArray: JsonArray) : kotlin.Function1<RealmWriteScope, Unit> {

	override fun invoke(scope: RealmWriteScope) {
		val sports = scope.query<SportModel>().find()

		for (sport in sports) {
			val macString = sport.mac
			// Stored time is in seconds, while the exported startTime is in milliseconds, so 90
			// becomes 90000.
			val date = sport.time * 1000
			val duration = sport.sportTime
			val distance = sport.distance
			val steps = sport.step

			val calories = sport.calories
			val sportType = sport.sportType
			val bpm = sport.avgHeart

			val pace = sport.avgPace
			val avgSpeed = sport.avgPace
			// A deviceType of 2 maps to sportPlatform 0, and any other value maps to 1.
			val sportPlatform = if (sport.deviceType == 2) 0 else 1

			val jsonObject = JsonObject()
			jsonObject.addProperty("macString", macString)
			jsonObject.addProperty("startTime", date.toString())
			jsonObject.addProperty("duration", duration.toString())
			jsonObject.addProperty("distance", distance.toString())
			jsonObject.addProperty("steps", steps.toString())

			jsonObject.addProperty("calories", calories.toString())
			jsonObject.addProperty("sportType", sportType.toString())
			jsonObject.addProperty("avgHeart", bpm.toString())
			jsonObject.addProperty("pace", pace.toString())
			jsonObject.addProperty("avgSpeed", avgSpeed.toString())
			jsonObject.addProperty("sportPlatform", sportPlatform.toString())
			// Records are appended without clearing the array, so two calls with the same array
			// add every record twice.
			sportArray.add(jsonObject)
		}
	}
}
