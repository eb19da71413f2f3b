/*
 * Builds a CallbackDispatcher when invoked from the component's BLE client, its lifecycle observer
 * and its lazily initialized data value.
 */
package app.fc.connector

import app.dispatch.CallbackDispatcher

class BleClientFactory(
    private val module: FcComponent,
) : () -> CallbackDispatcher {
    override fun invoke(): CallbackDispatcher {
        return CallbackDispatcher(
            module.bleClient,
            module.lifecycleObserver,
            module.dataLazy.value,
        )
    }
}
