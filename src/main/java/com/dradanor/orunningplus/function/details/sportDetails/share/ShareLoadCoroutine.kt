/*
 * Runs ShareImageCoroutine on the Default dispatcher, then, only after it returns,
 * ShareClearCoroutine on Main; an exception in the first step skips the reset.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareLoadCoroutine(
    private val shareActivity: SportShareActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, ShareImageCoroutine(shareActivity))
        withContext(Dispatchers.Main, ShareClearCoroutine())
    }
}
