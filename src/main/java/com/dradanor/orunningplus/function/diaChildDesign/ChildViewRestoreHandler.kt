/*
 * Callback that, when run, logs a message and records the child view it was built with as the dial
 * view's lastView.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.view.View

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.Unit

class ChildViewRestoreHandler(private val view: CustomDialView2, private val childView: View) : Function0<Unit> {
    override fun invoke() {
        MainEventHandler.logDebugObject("时间视图大小改变")
        view.lastView = childView
    }
}
