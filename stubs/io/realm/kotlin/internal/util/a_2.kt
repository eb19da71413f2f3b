// Realm stand-in: the factory of the coroutine dispatchers a Realm runs its notifier and writer
// on (CoroutineDispatcherFactory in Realm Kotlin; the app's dispatcher implements it by name).
package io.realm.kotlin.internal.util

interface a_2 {
    fun create(): j_2
}
