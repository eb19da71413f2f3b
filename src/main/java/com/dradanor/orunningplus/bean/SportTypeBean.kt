package com.dradanor.orunningplus.bean

/**
 * One sport in the start-workout picker: its type number and whether it is the selected one.
 */
class SportTypeBean(
    var type: Int,
    var select: Boolean
) {
    val isSelect: Boolean
        get() = select
}
