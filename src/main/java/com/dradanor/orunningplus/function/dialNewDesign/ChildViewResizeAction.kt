/*
 * A callable with no arguments. Each call logs a debug message through MainEventHandler and stores
 * the given child view as the dial view's lastView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

class ChildViewResizeAction(
    private val dialView: CustomDialView2,
    private val childView: View,
) : () -> Unit {
    override fun invoke() {
        val tag = LogConfig.TAG
        MainEventHandler.logDebugObject("时间视图大小改变")
        dialView.lastView = childView
    }
}
