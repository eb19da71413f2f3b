/*
 * Builds the pace line on Default and waits, launches the Main-thread view update without waiting,
 * then loads step pace data on Default, which may overlap that update.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SportDetailsLoadCoroutine(private val activity: SportDetailsActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            LoadSportData(activity)()
        }

        scope.launch(Dispatchers.Main) {
            ShowSportDetails(activity)()
        }

        withContext(Dispatchers.Default) {
            ShowSportDetailsData(activity)()
        }
    }

}
