/*
 * When run, logs a debug message and makes childView the dial's lastView; unlike
 * ChildViewResizeCallback, it does not call relocateLastView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ChildViewSetter(
    private val customDialView: CustomDialView2,
    private val childView: View
) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logDebugObject("时间视图大小改变")
        customDialView.lastView = childView
    }
}
