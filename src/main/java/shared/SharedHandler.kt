package shared

/**
 * Marks the shared no-state handler object (BackgroundCallback's no-argument instance) that the
 * dispatchers hand out for several roles; it declares no members of its own.
 */
interface SharedHandler
