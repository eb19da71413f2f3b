package com.dradanor.orunningplus.function.details.ixbeBexDetails

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The share confirmed in SportLimitDialogListener: shares the sport-limit details screen's whole
 * scroll view (scrollSportLimitDetails). [completion] is the continuation slot of the Java call
 * site; it is always null there.
 */
class SportLimitShareTask(
    private val activity: SportLimitDetailsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.scrollSportLimitDetails()
    }
}
