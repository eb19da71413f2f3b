/*
 * When run, logs a debug message, makes childView the dial's lastView and then passes the dial to
 * relocateLastView, with the assignment always first.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ChildViewResizeCallback(
    private val customDialView: CustomDialView2,
    private val childView: View
) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logDebugObject("时间视图大小改变")
        customDialView.lastView = (childView)
        CustomDialView2.relocateLastView(customDialView)
    }
}
