package app.fota

/**
 * The case numbers of the firmware-update (FOTA) result codes: result n (from 1) reads
 * ordinals[n - 1], each code being its own case.
 */
object FotaResultMapping {
    @JvmField
    val ordinals: IntArray = IntArray(64) { it + 1 }
}
