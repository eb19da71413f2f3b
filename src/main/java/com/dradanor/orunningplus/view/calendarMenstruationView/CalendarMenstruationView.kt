package com.dradanor.orunningplus.view.calendarMenstruationView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.vicpin.krealmextensions.query
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The women's-health calendar: a top bar with the month between a previous and a next arrow, a
 * caption with the settings entry, the weekday names and six weeks of days (menstruation days from
 * the stored records filled, today ringed), and a legend. Turning the month or tapping the settings
 * entry tells the change listener; tapping or long-pressing a day tells the click listener with the
 * day and its cell position (0 to 41). [mBind] holds the views the screen recolours.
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
    private val grid = MonthGrid(context)

    /** The colour of the filled menstruation days and of the menstruation legend mark. */
    var menstruationColor: Int = Color.parseColor("#FF6B8B")

    init {
        orientation = VERTICAL
        val res = context.resources
        with(mBind) {
            topLayout.orientation = HORIZONTAL
            topLayout.gravity = Gravity.CENTER_VERTICAL
            ivRearrow.setImageResource(DrawableRes.ic_keyboard_arrow_left_white_24dp)
            ivNext.setImageResource(DrawableRes.ic_keyboard_arrow_right_white_24dp)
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
            addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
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

    /** Re-reads the menstruation records and redraws the month. */
    fun refresh() {
        grid.loadMarks()
        grid.invalidate()
    }

    private fun turnMonth(next: Boolean) {
        month.add(Calendar.MONTH, if (next) 1 else -1)
        showMonth()
        if (next) changeListener?.nextMonth() else changeListener?.prevMonth()
    }

    private fun showMonth() {
        mBind.tvCalendar.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        refresh()
    }

    /** The weekday names and six weeks of days of [month], from the Sunday on or before its first. */
    private inner class MonthGrid(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.resources.displayMetrics)
        }
        /** The marked days as yyyyMMdd numbers. */
        private val marked = HashSet<Int>()
        private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                tapped(e.x, e.y, false)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                tapped(e.x, e.y, true)
            }
        })

        fun loadMarks() {
            marked.clear()
            val records = runCatching { MenstruationHistoryBean().query { equalTo("menstrualType", "1") } }
                .getOrDefault(emptyList())
            val c = Calendar.getInstance()
            for (record in records) {
                val date = record.date ?: continue
                c.time = date
                marked.add(key(c))
            }
        }

        private fun key(c: Calendar): Int =
            c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)

        private fun rowHeight(): Float = height / 7f

        private fun firstCell(): Calendar = (month.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, -(get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        }

        private fun tapped(x: Float, y: Float, longClick: Boolean) {
            val row = rowHeight()
            if (y < row) return
            val position = ((y - row) / row).toInt() * 7 + (x / (width / 7f)).toInt()
            if (position !in 0..41) return
            val c = firstCell()
            c.add(Calendar.DAY_OF_MONTH, position)
            val day = Day(c.time, key(c) in marked)
            val listener = clickListener ?: return
            if (longClick) listener.dateOnLongClick(day, position) else listener.dateOnClick(day, position)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val wanted = (paint.textSize * 2.4f * 7).toInt()
            setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec))
        }

        override fun onDraw(canvas: Canvas) {
            val row = rowHeight()
            val cell = width / 7f
            val fm = paint.fontMetrics
            val baseline = -(fm.ascent + fm.descent) / 2f
            val textColor = mBind.tvCalendar.currentTextColor
            paint.color = textColor
            val weekdays = DateFormatSymbols(Locale.getDefault()).shortWeekdays
            for (i in 0 until 7) {
                canvas.drawText(weekdays[Calendar.SUNDAY + i], cell * i + cell / 2, row / 2 + baseline, paint)
            }
            val c = firstCell()
            val today = Calendar.getInstance()
            for (position in 0 until 42) {
                val cx = cell * (position % 7) + cell / 2
                val cy = row * (1 + position / 7) + row / 2
                val radius = minOf(cell, row) * 0.4f
                if (key(c) in marked) {
                    paint.color = menstruationColor
                    canvas.drawCircle(cx, cy, radius, paint)
                }
                if (key(c) == key(today)) {
                    paint.color = menstruationColor
                    paint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius, paint)
                    paint.style = Paint.Style.FILL
                }
                paint.color = if (c.get(Calendar.MONTH) == month.get(Calendar.MONTH)) textColor else Color.GRAY
                canvas.drawText(c.get(Calendar.DAY_OF_MONTH).toString(), cx, cy + baseline, paint)
                c.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)
    }
}
