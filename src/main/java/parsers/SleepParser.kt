package parsers

import app.handler.ExceptionMessages
import transform.PacketTransformer

/**
 * FC sleep history (sync type 2): each record is one sleep state byte, followed by its length in
 * minutes (2 bytes, big-endian) when the watch reports durations ([hasDuration], capability 268).
 * [hasNap] (522) and [hasAwake] (523) say whether nap and awake states may occur; they are kept as
 * the watch sends them.
 */
class SleepParser(
    private val hasDuration: Boolean,
    private val hasNap: Boolean,
    private val hasAwake: Boolean
) : PacketTransformer<SleepSample>() {
    private val result = ArrayList<SleepSample>()

    override fun getPacketSize(): Int = if (hasDuration) 3 else 1

    override fun onPacket(time: Long, packet: ByteArray) {
        val state = packet[0].toInt() and 255
        val minutes = if (hasDuration) ExceptionMessages.readInt(packet, 1, 2, true) else 0
        result.add(SleepSample(time, state, minutes))
    }

    override fun getResult(): List<SleepSample> = result
}
