package com.dradanor.orunningplus.function.main.health

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The day switch over the health (ECG) list: a left arrow with the previous day's date, the shown
 * day with a calendar icon in the middle, and the next day's date with a right arrow. Tapping the
 * left or right part asks the listener to go one day back or forward, tapping the middle asks for
 * today; the listener moves the screen's date and calls setDate so the texts follow.
 * mBind holds the six views under the names the screen themes them by.
 */
class HealthSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** What the switch asks of its screen. */
    interface OnSwitchListener {
        fun onPrevious(view: HealthSwitchView)

        fun onNext(view: HealthSwitchView)

        fun onToday(view: HealthSwitchView)
    }

    /** The views of the switch. */
    class Views(context: Context) {
        @JvmField val ivLeft = ImageView(context)
        @JvmField val tvLeft = TextView(context)
        @JvmField val ivCenter = ImageView(context)
        @JvmField val tvCenter = TextView(context)
        @JvmField val tvRight = TextView(context)
        @JvmField val ivRight = ImageView(context)
    }

    @JvmField
    val mBind = Views(context)

    var listener: OnSwitchListener? = null

    /** The day shown in the middle. */
    var shownDate: Date = Date()
        private set

    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val sideFormat = SimpleDateFormat("MM/dd", Locale.getDefault())

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        mBind.ivLeft.setImageResource(android.R.drawable.ic_media_previous)
        mBind.ivRight.setImageResource(android.R.drawable.ic_media_next)
        mBind.ivCenter.setImageResource(android.R.drawable.ic_menu_my_calendar)

        val left = part(Gravity.START or Gravity.CENTER_VERTICAL, mBind.ivLeft, mBind.tvLeft)
        val center = part(Gravity.CENTER, mBind.ivCenter, mBind.tvCenter)
        val right = part(Gravity.END or Gravity.CENTER_VERTICAL, mBind.tvRight, mBind.ivRight)
        left.setOnClickListener { listener?.onPrevious(this) }
        center.setOnClickListener { listener?.onToday(this) }
        right.setOnClickListener { listener?.onNext(this) }
        setDate(shownDate)
    }

    private fun part(gravity: Int, first: android.view.View, second: android.view.View): LinearLayout {
        val part = LinearLayout(context)
        part.orientation = HORIZONTAL
        part.gravity = gravity
        part.addView(first)
        part.addView(second)
        addView(part, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return part
    }

    /** Shows the given day in the middle and its neighbours at the sides; a future next day is hidden. */
    fun setDate(day: Date) {
        shownDate = day
        val c = Calendar.getInstance()
        c.time = day
        mBind.tvCenter.text = dayFormat.format(day)
        c.add(Calendar.DAY_OF_MONTH, -1)
        mBind.tvLeft.text = sideFormat.format(c.time)
        c.add(Calendar.DAY_OF_MONTH, 2)
        val nextInFuture = c.time.after(Date())
        mBind.tvRight.text = if (nextInFuture) "" else sideFormat.format(c.time)
        mBind.ivRight.alpha = if (nextInFuture) 0.3f else 1f
    }
}
