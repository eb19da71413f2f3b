package functions

/**
 * A mapping step of a reactive chain (the in-app-messaging pipeline maps campaign lists, impressions
 * and errors through it): RxJava's own Function, from one value to the next.
 */
typealias MapFunction<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
