/*
 * Realm record of one pressure value for a device MAC address and date, with an integer id and a
 * migrated flag.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o

import io.realm.RealmObject

import java.util.Date

import kotlin.collections.first

open class PressureBean(var id:Int = 0, var macAddress:String?="", var pressureValue:Int = 0, var date:Date? = null, var migrated:Int = 0):RealmObject(){
    /**
     * Gives 1 when the query returns nothing, otherwise the first result's id plus 1.
     */
    fun IncrementaID():Int{
        val publicBean = PressureBean().o<PressureBean>()
        if (publicBean.isEmpty())
            return 1

        return publicBean!!.first().id + 1
    }


    override fun toString(): String {
        return "PressureBean(id=$id, macAddress='$macAddress', pressureValue=$pressureValue, date=$date)"
    }
}
