/*
 * Realm-stored record of a device's dial setup, keyed by macAddress: total, customizable and
 * prefab dial counts, their id lists, the current dialId, screen type and dial size. incrementaID
 * gives a new id from the stored records, and the caller must set it on the record.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o

import io.realm.RealmObject
import io.realm.RealmList

/**
 *@描述 盘面信息
 */

open class ZdDialInfo(var id: Long = 0,
                      var macAddress: String = "",
                      var dialCount:Int=0,
                      var dialCustomizeCount:Int=0,
                      var dialPrefabCount:Int=0,
                      var dialCustomizeList: RealmList<Int>? = null,
                      var dialPrefabList: RealmList<Int>? = null,
                      var dialId: Long = 0,
                      var screenType:Int=0,
                      var dialWidth:Int=0,
                      var dialHeight:Int=0,
) : RealmObject() {
    // Next id: one past the id of the last stored entry, or 1 when none is stored
    fun incrementaID(): Long {
        val realmResults: List<ZdDialInfo> = ZdDialInfo().o()
        // Example: if the last record in the list has id 7, this returns 8. It goes by list order,
        // not by the largest id, so a list whose last record has a lower id could give an id
        // already in use.
        return (if (realmResults.isEmpty()) 1 else realmResults.last()!!.id + 1)!!
    }

    override fun toString(): String {
        // Leaves id out, so two records that differ only in id print the same.
        return "ZdDialInfo(macAddress='$macAddress', dialCount=$dialCount, dialCustomizeCount=$dialCustomizeCount, dialPrefabCount=$dialPrefabCount, dialCustomizeList=$dialCustomizeList, dialPrefabList=$dialPrefabList, dialId=$dialId, screenType=$screenType, dialWidth=$dialWidth, dialHeight=$dialHeight)"
    }
}
