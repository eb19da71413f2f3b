package com.dradanor.orunningplus.function.details.sportDetails.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.v_2
import kotlinx.coroutines.m0_2
import kotlinx.coroutines.withContext

class ShareLoadCoroutine(
    private val shareActivity: SportShareActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The image data is prepared first; the state reset waits for it to finish.
        withContext(m0_2.a, ShareImageCoroutine(shareActivity))
        withContext(v_2.a, ShareClearCoroutine())
    }
}
