package state

/**
 * Whether the app runs its resume check the next time one of its screens comes back to the
 * foreground. Screens that open a system picker below Android 13 (which can send the app to the
 * background) turn it off first, so that coming back from the picker is not taken for a new start.
 */
object AppForegroundState {
    @JvmField
    var checkOnResume: Boolean = true
}
