package com.dradanor.orunningplus.utils

/**
 * The main screen's start-up check of the app's downloadable resources (the sport push images and
 * mode tables): SportResourceManager refreshes them when they are due.
 */
object AppResourceChecker {
    @JvmStatic
    fun check() {
        try {
            SportResourceManager.checkUpdate()
        } catch (e: Exception) {
            LogConfig.e("AppResourceChecker: $e")
        }
    }
}
