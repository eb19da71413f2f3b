package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day line of the body-composition day page: shows the picked day, reports a tap on it
 * (onClickEvent) and every day it is set to (onSelecteEvent).
 */
class BodyClendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onClickEvent()
        fun onSelecteEvent(t: Date)
    }

    private var listener: OnClickListener? = null
    var dayTime: Date = Date()
        private set

    init {
        gravity = Gravity.CENTER
        text = format(dayTime)
        setOnClickListener { listener?.onClickEvent() }
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    /** Shows [date] and tells the listener it was selected. */
    fun setDayTime(date: Date) {
        dayTime = date
        text = format(date)
        listener?.onSelecteEvent(date)
    }

    private fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
}
