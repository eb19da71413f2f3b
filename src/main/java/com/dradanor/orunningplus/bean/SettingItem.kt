package com.dradanor.orunningplus.bean

/**
 * One row of a settings list: icon, label, whether it shows a switch, the switch state, and what a
 * tap or toggle runs (a () -> Unit for a plain row, a (Boolean) -> Unit for a switch row).
 */
class SettingItem(
    var recuseId: Int,
    var itemText: String,
    var isShowSwitch: Boolean,
    var isEnable: Boolean = false,
    var function: Any? = null
)
