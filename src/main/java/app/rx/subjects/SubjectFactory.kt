/*
 * Creates a new RxJava PublishSubject on every invocation; INSTANCE is the shared factory.
 */
package app.rx.subjects

import io.reactivex.rxjava3.subjects.PublishSubject

class SubjectFactory : () -> Any {

    override fun invoke(): Any {
        return PublishSubject.create<Any>()
    }

    companion object {
        @JvmField
        val INSTANCE = SubjectFactory()
    }
}
