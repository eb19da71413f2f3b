/*
 * Applies a color integer to the currently selected element view through the setter each type
 * exposes: setFontColor, setTintColor or the fontColor property. Views of other types are ignored.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class SetFontColorLambda(
    private val activity: CustomDialActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val color = (p1 as Number).toInt()
        MainEventHandler.logDebugObject("View设置颜色")
        activity.currentElementView.also {
            if (it is DialElementView) it.setFontColor(color)
            if (it is DialTimeView) it.setTintColor(color)
            if (it is DialTextView) it.fontColor = color
        }
    }
}
