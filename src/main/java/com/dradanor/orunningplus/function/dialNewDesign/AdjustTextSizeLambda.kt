/*
 * Changes the text size of the activity's currently selected element view by 10 pixels per call:
 * an argument of 0 shrinks it and any other number grows it. Only DialTimeView and DialTextView
 * are affected.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class AdjustTextSizeLambda(private val activity: CustomDialActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-numeric argument throws here. For example, a size of 15 with index 0
        // becomes 5, while a size of 8 stays 8.
        val index = (p1 as Number).toInt()
        MainEventHandler.logDebugObject("View设置大小")
        activity.currentElementView.also {
            if (it is DialTimeView) {
                if (index == 0) {
                    // Shrinking stops before the size would reach zero or below.
                    if (it.paint.textSize > 10) it.paint.textSize = it.paint.textSize - 10
                } else {
                    it.paint.textSize = it.paint.textSize + 10
                }
                // requestLayout makes the view measure itself again so its bounds fit the new text
                // size.
                it.requestLayout()
            }
            if (it is DialTextView) {
                if (index == 0) {
                    if (it.paint.textSize > 10) it.paint.textSize = it.paint.textSize - 10
                } else {
                    it.paint.textSize = it.paint.textSize + 10
                }
                it.requestLayout()
            }
        }
    }
}
