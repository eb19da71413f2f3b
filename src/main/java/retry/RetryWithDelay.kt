package retry

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * The retryWhen handler of a load that is retried after a fixed delay: each error resubscribes
 * after [delayMillis]. When [condition] is a Predicate of the error, only errors it accepts are
 * retried and any other one ends the stream; any other condition retries every error.
 */
class RetryWithDelay(private val delayMillis: Long, private val condition: Any?) :
    Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { error ->
            if (shouldRetry(error)) {
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(error)
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun shouldRetry(error: Throwable): Boolean {
        val predicate = condition as? Predicate<Throwable> ?: return true
        return predicate.test(error)
    }
}
