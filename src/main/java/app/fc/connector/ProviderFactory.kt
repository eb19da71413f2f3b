/*
 * Builds an AudioProvider when invoked, forcing the component's lazy connector and music values to
 * initialize.
 */
package app.fc.connector

import provider.AudioProvider

class ProviderFactory(
    private val module: FcComponent,
) : () -> AudioProvider {
    override fun invoke(): AudioProvider {
        return AudioProvider(
            module.connectorLazy.value,
            module.musicLazy.value,
        )
    }
}
