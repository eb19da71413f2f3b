package lifecycle

/**
 * The app's process lifecycle as the FC watch SDK is given it (MyProcessLifecycleManager, handed
 * to the FC components and their connector at start). The SDK only passes it on.
 */
interface LifecycleOwnerBase
