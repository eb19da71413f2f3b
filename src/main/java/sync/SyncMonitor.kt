package sync

/**
 * Process-wide monitor of the watch data sync, created on first use through [instance] (the
 * Manridy manager reaches it after each command it sends): [touch] marks activity, [lastActivity]
 * is the time of the last mark (0 before any).
 */
class SyncMonitor {
    @Volatile
    var lastActivity: Long = 0L
        private set

    fun touch() {
        lastActivity = System.currentTimeMillis()
    }

    companion object {
        @JvmField
        val instance: Lazy<SyncMonitor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SyncMonitor() }
    }
}
