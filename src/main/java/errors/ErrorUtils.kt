package errors

/**
 * Rethrow-or-wrap for checked failures: an Error is thrown as it is, a RuntimeException is
 * returned as it is (for the caller to throw), any other throwable comes back wrapped in a
 * RuntimeException.
 */
object ErrorUtils {
    @JvmStatic
    fun wrap(error: Throwable): RuntimeException {
        if (error is Error) throw error
        if (error is RuntimeException) return error
        return RuntimeException(error)
    }
}
