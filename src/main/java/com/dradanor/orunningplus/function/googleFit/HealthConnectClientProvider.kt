/*
 * Supplies a Health Connect client for the writer's context through getOrCreate on every call.
 */
package com.dradanor.orunningplus.function.googleFit

import androidx.health.connect.client.HealthConnectClient

internal class HealthConnectClientProvider(
    private val writer: HealthConnectWriter
) : () -> HealthConnectClient {

    override fun invoke(): HealthConnectClient {
        return HealthConnectClient.getOrCreate(writer.context)
    }
}
