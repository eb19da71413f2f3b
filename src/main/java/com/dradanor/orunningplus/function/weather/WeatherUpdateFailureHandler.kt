/*
 * On a failed weather update, logs an error, dismisses the adapter's progress dialog if there is
 * one, and removes pending deleteClickListener callbacks from mainHandler.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

//天气更新失败的通知
internal class WeatherUpdateFailureHandler(private val adapter: NewWeatherAdapter) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logErrorObject("CityId天气更新失败！！！")
        adapter.progressDialog?.dismiss()
        adapter.mainHandler.removeCallbacks(adapter.deleteClickListener)
    }
}
