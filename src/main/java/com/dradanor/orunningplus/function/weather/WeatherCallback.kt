package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel

/**
 * View of WeatherPresenter (the weather screen): shows the saved weather list once it is ordered
 * or refreshed.
 */
interface WeatherCallback {

    /** A refreshed or newly added weather list, in display order. */
    fun updateWeatherList(responseWeatherData: List<NewWeatherDataModel>)

    /** The saved list, ordered by WeatherPresenter.prioritizeWeather, when nothing needed refreshing. */
    fun refreshUiWithSortedData(sortedData: List<NewWeatherDataModel>) = updateWeatherList(sortedData)
}
