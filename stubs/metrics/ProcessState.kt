// Stand-in for Firebase Performance's ApplicationProcessState (not served), under the name that
// androidx.room.e (cases 16 to 18) uses: whether the app was in the foreground when a metric was
// taken.
package metrics

enum class ProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
