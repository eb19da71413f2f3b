/*
 * Builds a SyncConnector when invoked, passing the given connector together with that connector's
 * state store.
 */
package app.fc.connector

import melritec.sync.SyncConnector

class ApiServiceFactory(
    private val connector: FcConnector,
) : () -> SyncConnector {
    override fun invoke(): SyncConnector {
        return SyncConnector(
            connector,
            connector.stateStore,
        )
    }
}
