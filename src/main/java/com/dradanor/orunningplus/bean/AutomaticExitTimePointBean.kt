/*
 * Mutable record whose fields all default to empty strings or false.
 */
package com.dradanor.orunningplus.bean

data class AutomaticExitTimePointBean(
    var name: String = "",
    var isOpen: Boolean = false,
    var data: String = "",
    var path: String = "",
    var closingTime: String = ""
)
