package parsers

/** One timed reading of an FC watch's history (heart rate, blood oxygen): when (epoch ms) and the value. */
class ValueSample(
    @JvmField val timestamp: Long,
    @JvmField val value: Int
) {
    override fun toString(): String = "ValueSample(timestamp=$timestamp, value=$value)"
}

/** One body-temperature reading of an FC watch's history: when (epoch ms) and degrees Celsius. */
class TemperatureSample(
    @JvmField val timestamp: Long,
    @JvmField val value: Float
) {
    override fun toString(): String = "TemperatureSample(timestamp=$timestamp, value=$value)"
}

/** One sleep record of an FC watch's history: when (epoch ms), the sleep state and its minutes. */
class SleepSample(
    @JvmField val timestamp: Long,
    @JvmField val state: Int,
    @JvmField val minutes: Int
) {
    override fun toString(): String = "SleepSample(timestamp=$timestamp, state=$state, minutes=$minutes)"
}
