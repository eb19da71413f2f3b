/*
 * Launches one coroutine in the given scope that builds a LoadSportData for the activity and
 * invokes it.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SportDetailsCollector(private val activity: SportDetailsActivity) {
    fun collectIn(scope: CoroutineScope) {
        scope.launch {
            LoadSportData(activity)()
        }
    }
}
