package protocol

import util.ByteUtils

/**
 * Readable forms of the watch frames that WatchProtocolManager logs before it stores them. Frames
 * start with their command byte; the layouts are the ones the manager decodes in the same branch.
 * Where the manager shows no layout (history motion, alarms), the frame is given as its 16-byte
 * records in hex.
 */
object PacketParser {

    /** Command 39: the four version bytes after the command, joined by dots (1.2.0.5). */
    @JvmStatic
    fun parseVersion(data: ByteArray): String {
        if (data.size < 5) return ByteUtils.toHexString(data)
        return "${data[1]}.${data[2]}.${data[3]}.${data[4]}"
    }

    /** Command 91: walking stride then running stride, one unsigned byte each. */
    @JvmStatic
    fun parseStride(data: ByteArray): IntArray {
        val walk = if (data.size > 1) data[1].toInt() and 0xff else 0
        val run = if (data.size > 2) data[2].toInt() and 0xff else 0
        return intArrayOf(walk, run)
    }

    /** Command 7: the history motion records, in hex. */
    @JvmStatic
    fun parseHistoryMotion(data: ByteArray): List<String> = records(data)

    /** Command 36: the alarm records, in hex. */
    @JvmStatic
    fun parseAlarm(data: ByteArray): List<String> = records(data)

    /**
     * Command 68: back-to-back 16-byte sleep records with BCD fields: year-2000, month, day,
     * start hour, start minute, end hour, end minute at bytes 2 to 8 and the state at byte 9
     * (0 deep, 1 light, other awake), read out as "2024-5-1 23:10-23:40 deep". Records whose
     * fields are not BCD are skipped.
     */
    @JvmStatic
    fun parseSleepHistory(data: ByteArray): List<String> {
        val list = ArrayList<String>()
        for (i in 0 until data.size / 16) {
            val r = data.copyOfRange(i * 16, i * 16 + 16)
            val state = r[9].toInt()
            val kind = if (state == 0) "deep" else if (state == 1) "light" else "awake"
            val f = (2..8).map { bcd(r[it]) }
            if (f.any { it == null }) continue
            list.add(
                "${f[0]!! + 2000}-${f[1]}-${f[2]} ${f[3]}:${"%02d".format(f[4])}-${f[5]}:${"%02d".format(f[6])} $kind"
            )
        }
        return list
    }

    /** Command 80: the heart-rate history chunks, in hex. */
    @JvmStatic
    fun parseHeartHistory(data: ByteArray): List<String> = records(data)

    /**
     * Command 9: steps (24-bit big-endian at bytes 1 to 3), distance and calories (24-bit
     * hundredths at bytes 7 to 9 and 10 to 12) and the heart rates at bytes 5 and 6.
     */
    @JvmStatic
    fun parseRealtimeMotion(data: ByteArray): String {
        if (data.size < 13) return ByteUtils.toHexString(data)
        val steps = u24(data, 1)
        val distance = u24(data, 7) / 100.0f
        val calories = u24(data, 10) / 100.0f
        return "steps=$steps distance=$distance calories=$calories heart=${data[5]} heart2=${data[6]}"
    }

    private fun u24(data: ByteArray, at: Int): Int =
        (data[at].toInt() and 0xff shl 16) or (data[at + 1].toInt() and 0xff shl 8) or (data[at + 2].toInt() and 0xff)

    private fun bcd(b: Byte): Int? = Integer.toHexString(b.toInt() and 0xff).toIntOrNull()

    private fun records(data: ByteArray): List<String> {
        val list = ArrayList<String>()
        var i = 0
        while (i < data.size) {
            list.add(ByteUtils.toHexString(data.copyOfRange(i, minOf(i + 16, data.size))))
            i += 16
        }
        return list
    }
}
