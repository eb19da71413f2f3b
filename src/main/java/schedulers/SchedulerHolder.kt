package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The RxJava schedulers the app runs its streams on: RxJava's io pool for work, Android's main thread. */
object SchedulerHolder {
    @JvmField val io: Scheduler = Schedulers.io()
    @JvmField val IO: Scheduler = io
    @JvmField val ioScheduler: Scheduler = io
    @JvmField val background: Scheduler = io
    @JvmField val scheduler: Scheduler = io
    @JvmField val proxyState: Scheduler = io
    @JvmField val subscribeScheduler: Scheduler = io
    @JvmField val observeScheduler: Scheduler = io

    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
