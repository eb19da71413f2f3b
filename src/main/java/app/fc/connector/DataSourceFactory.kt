/*
 * Builds a DfuClient when invoked from the component's lazily initialized connector and music
 * values.
 */
package app.fc.connector

import client.DfuClient

class DataSourceFactory(
    private val module: FcComponent,
) : () -> DfuClient {
    override fun invoke(): DfuClient {
        return DfuClient(
            module.connectorLazy.value,
            module.musicLazy.value,
        )
    }
}
