/*
 * When a DialTimeView is clicked, it becomes the dial view's lastView, and childRadius is set from
 * computeRadius applied to its width and height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TimeViewClickLambda(
    private val dialView: CustomDialView2,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not a DialTimeView throws here.
        val view = p1 as DialTimeView
        MainEventHandler.logDebugObject("点击：$view")
        dialView.lastView = view
        dialView.childRadius = CustomDialView2.computeRadius(
            view.width.toFloat(),
            dialView.lastView!!.height.toFloat()
        )
    }
}
