/*
 * Tap callback for a DialTextView: makes the tapped view the dial's lastView, then sets the dial's
 * radius from that view's width and height.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.Unit

// 点击时追踪
class DialTextViewClickHandler(private val view: CustomDialView2) : Function1<DialTextView, Unit> {
    override fun invoke(p1: DialTextView) {
        MainEventHandler.logDebugObject("点击：" + p1)
        view.lastView = p1
        view.radius = CustomDialView2.halfDiagonal(
            p1.width.toFloat(),
            view.lastView!!.height.toFloat()
        )
    }
}
