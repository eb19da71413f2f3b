/*
 * Shows a seven-day PAI chart plus the current PAI score and level for the device address from
 * UserDeviceRepository, then applies theme colors to the screen. loadWeek reads PAI records for
 * the window ending on selectedDate and groups them by calendar day into seven HeartRateEntry
 * items. It hands those items, theme colors and a fresh HeartRateChartListener to chartPai, then
 * writes tvPaiValue and the level views. initView runs one load, and a sticky "TodayDate" EventBus
 * message later replaces selectedDate and reloads. EventBus registration happens in onStart, and
 * unregistration happens in onDestroy.
 */
package com.dradanor.orunningplus.function.pai

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.device.Helpers
import chart.ChartEntryListener
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.PAIModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.ActivityPaiVitalityIndexBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.handler.DateUtils
import app.event.MessageEvent
import app.pai.HeartRateChartListener
import app.pai.PaiDateChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.Calendar
import java.util.Date

class PAIVitalityIndexActivity : BaseActivity<ActivityPaiVitalityIndexBinding>(), ChartEntryListener {
    /**
     * paiScore is reset to 0 at the start of every loadWeek and changes only when the window holds
     * a positive pai value.
     */
    private var paiScore: Int = 0

    private val listSpan = 3

    init {
        UserDeviceRepository.getDeviceType()
    }

    /**
     * The single default entry never reaches the chart, because loadWeek clears the list and then
     * adds exactly seven entries, indexed 0 to 6 from the oldest day.
     */
    val weekEntries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /**
     * selectedDate is the last day of the shown window and starts as the day before the current
     * date.
     */
    var selectedDate: Date = DateUtilsHolder.getYesterday(Date())
    var weekStartDate: Date = Date()
    var initialized:Boolean = true

    /**
     * The window is computed from selectedDate only; start is used solely for chartPai.setDate at
     * the end.
     */
    fun loadWeek(start: Date) {
        paiScore = 0
        val address = UserDeviceRepository.getDeviceAddress()
        // The end is this start plus six days at 23:59:59, so a start on the 4th gives a window
        // ending on the 10th at 23:59:59.
        var weekStart = DateUtilsHolder.getDayStartBefore(6, selectedDate)
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = weekStart
        calendar.add(Calendar.DATE, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        var weekEnd = calendar.time

        val heartList = HealthRecordDao.queryPaiRange(address, weekStart, weekEnd)
        LogConfig.logDebugObject("heartList Week: $heartList")

        weekEnd = calendar.time
        LogConfig.logDebugObject("输出weekStart=$weekStart  calendar.time$weekEnd")

        // weekStart is saved here, before the loop, because the loop advances weekStart one day
        // per pass.
        weekStartDate = weekStart

        weekEntries.clear()

        // On each pass, records whose year, month and day match weekStart go into that day's
        // bucket, and weekStart then moves to the next day.
        for (i in 0 until 7) {
            val record = arrayListOf<PAIModel>()
            for (healthRecord in heartList) {
                val calendar2 = Calendar.getInstance()
                // Month and day are read from calendar2 after this call. Calendar.MONTH is
                // zero-based, so one is added before the comparison.
                val year = Helpers.getCalendarField(1000L, healthRecord.time, calendar2, 1)
                val month = calendar2[Calendar.MONTH] + 1
                val day = calendar2[Calendar.DATE]
                if(year == DateUtils.getYear(weekStart) && month == DateUtils.getMonth(weekStart) && day == DateUtils.getDayOfMonth(weekStart)){
                    record.add(healthRecord)
                }
            }
           val firstHeartRate = record.map { it.pai }.filter{ it > 0 }.firstOrNull()
           val lastHeartRate = record.map { it.pai }.filter{ it > 0 }.lastOrNull()
            val mList:MutableList<ListHeartRate> = arrayListOf()

            // A day shows the pai of its last record, for both values, when any of its records has
            // a positive pai. For example, records [0, 12, 30] give (i, 30, 30), and records [0,
            // 0] or no records give (i, 0, 0).
            if(firstHeartRate!=null && lastHeartRate!=null){
                weekEntries.add(HeartRateEntry(i, record.last().pai, record.last().pai, mList))
            }else{
                weekEntries.add(HeartRateEntry(i, 0, 0, mList))
            }
            weekStart = DateUtilsHolder.getNextDay(weekStart)
        }

        val averageHeartRate = heartList.map { it.pai }.filter{ it > 0 }

        // When any record is positive, the displayed score ends up as the pai of the last record
        // in heartList. For example, [5, 40, 20] yields 20.
        if (averageHeartRate.isNotEmpty()) {
            paiScore = averageHeartRate.sorted().lastOrNull() ?: 0
            paiScore = heartList.last().pai
        }

        val firstHeartRate = heartList.map { it.pai }.filter { it > 0 }.firstOrNull()
        val lastHeartRate = heartList.map { it.pai }.filter { it > 0 }.lastOrNull()
        mBind.chartPai.setCharViewValue(100, 100, 25)
        // With a theme text color, that color is used for the line and both selection colors.
        // Without one, the line uses the red heart color.
        if(getThemeColor()?.globalTextColor !=null){
            mBind.chartPai.rightColorBottom = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            mBind.chartPai.selectLeftColor = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            mBind.chartPai.lineColor = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }else{
            mBind.chartPai.lineColor = resources.getColor(ColorRes.red_heart_color)
        }
        mBind.chartPai.selectRightColor = resources.getColor(ColorRes.red_heart_color)
        mBind.chartPai.setModel(2)
        val detailsTitle = mBind.rlHrDetailsTitle2
        // The detail container and selection labels are reset on every load so that a selection
        // from the previous week is not left on screen.
        detailsTitle.removeAllViews()
        mBind.tvSelectValue.text = "--"
        mBind.tvSelectDate.text = "--"
        // A new listener, with an empty ObjectRef, is attached on every load and replaces the one
        // from the previous week.
        val re = HeartRateChartListener(detailsTitle, kotlin.jvm.internal.Ref.ObjectRef<android.widget.LinearLayout?>(), this)
        mBind.chartPai.setList(weekEntries, listSpan)
        mBind.chartPai.setListener(re)
        mBind.chartPai.setDate(start)

        mBind.tvPaiValue.text = "$paiScore"
        ZenmefenUtils.updatePaiLevelView(mBind.tvPaiLevel, null, paiScore, mBind.paiLevelBar)
    }

    override fun onValueSelected(entry: Entry?) {
    }

    override fun onNothingSelected() {
    }

    override fun getLayoutId() = LayoutIds.activity_pai_vitality_index
    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.pai_vitality_index), true)
        mBind.dateSelectView.setTimeModel(1)
        // The first load uses the default selectedDate, before the date view listener is attached.
        loadWeek(selectedDate)
        mBind.dateSelectView.setListener(PaiDateChangeListener(this))
        mBind.tvMore.setOnClickListener(SportButtonClickListener(this, 3))
        if (getThemeColor()?.globalTextColor != null) {
            // Toolbar colors are left alone when the config is supported and the theme is "white".
            // An empty or missing nav color falls back to white.
            if (!(AppCustomConfig.lazyConfig.value.isSupported  && getThemeColor()?.themeName == "white")) {
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.navTextColor))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.navBackColor))
            }
            mBind.tvSelectValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvSelectDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvChartTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvWeekTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLevelMiddle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLevelLow.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvPaiTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvPaiValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvPaiUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvPaiLevel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLevelMax.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLevelHigh.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLevelTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvChartTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvAboutTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAboutContent.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.lineTop.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.lineBottom.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two background colors produce a left-to-right gradient. Any other count uses
            // the first entry, or whatever parseColorOrDefault gives for null.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutHeader.background = gradientDrawable
            } else {
                mBind.layoutHeader.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null navImageColor passes the first check, and the null then falls back to white
        // inside each branch.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.navImageColor))
            mBind.includeToolbar.ivRight.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.navImageColor))
        }

        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // IntervalClickListener wraps the click that opens the PAI description screen.
        mBind.includeToolbar.ivRight.setOnClickListener(IntervalClickListener{
            startActivity(DeviceIntentHelper.createPaiDescIntent(this))
        })
    }

    override fun onClick(v: View) {

    }
    /**
     * Unregistering happens only here, while registering happens on every onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, a stored "TodayDate" event is delivered as soon as
     * onStart registers. That can cause a second load after the one in initView. POSTING delivers
     * the event on the poster's thread, and that thread then touches the views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // The message is cast to Date, so a payload of another type throws. An event date of the
        // 12th sets selectedDate to the 11th, so the window ends on the 11th.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            selectedDate = DateUtilsHolder.getYesterday(selectedDate)
            LogConfig.logDebugObject("onGetEvent $selectedDate")
            mBind.dateSelectView.setDayTime(selectedDate)
            loadWeek(selectedDate)
            mBind.dateSelectView.setTimeModel(1)
        }
    }
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }
}
