/*
 * Stores a SporadicNapsModel built by the caller, after deleting every row whose time equals the
 * given value, and returns the object that copyToRealm yields.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SporadicNapsModel
import io.realm.kotlin.internal.m3_2

internal class SporadicNapsSaver(
    private val time: Long,
    private val model: SporadicNapsModel
) : (RealmWriteScope) -> SporadicNapsModel {
    override fun invoke(scope: RealmWriteScope): SporadicNapsModel {
        // The filter uses only the time argument, not mac or the model's own fields. Rows from any
        // device at that time are removed, and the deleted and inserted rows need not share a
        // time.
        val existingRecords = (scope as m3_2).x(
            SporadicNapsModel::class,
            "time == $0",
            *arrayOf(time)
        )

        scope.delete(existingRecords)

        return scope.copyToRealm(model) as SporadicNapsModel
    }
}
