package results

/** An error paired with the attempt (1 for the first try) at which it was raised. */
data class IndexedError(val error: Throwable, val attempt: Int)
