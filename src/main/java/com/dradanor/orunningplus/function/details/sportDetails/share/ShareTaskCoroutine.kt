/*
 * Runs ShareSaveCoroutine on the Default dispatcher and waits for it, then switches to Main to
 * reset the share state through ShareDataResetCoroutine.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareTaskCoroutine(
    private val shareActivity: SportShareActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, ShareSaveCoroutine(shareActivity))
        withContext(Dispatchers.Main, ShareDataResetCoroutine())
    }
}
