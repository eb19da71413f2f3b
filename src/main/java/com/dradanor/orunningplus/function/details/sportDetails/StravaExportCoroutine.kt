package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that builds the export document for one sport record.
 */
class StravaExportCoroutine(
    private val sportModel: SportModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from building the document is caught and discarded, so a failed export
        // never cancels the calling scope.
        runCatching {
            StravaUtil.createXMLByDOM(sportModel)
        }
    }
}
