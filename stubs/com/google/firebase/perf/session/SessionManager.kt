// Stand-in for Firebase Performance's session manager (com.google.firebase.perf, not served): it
// keeps the app context and the current performance session. androidx.room.e (case 15, the
// library's gauge-collection lambda) is its user. Only the members called.
package com.google.firebase.perf.session

import android.content.Context
import java.util.UUID

/** A performance session: its id and when it began. */
class PerfSession @JvmOverloads constructor(
    val sessionId: String = UUID.randomUUID().toString().replace("-", ""),
    val startTimeMillis: Long = System.currentTimeMillis()
) {
    /** A session as its parcel carries it: the id, then the start time. */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString() ?: UUID.randomUUID().toString().replace("-", ""),
        parcel.readLong()
    )

    fun writeToParcel(out: android.os.Parcel) {
        out.writeString(sessionId)
        out.writeLong(startTimeMillis)
    }
}

class SessionManager {
    var appContext: Context? = null
        private set

    var perfSession: PerfSession = PerfSession()
        private set

    companion object {
        /** Gauge collection starts for the session: the manager keeps the context and the session. */
        @JvmStatic
        fun d(manager: SessionManager, context: Context, session: PerfSession) {
            manager.appContext = context.applicationContext ?: context
            manager.perfSession = session
        }
    }
}
