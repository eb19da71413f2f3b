package sensordata

/** One blood-oxygen reading from a watch's history: when (epoch milliseconds) and the SpO2 percent. */
class OxygenSample(
    @JvmField val time: Long,
    @JvmField val value: Int
) {
    override fun toString(): String = "OxygenSample(time=$time, value=$value)"
}
