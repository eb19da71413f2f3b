package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that builds the export document for one sport record.
 */
class StravaExportCoroutine(
    private val sportModel: SportModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure from building the document is caught and discarded, so a failed export
        // never cancels the calling scope; cancellation of the scope itself is passed on.
        runCatching {
            StravaUtil.createXMLByDOM(sportModel)
        }.onFailure { if (it is CancellationException) throw it }
    }
}
