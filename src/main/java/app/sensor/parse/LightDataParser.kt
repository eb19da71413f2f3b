/*
 * Turns raw sensor packets into integer sample arrays, and copies collections into arrays.
 * parseAdc picks a decoder by packet type. Each decoder reads consecutive 3-byte groups from the
 * packet's hex parts, skipping byte 0, and sign-extends them to a width that depends on the type.
 * Type 1 and any type not listed, such as 7, go to parseFirstFive. The two collection helpers
 * follow Collection.toArray behaviour and cope with an iterator that yields more or fewer elements
 * than size reports.
 */
package app.sensor.parse

import com.evmero.protocol.util.VpBleByteUtil
import java.util.Arrays

object LightDataParser {
    /**
     * Returned by collectionToArray for empty input, so all such calls share this one instance.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun parseAdc(type: Int, data: ByteArray): IntArray {
        return when (type) {
            1 -> parseFirstFive(data)
            // The sample count is (size - 5) / 3, so 20 bytes give 5 samples; sample i joins hex
            // parts 3i+1 to 3i+3 into one number. One specific constant maps to Int.MAX_VALUE.
            // Otherwise bit 17 is the sign of an 18-bit value: the upper bits are cleared or set
            // to 1, so 0x3FFFF becomes -1.
            2 -> IntArray((data.size - 5) / 3) { index ->
                val hexParts = VpBleByteUtil.byte2HexToStrArr(data)
                val adcValue = Integer.valueOf(
                    Integer.parseInt(hexParts[index * 3 + 1] + hexParts[index * 3 + 2] + hexParts[index * 3 + 3], 16)
                )
                if (adcValue == 131586) {
                    Int.MAX_VALUE
                } else if ((adcValue shr 17 and 1) == 0) {
                    adcValue and 262143
                } else {
                    adcValue or -262144
                }
            }
            // Same layout, but with a 24-bit sign at bit 23, so 0x800001 becomes -8388607.
            3 -> IntArray((data.size - 5) / 3) { index ->
                val hexParts = VpBleByteUtil.byte2HexToStrArr(data)
                val adcValue = Integer.valueOf(
                    Integer.parseInt(hexParts[index * 3 + 1] + hexParts[index * 3 + 2] + hexParts[index * 3 + 3], 16)
                )
                if (adcValue == 8421504) {
                    Int.MAX_VALUE
                } else if ((adcValue shr 23 and 1) == 0) {
                    adcValue and 8388607
                } else {
                    adcValue or -8388608
                }
            }
            // Decodes exactly as type 3 does, except for the constant that maps to Int.MAX_VALUE.
            4, 8, 11 -> IntArray((data.size - 5) / 3) { index ->
                val hexParts = VpBleByteUtil.byte2HexToStrArr(data)
                val adcValue = Integer.valueOf(
                    Integer.parseInt(hexParts[index * 3 + 1] + hexParts[index * 3 + 2] + hexParts[index * 3 + 3], 16)
                )
                if (adcValue == 16777215) {
                    Int.MAX_VALUE
                } else if ((adcValue shr 23 and 1) == 0) {
                    adcValue and 8388607
                } else {
                    adcValue or -8388608
                }
            }
            // Only the low 16 bits count here, with bit 15 as the sign, so 0x018000 gives -32768.
            5, 6 -> IntArray((data.size - 5) / 3) { index ->
                val hexParts = VpBleByteUtil.byte2HexToStrArr(data)
                val adcValue = Integer.valueOf(
                    Integer.parseInt(hexParts[index * 3 + 1] + hexParts[index * 3 + 2] + hexParts[index * 3 + 3], 16)
                )
                if (adcValue == 8421504) {
                    Int.MAX_VALUE
                } else if ((adcValue shr 15 and 1) == 0) {
                    adcValue and 32767
                } else {
                    adcValue or -32768
                }
            }
            // These are 22-bit values with the sign at bit 21, so 0x200000 gives -2097152.
            9, 10 -> IntArray((data.size - 5) / 3) { index ->
                val hexParts = VpBleByteUtil.byte2HexToStrArr(data)
                val adcValue = Integer.valueOf(
                    Integer.parseInt(hexParts[index * 3 + 1] + hexParts[index * 3 + 2] + hexParts[index * 3 + 3], 16)
                )
                if (adcValue == 8421504) {
                    Int.MAX_VALUE
                } else if ((adcValue shr 21 and 1) == 0) {
                    adcValue and 2097151
                } else {
                    adcValue or -2097152
                }
            }
            else -> parseFirstFive(data)
        }
    }

    @JvmField
    val indexes = intArrayOf(1, 2, 3, 4, 5, 6, 7)

    @JvmStatic
    fun parseFirstFive(bytes: ByteArray): IntArray {
        val hexParts = VpBleByteUtil.byte2HexToStrArr(bytes)
        return IntArray(5) { index ->
            val adcValue = Integer.valueOf(
                Integer.parseInt(hexParts[index * 3 + 1] + hexParts[index * 3 + 2] + hexParts[index * 3 + 3], 16)
            )
            val tagInt = (adcValue shr 21 and 7)
            // Tag 0 keeps the low 21 bits, and tags 1 and 6 give 2097152. Tag 7 sets the top 8
            // bits, so 0xE00001 becomes -2097151. Tags 2 to 5 give 0.
            if (tagInt != 0) {
                if (tagInt != 1 && tagInt != 6) {
                    if (tagInt == 7) {
                        adcValue or -16777216
                    } else {
                        0
                    }
                } else {
                    2097152
                }
            } else {
                adcValue and 2097151
            }
        }
    }

    /**
     * Fills an array sized to the collection's size, and trims it with copyOf if the iterator ends
     * early. It returns EMPTY_ARRAY when size is 0 or the iterator is empty from the start.
     */
    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        var result = EMPTY_ARRAY
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                result = arrayOfNulls(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    // If the array is full but the iterator is not done, the array grows to
                    // (next*3+1)>>>1, so 4 filled slots give 6.
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by half, capped just below Int.MAX_VALUE
                        var newSize = next * 3 + 1 ushr 1
                        // If the growth overflowed, newSize is capped at 2147483645; if that size
                        // is already in use, an OutOfMemoryError is thrown.
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        result = Arrays.copyOf(result, next)
                        return result
                    }
                    i = next
                }
            }
        }
        return result
    }

    /**
     * Fills array in place when the collection's size fits; otherwise it fills a new array of the
     * same component type. An empty collection or iterator writes null into slot 0 of a non-empty
     * array.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectionIntoArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var i = 0
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var target: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = i + 1
                    target[i] = iterator.next()
                    // Growing detaches target from array, so array keeps only the elements written
                    // before the growth.
                    if (next >= target.size) {
                        if (!iterator.hasNext()) {
                            return target
                        }
                        // grow by half, capped just below Int.MAX_VALUE
                        var newSize = next * 3 + 1 ushr 1
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        target = Arrays.copyOf(target, newSize)
                    } else if (!iterator.hasNext()) {
                        // Only the caller's own array gets the trailing null and comes back as it
                        // is; a new or grown array is trimmed to exactly next elements.
                        if (target === array) {
                            // mark the end of the copied elements
                            array[next] = null
                            return array
                        }
                        return Arrays.copyOf(target, next)
                    }
                    i = next
                }
            }
            if (array.size > 0) {
                array[0] = null
            }
        }
        return array
    }
}
