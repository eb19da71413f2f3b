/*
 * Runs StravaUtil.createXMLByDOM on a sport record inside runCatching, discarding its result and
 * any thrown exception.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil

suspend fun SportLimitDetailsActivity.uploadStravaActivity(sportModel: SportModel) {
    runCatching {
        StravaUtil.createXMLByDOM(sportModel)
    }
}
