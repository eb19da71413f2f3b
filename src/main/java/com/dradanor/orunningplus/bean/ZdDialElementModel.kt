/*
 * Realm-stored record of one element placed on a dial, tied to a dial by dialId and to a device by
 * macAddress, with its position inside its parent, direction and text styling. Every parameter has
 * a default, so it can be built with no arguments; hideText starts true.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 *@描述 盘面信息
 */

open class ZdDialElementModel(var dialId: Long=0,
                              var macAddress: String="",
                              var type: Int=0,
                              var direction:Int=0,
                              var iconDirection:Int=0,
                              var inParentX:Int=0,
                              var inParentY:Int=0,
                              var textContent:String="",
                              var textColor:Int=0,
                              var textSize:Int=0,
                              var hideText:Boolean=true
) : RealmObject() {
    /**
     * Prints all eleven fields in declaration order, with string fields unquoted, unlike the other
     * dial records.
     */
    override fun toString(): String {
        return "ZdDialElementModel(dialId=$dialId, macAddress=$macAddress, type=$type, direction=$direction, iconDirection=$iconDirection, inParentX=$inParentX, inParentY=$inParentY, textContent=$textContent, textColor=$textColor, textSize=$textSize, hideText=$hideText)"
    }
}
