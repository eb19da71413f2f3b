/*
 * On a tap, makes the tapped DialElementView the dial's lastView and sets childRadius from that
 * view's width and height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class DialElementClickCallback(
    private val customDialView: CustomDialView2
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null argument, or any other type, fails this cast.
        val view = p1 as DialElementView
        MainEventHandler.logDebugObject("点击：$view")
        this.customDialView.lastView = view
        this.customDialView.childRadius = CustomDialView2.computeRadius(
            view.getWidth().toFloat(),
            customDialView.lastView!!.height.toFloat()
        )
    }
}
