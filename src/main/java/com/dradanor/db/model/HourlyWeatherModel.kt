/*
 * Realm-stored record that pairs a time value with a temperature reading; toString prints both
 * fields for logging.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject

class HourlyWeatherModel : RealmObject {
    var time: Long = 0

    var temperature: Double = 0.0

    override fun toString(): String {
        return "HourlyWeatherModel(time=$time, temperature=$temperature)"
    }
}
