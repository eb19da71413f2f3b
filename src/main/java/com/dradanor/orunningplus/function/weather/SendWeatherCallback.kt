/*
 * Reacts to a weather chosen for sending by showing the activity's progress dialog and asking the
 * repository to reload that weather if it is stale.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject

class SendWeatherCallback(private val activity: WeatherSelectActivity) :
    (NewWeatherDataModel) -> Unit {
    override fun invoke(watch: NewWeatherDataModel) {
        "发送天气回调".logDebugObject()
        if (!activity.progressDialog.isShowing) {
            activity.progressDialog.show()
        }
        // WeatherSendCallback receives the send result, and DialogDismissCallback runs once
        // fetching finishes.
        activity.weatherRepository.loadWeatherIfStale(
            resetTitleCount = true,
            isCurrWeather = watch,
            onSendWeatherCallBack = WeatherSendCallback(watch, activity),
            onFetchFinished = DialogDismissCallback(activity)
        )
    }
}
