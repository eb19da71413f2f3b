/*
 * Transaction body that inserts the model with copyToRealm and returns that managed result cast to
 * NewWeatherDataModel.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel

/** Insert new weather model. */
class WeatherInsertTransaction(
    private val model: NewWeatherDataModel,
) : (io.realm.kotlin.MutableRealm) -> NewWeatherDataModel {
    override fun invoke(scope: io.realm.kotlin.MutableRealm): NewWeatherDataModel = scope.copyToRealm(model) as NewWeatherDataModel
}
