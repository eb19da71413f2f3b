/*
 * Sets the shared helper's share state back to 0; ShareTaskCoroutine runs it on the main
 * dispatcher after ShareSaveCoroutine finishes.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlinx.coroutines.CoroutineScope

class ShareDataResetCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MainEventHandler.getShareHelper().setShareState(0)
    }
}
