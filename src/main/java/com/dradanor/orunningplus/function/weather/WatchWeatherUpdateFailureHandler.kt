/*
 * Failure callback for the watch's daily weather update: it lowers the shared IntRef counter by
 * one, then logs an error.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.realmUpdate.logErrorObject
import kotlin.jvm.internal.Ref

/** Watch weather update failed. */
class WatchWeatherUpdateFailureHandler(
    private val count: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        count.element = count.element - 1
        logErrorObject("手表当天天气更新失败！！！")
    }
}
