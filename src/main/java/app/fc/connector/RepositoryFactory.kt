/*
 * Builds a DfuClient from the given connector alone each time it is invoked.
 */
package app.fc.connector

import client.DfuClient

class RepositoryFactory(
    private val connector: FcConnector,
) : () -> DfuClient {
    override fun invoke(): DfuClient {
        return DfuClient(
            connector,
        )
    }
}
