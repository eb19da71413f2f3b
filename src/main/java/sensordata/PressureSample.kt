package sensordata

/** One blood-pressure reading from a watch's history: when (epoch milliseconds), systolic and diastolic (mmHg). */
class PressureSample(
    @JvmField val time: Long,
    @JvmField val systolic: Int,
    @JvmField val diastolic: Int
) {
    override fun toString(): String = "PressureSample(time=$time, systolic=$systolic, diastolic=$diastolic)"
}
