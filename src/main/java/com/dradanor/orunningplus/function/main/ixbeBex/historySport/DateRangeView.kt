package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a date range for the sport history: a left arrow, the range's text and a right arrow.
 * The range is a day, a week (Monday to Sunday), a month or a year around the shown date; the
 * arrows step one range back or forward (never into a range that starts after today). Every change
 * is told to the listener with the range's first and last millisecond.
 */
class DateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        const val DAY = 0
        const val WEEK = 1
        const val MONTH = 2
        const val YEAR = 3
    }

    private val ivLeft = ImageView(context)
    private val tvDate = TextView(context)
    private val ivRight = ImageView(context)
    private val shown = Calendar.getInstance()
    private var listener: OnDateListener? = null

    /** The kind of range shown (DAY, WEEK, MONTH or YEAR); MONTH until set. */
    var rangeType: Int = MONTH
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        ivLeft.setImageResource(android.R.drawable.ic_media_previous)
        ivRight.setImageResource(android.R.drawable.ic_media_next)
        tvDate.gravity = Gravity.CENTER
        addView(ivLeft)
        addView(tvDate, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ivRight)
        ivLeft.setOnClickListener { step(-1) }
        ivRight.setOnClickListener { step(1) }
        showText()
    }

    fun setListener(listener: OnDateListener?) {
        this.listener = listener
    }

    /** Shows the range of the given kind around the given time and tells the listener. */
    fun setRange(rangeType: Int, timeMillis: Long) {
        this.rangeType = rangeType
        shown.timeInMillis = timeMillis
        changed()
    }

    private fun step(direction: Int) {
        val next = shown.clone() as Calendar
        when (rangeType) {
            DAY -> next.add(Calendar.DAY_OF_MONTH, direction)
            WEEK -> next.add(Calendar.WEEK_OF_YEAR, direction)
            MONTH -> next.add(Calendar.MONTH, direction)
            else -> next.add(Calendar.YEAR, direction)
        }
        if (start(next).timeInMillis > System.currentTimeMillis()) return
        shown.timeInMillis = next.timeInMillis
        changed()
    }

    private fun changed() {
        val desc = showText()
        val from = start(shown)
        val to = from.clone() as Calendar
        when (rangeType) {
            DAY -> to.add(Calendar.DAY_OF_MONTH, 1)
            WEEK -> to.add(Calendar.DAY_OF_MONTH, 7)
            MONTH -> to.add(Calendar.MONTH, 1)
            else -> to.add(Calendar.YEAR, 1)
        }
        listener?.onDateChange(rangeType, from.timeInMillis, to.timeInMillis - 1, desc)
    }

    /** The first instant of the range holding the given time. */
    private fun start(time: Calendar): Calendar {
        val c = time.clone() as Calendar
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        when (rangeType) {
            WEEK -> {
                val back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
                c.add(Calendar.DAY_OF_MONTH, -back)
            }
            MONTH -> c.set(Calendar.DAY_OF_MONTH, 1)
            YEAR -> c.set(Calendar.DAY_OF_YEAR, 1)
        }
        return c
    }

    private fun showText(): String {
        val locale = Locale.getDefault()
        val from = start(shown)
        val text = when (rangeType) {
            DAY -> SimpleDateFormat("yyyy-MM-dd", locale).format(from.time)
            WEEK -> {
                val to = from.clone() as Calendar
                to.add(Calendar.DAY_OF_MONTH, 6)
                val f = SimpleDateFormat("MM/dd", locale)
                f.format(from.time) + " - " + f.format(to.time)
            }
            MONTH -> SimpleDateFormat("yyyy-MM", locale).format(from.time)
            else -> SimpleDateFormat("yyyy", locale).format(from.time)
        }
        tvDate.text = text
        return text
    }
}
