package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ve.CoroutineUtils

// Sets the start location on the main thread, loads the sport data off it, then shows the final stats.
internal suspend fun CoroutineScope.`PlayBackLoadCoroutine`(activity: SportPlayBackActivity) {
    // The launch returns at once, so the load below does not wait for the start location.
    CoroutineUtils.launch(this, Dispatchers.Main, { `PlayBackStartLocation`(activity).invokeSuspend() }, 2)
    // This call suspends until the load finishes, so the reveal launch below only starts after it.
    CoroutineUtils.withContext({ `PlayBackLoadSport`(activity).invokeSuspend() }, Dispatchers.Default)
    CoroutineUtils.launch(this, Dispatchers.Main, { `PlayBackRevealCoroutine`(activity) }, 2)
}
