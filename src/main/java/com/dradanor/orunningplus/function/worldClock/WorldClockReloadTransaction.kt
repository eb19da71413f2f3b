/*
 * Runs inside a Realm write and resets activity.clockList to every clock whose isOpen is true. It
 * then keeps only the first clock for each id, in query order, and assigns that filtered list to
 * activity.clockList.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm
import java.util.ArrayList
import java.util.HashSet

/**
 * 删除后重新查询已开启的时钟，并按 id 去重后写回 Activity
 */
class WorldClockReloadTransaction(
    private val worldClockBeanDelete: WorldClockModel,
    private val activity: WorldClockActivity
) : (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {
        val realm = p1

        realm.query(
            WorldClockModel::class, "isOpen == $0 AND id == $1",
            true, worldClockBeanDelete.id
        ).find()

        val worldClockBeans = realm.query(WorldClockModel::class, "isOpen == $0", true).find()
        // The list is replaced twice: first with every open clock, then with the deduplicated
        // copy.
        activity.clockList = worldClockBeans.toMutableList()

        val uniqueWorldClocks = HashSet<Int>()
        val filteredList = ArrayList<WorldClockModel>()
        for (worldClock in activity.clockList) {
            // HashSet.add returns false for an id already seen, so only the first occurrence
            // survives. For example, ids 1, 2, 1 become 1, 2.
            if (uniqueWorldClocks.add(worldClock.id)) {
                filteredList.add(worldClock)
            }
        }

        activity.clockList = filteredList.toMutableList()
    }
}
