package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o

import io.realm.RealmObject

/**
 *@描述 盘面信息
 */

open class ZdDialEntity(var id: Long = 0,
                        var macAddress: String = "",
                        var userId:String="",
                        var dialId: Long = 0,
                        var dialPreViewImg:String="",
                        var dialType:Int=0
) : RealmObject() {
    // Next id: one past the id of the last stored entry, or 1 when none is stored
    fun incrementaID(): Long {
        // Reads every stored ZdDialEntity just to get the last one.
        val realmResults: List<ZdDialEntity> = ZdDialEntity().o()
        // The next id is taken from the last stored entry, not the largest, so it stays unique
        // only while stored entries keep ascending id order. For example, ids 1, 2, 3 give 4.
        return (if (realmResults.isEmpty()) 1 else realmResults.last()!!.id + 1)!!
    }

    override fun toString(): String {
        return "ZdDialEntity(id=$id, macAddress='$macAddress', userId='$userId', dialId=$dialId, dialPreViewImg='$dialPreViewImg', dialType='$dialType')"
    }

}
