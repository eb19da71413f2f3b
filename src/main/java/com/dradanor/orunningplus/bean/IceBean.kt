/*
 * Realm entry keyed by id with name, phone and an open flag; incrementaID works out the next id
 * from the stored records.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IceBean(@PrimaryKey
                   var id: Long=0,
                   var name:String?=null,
                   var phone:String?=null,
                   var isOpen:Boolean = false) : RealmObject() {

    override fun toString(): String {
        return "IceBean(id=$id, name=$name, phone=$phone, isOpen=$isOpen)"
    }

    /**
     * id增加
     */
    fun incrementaID() = IceBean().queryAll().let { result ->
        when {
            // An empty store gives 1; otherwise the result is the highest id plus one, so stored
            // ids 1, 4 and 2 give 5.
            result.isEmpty() -> 1L
            else -> result.sortedBy { it.id }.last().id+1
        }
    }

}
