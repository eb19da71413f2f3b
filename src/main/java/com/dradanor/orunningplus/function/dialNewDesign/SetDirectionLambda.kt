/*
 * Sets the orientation of the currently selected element view. An argument of 0 gives Horizontal
 * and any other number gives Vertical.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import watch.display.Orientation

class SetDirectionLambda(
    private val activity: CustomDialActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val index = (p1 as Number).toInt()
        MainEventHandler.logDebugObject("View改变方向")
        activity.currentElementView.also {
            // DialElementView takes a direction property, while DialTimeView uses setDirection.
            // Other view types are left unchanged.
            if (it is DialElementView) {
                it.direction = if (index == 0) Orientation.Horizontal else Orientation.Vertical
            }
            if (it is DialTimeView) {
                it.setDirection(if (index == 0) Orientation.Horizontal else Orientation.Vertical)
            }
        }
    }
}
