package com.dradanor.orunningplus.view.dateView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.databinding.ViewDateSwitchBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date bar of the detail screens: previous and next arrows around the selected day, week
 * (setTimeModel 1) or month (setTimeModel 2), and a calendar icon with the day of the month.
 * Moving past today is refused. Each change reaches the listener's OnChage with the new date.
 * The week starts on the day the "time_format_week" setting names (0 Monday, 1 Sunday, else
 * Saturday), and dates read in the order of "time_format" (0 y-m-d, 1 y-d-m, 2 m-d-y, else d-m-y).
 */
open class DateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface onDateChageListener {
        fun OnChage(date: Date)
    }

    interface ClickInterface {
        fun onClick(view: View?)
    }

    val mBind: ViewDateSwitchBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_date_switch, this, true)

    @get:JvmName("currDateValue") var currDate: Date = Date()
    /** 0 day, 1 week, 2 month: what the arrows move by and how the date reads. */
    var timeModel = 0
        @JvmName("assignTimeModel") set(value) {
            field = value
            when (value) {
                1 -> setWeekTime(currDate)
                2 -> setMonthTime(currDate)
                else -> setDayTime(currDate)
            }
        }
    @set:JvmName("assignListener") var listener: onDateChageListener? = null
    private var iconListener: ClickInterface? = null
    private var weeklyListener: ClickInterface? = null
    private var permissionListener: ClickInterface? = null

    init {
        mBind.ivCandler.setOnClickListener { onActionClick0(this, it) }
        mBind.ivWeekly.setOnClickListener { onActionClick1(this, it) }
        mBind.imgTodayPermission.setOnClickListener { onActionClick2(this, it) }
        initDayView()
    }

    /** The arrows and the first day shown; a subclass that limits the days sets its own arrows. */
    open fun initDayView() {
        mBind.imgDatePrevious.setOnClickListener { onActionClick11(this, it) }
        mBind.imgDateNext.setOnClickListener { onActionClick12(this, it) }
        setDayTime(currDate)
    }

    fun getCurrDate(): Date = currDate

    fun setListener(listener: onDateChageListener?) {
        this.listener = listener
    }

    fun setIconListeren(listen: ClickInterface?) { iconListener = listen }
    fun setIconListerenWeekly(listen: ClickInterface?) { weeklyListener = listen }
    fun setIconListerenPermission(listen: ClickInterface?) { permissionListener = listen }

    fun setIconText(day: String?) {
        mBind.tvDay.text = day
    }

    fun setTimeModel(timeModel: Int) {
        this.timeModel = timeModel
    }

    fun setDate(date: Date) = show(date)

    private fun show(date: Date) {
        when (timeModel) {
            1 -> setWeekTime(date)
            2 -> setMonthTime(date)
            else -> setDayTime(date)
        }
    }

    private fun ordered(date: Date): String {
        val y = MainEventHandler.getYear(date)
        val m = SimpleDateFormat("MMM", Locale.getDefault()).format(date)
        val d = MainEventHandler.getDayOfMonth(date)
        return when (PrefsStore.getInt("time_format", 3)) {
            0 -> "$y  $m  $d"
            1 -> "$y  $d  $m"
            2 -> "$m  $d  $y"
            else -> "$d  $m  $y"
        }
    }

    /** Shows the day [date] and tells the listener. */
    fun setDayTime(date: Date) {
        setDayTime2(date)
        listener?.OnChage(date)
    }

    /** Shows the day [date] without telling the listener. */
    fun setDayTime2(date: Date) {
        currDate = date
        mBind.tvDateSwitchTime.text = ordered(date)
        mBind.tvDateSwitchToday.text = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
        mBind.tvDay.text = MainEventHandler.getDayOfMonth(date).toString()
    }

    private fun weekStart(date: Date): Date = when (PrefsStore.getInt("time_format_week", 1)) {
        0 -> MainEventHandler.getStartOfWeekMondayMidnight(date)
        1 -> MainEventHandler.getStartOfWeekMidnight(date)
        else -> MainEventHandler.getFirstDayOfWeekMidnight(date)
    }

    /** Shows the week of [date] (first to last day) and tells the listener. */
    fun setWeekTime(date: Date) {
        currDate = date
        val start = weekStart(date)
        val end = MainEventHandler.addDays(6, start)
        mBind.tvDateSwitchTime.text = "${MainEventHandler.formatDate("MM/dd", start)} - ${MainEventHandler.formatDate("MM/dd", end)}"
        mBind.tvDateSwitchToday.text = MainEventHandler.getYear(start).toString()
        listener?.OnChage(date)
    }

    /** Shows the month of [date] and tells the listener. */
    fun setMonthTime(date: Date) {
        currDate = date
        mBind.tvDateSwitchTime.text = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(date)
        mBind.tvDateSwitchToday.text = ""
        listener?.OnChage(date)
    }

    /** The last day the arrows may reach; today unless a screen sets another (sleep: yesterday). */
    private var endDate: Date? = null

    fun setDayEndTime(date: Date) {
        endDate = date
    }

    /** Whether [date]'s day is after the last day the picker may show. */
    private fun isFuture(date: Date): Boolean = MainEventHandler.dayStart(date).after(MainEventHandler.dayStart(endDate ?: Date()))

    private fun step(days: Int, months: Int) {
        val target = if (months != 0) {
            val c = java.util.Calendar.getInstance().apply { time = currDate; add(java.util.Calendar.MONTH, months) }
            c.time
        } else MainEventHandler.addDays(days, currDate)
        val firstOfTarget = if (months != 0) MainEventHandler.getFirstDayOfMonth(target)
            else if (timeModel == 1) weekStart(target) else target
        if (isFuture(firstOfTarget)) return
        show(if (isFuture(target)) (endDate ?: Date()) else target)
    }

    private fun previous() = when (timeModel) {
        1 -> step(-7, 0)
        2 -> step(0, -1)
        else -> step(-1, 0)
    }

    private fun next() = when (timeModel) {
        1 -> step(7, 0)
        2 -> step(0, 1)
        else -> step(1, 0)
    }

    /** Steps one day, week or month back, as the left arrow does. */
    fun leftDate() = previous()

    /** Steps one day, week or month on (never past today), as the right arrow does. */
    fun rightDate() = next()

    companion object {
        // The click actions by number (app.dateselect.DateSelectClickListener routes to them):
        // 0 the calendar icon, 1 the weekly icon, 2 the permission icon, the odd numbers from 3
        // on go back (3 a year) and the even ones forward (4 a year), in the current mode.
        @JvmStatic fun onActionClick0(view: DateSelectView, v: View?) { view.iconListener?.onClick(v) }
        @JvmStatic fun onActionClick1(view: DateSelectView, v: View?) { view.weeklyListener?.onClick(v) }
        @JvmStatic fun onActionClick2(view: DateSelectView, v: View?) { view.permissionListener?.onClick(v) }
        @JvmStatic fun onActionClick3(view: DateSelectView, v: View?) = view.step(0, -12)
        @JvmStatic fun onActionClick4(view: DateSelectView, v: View?) = view.step(0, 12)
        @JvmStatic fun onActionClick5(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onActionClick6(view: DateSelectView, v: View?) = view.next()
        @JvmStatic fun onActionClick7(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onActionClick8(view: DateSelectView, v: View?) = view.next()
        @JvmStatic fun onActionClick9(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onActionClick10(view: DateSelectView, v: View?) = view.next()
        @JvmStatic fun onActionClick11(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onActionClick12(view: DateSelectView, v: View?) = view.next()
        @JvmStatic fun onActionClick13(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onActionClick14(view: DateSelectView, v: View?) = view.next()
        @JvmStatic fun onActionClick15(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onActionClick16(view: DateSelectView, v: View?) = view.next()
        @JvmStatic fun onActionClick17(view: DateSelectView, v: View?) = view.previous()
        @JvmStatic fun onDefaultActionClick(view: DateSelectView, v: View?) = view.next()
    }
}
