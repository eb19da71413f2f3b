package com.dradanor.orunningplus.function.main

/**
 * Initializers of the lazy holders in the watch managers' companions (lazyDeviceConfig,
 * lazyFirmwareConfig and one that is created and dropped). Those holders are only touched, never
 * read, so each initializer yields nothing.
 */
object MainLazyInitializers {
    @JvmField
    val deviceConfig: () -> Any? = { null }

    @JvmField
    val firmwareConfig: () -> Any? = { null }

    @JvmField
    val extraConfig: () -> Any? = { null }
}
