package reactive

/** A test on one value of a reactive chain (RxJava's Predicate over any value, null included). */
interface ObjectPool {
    fun test(value: Any?): Boolean
}
