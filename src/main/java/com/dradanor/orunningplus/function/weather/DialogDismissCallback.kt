/*
 * Runs a ManualDetectionTask, built with the activity and 2, on the activity's UI thread when
 * invoked.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask

class DialogDismissCallback(private val activity: WeatherSelectActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread(ManualDetectionTask(activity, 2))
    }
}
