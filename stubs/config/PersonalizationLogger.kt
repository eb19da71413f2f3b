// Stand-in for Firebase Remote Config's personalization logger (not served), under the name that
// androidx.room.e (case 19, the logger's lambda) uses: it holds the analytics connector's provider
// (c_3) and, per parameter key, the choice id last logged (d). Only the members called.
package config

import analytics.EventLogger
import inject.InstanceProvider

class PersonalizationLogger(analyticsConnector: InstanceProvider<EventLogger?>) {
    @JvmField
    val assignmentState = AssignmentState(analyticsConnector)

    class AssignmentState(@JvmField val c_3: Any?) {
        /** Parameter key -> choice id already logged. */
        @JvmField
        val d: MutableMap<String, String> = HashMap()
    }
}
