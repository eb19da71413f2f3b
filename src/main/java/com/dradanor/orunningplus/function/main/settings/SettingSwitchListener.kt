/*
 * Handles a settings switch toggle by writing the new state into objet and passing it to the
 * item's function callback. Only a non-null function triggers either step.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.utils.LogConfig
import com.suke.widget.SwitchButton

class SettingSwitchListener(val item: SettingItem, val objet: SettingItem, val type: Int) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // Both branches do the same work; any type other than 0 also writes a debug log first.
        when (type) {
            0 -> {
                if (item.function != null) {
                    // isEnable is set before the callback runs, so the callback already sees the
                    // new state.
                    objet.isEnable = isChecked
                    (item.function as (bool: Boolean) -> Unit).invoke(isChecked)
                }
            }
            else -> {
                LogConfig.logDebugObject("执行状态回调")
                if (item.function != null) {
                    objet.isEnable = isChecked
                    (item.function as (bool: Boolean) -> Unit).invoke(isChecked)
                }
            }
        }

    }
}
