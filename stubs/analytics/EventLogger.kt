// Stand-in for Firebase's AnalyticsConnector (not served), under the name that androidx.room.e
// (case 19) uses: logs one event of an origin with its parameters.
package analytics

import android.os.Bundle

fun interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle)
}
