package binary

/**
 * Byte helpers of the FC OTA packets: values are written low byte first, as the watch sends its
 * own fields.
 */
object Bytes {

    /** [first] followed by [second]. */
    @JvmStatic
    fun concatBytes(first: ByteArray, second: ByteArray): ByteArray {
        val result = ByteArray(first.size + second.size)
        System.arraycopy(first, 0, result, 0, first.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }

    /** The four bytes of [value], low byte first. */
    @JvmStatic
    fun intBytes(value: Int): ByteArray = byteArrayOf(
        value.toByte(),
        (value shr 8).toByte(),
        (value shr 16).toByte(),
        (value shr 24).toByte()
    )

    /** The two bytes of [value], low byte first. */
    @JvmStatic
    fun shortBytes(value: Short): ByteArray {
        val v = value.toInt()
        return byteArrayOf(v.toByte(), (v shr 8).toByte())
    }
}
