/*
 * When a DialTextView is clicked, it becomes the dial view's lastView, and childRadius is set from
 * computeRadius applied to its width and height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TextViewClickLambda(
    private val dialView: CustomDialView2,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = p1 as DialTextView
        MainEventHandler.logDebugObject("点击：$view")
        // lastView must be assigned before the next statement, because the height is read back
        // through it.
        dialView.lastView = view
        dialView.childRadius = CustomDialView2.computeRadius(
            view.width.toFloat(),
            dialView.lastView!!.height.toFloat()
        )
    }
}
