/*
 * Starts a child coroutine in the given scope that runs one SportDetailsLoadCollector pass; invoke
 * returns without waiting for it.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SportDetailsRepeatCollector(private val activity: SportDetailsActivity) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            SportDetailsLoadCollector(activity)(this)
        }
    }
}
