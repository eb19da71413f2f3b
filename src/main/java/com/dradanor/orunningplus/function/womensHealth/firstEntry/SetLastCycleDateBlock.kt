package com.dradanor.orunningplus.function.womensHealth.firstEntry

import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date

// Stores the chosen date, in epoch seconds, on the latest copy of the fragment's menstruation record
class SetLastCycleDateBlock(private val fragment: PhysiologicalCycleLastFragment, private val date: Date) :
        (Any?) -> Unit? {
    /**
     * Used as a Realm write block, so the argument must be a RealmWriteScope or the cast throws.
     */
    override fun invoke(p1: Any?): Unit? {
        val realm = p1 as RealmWriteScope

        // Milliseconds divided by 1000 give seconds. Example: 1 500 000 000 000 ms becomes 1 500
        // 000 000.
        return realm.findLatest(fragment.menstruationModel)?.run { lastTimeMenstruation = date.time / 1000 }
    }
}
