package parsers

import app.handler.ExceptionMessages
import sensordata.PressureSample
import transform.PacketTransformer

/**
 * FC measured blood pressure (sync type 133): systolic and diastolic, one byte each, or two bytes
 * each (big-endian) when the watch reports wide values ([wide], capability 21).
 */
class BooleanParser(private val wide: Boolean) : PacketTransformer<PressureSample>() {
    private val result = ArrayList<PressureSample>()
    private val fieldSize = if (wide) 2 else 1

    override fun getPacketSize(): Int = fieldSize * 2

    override fun onPacket(time: Long, packet: ByteArray) {
        val systolic = ExceptionMessages.readInt(packet, 0, fieldSize, true)
        val diastolic = ExceptionMessages.readInt(packet, fieldSize, fieldSize, true)
        result.add(PressureSample(time, systolic, diastolic))
    }

    override fun getResult(): List<PressureSample> = result
}
