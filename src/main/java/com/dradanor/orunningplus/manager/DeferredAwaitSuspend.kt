/*
 * Wraps a Deferred as a suspend block that waits for it and returns its result.
 */
package com.dradanor.orunningplus.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class DeferredAwaitSuspend(private val deferred: Deferred<*>) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
