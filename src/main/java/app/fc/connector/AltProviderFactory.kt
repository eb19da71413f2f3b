/*
 * Builds an AltAudioProvider when invoked, forcing the component's lazy connector and music values
 * to initialize.
 */
package app.fc.connector

import provider.AltAudioProvider

class AltProviderFactory(
    private val module: FcComponent,
) : () -> AltAudioProvider {
    override fun invoke(): AltAudioProvider {
        return AltAudioProvider(
            module.connectorLazy.value,
            module.musicLazy.value,
        )
    }
}
