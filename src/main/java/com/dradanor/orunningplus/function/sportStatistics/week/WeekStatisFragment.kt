/*
 * Shows a bar chart and summary figures for the stored workouts of one sport type, covering the
 * week, month or year that contains selectedDate. loadChartData queries the local Realm database
 * for the current device's records in that range and keeps one record per start time. It sorts
 * them into day or month buckets in the shared barEntries list and builds up the distance,
 * duration, calorie, pace and count fields. configureChart then sets up the axes, pushes
 * barEntries into the chart and writes those fields to the summary views. The two must run in that
 * order, as initView and onEvent do, because configureChart only reads what loadChartData left
 * behind.
 */
package com.dradanor.orunningplus.function.sportStatistics.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.toArrayList
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.formatDate
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.formatDayOfMonth
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.formatMonth
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.formatSecondsShort
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.getFirstDayOfMonth
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.getFirstDayOfWeekMidnight
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.getStartOfWeekMidnight
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.getStartOfWeekMondayMidnight
import com.dradanor.orunningplus.manager.UserDeviceRepository.Companion.getUserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebug
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.nextDay
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.nextMonth
import com.dradanor.orunningplus.utils.ZenmefenUtils.formatFloatValue
import com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault
import com.dradanor.orunningplus.utils.PrefsStore

import app.handler.DateUtils as DateFields

import app.handler.DateUtils

import db.RealmManager

import app.shared.DeviceDefaults

import app.event.MessageEvent

import formatter.ArrayLabelFormatter

import listener.ChartValueListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.resources.StringResources as StringRes

import sport.SportFormatter

import java.util.Calendar
import java.util.Date

/**
 * The fragment is also the chart's value-selection listener, set in configureChart; its
 * onNothingSelected callback does nothing.
 */
class WeekStatisFragment() : BaseFragment<FragmentWeekStatisBinding>(), OnChartValueSelectedListener {

    override fun getLayoutId() = LayoutIds.fragment_week_statis

    /**
     * Registration is paired with the unregister call in onDestroy. Because onEvent is sticky, an
     * earlier matching MessageEvent can be delivered as soon as this registration happens.
     */
    override fun initInjector() {
        registerEventBus(this)
    }

    /**
     * Anchor date of the shown period, set to the current time in init. Every query range, bucket
     * and axis label is derived from it.
     */
    var selectedDate: Date
    /**
     * Running totals filled by the bucketing loops of loadChartData and displayed by
     * configureChart. Each period branch resets them to zero before summing.
     */
    private var totalDistance: Float = 0f
    private var totalDuration: Int = 0
    /**
     * Counts all distinct-by-time records in the period, not the number of buckets that have data.
     */
    private var sportCount: Int = 0
    private var totalCalories: Float = 0f
    /**
     * Holds a running sum of record paces that is repeatedly divided by a bucket's record count,
     * so it is not a plain mean over all records.
     */
    private var averagePace: Float = 0f
    /**
     * Period selector: 1 is week, 2 is month, 3 is year. The no-argument constructor leaves it at
     * 0. For 0, loadChartData queries a year range but no bucketing branch runs, so barEntries and
     * the totals keep their previous values.
     */
    private var timeModel = 0
    /**
     * Sport type compared against the query's model field; onEvent replaces it. It also decides
     * whether bars and the large figure show calories (types 6 to 31) or distance.
     */
    var modelType = 2
    /**
     * One list reused across reloads: loadChartData clears and refills it, and configureChart
     * hands it to the chart's data set.
     */
    private val barEntries = ArrayList<BarEntry>()

    /**
     * The framework recreates fragments through the no-argument constructor, so after recreation
     * timeModel is 0 and modelType is 2, whatever was passed here.
     */
    constructor(model: Int, modelType: Int) : this() {
        timeModel = model
        this.modelType = modelType

    }
    private val showDetailView: Boolean
    init {
        // Read once per instance; a later change to the device manager's setting is not picked up
        // by this fragment.
        showDetailView = DeviceManager.getInstance().isShowTrack()
        selectedDate = Date()
    }
    override fun initView() {
        // An empty string means no custom text color; otherwise all eleven title and value views
        // get the parsed color.
        if(getglobalTextColor1() != "") {


            mBind.tvDurationTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvDistanceUnit.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvDistanceTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvCountTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvCaloriesTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvPaceTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvDuration.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvCount.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvCalories.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvPace.setTextColor(parseColorOrDefault(getglobalTextColor1()));
            mBind.tvDistance.setTextColor(parseColorOrDefault(getglobalTextColor1()));



        }

        // Only the values 0 to 3 are forwarded to the selector bar; any other timeModel leaves its
        // setting untouched.
        if(timeModel==0){
            mBind.stBar.setTimeModel(0)
        }else if(timeModel==1){
            mBind.stBar.setTimeModel(1)
        }else if(timeModel==2){
            mBind.stBar.setTimeModel(2)
        }else if(timeModel==3){
            mBind.stBar.setTimeModel(3)
        }

        // Data must be loaded before configureChart, which only displays the entries and totals
        // filled here.
        loadChartData(modelType, selectedDate)
        configureChart()
        logDebug("输出sportModel==$modelType")

        // The listener object is built around this fragment instance.
        mBind.stBar.setListener(ChartValueListener(this))
        // Once hidden here, the icon is shown again by configureChart only when showDetailView is
        // true, so it stays hidden for this instance.
        if (!showDetailView) {
            mBind.trackIcon.visibility=View.GONE
        }
        // Brand-specific icon, decided by constant app ids
        if("com.example.brandalpha"=="com.example.brandbeta")
        {
            mBind.tvCountTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableRes.today_history_green, 0, 0, 0
            )
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {}

    /**
     * Runs on the main thread, so it may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MessageEvent) {
        // Only deviceManager-typed events are handled. The message must be an Int, because the
        // cast throws ClassCastException otherwise.
        if (event.messageType == DeviceDefaults.deviceManager) {
            logDebug("选中类型   " + event.message+" ModelType -》"+timeModel)

            // Stores the new sport type before reloading, so configureChart's later checks use the
            // same value as the query.
            modelType = event.message as Int
            loadChartData(modelType, selectedDate)
            configureChart()
        }
    }

    /**
     * Picks a time range by timeModel, fetches matching records and reduces duplicates. It then
     * buckets the records by calendar day or month and fills barEntries and the totals. The query
     * uses the date parameter, while the buckets use selectedDate, so callers pass selectedDate to
     * keep them aligned.
     */
    fun loadChartData(modelType: Int, date: Date) {
        getUserDeviceRepository().deviceAddress
        val sportData: List<SportModel>

        // Week range: the week start follows the time_format_week preference, and the end is six
        // days later.
        if (timeModel == 1) {
            val mac =getUserDeviceRepository().deviceAddress
            // Preference 0 uses the Monday-based helper, 1 (also the default when unset) uses
            // getStartOfWeekMidnight, and any other value uses getFirstDayOfWeekMidnight.
            val startOfWeek = if (PrefsStore.getInt("time_format_week",1) == 0) {
                getStartOfWeekMondayMidnight(date)
            } else if (PrefsStore.getInt("time_format_week",1)  == 1) {
                getStartOfWeekMidnight(date)
            } else {
                getFirstDayOfWeekMidnight(date)
            }
            // Moves to the last day of the week and sets 23:59:59 so the upper bound is inclusive;
            // for a start of Monday 00:00 the end is Sunday 23:59:59 of that week.
            var tmpEndCalender = Calendar.getInstance()
            tmpEndCalender.setTime(startOfWeek)
            tmpEndCalender.add(Calendar.DATE, 6)
            tmpEndCalender.set(Calendar.HOUR_OF_DAY, 23)
            tmpEndCalender.set(Calendar.MINUTE, 59)
            tmpEndCalender.set(Calendar.SECOND, 59)
            // Record times are compared in seconds, so both bounds are divided by 1000. Any
            // leftover milliseconds in the end time are truncated by the integer division.
            val mSportDataSet = RealmManager.db.toArrayList<SportModel>(
                SportModel::class,
                query = "mac == $0 AND time >= $1 AND time <= $2 AND model == $3",
                args = *arrayOf(
                    mac,
                    startOfWeek.time / 1000,
                    tmpEndCalender.time.time / 1000,
                    modelType
                )
            )
            // Keep one record per start time
            sportData = mSportDataSet.distinctBy { model -> model.time }



        } else if (timeModel == 2) {
            // Month range comes from the DateUtils month bounds, which are passed to the query
            // unconverted.
            val mac =getUserDeviceRepository().deviceAddress
            val mSportDataSet = RealmManager.db.toArrayList<SportModel>(
                SportModel::class,
                query = "mac == $0 AND time >= $1 AND time <= $2 AND model == $3",
                args = *arrayOf(
                    mac,
                    DateUtils.getMonthStart(date),
                    DateUtils.getMonthEnd(date),
                    modelType
                )
            )
            // distinctBy keeps the first record of each equal time value, in the order the query
            // returned them.
            sportData = mSportDataSet.distinctBy { model -> model.time }

        } else {
            // This branch serves timeModel 3 and also every other value, including 0.
            val mac =getUserDeviceRepository().deviceAddress
            val mSportDataSet = RealmManager.db.toArrayList<SportModel>(
                SportModel::class,
                query = "mac == $0 AND time >= $1 AND time <= $2 AND model == $3",
                args = *arrayOf(
                    mac,
                    DateUtils.getYearStart(date),
                    DateUtils.getYearEnd(date),
                    modelType
                )
            )
            sportData = mSportDataSet.distinctBy { model -> model.time }
        }

        // The listed values are exactly the integers 6 through 31. For these types the bars show
        // calories, and types below 6 show distance.
        val model_type_is_distance = (modelType == 21 || modelType == 20 || modelType == 19 || modelType == 7 || modelType == 8 || modelType == 9 || modelType == 10 || modelType == 11 || modelType == 12 || modelType == 13 || modelType == 14 || modelType == 15||modelType==22||modelType== 18||modelType== 17||modelType== 6|| modelType == 16|| modelType == 27 || modelType == 28||modelType== 29|| modelType == 30|| modelType == 31||modelType== 24|| modelType == 25|| modelType == 26||modelType== 23)

        // One Calendar is reused to turn each record's seconds into local year, month and day
        // fields, using the default time zone.
        var calendar = Calendar.getInstance()
        logDebug("查询到的运动数据：" + sportData.size + " model: " + modelType + "  " + sportData)

        val sportSet = barEntries


        // Week: seven daily buckets, with bars at x 0 to 6.
        if (timeModel == 1) {
            totalDistance = 0f
            totalDuration = 0
            totalCalories = 0f
            averagePace = 0f

            sportSet.clear()
            getStartOfWeekMidnight(selectedDate)
            // Recomputes the week start with the same preference rule as the query, so the seven
            // buckets cover the queried range.
            val weekStart = if (PrefsStore.getInt("time_format_week",1) == 0) {
                getStartOfWeekMondayMidnight(selectedDate)
            } else if (PrefsStore.getInt("time_format_week",1)  == 1) {
                getStartOfWeekMidnight(selectedDate)
            } else {
                getFirstDayOfWeekMidnight(selectedDate)
            }

            var formattedDate = weekStart
            val dayModels = arrayListOf<SportModel>()
            sportCount=sportData.size
            logDebug("weekStart   "+ formatDate("yyyy-MM-dd",weekStart))
            // i is both the day offset from the week start and the bar's x position.
            for (i in 0 until 7) {
                val year = DateFields.getYear(formattedDate)
                val month = DateFields.getMonth(formattedDate)
                val day = DateFields.getDay(formattedDate)
                dayModels.clear()
                for (model in sportData) {

                    // Seconds are converted to milliseconds with a Long multiplier, so the product
                    // is computed as Long.
                    calendar.timeInMillis = 1000L * model.time
                    val yearModel = calendar[Calendar.YEAR]
                    // Calendar.MONTH is zero-based, so one is added before comparing with the
                    // month from DateFields.
                    val monthModel = calendar[Calendar.MONTH] + 1
                    val dayModel = calendar[Calendar.DATE]
                    logDebug("所有运动数据  " + model)
                    // A record belongs to the bucket only if its year, month and day all match the
                    // bucket date.
                    if (yearModel == year && monthModel == month && dayModel == day) {
                        dayModels.add(model)
                    }
                }
                for (model in dayModels) {
                    logDebug("所有运动数据  分离天数据  " + model)
                    // Totals are never reset between days, so after the loop they hold the whole
                    // week's sums.
                    totalDistance += model.distance
                    totalDuration += model.sportTime.toInt()
                    totalCalories += model.calories
                    val avgPace = model.avgPace
                    if (avgPace != null) {
                        averagePace += avgPace.toFloat()
                    }
                }
                logDebug("平均配速 Model_Type_Week  " + averagePace)

                // The running pace sum, including earlier days' results, is divided by this day's
                // record count only when the day has records.
                if (dayModels.isNotEmpty()) {
                    averagePace /= dayModels.size
                }
                // The bar is the running calorie total up to this day, or zero on a day with no
                // records. With 100 on day 0, nothing on day 1 and 50 on day 2, the bars are 100,
                // 0 and 150.
                if (model_type_is_distance) {
                    val distance = if (totalCalories != 0f && dayModels.size != 0) {
                        totalCalories
                    } else {
                        0f
                    }
                    sportSet.add(BarEntry(i.toFloat(), distance))
                } else {
                    val distance = if (totalDistance != 0f && dayModels.size != 0) {
                        totalDistance
                    } else {
                        0f
                    }
                    sportSet.add(BarEntry(i.toFloat(), distance))
                }
                // Moves to the next bucket date; the day fields for the next iteration come from
                // this value.
                formattedDate = nextDay(formattedDate)

            }
            logDebug("平均配速sportSet Model_Type_Week  " + sportSet)
        } else if (timeModel == 2) {
            // Month: 31 daily buckets, with bars at x 1 to 31, using the same matching and
            // running-total rules as the week branch.
            totalDistance = 0f
            totalDuration = 0
            totalCalories = 0f
            averagePace = 0f


                    sportSet.clear()
                    // Buckets start on the first day of selectedDate's month.
                    val monthStart = getFirstDayOfMonth(selectedDate)
                    var formattedDate = monthStart
                    val dayModels = arrayListOf<SportModel>()
                    sportCount=sportData.size
                    // The loop always runs 31 times. In a 30-day month the last iteration is the
                    // next month's first day, and it only matches records that fall on that date.
                    for (i in 1 until 32) {
                        val year = DateFields.getYear(formattedDate)
                        val month = DateFields.getMonth(formattedDate)
                        val day = DateFields.getDay(formattedDate)
                        dayModels.clear()
                        for (model in sportData) {
                            calendar.timeInMillis = model.time * 1000L
                            val yearModel = calendar[Calendar.YEAR]
                            val monthModel = calendar[Calendar.MONTH] + 1
                            val dayModel = calendar[Calendar.DATE]
                            logDebug("所有运动数据  $model")
                            if (yearModel == year && monthModel == month && dayModel == day) {
                                dayModels.add(model)
                            }
                        }
                        for (model in dayModels) {
                            logDebug("所有运动数据  分离天数据  $model")
                            totalDistance += model.distance
                            totalDuration += model.sportTime.toInt()
                            totalCalories += model.calories
                            val avgPace = model.avgPace
                            if (avgPace != null) {
                                averagePace += avgPace.toFloat()
                            }
                        }
                        logDebug("平均配速 Model_Type_Month  ${averagePace}")
                        if (dayModels.isNotEmpty()) {
                            averagePace /= dayModels.size.toFloat()
                        }

                        // As in the week branch, the bar holds the calorie or distance total so
                        // far, or zero on days with no records.
                        if (model_type_is_distance) {
                            val distance = if (totalCalories != 0f && dayModels.size != 0) {
                                totalCalories
                            } else {
                                0f
                            }
                            sportSet.add(BarEntry(i.toFloat(), distance))
                        } else {
                            val distance = if (totalDistance != 0f && dayModels.size != 0) {
                                totalDistance
                            } else {
                                0f
                            }
                            sportSet.add(BarEntry(i.toFloat(), distance))
                        }
                        formattedDate = nextDay(formattedDate)
                    }



        } else if (timeModel == 3) {
            // Year: twelve monthly buckets, with bars at x 1 to 12.
            totalDistance = 0f
            totalDuration = 0
            totalCalories = 0f
            averagePace = 0f


                    sportSet.clear()
                    // Update the calendar to the first day of the first month
                    val yearStart = Calendar.getInstance()
                    yearStart.setTime(selectedDate)
                    // Month index 0 is set here, but only the year of formattedDate is used below.
                    // Each month is matched by i (1..12) instead.
                    yearStart.set(Calendar.DAY_OF_MONTH, 1)
                    yearStart.set(Calendar.MONTH, 0)
                    var formattedDate = yearStart.time
                    val monthModels = arrayListOf<SportModel>()
                    sportCount=sportData.size
                    // i is compared with the one-based record month and also serves as the bar's x
                    // position.
                    for (i in 1 until 13) {
                        // formattedDate starts in January and advances one month per step, so its
                        // year stays the same for all twelve steps.
                        val year = DateFields.getYear(formattedDate)
                        monthModels.clear()
                        for (model in sportData) {
                            calendar.timeInMillis = model.time * 1000L
                            val yearModel = calendar[Calendar.YEAR]
                            val monthModel = calendar[Calendar.MONTH] + 1
                            logDebug("所有运动数据  $model")
                            if (yearModel == year && monthModel == i) {
                                monthModels.add(model)
                            }
                        }

                        for (model in monthModels) {
                            logDebug("所有运动数据  分离天数据  $model")
                            totalDistance += model.distance
                            totalDuration += model.sportTime.toInt()
                            totalCalories += model.calories
                            val avgPace = model.avgPace
                            if (avgPace != null) {
                                averagePace += avgPace.toFloat()
                            }
                        }
                        logDebug("平均配速 Model_Type_Year  ${averagePace}")
                        // As in the daily branches, the running pace sum is divided only for
                        // months that have records.
                        if (monthModels.isNotEmpty()) {
                            averagePace /= monthModels.size.toFloat()
                        }

                        if (model_type_is_distance) {
                            // Unlike the daily branches, the calorie bar is the running total
                            // divided by this month's record count. For example, 300 from two
                            // January records gives 150.
                            val distance = if (!(totalCalories == 0f) && !monthModels.isEmpty()) {
                                totalCalories / monthModels.size
                            } else {
                                0f
                            }
                            sportSet.add(BarEntry(i.toFloat(), distance))
                        } else {
                            // The distance bar is the running total without division, or zero for
                            // months without records.
                            val distance = if (!(totalDistance == 0f) && !monthModels.isEmpty()) {
                                totalDistance
                            } else {
                                0f
                            }
                            sportSet.add(BarEntry(i.toFloat(), distance))
                        }
                        // Advances one calendar month for the next year lookup.
                        formattedDate = nextMonth(formattedDate)
                    }


        }


    }

    /**
     * Sets up the axes for the current timeModel and modelType and loads barEntries into the
     * chart. It reuses the existing data set when there is one, then writes the totals left by
     * loadChartData to the summary views.
     */
    fun configureChart() {
        val chart = mBind.bcSportWeek

        // Selection events come back to this fragment, whose handlers do nothing.
        chart.setOnChartValueSelectedListener(this)

        val sportSet = barEntries
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setScaleXEnabled(false)
        val Description = chart.description
        Description.isEnabled = false
        chart.setMaxVisibleValueCount(24)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setValueFormatter(xAxis.getValueFormatter())
        val leftAxis = chart.getAxisLeft()
        // Asks for ten left-axis labels without forcing the exact count.
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        // The value axis always starts at zero.
        leftAxis.setAxisMinimum(0f)
        if(getglobalTextColor1() != "") {
            leftAxis.textColor=parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor=parseColorOrDefault(getglobalTextColor1())
            leftAxis.axisLineColor=parseColorOrDefault(getglobalTextColor1())
        }
        // The distance goal is the default maximum; the branches below override it by sport type,
        // so the top of the axis is always one of the user's goals.
        leftAxis.setAxisMaximum(getUserDeviceRepository().getUserInfo().distanceGoal)
        // Same set of types, 6 through 31, as model_type_is_distance, so calorie bars are scaled
        // against the calorie goal.
        if (modelType == 21 || modelType == 20 || modelType == 19 || modelType == 7 || modelType == 8 || modelType == 9 || modelType == 10 || modelType == 11 || modelType == 12 || modelType == 13 || modelType == 14 || modelType == 15 || modelType == 18 || modelType == 17 || modelType == 6 || modelType == 16 || modelType == 22 || modelType == 23 || modelType == 24 || modelType == 25 || modelType == 26 || modelType == 27 || modelType == 28 || modelType == 29 || modelType == 30 || modelType == 31) {
            leftAxis.setAxisMaximum(getUserDeviceRepository().getUserInfo().caloriesGoal)
        } else if (modelType == 1 || modelType == 2 || modelType == 3 || modelType == 4) {
            leftAxis.setAxisMaximum(getUserDeviceRepository().getUserInfo().distanceGoal)
        } else {
            leftAxis.setAxisMaximum(getUserDeviceRepository().getUserInfo().distanceGoal)
        }



        // There is only one data set and a single value axis, so the right axis and the legend are
        // turned off.
        chart.getAxisRight().setEnabled(false)
        chart.getLegend().setEnabled(false)


        // Week: the x range of -0.5 to 6 fits the bars at 0 to 6 with room before the first bar.
        if (timeModel == 1) {
            xAxis.setAxisMaximum(6f)
            xAxis.i()
            xAxis.setAxisMinimum(-0.5F);
            xAxis.setLabelCount(7)

            getStartOfWeekMidnight(selectedDate)
            // Same week-start rule as in loadChartData, so the labels line up with the bars.
            val weekStart = if (PrefsStore.getInt("time_format_week",1) == 0) {
                getStartOfWeekMondayMidnight(selectedDate)
            } else if (PrefsStore.getInt("time_format_week",1)  == 1) {
                getStartOfWeekMidnight(selectedDate)
            } else {
                getFirstDayOfWeekMidnight(selectedDate)
            }

            // Builds seven labels, one per day, each made of the day of month, a slash and the
            // month; they are passed with the count 7 to the label formatter.
            val formattedWeekDates = Array(7) { "" }
            var formattedDate = weekStart
            for (i in 0 until 7) {
                formattedWeekDates[i] = formatDayOfMonth(formattedDate) + "/" + formatMonth(formattedDate)
                formattedDate=nextDay(formattedDate)
            }
            val formatter = ArrayLabelFormatter(formattedWeekDates,7)
            xAxis.setValueFormatter(formatter)

            // Applies the custom color to the x-axis text and the left axis line.
            if(getglobalTextColor1() != "") {
                xAxis.textColor=if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                        getglobalTextColor1()
                    )
                ) Color.WHITE else Color.parseColor(
                    getglobalTextColor1()
                )
                leftAxis.axisLineColor=if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                        getglobalTextColor1()
                    )
                ) Color.WHITE else Color.parseColor(
                    getglobalTextColor1()
                )
            }

        } else if (timeModel == 2) {

            // Month: a maximum of 31 matches the bars at 1 to 31; no bar sits at x 0.
            xAxis.setAxisMaximum(31f)
            xAxis.setLabelCount(11)
            xAxis.setAxisMinimum(-0.5F);
            xAxis.i()
            xAxis.setValueFormatter(xAxis.getValueFormatter())
            if(getglobalTextColor1() != "") {
            xAxis.textColor=if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                    getglobalTextColor1()
                )
            ) Color.WHITE else Color.parseColor(
                getglobalTextColor1()
            )
            leftAxis. axisLineColor=if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                    getglobalTextColor1()
                )
            ) Color.WHITE else Color.parseColor(
                getglobalTextColor1()
            )
            }


        } else if (timeModel == 3) {
            // Year: no axis bounds or label formatter are set here; only the custom colors are
            // applied.
            if(getglobalTextColor1() != "") {
                xAxis.textColor=if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                        getglobalTextColor1()
                    )
                ) Color.WHITE else Color.parseColor(
                    getglobalTextColor1()
                )
                leftAxis. axisLineColor=if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                        getglobalTextColor1()
                    )
                ) Color.WHITE else Color.parseColor(
                    getglobalTextColor1()
                )
            }

        }


        // The color is applied only when a new data set is created, and the reuse path keeps the
        // earlier one.
        val barColor = ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.icon_green_color)
        // Reuse path: the first data set gets the refilled list, and both notify calls make the
        // chart recompute its data and bounds from the new values.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            // Reuse the existing data set
            val sportDataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            sportDataSet.values = sportSet
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // First load: wraps barEntries in a single data set.
            val sportDataSet = BarDataSet(sportSet)
            sportDataSet.color = barColor
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(sportDataSet)
            val sportBarData = BarData(dataSets)
            sportBarData.l()
            // A width of 0.5 in x units leaves a gap between bars spaced one unit apart.
            sportBarData.barWidth = 0.5F
            chart.setData(sportBarData)
        }

        val iBarDataSets = chart.data.dataSets
        // Value labels are turned off on every data set, so no numbers are drawn on the bars.
        for (iBarDataSet in iBarDataSets) {
            iBarDataSet.setDrawValues(false)

        }

        chart.d()
        // Requests a redraw with the updated data and axis settings.
        chart.invalidate()

        val total_distance_view: TextView = mBind.tvDuration
        // Shows the summed sport time, which each record contributed truncated to Int.
        total_distance_view.text =formatSecondsShort(totalDuration)
        // Default distance text and unit; the calorie branch below replaces both.
        mBind.tvDistance.text = SportFormatter.formatDistance(totalDistance)

        mBind.tvDistanceUnit.text = SportFormatter.getDistanceUnit()

        val model_type_is_distance = (modelType == 21 || modelType == 20 || modelType == 19 || modelType == 7 || modelType == 8 || modelType == 9 || modelType == 10 || modelType == 11 || modelType == 12 || modelType == 13 || modelType == 14 || modelType == 15||modelType==22||modelType== 18||modelType== 17||modelType== 6|| modelType == 16|| modelType == 27 || modelType == 28||modelType== 29|| modelType == 30|| modelType == 31||modelType== 24|| modelType == 25|| modelType == 26||modelType== 23)
        // Calorie types put the total calories and the calorie unit into the distance slot and
        // hide the pace unit. The track icon appears only when showDetailView is true.
        if (model_type_is_distance) {
            mBind.tvDistanceUnit.text = AppContextHolder.getContext().resources.getString(StringRes.caloriesunit)
            mBind.tvDistance.text = formatFloatValue(totalCalories,"0.00")
            mBind.tvPaceUnit.visibility = View.GONE
            if(showDetailView) {
                mBind.trackIcon.visibility = View.VISIBLE
            }
        } else if (modelType == 1 || modelType == 2 || modelType == 3 || modelType == 4) {
            mBind.tvDistanceUnit.text = SportFormatter.getDistanceUnit()
            mBind.tvPaceUnit.visibility = View.VISIBLE
            if(showDetailView) {
                mBind.trackIcon.visibility = View.VISIBLE
            }
        } else {
            // For all other types the icon is hidden when showDetailView is false and otherwise
            // keeps its current visibility.
            mBind.tvDistanceUnit.text = SportFormatter.getDistanceUnit()
            mBind.tvPaceUnit.visibility = View.VISIBLE
            if (!showDetailView) {
                mBind.trackIcon.visibility = View.GONE
            }
        }


        // The count is the number of distinct-by-time records found by loadChartData, followed by
        // the localized unit.
        mBind.tvCount.text = "$sportCount ${getString(StringRes.sport_unit_times)}"
        mBind.tvCalories.text = formatFloatValue(totalCalories,"0.00") + " " +  getString(StringRes.caloriesunit)
        // Pace text combines the formatted averagePace with the current distance unit.
        mBind.tvPace.text =SportFormatter.formatPace(averagePace)+" /"+SportFormatter.getDistanceUnit()+" "


    }

    override fun onNothingSelected() {

    }

    override fun b(e: Entry) {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the subscription made in initInjector, so no events reach this fragment
        // after it is destroyed.
        unRegisterEventBus(this)
    }
}
