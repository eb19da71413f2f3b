/*
 * Writes the negation of todayWeather.isCurrentSendWeather into the caller's Ref and changes
 * neither the record nor the realm.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.Ref

class SendWeatherFlagUpdater(
    private val isCurrentSendWeatherRef: Ref.BooleanRef,
    private val todayWeather: NewWeatherDataModel
) :Function1<MutableRealm, Unit> {
    override fun invoke(it: MutableRealm) {
        isCurrentSendWeatherRef.element = !todayWeather.isCurrentSendWeather
    }
}
