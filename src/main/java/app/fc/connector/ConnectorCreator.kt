/*
 * Creates the FcConnector from component services and the app's settings and readiness, then
 * records it on the component.
 */
package app.fc.connector

import app.startup.AppComponents

class ConnectorCreator(
    private val module: FcComponent,
    private val config: AppComponents,
) : () -> FcConnector {
    override fun invoke(): FcConnector {
        return FcConnector(
            module.application,
            module.bleClient,
            module.lifecycleObserver,
            module.dataLazy.value,
            config.settings,
            config.isReady,
        ).also {
            // Later reads of module.connector return this same instance.
            module.connector = it
        }
    }
}
