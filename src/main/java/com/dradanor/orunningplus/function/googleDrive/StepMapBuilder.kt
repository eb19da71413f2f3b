/*
 * Groups stored step rows into the caller's map, keyed by date and device address, with each value
 * holding 24 hourly slots.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.StepModel
import app.handler.DateUtils

import java.util.Date

class StepMapBuilder(private val mapDateStep: LinkedHashMap<String, Array<Int?>>) : kotlin.Function1<RealmWriteScope, Unit> {

	override fun invoke(scope: RealmWriteScope) {
		val steps = scope.query<StepModel>().find()
		for (step in steps.toList()) {
			val date = DateUtils.formatDate("yyyy-MM-dd", Date(step.time * 1000))
			val key = "$date ${step.mac}"
			if (mapDateStep.containsKey(key)) {
				// A second row in the same hour overwrites the earlier count, and hours with no
				// row stay null.
				mapDateStep[key]?.set(
					DateUtils.getHourOfDay(Date(step.time * 1000)),
					step.steps
				)
			} else {
				// The slot index is the hour of day, from 0 to 23.
				val intArray = arrayOfNulls<Int>(24)
				intArray[DateUtils.getHourOfDay(Date(step.time * 1000))] = step.steps
				mapDateStep[key] = intArray
			}
		}
	}
}
