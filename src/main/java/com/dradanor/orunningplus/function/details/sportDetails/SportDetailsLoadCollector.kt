/*
 * Runs one load pass: SportDetailsDataLoadCoroutine is called on Dispatchers.Default and awaited,
 * then SportDetailsListVisibilityCoroutine is launched on Main without waiting, so the closing
 * SportDetailsAltLoadCoroutine call on Default may overlap it.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SportDetailsLoadCollector(private val activity: SportDetailsActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            SportDetailsDataLoadCoroutine(activity)
        }

        scope.launch(Dispatchers.Main) {
            SportDetailsListVisibilityCoroutine(activity)
        }

        withContext(Dispatchers.Default) {
            SportDetailsAltLoadCoroutine(activity)
        }
    }

}
