package reactive

/** RxJava's mapping function under the name the FC sync code implements it by. */
typealias MapperFunction<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
