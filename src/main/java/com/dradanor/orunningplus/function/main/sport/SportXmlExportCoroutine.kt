/*
 * Lets a coroutine builder take this object as its block; invoking it runs
 * StravaUtil.createXMLByDOM on the stored record.
 */
package com.dradanor.orunningplus.function.main.sport

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil

import kotlinx.coroutines.CoroutineScope

class SportXmlExportCoroutine(private val record: SportModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StravaUtil.createXMLByDOM(record)
    }
}
