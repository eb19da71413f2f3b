/*
 * Writes the dial info through ZdDialInfoWriter in a blocking Realm write, then switches to the
 * main dispatcher so the refresh event is posted only after the write finishes.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialInfoModel
import db.RealmManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialInfoSaveCoroutine(
    private val zdDialInfo: ZdDialInfoModel,
) {
    suspend operator fun invoke() {
        RealmManager.db.writeBlocking(ZdDialInfoWriter(zdDialInfo))
        withContext(Dispatchers.Main) {
            DialRefreshCoroutine().invoke()
        }
    }
}
