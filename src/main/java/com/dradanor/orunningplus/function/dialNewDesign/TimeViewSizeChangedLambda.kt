/*
 * When the time view reports a size change, the bound child view is recorded as the dial view's
 * lastView. childRadius is not recomputed here.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TimeViewSizeChangedLambda(
    private val dialView: CustomDialView2,
    private val childView: View,
) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logDebugObject("时间视图大小改变")
        dialView.lastView = childView
    }
}
