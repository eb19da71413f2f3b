/*
 * Realm write block that deletes whatever realm.x returns for a time equal to the date in whole
 * seconds, then stores the given nap model and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SporadicNapsModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2
import java.util.Date

class SporadicNapsReplacer(
    private val date: Date,
    private val model: SporadicNapsModel
) : Function1<RealmWriteScope, SporadicNapsModel?> {
    override fun invoke(transaction: RealmWriteScope): SporadicNapsModel? {
        val realm = transaction as m3_2
        // date.time is in milliseconds, and integer division truncates, so 5999 ms matches time ==
        // 5.
        val results = realm.x(SporadicNapsModel::class, "time == $0", date.time / 1000)
        realm.delete(results)
        return transaction.copyToRealm(model) as SporadicNapsModel?
    }
}
