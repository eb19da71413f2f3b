package com.dradanor.orunningplus.manager

/**
 * Builds the connect-status listener (EvmeroConnectStatusListener) for the given manager each time it is invoked.
 */
class EvmeroHelperLazyInit(
    private val manager: EvmeroManager,
) : () -> EvmeroConnectStatusListener {
    override fun invoke(): EvmeroConnectStatusListener {
        return EvmeroConnectStatusListener(manager)
    }
}
