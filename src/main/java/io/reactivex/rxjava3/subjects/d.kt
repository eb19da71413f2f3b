package io.reactivex.rxjava3.subjects

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * RxJava's PublishSubject under its minified name: a hot subject that relays each item to the
 * observers subscribed at that moment. It hands everything to a library PublishSubject.
 */
class d : Subject<Any>() {

    private val subject: PublishSubject<Any> = PublishSubject.create()

    override fun subscribeActual(observer: Observer<in Any>) {
        subject.subscribe(observer)
    }

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: Any) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable
}
