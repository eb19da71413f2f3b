/*
 * Shows one week of temperature readings for the current device. Each load reads the week's stored
 * readings from Realm, splits them into seven days from a week start chosen by a preference, and
 * turns each day into a min/max column plus sub-ranges for the chart. It also fills in the week's
 * average, lowest and highest values. Loads start from lazyLoadData or the date selector; a sticky
 * "TodayDate" event only updates selectedDate and the selector. The chart tap callback reads
 * heartRateEntries, dayRanges and weekStartDate from the latest load.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.device.Helpers
import app.event.MessageEvent
import app.resources.StringResources
import db.RealmManager
import chart.ChartEntryListener
import app.handler.DateUtils

import io.realm.kotlin.ext.query

import kotlin.jvm.internal.Ref

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ChartEntryListener's handlers are empty; taps on the chart used here arrive through the listener
 * set in loadWeekData.
 */
class TempDetailWeekFragment : BaseFragment<FragmentTempDeatailWeekBinding>(), ChartEntryListener {
  private var maxTemp: Float = 0f
  private var minTemp: Float = 0f
  private var avgTemp: Float = 0f
  private val tempList = ArrayList<TempModel>()
  private val userSettings = UserDeviceRepository.getInstance().getUserInfo()
  private var selectedDate: Date = Date()
  private val deviceType: String = b0_2.j()
  /**
   * initView replaces this with the Fahrenheit label when CURR_UNIT_TEMP is 1; each load writes it
   * into three unit views.
   */
  private var tempUnitText: String = OSportApplication.getContext().resources.getString(StringResources.temp_unit) // Default temperature unit
  private val displayType = 1
  /**
   * Holds one default entry until the first loadWeekData clears it and adds exactly seven, one per
   * day index 0 to 6.
   */
  val heartRateEntries = arrayListOf(HeartRateEntry())
  /**
   * First day of the last loaded week; the tap callback adds the tapped index in days to get the
   * shown date.
   */
  var weekStartDate: Date = Date()

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getLayoutId(): Int {
    return LayoutIds.fragment_temp_deatail_week
  }

  override fun initInjector() {

  }

  override fun initView() {
    // Theme colours apply only when a global text colour is set: labels get the gray colour and
    // values get the global one.
    if (getglobalTextColor1()!= "") {
      mBind.tempTitleView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
      mBind.tempAvgTitleView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
      mBind.tempBpm1View.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
      mBind.tempBpm3View.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))


      mBind.tempLowestView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
      mBind.tempHighestView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
      mBind.tempAvgView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))


      mBind.temp5View.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
      mBind.temp6View.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

      // Two background colours make a left-to-right gradient; otherwise getOrNull(0) passes the
      // first colour, or null for an empty or missing list, to parseColorOrDefault.
      if (getBackGroundColorLists()?.size == 2) {
        // 创建渐变背景
        val gradientDrawable = GradientDrawable(
          GradientDrawable.Orientation.LEFT_RIGHT,  // 渐变的方向
          intArrayOf(
            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
          )
        )
        mBind.rootLayout.background=gradientDrawable

      }else {
        mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
      }
    }

    if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
      tempUnitText = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
    }

    // The !! throws if the selector ever reports a null date.
    mBind.dateSelectView.setListener { date ->
      loadWeekData(date!!)
    }
    // The measure button is shown only when deviceType equals "DEVICE_EVMERO".
    if(deviceType == "DEVICE_EVMERO"){
      mBind.measureButton.visibility=View.VISIBLE
    }
    mBind.measureButton.setOnClickListener {

    }

    mBind.tempMoreDataView.setOnClickListener {

    }
  }

  override fun lazyLoadData() {
    loadWeekData(selectedDate)
  }
  /**
   * Being sticky, the last posted event is delivered again when onStart registers the fragment.
   * This handler does not call loadWeekData itself.
   */
  @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
  fun onGetEvent(event: MessageEvent) {
    if (event.messageType == "TodayDate") {
      selectedDate = event.message as Date

      mBind.dateSelectView.setWeekTime(selectedDate)

      ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
    }

  }

  override fun onStart() {
    super.onStart()
    registerEventBus(this)
  }

  override fun onStop() {
    super.onStop()
    unRegisterEventBus(this)
  }

  /**
   * Resets the summary values and rebuilds all week data, the chart entries and the text before
   * giving the chart a new tap callback.
   */
  private fun loadWeekData(date: Date) {
    maxTemp = 0F
    minTemp = 0F
    avgTemp = 0F
    // time_format_week picks the week start: 0 uses the Monday-based helper, 1 (the default) the
    // start-of-week helper, and any other value the first-day-of-week helper.
    var startOfWeek = when (PrefsStore.getInt("time_format_week", 1)) {
      0 -> DateUtilsHolder.getStartOfWeekMondayMidnight(date)
      1 -> DateUtilsHolder.getStartOfWeekMidnight(date)
      else -> DateUtilsHolder.getFirstDayOfWeekMidnight(date)
    }
    
    selectedDate = date
    val deviceInfo = UserDeviceRepository.getInstance().getDeviceInfo()
    // Repeats the same choice into a fixed startDate for the query and end date, because the loop
    // below advances startOfWeek.
    val startDate = when {
      PrefsStore.getInt("time_format_week", 1) == 0 -> DateUtilsHolder.getStartOfWeekMondayMidnight(date)
      PrefsStore.getInt("time_format_week", 1) == 1 -> DateUtilsHolder.getStartOfWeekMidnight(date)
      else -> DateUtilsHolder.getFirstDayOfWeekMidnight(date)
    }
    // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the range ends at
    // 23:59:59 six days after startDate.
    val endDate = Calendar.getInstance().apply {
      time = startDate
      add(Calendar.DAY_OF_MONTH, 6)
      set(11, 23); set(12, 59); set(13, 59)
    }
    LogConfig.logDebugObject("开始日期：$startDate")
    LogConfig.logDebugObject("结束日期：${endDate.time}")
    // Bounds are divided by 1000 because TempModel.time is compared in seconds. DEVICE_OPLAYER
    // rows must also have isHistory set.
    val heartList:List<TempModel> = if(deviceInfo.deviceType == "DEVICE_OPLAYER") {
      RealmManager.db.query<TempModel>("mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", deviceInfo.bleAddress,true, startDate.time / 1000, endDate.time.time / 1000).find()
    }else{
      RealmManager.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2", deviceInfo.bleAddress, startDate.time / 1000, endDate.time.time / 1000).find()
    }

    b0_2.y("heartList Week: ", heartList)

    // Taken before the loop so it keeps the week's first day.
    weekStartDate = startOfWeek

    heartRateEntries.clear()
    val weekDays = 7
    val dayRanges = ArrayList<String>()
    for (i in 0 until weekDays) {
      // Keeps readings whose year, month and day match the current day. The year comes from
      // Helpers.getCalendarField, which is handed currentCalendar before its MONTH and
      // DAY_OF_MONTH are read.
      val data = heartList.filter {
        val currentCalendar = Calendar.getInstance()
        val timestamp = it.time
        val year = Helpers.getCalendarField(1000, timestamp, currentCalendar, Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the + 1.
        year == DateUtils.getYear(startOfWeek) && currentCalendar[Calendar.MONTH] + 1 == DateUtils.getMonth(startOfWeek) && currentCalendar[Calendar.DAY_OF_MONTH] == DateUtils.getDayOfMonth(startOfWeek)
      }

      // Readings of zero or less are left out of min and max, but the range split below still
      // walks every reading of the day.
      val validHeartRatesMin = data.filter { it.tempValue > 0 }.map { it.tempValue }
      val validHeartRatesMax = data.filter { it.tempValue > 0 }.map { it.tempValue }
      val minHeartRate: Float? = validHeartRatesMin.minOrNull()
      val maxHeartRate: Float? = validHeartRatesMax.maxOrNull()
      val listHeartRate: ArrayList<ListHeartRate> = ArrayList()

      if (minHeartRate != null && maxHeartRate != null) {

        // Splits the day's readings, in query order, into ranges stored as tenths. For 36.5, 37.0,
        // 36.8 the inner loop accepts both later values and moves j to 2, giving one range (365,
        // 370). Then j becomes 3 and the loop ends.
        var j = 0
        while (j < data.size) {
          var maxHeart = data[j].tempValue
          var sameBpmMax = data[j].tempValue
          // Extend the range over following readings less than 5 above its current top, skipping them
          for (k in j + 1 until data.size) {
            if (data[k].tempValue - sameBpmMax < 5) {
              maxHeart = minOf(maxHeart, data[k].tempValue)
              sameBpmMax = maxOf(sameBpmMax, data[k].tempValue)
              j = k
            }
          }
          // Values become tenths by truncation, so 36.57 gives 365.
          listHeartRate.add(ListHeartRate(i,(10 * maxHeart).toInt(), (sameBpmMax * 10).toInt()))
          j++
        }

        // Per-day min and max are stored in tenths, while the label goes through
        // formatTemperature, so 36.57 shows as 36.5 in Celsius.
        heartRateEntries.add(HeartRateEntry(i,(minHeartRate * 10).toInt(), (maxHeartRate * 10).toInt(), listHeartRate))
        dayRanges.add("${formatTemperature(minHeartRate)}-${formatTemperature(maxHeartRate)}")
      } else {
        // A day with no positive reading gets a zero column, no sub-ranges and a "--" label.
        heartRateEntries.add(HeartRateEntry(i, 0, 0, listHeartRate))
        dayRanges.add("--")
      }

      // Advances to the next day for the following index.
      startOfWeek = DateUtilsHolder.addDay(startOfWeek)
    }

       // 使用lambda表达式过滤heartList，只保留heartRate大于0的元素
    val filteredHeartList = heartList.filter { item ->
      item.tempValue > 0
    }
    // Averages every positive reading of the week, not the daily values; with none it is 0.
    avgTemp = if(filteredHeartList.isNotEmpty()){
      filteredHeartList.map { it.tempValue }.average().toFloat()
    }else{
      0f
    }

    // Lowest and highest positive readings of the week, or 0 when there are none.
    minTemp = heartList.filter { it.tempValue > 0 }.minOfOrNull { it.tempValue } ?: 0f
    maxTemp = heartList.filter { it.tempValue > 0 }.maxOfOrNull { it.tempValue } ?: 0f

    mBind.tempAvgView.text = "${formatTemperature(avgTemp)}"
    mBind.tempLowestView.text = "${formatTemperature(minTemp)}"
    mBind.tempHighestView.text = "${formatTemperature(maxTemp)}"

    mBind.tempBpm1View.text = tempUnitText
    mBind.tempBpm3View.text = tempUnitText
    mBind.chooseTempUnitView.text = tempUnitText

    mBind.chartView.setCharViewValue(100, 100, 25)
    if (getglobalTextColor1()!= "") {
      mBind.chartView.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())) //右侧点线
      mBind.chartView.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())) // 圆点
      mBind.chartView.setLineColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
    } else {
      mBind.chartView.setLineColor(resources.getColor(ColorRes.red_heart_color))
    }

    mBind.chartView.setSelectRightColor(resources.getColor(ColorRes.red_heart_color))//选中点

    mBind.chartView.model = 4
    val tvTime = Ref.ObjectRef<TextView>()
    val hrDetailsTitle: RelativeLayout = mBind.rlHrDetailsTitle2
    // Clears the previous selection's detail view and texts, because the new chart data starts
    // with nothing selected.
    hrDetailsTitle.removeAllViews()
    mBind.chooseTempView.text = "--"
    mBind.chooseTimeView.text = "--"
    mBind.chartView.setList(heartRateEntries, displayType)
    // index is the tapped day, 0 to 6; an index outside heartRateEntries does nothing.
    mBind.chartView.setListener(object : com.dradanor.orunningplus.view.ColumnarChatView.getNumberListener { override fun getNumber(index: Int, x: Int, y: Int) {
      val h = heartRateEntries.getOrNull(index) ?: return
      val view = LayoutInflater.from(requireContext()).inflate(LayoutIds.item_heart_rate_entry, null)
      val tvRange = view.findViewById<TextView>(R.id.tvRange)!!
      tvTime.element = view.findViewById<TextView>(R.id.tvTime)!!
      tvTime.element.textSize = 10f
      tvTime.element.setTextColor(Color.WHITE)
      tvRange.textSize = 20.0f
      tvRange.setTextColor(resources.getColor(ColorRes.icon))
      val day = index
      // weekStartDate plus index days, so index 3 gives the fourth day of the loaded week.
      val selectedDay = Calendar.getInstance().apply {
        time = weekStartDate
        add(Calendar.DAY_OF_MONTH, day)
      }.time
      tvRange.text = dayRanges.getOrNull(index) ?: "--"
      tvTime.element.text = SimpleDateFormat("MM/dd").format(selectedDay)
      // h.min is in tenths, converted to the chosen unit and shown as whole degrees, so 365 becomes 36.
      mBind.chooseTempView.text = "${formatTemperature(h.minValue.toFloat() / 10f).toInt()}"
      mBind.chooseTimeView.text = SimpleDateFormat("MM/dd").format(selectedDay)
      if (h != null) {
        hrDetailsTitle.removeAllViews()
        // -1 is MATCH_PARENT, so the inflated detail view fills the title area and replaces any
        // earlier one.
        hrDetailsTitle.addView(view, RelativeLayout.LayoutParams(-1, -1))
      }

    } })
  }

  /**
   * Converts Celsius to Fahrenheit when CURR_UNIT_TEMP is 1, then floors to one decimal place:
   * 40.0 becomes 104.0 and 36.57 becomes 36.5. The text is parsed back, so the result is a number,
   * not a string.
   */
  fun formatTemperature(temperature: Float): Float {
    val adjustedTemp = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
      temperature * 1.8f + 32  // 转换为华氏度
    } else {
      temperature
    }
    val df = DecimalFormat("#.#").apply {
      // Forcing '.' as the separator keeps toFloat able to parse the text in locales that use a
      // comma.
      decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
        decimalSeparator = '.'
      }
      // FLOOR rounds down, so a value never shows higher than its reading.
      roundingMode = RoundingMode.FLOOR
    }

    return df.format(adjustedTemp).toFloat()
  }

  override fun onValueSelected(h: Entry) {}

  override fun onNothingSelected() {}

  override fun viewResume() {}
}
