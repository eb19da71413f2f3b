/*
 * Stores a Health Connect status code in preferences based on the count of granted permissions,
 * using a one-time flag to tell the first shortfall from later ones.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.utils.PreferenceUtils2

suspend fun checkHealthConnect(healthConnectManager: HealthConnectWriter) {
    val countGrantedPermissions = healthConnectManager.countGrantedPermissions()

    if (countGrantedPermissions < 5) {
        val next = PreferenceUtils2.getBoolean("health_connect_next", true)

        // `next` is read only once, so clearing the flag does not change the branch below. With 2
        // permissions the first check stores 1 and later checks store 3; 5 or more permissions
        // store 4.
        if (next) {
            PreferenceUtils2.putValue(false, "health_connect_next")
        }

        if (next) {
            PreferenceUtils2.putValue(1, "health_connect")
        } else {
            PreferenceUtils2.putValue(3, "health_connect")
        }
    } else {
        PreferenceUtils2.putValue(4, "health_connect")
    }

}
