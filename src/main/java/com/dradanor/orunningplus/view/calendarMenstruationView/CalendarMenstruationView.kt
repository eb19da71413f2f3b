package com.dradanor.orunningplus.view.calendarMenstruationView

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.resources.StringResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The women's-health calendar: a top bar with the month between a previous and a next arrow, a
 * caption with the settings entry, the month's page (a MonthFragment in the fragment_containers
 * frame, replaced as the month turns) and a legend. Turning the month or tapping the settings
 * entry tells the change listener; tapping or long-pressing a day of the page tells the click
 * listener with the day and its cell position (0 to 41). [mBind] holds the views the screen
 * recolours.
 */
class CalendarMenstruationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCalendarChangeListener {
        fun nextMonth()

        /** The settings entry of the calendar was tapped. */
        fun nextMonthSet()

        fun prevMonth()
    }

    interface OneCalendarClickListener {
        fun dateOnClick(day: Day, position: Int)

        fun dateOnLongClick(day: Day, position: Int)
    }

    /** The views of the calendar that the screens read. */
    class Views(context: Context) {
        val ivRearrow = ImageView(context)
        val ivNext = ImageView(context)
        val rearrowLayout = LinearLayout(context)
        val nextLayout = LinearLayout(context)
        val topLayout = LinearLayout(context)
        val tvCalendar = TextView(context)
        val tvTop = TextView(context)
        val tvTop2 = TextView(context)
        val tvWeek = TextView(context)
        val tvToday = TextView(context)
        val tvToday2 = TextView(context)
        val tvMenstruation = TextView(context)
        val tvPregnancy = TextView(context)
        val femaleSafeLineLayout = LinearLayout(context)
    }

    val mBind = Views(context)
    private val month: Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var changeListener: OnCalendarChangeListener? = null
    private var clickListener: OneCalendarClickListener? = null
    private val page = FrameLayout(context).apply { id = ViewIds.fragment_containers }

    init {
        orientation = VERTICAL
        val res = context.resources
        with(mBind) {
            topLayout.orientation = HORIZONTAL
            topLayout.gravity = Gravity.CENTER_VERTICAL
            ivRearrow.setImageResource(DrawableRes.ic_keyboard_arrow_left_white_24dp)
            ivNext.setImageResource(DrawableRes.ic_keyboard_arrow_right_white_24dp)
            // The white arrows take the month's text colour until the screen tints them.
            ivRearrow.setColorFilter(tvCalendar.currentTextColor)
            ivNext.setColorFilter(tvCalendar.currentTextColor)
            rearrowLayout.addView(ivRearrow)
            nextLayout.addView(ivNext)
            tvCalendar.gravity = Gravity.CENTER
            topLayout.addView(rearrowLayout)
            topLayout.addView(tvCalendar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            topLayout.addView(nextLayout)
            rearrowLayout.setOnClickListener { turnMonth(false) }
            nextLayout.setOnClickListener { turnMonth(true) }

            val caption = LinearLayout(context)
            caption.orientation = HORIZONTAL
            tvTop.text = res.getString(StringResources.womensHealth_menstruationCalender)
            tvTop2.text = res.getString(StringResources.womensHealth_setting_menstrualtionSettings)
            tvTop2.gravity = Gravity.END
            tvTop2.setOnClickListener { changeListener?.nextMonthSet() }
            caption.addView(tvTop, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            caption.addView(tvTop2, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

            // The legend: today (its weekday and day), menstruation and pregnancy marks.
            femaleSafeLineLayout.orientation = HORIZONTAL
            femaleSafeLineLayout.gravity = Gravity.CENTER_VERTICAL
            val today = Date()
            tvWeek.text = SimpleDateFormat("EEEE", Locale.getDefault()).format(today)
            tvToday.text = SimpleDateFormat("d", Locale.getDefault()).format(today)
            tvToday2.text = res.getString(StringResources.womensHealth_homeDetail_physiologicalToday)
            tvMenstruation.text = res.getString(StringResources.womensHealth_menstruation)
            tvPregnancy.text = res.getString(StringResources.womensHealth_setting_pregnancy)
            for (v in listOf(tvWeek, tvToday, tvToday2, tvMenstruation, tvPregnancy)) {
                v.setPadding(8, 4, 8, 4)
                femaleSafeLineLayout.addView(v)
            }
            addView(topLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(caption, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(femaleSafeLineLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        showMonth()
    }

    fun setOnCalendarChangeListener(listener: OnCalendarChangeListener?) {
        changeListener = listener
    }

    fun setOneCalendarClickListener(listener: OneCalendarClickListener?) {
        clickListener = listener
    }

    /** A day of the month's page was tapped ([longClick]: long-pressed). */
    fun dayClicked(day: Day, position: Int, longClick: Boolean) {
        val listener = clickListener ?: return
        if (longClick) listener.dateOnLongClick(day, position) else listener.dateOnClick(day, position)
    }

    private fun turnMonth(next: Boolean) {
        month.add(Calendar.MONTH, if (next) 1 else -1)
        showMonth()
        if (next) changeListener?.nextMonth() else changeListener?.prevMonth()
    }

    private fun showMonth() {
        mBind.tvCalendar.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        var host = context
        while (host !is FragmentActivity && host is ContextWrapper) host = host.baseContext
        (host as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.replace(ViewIds.fragment_containers, MonthFragment.newInstance(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1))
            ?.commit()
    }
}
