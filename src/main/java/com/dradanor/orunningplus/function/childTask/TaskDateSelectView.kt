/*
 * Shows currDate in day mode and wires two views to action code 8. clikF gets a ClickDispatcher on
 * this view, and clikD gets a MultiActionClickListener that carries the midnight fourteen days
 * ahead. That boundary is computed when initDayView runs, not when the view is clicked.
 */
package com.dradanor.orunningplus.function.childTask

import android.content.Context
import android.util.AttributeSet
import app.ui.click.ClickDispatcher
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Calendar

class TaskDateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DateSelectView(context, attrs, defStyleAttr) {
    companion object {
        public const val DEFAULT_INDEX = 0
    }

    override fun initDayView() {
        MainEventHandler.logDebugObject("initDayView   $currDate")
        setDayTime(currDate)
        mBind.clikF.setOnClickListener(ClickDispatcher(this, 8))
        //两周后的零点
        val current = Calendar.getInstance()
        // Time is cleared before the 14 days are added; for example, 15:42 on the 3rd becomes
        // 00:00:00.000 on the 17th.
        current[Calendar.HOUR_OF_DAY] = 0
        current[Calendar.MINUTE] = 0
        current[Calendar.SECOND] = 0
        current[Calendar.MILLISECOND] = 0
        current.add(Calendar.DATE,14)
        mBind.clikD.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(8, this, current))
    }
}
