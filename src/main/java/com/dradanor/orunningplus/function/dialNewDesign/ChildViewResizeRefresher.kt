package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * Makes childView current and then lays it out again; the order matters because relocateLastView
 * acts on lastView.
 */
class ChildViewResizeRefresher(
    private val customDialView: CustomDialView2,
    private val childView: View
) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logDebugObject("时间视图大小改变")
        customDialView.lastView = (childView)
        CustomDialView2.relocateLastView(customDialView)
    }
}
