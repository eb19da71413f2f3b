package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ve.CoroutineUtils

// Sets the start point on the main thread, loads the pace data off it, then shows the final stats.
internal suspend fun CoroutineScope.`PlayBackLoadLauncherCoroutine`(activity: SportPlayBackActivity) {
    // Not awaited, so the start point job may still be running when the load below begins.
    CoroutineUtils.launch(this, Dispatchers.Main, { `PlayBackStartPointCoroutine`(activity) }, 2)
    // Suspends until the pace data is loaded, so the UI update below only starts after it.
    CoroutineUtils.withContext({ `PlayBackDataLoadCoroutine`(activity) }, Dispatchers.Default)
    CoroutineUtils.launch(this, Dispatchers.Main, { `PlayBackUiUpdateCoroutine`(activity) }, 2)
}
