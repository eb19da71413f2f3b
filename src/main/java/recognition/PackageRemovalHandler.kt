package recognition

import android.os.HandlerThread

/**
 * What the activity-recognition client does when an app that asked for activity updates is
 * uninstalled (TaskRunnable kind 8 runs it with the package name): the package's update and
 * transition requests are dropped from the service's tables, the service's timer is rescheduled
 * for what is left, the client forgets the package and its worker thread stops.
 */
class PackageRemovalHandler(@JvmField val client: Client) {

    /** The client side: its requests per package and the worker thread that serves them. */
    class Client(@JvmField val service: Service) {
        @JvmField
        val packageRequests: MutableMap<String, Any?> = HashMap()

        @JvmField
        val worker: HandlerThread = HandlerThread("ActivityRecognitionClientImpl").apply { start() }
    }

    /** The service side: the two request tables and the timer that polls for them. */
    class Service {
        @JvmField
        val recognitionRequestMapping = RequestTable()

        @JvmField
        val transitionMappingManager = RequestTable()

        /** Whether the polling timer runs: only while some request is left. */
        @Volatile
        var timerScheduled: Boolean = false
            private set

        fun scheduleTimer() {
            timerScheduled = !recognitionRequestMapping.isEmpty() || !transitionMappingManager.isEmpty()
        }
    }

    /** Requests kept per package name. */
    class RequestTable {
        private val byPackage = HashMap<String, MutableList<Any>>()

        @Synchronized
        fun add(packageName: String, request: Any) {
            byPackage.getOrPut(packageName) { ArrayList() }.add(request)
        }

        @Synchronized
        fun isEmpty(): Boolean = byPackage.isEmpty()

        @Synchronized
        fun removeActivityUpdatesMappingInfoByPackageName(packageName: String) {
            byPackage.remove(packageName)
        }

        @Synchronized
        fun removeActivityTransitionMappingInfoByPackageName(packageName: String) {
            byPackage.remove(packageName)
        }
    }
}
