package com.dradanor.orunningplus.view.calendarMenstruationView

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.StringResources
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.querySorted
import com.vicpin.krealmextensions.save
import db.RealmManager
import io.realm.Sort
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * One month page of the menstruation calendar. It shows the six weeks from the Sunday on or before
 * the 1st of [month] (1 to 12) of [year]: the days of recorded periods filled (each type "1"
 * MenstruationHistoryBean is a period start, the period lasting MenstruationModel.period days) and
 * the days predicted from the last start (lastTimeMenstruation, every periodMenstruation days)
 * ringed. Tapping a day selects it ([historyDate]); the switch below the grid marks or unmarks the
 * selected day as a period start. Marking a day shortly before a recorded start asks, through
 * [SwitchButtonDialogListener], whether that start ([thisHistoryDate3]) moves to the selected day.
 */
class MonthFragment : Fragment() {

    var year = 0
    var month = 0

    /** The 42 cells of the page; emptied by the callers before [fillUpMonth]. */
    val days = ArrayList<Day>()
    var calendarAdapter: BaseAdapter? = null
    /** The switch that marks the selected day as a period start. */
    var switchButton2: CompoundButton? = null

    /** The selected day, at midnight (today until a day is tapped). */
    var historyDate: Date = startOfDay(Date())
    /** The recorded start within a period length after [historyDate], which marking it would move. */
    var thisHistoryDate3: MenstruationHistoryBean? = null
    /** Cell position (0 to 41) of the selected day. */
    var selectPostion = 0

    /** Days of recorded periods on the page. */
    val listDate = ArrayList<Date>()
    /** Predicted period days on the page. */
    val weightListDate = ArrayList<Date>()
    /** Start of the latest recorded period; null when none is recorded. */
    var menstruationLast: Date? = null
    /** The last period start of the settings (lastTimeMenstruation); null when never set. */
    var timeDurationSp: Date? = null
    /** A predicted start that passed with no period recorded after it; null otherwise. */
    var noMenstrualCycle: Date? = null

    lateinit var menstruationBean: MenstruationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val now = Calendar.getInstance()
        year = arguments?.getInt(KEY_YEAR, now.get(Calendar.YEAR)) ?: now.get(Calendar.YEAR)
        month = arguments?.getInt(KEY_MONTH, now.get(Calendar.MONTH) + 1) ?: (now.get(Calendar.MONTH) + 1)
        assignmentBirthday()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val weekdays = LinearLayout(context)
        val names = DateFormatSymbols(Locale.getDefault()).shortWeekdays
        for (i in 0 until 7) {
            weekdays.addView(TextView(context).apply {
                text = names[Calendar.SUNDAY + i]
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val grid = GridView(context)
        grid.numColumns = 7
        val adapter = DayAdapter()
        calendarAdapter = adapter
        grid.adapter = adapter
        // A tap selects the day and tells the calendar's click listener; a long press only tells it.
        grid.setOnItemClickListener { _, _, position, _ ->
            selectDay(position)
            days.getOrNull(position)?.let { calendarView()?.dayClicked(it, position, false) }
        }
        grid.setOnItemLongClickListener { _, _, position, _ ->
            days.getOrNull(position)?.let { calendarView()?.dayClicked(it, position, true) }
            true
        }
        val switch = Switch(context)
        switch.text = getString(StringResources.womensHealth_menstruation)
        switch.isEnabled = false
        switch.setOnClickListener(SportButtonClickListener(this, MONTH_CLICK))
        switchButton2 = switch
        root.addView(weekdays, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(grid, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(switch, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return root
    }

    /** The calendar view that holds this page, whose listener hears of the day taps. */
    private fun calendarView(): CalendarMenstruationView? {
        var parent = view?.parent
        while (parent != null && parent !is CalendarMenstruationView) parent = parent.parent
        return parent as? CalendarMenstruationView
    }

    override fun onResume() {
        super.onResume()
        // With no period recorded yet, the last start of the settings becomes the first record.
        val start = timeDurationSp
        if (start != null && MenstruationHistoryBean().query(WhetherEmptyQuery).isEmpty()) {
            val device = AppRealmHolder.instance.getDeviceInfo()
            MenstruationHistoryBean("", device.bleAddress, device.bleAddress, "", startOfDay(start), "1").save()
        }
        // A start recorded after the stored last start becomes the last start.
        val sorted = Ref.ObjectRef<MutableList<MenstruationHistoryBean>>()
        sorted.element = MenstruationHistoryBean().querySorted("date", Sort.DESCENDING, SortedMenstrualTypeQuery2).toMutableList()
        val latest = sorted.element.firstOrNull()?.date
        if (latest != null && (timeDurationSp == null || latest.after(timeDurationSp))) {
            RealmManager.db.writeBlocking(FirstHistoryWriteTwo(this, sorted))
            assignmentBirthday()
        }
        periodMenstruat()
        listDate.clear()
        weightListDate.clear()
        days.clear()
        fillUpMonth(month, year)
        calendarAdapter?.notifyDataSetChanged()
    }

    /** Re-reads the settings and the last period start from them. */
    fun assignmentBirthday() {
        menstruationBean = AppRealmHolder.instance.getMenstruation()
        timeDurationSp = if (menstruationBean.lastTimeMenstruation > 0) Date(menstruationBean.lastTimeMenstruation * 1000) else null
    }

    /** Finds the latest recorded start and whether the predicted start after it passed unrecorded. */
    fun periodMenstruat() {
        val starts = MenstruationHistoryBean().querySorted("date", Sort.DESCENDING, PeriodMenstruatQuery)
        menstruationLast = starts.firstOrNull()?.date
        val last = menstruationLast ?: timeDurationSp
        noMenstrualCycle = null
        if (last != null && menstruationBean.periodMenstruation > 0) {
            val next = addDays(last, menstruationBean.periodMenstruation)
            if (next.before(startOfDay(Date()))) noMenstrualCycle = next
        }
    }

    /** Days in [month] (1 to 12) of [year]. */
    fun getNumberOfDaysMonthYear(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** Appends the 42 days of the page of [month] (1 to 12) of [year] and fills the period lists. */
    fun fillUpMonth(month: Int, year: Int) {
        val first = Calendar.getInstance()
        first.clear()
        first.set(year, month - 1, 1)
        first.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        val pageFirst = first.time
        val pageLast = addDays(pageFirst, 41)
        val period = menstruationBean.period.coerceAtLeast(1)
        val theMonthDateFirst = addDays(pageFirst, -(period - 1))
        val theMonthDateFinally = Date(addDays(pageLast, 1).time - 1)

        val starts = MenstruationHistoryBean().query(FillUpMonthQuery(theMonthDateFinally, theMonthDateFirst))
        for (record in starts) {
            val start = record.date ?: continue
            for (i in 0 until period) {
                val day = addDays(startOfDay(start), i)
                if (!day.before(pageFirst) && !day.after(pageLast) && listDate.none { sameDay(it, day) }) listDate.add(day)
            }
        }
        // Predicted periods: every periodMenstruation days after the last start, from today on.
        val last = menstruationLast?.let { m -> timeDurationSp?.let { if (it.after(m)) it else m } ?: m } ?: timeDurationSp
        val cycle = menstruationBean.periodMenstruation
        if (last != null && cycle > 0) {
            val today = startOfDay(Date())
            var start = addDays(startOfDay(last), cycle)
            while (!start.after(pageLast)) {
                for (i in 0 until period) {
                    val day = addDays(start, i)
                    if (!day.before(pageFirst) && !day.after(pageLast) && !day.before(today) &&
                        listDate.none { sameDay(it, day) }) weightListDate.add(day)
                }
                start = addDays(start, cycle)
            }
        }
        for (i in 0 until 42) {
            val day = addDays(pageFirst, i)
            days.add(Day(day, listDate.any { sameDay(it, day) }))
        }
    }

    private fun selectDay(position: Int) {
        val day = days.getOrNull(position) ?: return
        historyDate = startOfDay(day.date)
        selectPostion = position
        val switch = switchButton2 ?: return
        switch.isEnabled = !day.date.after(Date())
        switch.isChecked = MenstruationHistoryBean().query(ThisHistoryDateQuery(this)).isNotEmpty()
        val until = Ref.ObjectRef<Date>()
        until.element = Date(addDays(historyDate, menstruationBean.period.coerceAtLeast(1)).time - 1)
        thisHistoryDate3 = MenstruationHistoryBean().query(HistoryDateQuery(until, this))
            .filter { it.date != null && !sameDay(it.date!!, historyDate) }
            .minByOrNull { it.date!!.time }
        calendarAdapter?.notifyDataSetChanged()
    }

    /** The switch was turned: marks or unmarks [historyDate] as a period start. */
    private fun switchChanged() {
        val date = historyDate
        val switch = switchButton2 ?: return
        val device = AppRealmHolder.instance.getDeviceInfo()
        if (switch.isChecked) {
            if (thisHistoryDate3 != null) {
                val dialog = CommonDialog(requireContext(), true)
                dialog.setMessage(getString(StringResources.womensHealth_homeDetail_physiologicalMenstrualFirst))
                    .setPositive(getString(StringResources.ok))
                    .setNegtive(getString(StringResources.button_cancel))
                    .setOnClickBottomListener(SwitchButtonDialogListener(dialog, this, device.bleAddress, device.bleAddress, device.bleName, year, month))
                dialog.show()
                return
            }
            MenstruationHistoryBean("", device.bleAddress, device.bleAddress, "", date, "1").save()
            if (timeDurationSp == null || date.after(timeDurationSp)) {
                RealmManager.db.writeBlocking(
                    if (menstruationBean.pregnancyIsOpen) ShowDateSelectPregnancyWriteBlock(this, date) else ShowDateSelectWriteBlock(this, date)
                )
            }
        } else {
            val wasStart = MenstruationHistoryBean().query(SelectedFirstQuery(this)).isNotEmpty()
            MenstruationHistoryBean().delete(DeleteByHistoryDate(this))
            if (wasStart && sameDay(timeDurationSp, date)) {
                // The last start was removed: the previous recorded start takes its place, or
                // today when none is left.
                val rest = Ref.ObjectRef<MutableList<MenstruationHistoryBean>>()
                rest.element = MenstruationHistoryBean().querySorted("date", Sort.DESCENDING, SortedMenstrualTypeQuery1).toMutableList()
                if (rest.element.isNotEmpty()) {
                    RealmManager.db.writeBlocking(FirstHistoryWriteOne(this, rest))
                } else {
                    RealmManager.db.writeBlocking(TodayTimeWrite(this))
                }
            }
        }
        assignmentBirthday()
        periodMenstruat()
        listDate.clear()
        weightListDate.clear()
        days.clear()
        fillUpMonth(month, year)
        calendarAdapter?.notifyDataSetChanged()
        AppRealmHolder.instance.updateMenstruation(menstruationBean)
    }

    private inner class DayAdapter : BaseAdapter() {
        override fun getCount(): Int = days.size

        override fun getItem(position: Int): Any = days[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = (convertView as? TextView) ?: TextView(parent!!.context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
            }
            val day = days[position]
            val c = Calendar.getInstance()
            c.time = day.date
            view.text = c.get(Calendar.DAY_OF_MONTH).toString()
            val inMonth = c.get(Calendar.MONTH) + 1 == month
            val predicted = weightListDate.any { sameDay(it, day.date) }
            view.isSelected = sameDay(historyDate, day.date)
            // Recorded period days filled, predicted ones lighter; the selected day framed.
            view.background = GradientDrawable().apply {
                setColor(
                    when {
                        day.isMenstruation -> PERIOD_COLOR
                        predicted -> PREDICTED_COLOR
                        else -> Color.TRANSPARENT
                    }
                )
                if (view.isSelected) setStroke(4, Color.BLACK)
            }
            view.setTextColor(if (inMonth) Color.BLACK else Color.GRAY)
            return view
        }
    }

    companion object {
        const val KEY_YEAR = "year"
        const val KEY_MONTH = "month"
        /** The SportButtonClickListener click type of the page (its default branch). */
        const val MONTH_CLICK = -1
        private val PERIOD_COLOR = Color.parseColor("#FF6B8B")
        private val PREDICTED_COLOR = Color.parseColor("#FFD1DC")

        /** The page of [month] (1 to 12) of [year]. */
        @JvmStatic
        fun newInstance(year: Int, month: Int): MonthFragment = MonthFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_YEAR, year)
                putInt(KEY_MONTH, month)
            }
        }

        /** A click on the page's views, passed on by SportButtonClickListener. */
        @JvmStatic
        fun handleClick(fragment: MonthFragment, v: View) {
            if (v === fragment.switchButton2) fragment.switchChanged()
        }

        private fun startOfDay(date: Date): Date {
            val c = Calendar.getInstance()
            c.time = date
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return c.time
        }

        private fun addDays(date: Date, n: Int): Date {
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DAY_OF_MONTH, n)
            return c.time
        }

        private fun sameDay(a: Date?, b: Date?): Boolean =
            a != null && b != null && startOfDay(a) == startOfDay(b)
    }
}
