/*
 * Shows or hides text on the selected DialElementView. A true argument passes false to
 * setHideTextState, and a non-Boolean argument throws.
 */
package com.dradanor.orunningplus.function.dialNewDesign

class SetElementFlagLambda(private val activity: CustomDialActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val flag = p1 as Boolean
        activity.currentElementView.also { if (it is DialElementView) it.setHideTextState(!flag) }
    }
}
