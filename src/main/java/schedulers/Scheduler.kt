package schedulers

/** RxJava's scheduler, under the name the scheduler helpers use. */
typealias Scheduler = io.reactivex.rxjava3.core.Scheduler
