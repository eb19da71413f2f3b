/*
 * Plain holder for a sport's name, category and dial preview path.
 */
package com.dradanor.orunningplus.bean

data class SportSeatBean(
    var id : Int = 9999,
    var sportName: String = "",
    var category: String = "",
    var dialPreviewPath: String = "",
)
