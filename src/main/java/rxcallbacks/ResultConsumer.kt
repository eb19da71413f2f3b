package rxcallbacks

import io.reactivex.rxjava3.functions.Consumer

/** The success end of a sync load: the load has stored what it read, so the result is dropped. */
class ResultConsumer private constructor() : Consumer<Any> {
    override fun accept(t: Any) {}

    companion object {
        @JvmField
        val instance = ResultConsumer()
    }
}
