package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sport-limit details screen's Strava step once the token check has completed
 * (MultiModeObserver mode 0): builds the record's activity file for the upload. A failure while
 * building it is dropped, as SportLimitDetailsActivity.uploadStravaActivity does.
 * [completion] is the continuation slot of the Java call site; it is always null there.
 */
class SportModelTask(
    private val sportModel: SportModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            StravaUtil.createXMLByDOM(sportModel)
        }
    }
}
