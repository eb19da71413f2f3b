// Stand-in for Firebase Performance's metric protos (com.google.firebase.perf.v1, not served): a
// PerfMetric carries one trace, network-request or gauge metric. androidx.room.e (cases 16 to 18,
// the transport's logging lambdas) is their user. Only the members called.
package com.google.firebase.perf.v1

/** A named trace and how long it ran. */
class TraceMetric @JvmOverloads constructor(val name: String = "", val durationUs: Long = 0L)

/** One network request: its URL, method and response code. */
class NetworkRequestMetric @JvmOverloads constructor(
    val url: String = "",
    val httpMethod: String = "GET",
    val httpResponseCode: Int = 0
)

/** Gauge readings of one session. */
class GaugeMetric @JvmOverloads constructor(val sessionId: String = "")

class PerfMetric private constructor(
    val traceMetric: TraceMetric?,
    val networkRequestMetric: NetworkRequestMetric?,
    val gaugeMetric: GaugeMetric?
) {
    /** Exactly one metric is set per wrapper. */
    class Builder {
        var traceMetric: TraceMetric? = null
            private set
        var networkRequestMetric: NetworkRequestMetric? = null
            private set
        var gaugeMetric: GaugeMetric? = null
            private set

        fun setTraceMetric(metric: TraceMetric) = apply { clear(); traceMetric = metric }
        fun setNetworkRequestMetric(metric: NetworkRequestMetric) = apply { clear(); networkRequestMetric = metric }
        fun setGaugeMetric(metric: GaugeMetric) = apply { clear(); gaugeMetric = metric }

        private fun clear() {
            traceMetric = null
            networkRequestMetric = null
            gaugeMetric = null
        }

        fun build() = PerfMetric(traceMetric, networkRequestMetric, gaugeMetric)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
