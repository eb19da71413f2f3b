// Realm stand-in: holds one coroutine dispatcher made by an a_2 factory and closes its executor
// when the Realm is closed (DispatcherHolder in Realm Kotlin).
package io.realm.kotlin.internal.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class j_2(val dispatcher: CoroutineDispatcher) {
    fun close() {
        (dispatcher as? ExecutorCoroutineDispatcher)?.close()
    }
}
