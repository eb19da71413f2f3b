/*
 * A callback that, when run, makes childView the lastView of customDialView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View

class ChildViewAssigner(
    private val customDialView: CustomDialView2,
    private val childView: View
) : () -> Unit {
    override fun invoke() {
        customDialView.lastView = (childView)
    }
}
