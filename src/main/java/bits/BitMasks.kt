package bits

/** Bit-mask tests of the FC SDK. */
object BitMasks {
    /** Whether any bit of [target] is set in [mask]. */
    @JvmStatic
    fun has(mask: Int, target: Int): Boolean = (mask and target) != 0
}
