package parsers

import app.handler.ExceptionMessages
import sensordata.OxygenSample
import sensordata.PressureSample
import transform.PacketTransformer

/**
 * FC timed health history, one reading a record, in the form [kind] names: 0 blood pressure
 * (systolic, diastolic: one byte each) as PressureSample, 1 heart rate (one byte) as ValueSample,
 * 2 blood oxygen (one byte) as OxygenSample, 3 body temperature (2 bytes big-endian, tenths of a
 * degree) as TemperatureSample. [offset] is where the reading starts in the record. The caller
 * names T, the sample class of its kind.
 */
class TypedParser<T>(private val kind: Int, private val offset: Int = 0) : PacketTransformer<T>() {
    private val result = ArrayList<T>()

    override fun getPacketSize(): Int = offset + if (kind == KIND_PRESSURE || kind == KIND_TEMPERATURE) 2 else 1

    @Suppress("UNCHECKED_CAST")
    override fun onPacket(time: Long, packet: ByteArray) {
        val sample: Any = when (kind) {
            KIND_PRESSURE -> PressureSample(time, packet[offset].toInt() and 255, packet[offset + 1].toInt() and 255)
            KIND_HEART_RATE -> ValueSample(time, packet[offset].toInt() and 255)
            KIND_OXYGEN -> OxygenSample(time, packet[offset].toInt() and 255)
            else -> TemperatureSample(time, ExceptionMessages.readInt(packet, offset, 2, true) / 10f)
        }
        result.add(sample as T)
    }

    override fun getResult(): List<T> = result

    companion object {
        const val KIND_PRESSURE = 0
        const val KIND_HEART_RATE = 1
        const val KIND_OXYGEN = 2
        const val KIND_TEMPERATURE = 3
    }
}
