// Stand-in for Firebase Performance's transport manager (not served), under the name that
// androidx.room.e (cases 16 to 18) uses: no Firebase backend is reachable here, so each metric
// dispatched is kept, with the process state it was taken in, in the order dispatched.
package transport

import com.google.firebase.perf.v1.PerfMetric
import metrics.ProcessState

class MetricTransport {
    private val sent = ArrayList<Pair<PerfMetric, ProcessState>>()

    /** Builds the metric and keeps it with its process state. */
    fun dispatch(metric: PerfMetric.Builder, state: ProcessState) {
        synchronized(sent) { sent.add(metric.build() to state) }
    }

    /** The metrics dispatched so far, oldest first. */
    fun dispatched(): List<Pair<PerfMetric, ProcessState>> = synchronized(sent) { ArrayList(sent) }
}
