/*
 * Resets the shared helper's share state to 0; ShareLoadCoroutine runs it on the main dispatcher
 * after ShareImageCoroutine.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlinx.coroutines.CoroutineScope

class ShareClearCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MainEventHandler.getShareHelper().setShareState(0)
    }
}
