package parsers

import transform.PacketTransformer

/**
 * FC all-day readings (sync types 131 heart rate, 132 blood oxygen): each record holds one
 * reading per byte; [index] picks the byte of this type (0 heart rate, 1 blood oxygen).
 */
class IndexedParser(private val index: Int) : PacketTransformer<ValueSample>() {
    private val result = ArrayList<ValueSample>()

    override fun getPacketSize(): Int = 2

    override fun onPacket(time: Long, packet: ByteArray) {
        result.add(ValueSample(time, packet[index].toInt() and 255))
    }

    override fun getResult(): List<ValueSample> = result
}
