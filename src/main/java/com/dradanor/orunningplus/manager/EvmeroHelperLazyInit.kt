package com.dradanor.orunningplus.manager

/**
 * Builds a EvmeroHelper for the given manager each time it is invoked.
 */
class EvmeroHelperLazyInit(
    private val manager: EvmeroManager,
) : () -> EvmeroHelper {
    override fun invoke(): EvmeroHelper {
        return EvmeroHelper(manager)
    }
}
