// Misfiled obfuscated name that the decompiled code calls: the pieces of Kotlin's intrinsics that
// the callers can't reach by their real names. The public intrinsics, stdlib, coroutines and RxJava
// plugin helpers it also stood for are called by their real names now.
package io.reactivex.rxjava3.internal.operators.flowable

object v4_2 {

    /**
     * Intrinsics.areEqual(Object, Object). Kept for the callers that pass two floats or two
     * Doubles: boxed, they compare with Float.equals or Double.equals, while javac would pick (or
     * find ambiguous) the Float and Double overloads of areEqual, which compare the values.
     */
    @JvmStatic
    fun e(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second

    /** The message of a null parameter check (Intrinsics' own builder is private). */
    @JvmStatic
    fun x(paramName: String): String {
        val caller = Thread.currentThread().stackTrace.getOrNull(4)
        return "Parameter specified as non-null is null: method " +
            (caller?.let { it.className + "." + it.methodName } ?: "") + ", parameter " + paramName
    }

    /**
     * Intrinsics.sanitizeStackTrace (package-private there): drops the frames up to the last one
     * of the named class.
     */
    @JvmStatic
    fun <T : Throwable> Z(classNameToDrop: String, throwable: T): T {
        val trace = throwable.stackTrace
        val last = trace.indexOfLast { it.className == classNameToDrop }
        throwable.stackTrace = trace.copyOfRange(last + 1, trace.size)
        return throwable
    }
}
