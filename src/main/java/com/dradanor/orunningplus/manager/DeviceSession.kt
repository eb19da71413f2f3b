package com.dradanor.orunningplus.manager

/**
 * The sport session that the phone runs together with the watch: the sport type chosen on the
 * start screens, the watch's sport state (2 paused, 3 running, as ModeSwitchTask switches it) and
 * the values the watch had reached when it was last paused (see BleCallback). One per process,
 * made by ServiceFactory kind 0.
 */
class DeviceSession {
    /** The sport state last confirmed by the watch: 2 paused, 3 running. */
    @JvmField var maxRetries = 0

    /** The watch family's type, passed with each mode switch. */
    @JvmField var watchType = 1

    /** The sport type chosen for this session (1 outdoor run by default). */
    @JvmField var sportModel = 1

    /** The live values reported by the watch during the session. */
    @JvmField var step = 0
    @JvmField var calories = 0
    @JvmField var sleepMinutes = 0

    /** The values kept when the session was paused. */
    @JvmField var sportType = 0
    @JvmField var timeScope = 0
    @JvmField var pausedStep = 0

    fun setSportModel(model: Int) {
        sportModel = model
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance: Lazy<DeviceSession> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceFactory.factory0.invoke() as DeviceSession }
    }
}
