/*
 * Sets iconDirection on the selected DialElementView: 0 gives Horizontal and any other number
 * Vertical. Other view types are ignored.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import watch.display.Orientation

class SetIconDirectionLambda(
    private val activity: CustomDialActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val index = (p1 as Number).toInt()
        activity.currentElementView.also { if (it is DialElementView) it.iconDirection = if (index == 0) Orientation.Horizontal else Orientation.Vertical }
    }
}
