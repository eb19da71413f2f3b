package time

/** The wall clock in milliseconds. */
object TimeProvider {
    @JvmStatic fun nowMillis(): Long = System.currentTimeMillis()
    @JvmStatic fun currentMillis(): Long = System.currentTimeMillis()
}
