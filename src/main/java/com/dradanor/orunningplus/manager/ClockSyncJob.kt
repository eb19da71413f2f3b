/*
 * Suspending wrapper that passes the controller to DeviceController.syncWatchSettings.
 */
package com.dradanor.orunningplus.manager

suspend fun syncClock(deviceController: DeviceController) {
    DeviceController.syncWatchSettings(deviceController)
}
