package callables

/** A deferred scheduler (RxJava's plugin hooks create the default schedulers through one). */
typealias SchedulerCallable = java.util.concurrent.Callable<io.reactivex.rxjava3.core.Scheduler>
