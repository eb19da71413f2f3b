/*
 * Builds a ContextHolder when invoked, wrapping only the component's application object.
 */
package app.fc.connector

import app.startup.AppComponents
import app.netutil.ContextHolder

class ContextServiceFactory(
    private val module: FcComponent,
    private val config: AppComponents,
) : () -> ContextHolder {
    override fun invoke(): ContextHolder {
        return ContextHolder(
            module.application,
        )
    }
}
