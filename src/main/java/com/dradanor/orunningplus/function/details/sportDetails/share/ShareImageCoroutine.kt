/*
 * Passes the activity's sport model and GPS point list to prepareShareData; both must be non-null
 * when invoked, or the !! assertions throw.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import kotlinx.coroutines.CoroutineScope

class ShareImageCoroutine(
    private val shareActivity: SportShareActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sportModel = shareActivity.sportModel!!
        val gpsList = shareActivity.gpsPoints!!
        shareActivity.prepareShareData(sportModel, gpsList)
    }
}
