/*
 * Builds a SyncSession from the connector, its state store, a lifecycle owner and a retry flag.
 */
package app.fc.connector

import lifecycle.LifecycleOwnerBase
import melritec.sync.DeviceSettings
import melritec.sync.SyncSession

class ConnectionFactory(
    private val connector: FcConnector,
    private val config: LifecycleOwnerBase,
    private val options: DeviceSettings?,
) : () -> SyncSession {
    override fun invoke(): SyncSession {
        // With no device settings, retry defaults to true.
        return SyncSession(
            connector,
            connector.stateStore,
            config,
            options?.retryEnabled ?: true,
        )
    }
}
