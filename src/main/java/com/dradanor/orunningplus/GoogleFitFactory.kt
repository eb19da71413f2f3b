/*
 * Builds a HealthConnectWriter for the application and serves as the initializer for
 * OSportApplication's lazy googleFitLazy writer.
 */
package com.dradanor.orunningplus

import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter

class GoogleFitFactory(private val application:OSportApplication) : () -> HealthConnectWriter {
    override fun invoke(): HealthConnectWriter {
        return HealthConnectWriter(application)
    }

}
