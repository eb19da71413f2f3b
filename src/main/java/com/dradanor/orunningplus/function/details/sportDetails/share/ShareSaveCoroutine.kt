/*
 * Calls prepareShareData with the activity's sport model and GPS points, throwing
 * NullPointerException if either is still null.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import kotlinx.coroutines.CoroutineScope

class ShareSaveCoroutine(
    private val shareActivity: SportShareActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        shareActivity.prepareShareData(shareActivity.sportModel!!, shareActivity.gpsPoints!!)
    }
}
