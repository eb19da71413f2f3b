/*
 * Creates a new DataRepository on each invocation, backed by the connector and its state store.
 */
package app.fc.connector

import repository.DataRepository

class StorageFactory(
    private val connector: FcConnector,
) : () -> DataRepository {
    override fun invoke(): DataRepository {
        return DataRepository(
            connector,
            connector.stateStore,
        )
    }
}
