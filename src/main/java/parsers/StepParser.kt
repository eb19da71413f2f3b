package parsers

import app.handler.ExceptionMessages
import syncmodel.StepSample
import transform.PacketTransformer

/**
 * FC step history (sync type 1): each record holds steps, distance (m) and calories (cal),
 * big-endian, 2 bytes each, or 4 bytes each when the watch reports large step counts
 * ([largeCounts], capability 539). [hourly] (capability 259) says the records are hourly; the
 * record time comes from the block header either way.
 */
class StepParser(private val hourly: Boolean, private val largeCounts: Boolean) : PacketTransformer<StepSample>() {
    private val result = ArrayList<StepSample>()
    private val fieldSize = if (largeCounts) 4 else 2

    override fun getPacketSize(): Int = fieldSize * 3

    override fun onPacket(time: Long, packet: ByteArray) {
        val steps = ExceptionMessages.readInt(packet, 0, fieldSize, true)
        val distance = ExceptionMessages.readInt(packet, fieldSize, fieldSize, true)
        val calories = ExceptionMessages.readInt(packet, fieldSize * 2, fieldSize, true)
        // Distance and calories come in thousandths: km and kcal.
        result.add(StepSample(time, steps, distance / 1000f, calories / 1000f))
    }

    override fun getResult(): List<StepSample> = result
}
