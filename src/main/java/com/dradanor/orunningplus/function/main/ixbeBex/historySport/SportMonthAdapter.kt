/*
 * Lists one row per month of sport history. Each row shows totals for distance, duration, sessions
 * and calories, plus a nested list of that month's records that can be expanded or collapsed.
 * onBindViewHolder recomputes the totals from the month's data into fields shared by every row, so
 * those fields hold only the last bound row's values. Arrow taps and record taps go to listener
 * objects built with this adapter, which also keeps the onSportClick and monthChangeListener
 * callbacks as properties.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.multiprocess.TaggedDispatcher as a_2
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportYearData
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * 运动界面运动历史
 */
class SportMonthAdapter(
    val monthItems: MutableList<SportYearData>,
    val onSportClick: Function1<SportModel, Unit>,
    val monthChangeListener: Function2<SportYearData, Int, Unit>
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Scratch totals overwritten on each bind; they are not kept per month.
     */
    private var totalMileage = 0f //   总跑步里程
    private var totalDuration: Long = 0 // 总时长
    private var sessionCount = 0 // 总次数
    private var totalCalories = 0f // 总卡路里
    /**
     * Theme colors read once from ThemeManager when the adapter is created.
     */
    private val colorModel: DataColorModel

    init {
        colorModel = ThemeManager.instance.getColorModel()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_limit_sport, parent, false)
        return MonthViewHolder(view)
    }

    override fun getItemCount(): Int {
        return monthItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MonthViewHolder
        colorModel.let {
            // Theme colors apply only when grayTextColor is non-empty: the title takes
            // globalTextColor, and all four total labels take grayTextColor.
            if (it.grayTextColor != "") {
                val name = ZenmefenUtils.parseColorOrDefault(it.globalTextColor)
                holder.monthTotalsTitle.setTextColor((name))
                val valueColor = ZenmefenUtils.parseColorOrDefault(it.grayTextColor)
                holder.mileageTotalView.setTextColor((valueColor))
                val duration = ZenmefenUtils.parseColorOrDefault(it.grayTextColor)
                holder.durationTotalView.setTextColor((duration))
                val sessions = ZenmefenUtils.parseColorOrDefault(it.grayTextColor)
                holder.sessionsTotalView.setTextColor((sessions))
                val calories = ZenmefenUtils.parseColorOrDefault(it.grayTextColor)
                holder.caloriesTotalView.setTextColor((calories))
            }
        }

        val monthData = monthItems[position]
        val data = monthData.data
        // Null records and records with a null distance are left out of the sum, e.g. distances
        // 2.5 and 3.0 show as 5.50.
        val list = data.filter { it -> it?.distance != null }
        val sumList: MutableList<Float> = ArrayList()
        for (item in list) {
            sumList.add(item!!.distance.toFloat())
        }
        totalMileage = sumList.sum()
        var duration: Long = 0
        // A null record or a null sportTime adds 0.
        for (item in data) {
            val sportTime = item?.sportTime ?: 0L
            duration += sportTime
        }
        totalDuration = duration
        // The session count includes null entries in the list.
        sessionCount = data.size

        // Calories are summed over non-null records only.
        val listCalories = data.filter { it -> it != null }
        val sumCalories: MutableList<Float> = ArrayList()
        for (item in listCalories) {
            sumCalories.add(item!!.calories)
        }
        totalCalories = sumCalories.sum()


        holder.mileageView.text = (ZenmefenUtils.formatFloatValue(totalMileage, "0.00"))

        // The shown duration is the summed sportTime divided by 60 with integer division, e.g. a
        // sum of 150 shows 2.
        if (totalDuration > 0) {
            totalDuration = totalDuration / 60
        }
        holder.durationView.text = (totalDuration.toString())
        holder.sessionsView.text = (sessionCount.toString())
        holder.caloriesView.text = (ZenmefenUtils.formatFloatValue(totalCalories, "0.00"))

        //         展开和缩起
        val select = monthData.select
        val ivArrow = holder.arrowIcon
        val sportList = holder.sportList
        // Expanded rows show the collapse arrow and the nested list; collapsed rows remove the
        // list from layout.
        if (select) {
            ivArrow.setImageResource(DrawableRes.pull_hidden)
            sportList.visibility = (View.VISIBLE)
        } else {
            ivArrow.setImageResource(DrawableRes.drop_down)
            sportList.visibility = (View.GONE)
        }

        // The arrow listener gets this row's data, the adapter and the row position.
        ivArrow.setOnClickListener(SportClickListener(monthData, this, position, 0))
        val month = monthData.month

        holder.monthTitle.text = (month)

        // Every bind creates a new nested adapter and layout manager from a copy of the month's
        // records.
        val ixbeBexAdapter = IxbeBexAdapter(LayoutIds.item_limit_history_sport, monthData.data.toMutableList())
        sportList.setAdapter(ixbeBexAdapter)
        val layoutManager = LinearLayoutManager(holder.itemView.context)
        sportList.layoutManager = (layoutManager)
        ixbeBexAdapter.setOnItemClickListener(a_2(this, 22))
    }


    /**
     * Looks up every child view once per holder; each !! makes creation fail at once if the item
     * layout lacks an id. monthTitle and monthTotalsTitle resolve the same id, so the month text
     * and its theme color land on one view.
     */
    class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val arrowIcon = itemView.findViewById<ImageView>(ViewIds.iv_select_sport)!!
        val monthTitle = itemView.findViewById<ThemeTextView>(ViewIds.tv_str_month_total)!!
        val mileageView = itemView.findViewById<ThemeTextView>(ViewIds.tv_mileage)!!
        val durationView = itemView.findViewById<ThemeTextView>(ViewIds.tv_sport_duration)!!
        val sessionsView = itemView.findViewById<ThemeTextView>(ViewIds.tv_total_sessions)!!
        val caloriesView = itemView.findViewById<ThemeTextView>(ViewIds.tv_total_calories)!!
        val sportList = itemView.findViewById<RecyclerView>(ViewIds.rv_limit_sport)!!
        val monthTotalsTitle = itemView.findViewById<ThemeTextView>(ViewIds.tv_str_month_total)!!
        val mileageTotalView = itemView.findViewById<ThemeTextView>(ViewIds.tv_sport_mileage)!!
        val durationTotalView = itemView.findViewById<ThemeTextView>(ViewIds.tv_totals_duration)!!
        val sessionsTotalView = itemView.findViewById<ThemeTextView>(ViewIds.tv_sessions)!!
        val caloriesTotalView = itemView.findViewById<ThemeTextView>(ViewIds.tv_caloriess)!!
    }
}
