/*
 * Failure callback that decrements the shared counter by one and logs an error; it takes no
 * arguments.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.realmUpdate.logErrorObject
import kotlin.jvm.internal.Ref

/** Gps weather update failed. */
class GpsWeatherUpdateFailureHandler(
    private val count: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        count.element = count.element - 1
        logErrorObject("手表Gps天气更新失败！！！")
    }
}
