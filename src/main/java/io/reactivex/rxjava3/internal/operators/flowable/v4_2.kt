// Misfiled obfuscated name that the decompiled code calls: Kotlin's null-check intrinsics and a few
// stdlib, coroutines and RxJava plugin helpers under one name. Only the members the app calls,
// delegating to the libraries.
package io.reactivex.rxjava3.internal.operators.flowable

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object v4_2 {

    /** RxJava's global error handler (RxJavaPlugins.errorHandler). */
    @JvmStatic
    var a: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)

    /** A supervisor job for a coroutine scope. */
    @JvmStatic
    fun a(): CompletableJob = SupervisorJob()

    /** Intrinsics.areEqual */
    @JvmStatic
    fun e(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second

    /** Intrinsics.checkNotNull */
    @JvmStatic
    fun l(value: Any?) {
        if (value == null) throw sanitize(NullPointerException())
    }

    /** Intrinsics.checkNotNull with a message */
    @JvmStatic
    fun m(value: Any?, message: String) {
        if (value == null) throw sanitize(NullPointerException(message))
    }

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic
    fun n(value: Any?, expression: String) {
        if (value == null) throw sanitize(NullPointerException("$expression must not be null"))
    }

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic
    fun k(value: Any?, expression: String) = n(value, expression)

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic
    fun o(value: Any?, paramName: String) {
        if (value == null) throw sanitize(NullPointerException(x(paramName)))
    }

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic
    fun p(value: Any?, paramName: String) = o(value, paramName)

    /** Intrinsics.throwUninitializedPropertyAccessException */
    @JvmStatic
    fun i0(propertyName: String): Nothing =
        throw sanitize(UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"))

    /** Intrinsics.compare(int, int) */
    @JvmStatic
    fun s(first: Int, second: Int): Int = first.compareTo(second)

    /** Double.isNaN */
    @JvmStatic
    fun d(value: Double): Boolean = value.isNaN()

    /** The message of a null parameter check. */
    @JvmStatic
    fun x(paramName: String): String {
        val caller = Thread.currentThread().stackTrace.getOrNull(4)
        return "Parameter specified as non-null is null: method " +
            (caller?.let { it.className + "." + it.methodName } ?: "") + ", parameter " + paramName
    }

    /** Intrinsics.sanitizeStackTrace: drops the frames up to the last one of the named class. */
    @JvmStatic
    fun <T : Throwable> Z(classNameToDrop: String, throwable: T): T {
        val trace = throwable.stackTrace
        val last = trace.indexOfLast { it.className == classNameToDrop }
        throwable.stackTrace = trace.copyOfRange(last + 1, trace.size)
        return throwable
    }

    /** RxJavaPlugins.onError */
    @JvmStatic
    fun S(error: Throwable) = RxJavaPlugins.onError(error)

    /** CharsKt.checkRadix */
    @JvmStatic
    fun q(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /** IntrinsicsKt.intercepted */
    @JvmStatic
    fun <T> N(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    private fun <T : Throwable> sanitize(throwable: T): T = Z(v4_2::class.java.name, throwable)
}
