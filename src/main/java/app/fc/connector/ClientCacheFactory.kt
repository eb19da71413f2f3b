/*
 * Builds a PlaybackHolder from the component's lazy connector, initializing that connector on
 * invocation.
 */
package app.fc.connector

import audio.beepro.PlaybackHolder

class ClientCacheFactory(
    private val module: FcComponent,
) : () -> PlaybackHolder {
    override fun invoke(): PlaybackHolder {
        return PlaybackHolder(
            module.connectorLazy.value,
        )
    }
}
