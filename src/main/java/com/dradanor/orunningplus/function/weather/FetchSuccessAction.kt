/*
 * Success callback for a weather request: clears the fetcher's requestingWeather flag, then passes
 * the received model unchanged to the caller's handler.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel

internal class FetchSuccessAction(
    private val fetcher: WeatherDataFetcher,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : Function1<NewWeatherDataModel, Unit> {
    override operator fun invoke(weather: NewWeatherDataModel) {
        fetcher.requestingWeather = false
        onSuccess(weather)
    }
}
