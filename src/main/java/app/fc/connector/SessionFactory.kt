/*
 * Builds CipherParams from the connector, its state store and its lazily initialized ancs value on
 * each invocation.
 */
package app.fc.connector

import cipher.CipherParams

class SessionFactory(
    private val connector: FcConnector,
) : () -> CipherParams {
    override fun invoke(): CipherParams {
        return CipherParams(
            connector,
            connector.stateStore,
            connector.ancsLazy.value,
        )
    }
}
