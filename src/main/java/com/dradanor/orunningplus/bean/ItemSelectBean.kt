package com.dradanor.orunningplus.bean

/**
 * A selectable picture in a picker row: its drawable id and whether it is the selected one.
 */
class ItemSelectBean(
    var viewId: Int,
    var selected: Boolean
)
