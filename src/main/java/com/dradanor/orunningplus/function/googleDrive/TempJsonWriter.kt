/*
 * Appends every stored TempModel to the caller's tempArray as a JSON object of string values,
 * inside a Realm write scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.TempModel

class TempJsonWriter(private val tempArray:JsonArray) : kotlin.Function1<RealmWriteScope, Unit> {
	override fun invoke(scope: RealmWriteScope) {

		val tempQuery = scope.query<TempModel>().find()
		for (temp in tempQuery) {
			val macString = temp.mac
			// Seconds are converted to milliseconds for the exported date.
			val date = temp.time * 1000
			// History readings export a type of 1, and all others export 0.
			var type = if (temp.isHistory) 1 else 0
			var temperature = temp.tempValue
			val sleepObject = JsonObject()
			sleepObject.addProperty("temperature", temperature.toString())
			sleepObject.addProperty("type", type.toString())
			sleepObject.addProperty("date", date.toString())
			sleepObject.addProperty("macString", macString)
			tempArray.add(sleepObject)
		}
	}
}
