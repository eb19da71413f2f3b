package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.FragmentDismissListener
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.them.ThemeTextView
import dateutil.DateUtils
import dayrange.DayRange
import db.RealmManager
import realmquery.RealmQueryHelper
import app.resources.StringResources
import sorting.SortOrder
import java.util.Calendar
import java.util.Date

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {

    private var isChartTouchEnabled = false

    private var userInfo: UserInfoModel? = null
    private var hasSportData = false
    private val chartEntries = ArrayList<Int>()
    private var isDeviceConnected = false
    private var isHeartRateVisible = false
    private val weightEntries = ArrayList<Float>()
    private var selectedDate = Date()
    private val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )


    /**
     * 刷新呼吸率数据.
     */
    fun updateBreathData() {
        MainEventHandler.log("输出view != null=${view != null}")
        // Both update methods read the binding, so they do nothing until the fragment's view
        // exists.
        if (view != null) {
            //  query your Realm database.
            val results = RealmQueryHelper.findSorted(
                RealmManager.db.query(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    a_2.f(),
                    DayRange.getStartOfDay(selectedDate),
                    DayRange.getEndOfDay(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            FunDoHelpers.logList("查询的结果ebsv===", results)
            if (results.isNotEmpty()) {
                //======呼吸率======
                val chartData = ArrayList<Entry>()
                // The summary fields are reset first so that a query with records but no usable
                // values still shows the defaults.
                mBind.themeTextView38.text = "00:00"
                mBind.themeTextView21.text = "0"
                mBind.themeTextView40.text =
                    OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_normal)

                // 处理数据并更新图表
                for (model in results) {
                    // model.time holds seconds, so it is widened to Long before multiplying by
                    // 1000; an Int product would overflow for present-day timestamps.
                    val sportTempTime = Date(model.time.toLong().times(1000))
                    val minute =
                        DateUtils.getHourOfDay(sportTempTime) * 60 + DateUtils.getMinuteOfHour(
                            sportTempTime
                        )
                    val heatNumber = model.breathRate
                    // Readings of zero or below are left out of the chart but still count as the
                    // latest value shown below.
                    if (heatNumber > 0) {
                        // The x value counts ten-minute slots from midnight, so 14:35 gives 875 /
                        // 10 = 87.5, and a whole day spans 0 to 143.9.
                        val chartEntry = Entry(minute / 10f, heatNumber.toFloat())
                        chartData.add(chartEntry)
                    }
                }

                // results was already checked as non-empty above, so this block always runs;
                // last() is the newest record because of the ascending sort.
                if (results.isNotEmpty()) {
                    val currLastHr = results.last()
                    mBind.themeTextView38.text =
                        "${Date(currLastHr.time.toLong().times(1000)).timeFormatData()}"
                    mBind.themeTextView21.text = currLastHr.breathRate.toString()
                    MainEventHandler.log("Date(currLastHr.time * 1000)=${Date(currLastHr.time.toLong().times(1000))}")
                    // Only a rate under 12 changes the label; every other rate keeps the normal
                    // text set earlier.
                    if (currLastHr.breathRate < 12) {
                        mBind.themeTextView40.text =
                            OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_slow)
                    }
                }


                // When every record had a rate of zero or below, the chart is reset through g()
                // instead of drawn empty.
                if (chartData.isEmpty()) {
                    mBind.lineChart2.g()
                } else {
                    setupLineChart(
                        "breath", mBind.lineChart2, chartData,
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.chartViewBlue
                        )
                    )
                }
                //========情绪值============================
                mBind.themeTextView41.text = "00:00"
                mBind.themeTextView22.text = "0"
                mBind.themeTextView42.text =
                    OSportApplication.getContext().resources.getString(StringResources.emotion_calm)

                var emoTempME1 = ArrayList<BarEntry>()
                var colorL1 = ArrayList<Int>()

                // The calendar uses the device's default time zone, so hours are grouped by local
                // time.
                val calendar = Calendar.getInstance()
                val uniqueHours = HashSet<Int>()
                // 每小时只保留第一条记录
                var uniqueData = results
                    .filter { model ->
                        calendar.timeInMillis = model.time * 1000L // 将时间戳转换为毫秒
                        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                        uniqueHours.add(hourOfDay) // 尝试将小时添加到集合中
                    }

                uniqueData.forEach {
                    val sportTempTime = Date(it.time.toLong().times(1000))
                    val minute =
                        MainEventHandler.getHourOfDay(sportTempTime) * 60f + MainEventHandler.getMinuteOfHour(sportTempTime)
                    val emotionValue = it.emo.toFloat()

                    // A record at exactly 00:00 gives minute 0 and is dropped, as are emotion
                    // values of zero or below.
                    if (minute > 0 && emotionValue > 0) {
                        // minute is a Float here, so 14:35 gives the bar position 87.5 without
                        // integer truncation.
                        emoTempME1.add(BarEntry(minute / 10, emotionValue))
                        // colorL1 gets one color per added bar in the same order, so bars and
                        // colors stay paired by index.
                        when {
                            // Bar colors split at 33 and 67, while the label below splits at 34
                            // and 66, so values 33 and 67 color a bar differently from how the
                            // text names them.
                            it.emo < 33 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred))
                            it.emo < 67 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue))
                            else -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep))
                        }
                    }
                }


                if (results.isNotEmpty()) {
                    val currLastHr = results.last()
                    mBind.themeTextView41.text = Date(currLastHr.time.toLong().times(1000)).timeFormatData()
                    mBind.themeTextView22.text = currLastHr.emo.toString()
                    MainEventHandler.log("Date(currLastHr.time * 1000)=${Date(currLastHr.time.toLong().times(1000))}")
                    // Values from 34 to 66 keep the calm text set earlier.
                    when {
                        currLastHr.emo < 34 -> mBind.themeTextView42.text =
                            OSportApplication.getContext().resources.getString(StringResources.emotion_low)
                        currLastHr.emo > 66 -> mBind.themeTextView42.text =
                            OSportApplication.getContext().resources.getString(StringResources.emotion_excited)
                    }
                }


                setupBarChart(mBind.barChartSecond, emoTempME1, colorL1)
            } else {
                // With no records for the day, every field returns to its default and both charts
                // are reset.
                mBind.themeTextView38.text = "00:00"
                mBind.themeTextView21.text = "0"
                mBind.lineChart2.g()
                mBind.themeTextView40.text =
                    OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_normal)

                //========情绪值============================
                mBind.themeTextView41.text = "00:00"
                mBind.themeTextView22.text = "0"
                mBind.barChartSecond.g()
                mBind.themeTextView42.text =
                    OSportApplication.getContext().resources.getString(StringResources.emotion_calm)

            }
        }
    }


    override fun showList(list: MutableList<*>) {
    }


    /**
     *  刷新疲劳值数据.
     */
    fun updateFatigueData() {
        MainEventHandler.log("输出view != null=${view != null}")
        if (view != null) {
            //  query your Realm database.
            val results = RealmQueryHelper.findSorted(
                RealmManager.db.query(
                    FatigueModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    a_2.f(),
                    DayRange.getStartOfDay(selectedDate),
                    DayRange.getEndOfDay(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            FunDoHelpers.logList("查询的结果fatigue===", results)
            if (results.isNotEmpty()) {
                //======疲劳值==========
                mBind.themeTextView43.text = "00:00"
                mBind.themeTextView23.text = "0"
                mBind.themeTextView44.text =
                    OSportApplication.getContext().resources.getString(StringResources.fatigue_normal)

                val list2 = ArrayList<BarEntry>()
                var colorL1 = ArrayList<Int>()

                val calendar = Calendar.getInstance()
                val uniqueHours = HashSet<Int>()
                // 每小时只保留第一条记录
                var uniqueData = results
                    .filter { model ->
                        calendar.timeInMillis = model.time * 1000L // 将时间戳转换为毫秒
                        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                        uniqueHours.add(hourOfDay) // 尝试将小时添加到集合中
                    }

                // 处理数据并更新图表
                uniqueData.forEach {
                    val sportTempTime = Date(it.time.toLong().times(1000))
                    val minute =
                        MainEventHandler.getHourOfDay(sportTempTime) * 60f + MainEventHandler.getMinuteOfHour(sportTempTime)
                    // A record at exactly midnight gives minute 0 and is left out of the fatigue
                    // bars; the fatigue value itself is not checked.
                    if (minute > 0) {
                        val heatNumber = it.fatigue.toFloat()
                        list2.add(BarEntry(minute / 10, heatNumber))
                        // Bands are under 30, 30 to 59, 60 to 79, and 80 or more; the label
                        // thresholds below use the same bounds.
                        when {
                            it.fatigue < 30 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep))
                            it.fatigue < 60 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue))
                            it.fatigue < 80 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewPurple))
                            else -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred))
                        }
                    }
                }
                if (results.isNotEmpty()) {
                    val currLastHr = results.last()
                    mBind.themeTextView43.text =
                        Date(currLastHr.time.toLong().times(1000)).timeFormatData()
                    val 值 = currLastHr.fatigue
                    mBind.themeTextView23.text = 值.toString()
                    MainEventHandler.log("Date(currLastHr.time * 1000)=${Date(currLastHr.time.toLong().times(1000))}")
                    // Values of 29 or below keep the normal text set before the loop.
                    when {
                        值 > 79 -> mBind.themeTextView44.text =
                            OSportApplication.getContext().resources.getString(StringResources.fatigue_heavy)
                        值 > 59 -> mBind.themeTextView44.text =
                            OSportApplication.getContext().resources.getString(StringResources.fatigue_medium)
                        值 > 29 -> mBind.themeTextView44.text =
                            OSportApplication.getContext().resources.getString(StringResources.fatigue_light)
                    }
                }
                setupBarChart(mBind.barChartThird, list2, colorL1)
            } else {
                mBind.themeTextView43.text = "00:00"
                mBind.themeTextView23.text = "0"
                mBind.barChartThird.g()
                mBind.themeTextView44.text =
                    OSportApplication.getContext().resources.getString(StringResources.fatigue_normal)
            }
        }
    }

    override fun showBO(BO: BOModel?, drop: Int, totalTime: Int) {
        // The work is handed to the activity's UI thread; if the fragment is detached the call is
        // skipped.
        activity?.runOnUiThread(MultiTaskRunnable(10, this, BO))
    }

    // 方法来显示 PopupWindow
    fun showPopupWindow(view: View) {
        val layoutInflater = LayoutInflater.from(context)
        val contentView: View =
            layoutInflater.inflate(LayoutIds.pop_manuai_model, null)
        // The background is styled only when a nav color is set; a two-entry color list gives a
        // left-to-right gradient, otherwise the first entry is used as a solid color.
        if (getNavBackColor1() != "") {
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                contentView.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(0)
                            )
                        ) R.color.white else Color.parseColor(
                            getBackGroundColorLists()?.get(0)
                        ),
                        if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(1)
                            )
                        ) R.color.white else Color.parseColor(
                            getBackGroundColorLists()?.get(1)
                        ),
                    )
                )
            } else {
                contentView.setBackgroundColor(
                    if (getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(0)
                        )
                    ) R.color.white else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }
        val item_popupwindow_rv: RecyclerView? =
            contentView.findViewById(ViewIds.rv_manuai_model)

        val tv_more: ThemeTextView? =
            contentView.findViewById<View>(ViewIds.tv_more) as ThemeTextView?

        if (getnavImageColor1() != "") {
            // The text color of tv_more is only changed for themes other than "white".
            if (themeColor?.themeName != "white" && tv_more != null) {
                tv_more.setTextColor(
                    if (getnavImageColor1() == "" || TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(
                        getnavImageColor1()
                    )
                );
            }
        }
        // A set drops items that compare equal; each item here has a different icon, label and
        // type number.
        val manualDetectionSet = mutableSetOf<ManualDetectionItem>()
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_heartrate,
                this.getString(StringResources.manage_hr),
                1
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_spo2,
                this.getString(StringResources.str_main_sp02),
                4
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_bloodpressure,
                this.getString(StringResources.str_main_bp),
                5
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_bodytemp,
                this.getString(StringResources.body_temperature),
                3
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_bloodglucose,
                this.getString(StringResources.blood_glucose),
                10
            )
        )
        // The grid below places four items per row, so these five items take two rows.
        val manualDetectionItems =
            manualDetectionSet.toMutableList()

        val set: BaseQuickAdapter<ManualDetectionItem, BaseViewHolder> = ManualDetectionAdapter(
            LayoutIds.item_manuai_model,
            manualDetectionItems
        )
        // The layout must contain rv_manuai_model, or this throws a NullPointerException.
        item_popupwindow_rv!!.layoutManager =
            GridLayoutManager(activity, 4)
        item_popupwindow_rv.adapter = set
        set.setOnItemClickListener(
            TodayRefreshAndItemListener(
                this
            )
        )

        // popupWindow is a single field reused across calls, so its content and listeners are
        // replaced each time.
        popupWindow.setContentView(contentView)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // With clipping turned off, the popup may be drawn past the screen edges.
        popupWindow.isClippingEnabled = false
        // showAsDropDown is skipped while the popup is already showing, so repeated taps do not
        // stack windows.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        val fragmentDismissListener =
            FragmentDismissListener(5)
        // The dismiss listener is set after showing; it replaces any earlier one and still fires
        // on the next dismiss.
        popupWindow.setOnDismissListener(fragmentDismissListener)

    }

}
