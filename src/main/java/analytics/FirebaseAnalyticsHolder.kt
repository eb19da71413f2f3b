package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's one Firebase Analytics instance, made on first use under [lock] (see ServiceFactory). */
object FirebaseAnalyticsHolder {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null
}
