package util

/** Bit tests on the flag bytes of watch frames. */
object BitUtils {
    /** Whether bit [index] of [value] is set; index 0 is the lowest bit (isBitSet(2, 1) is true). */
    @JvmStatic
    fun isBitSet(value: Int, index: Int): Boolean = (value shr index) and 1 == 1

    /**
     * The unsigned big-endian 16-bit value at [offset] of a watch payload (0x01 0x2C gives 300);
     * 0 when the payload is null or too short.
     */
    @JvmStatic
    fun u16(data: ByteArray?, offset: Int): Int =
        if (data == null || data.size < offset + 2) 0
        else ((data[offset].toInt() and 0xff) shl 8) or (data[offset + 1].toInt() and 0xff)
}
