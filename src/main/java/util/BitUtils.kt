package util

/** Bit tests on the flag bytes of watch frames. */
object BitUtils {
    /** Whether bit [index] of [value] is set; index 0 is the lowest bit (isBitSet(2, 1) is true). */
    @JvmStatic
    fun isBitSet(value: Int, index: Int): Boolean = (value shr index) and 1 == 1
}
