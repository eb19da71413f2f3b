package support

/**
 * Checks on a suspended call's result, as the Drive coroutines use it: rejectResult ends the step
 * with an IllegalStateException naming the result it got (the caller's catch reports the failure).
 */
object ResultChecks {
    @JvmStatic
    fun rejectResult(result: Any?): Nothing =
        throw IllegalStateException("unexpected result: $result")
}
