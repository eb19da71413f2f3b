/*
 * Shows one week of fatigue records for the current device: a seven-column range chart, a pie
 * chart with four progress bars for how the days split across fatigue bands, and the week's
 * highest, lowest and average values. initView loads the current week and reloads whenever the
 * week picker reports a new date, while a sticky "TodayDate" event moves the picker itself.
 * updateWeekData does all the work in one pass: it queries the week's records, splits them by day
 * into heartRateEntries, counts bands, then fills the column chart, pie chart and text views. The
 * column chart's tap listener reads heartRateEntries, so that list is rebuilt before the listener
 * is set again.
 */
package com.dradanor.orunningplus.function.details.fatigueDetails.week

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.db.model.FatigueModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsWeekBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.device.Helpers
import com.github.mikephil.charting.components.Description as ChartDescription
import chartdata.PieChartData
import chartdata.PieDataSetWrapper
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import com.github.mikephil.charting.formatter.PercentFormatter as PercentValueFormatter
import chart.ChartEntryListener
import org.greenrobot.eventbus.ThreadMode
import app.handler.DateUtils
import java.util.Calendar
import java.util.Date

class FatigueDetailsWeekFragment :
	BaseFragment<FragmentFatigueDetailsWeekBinding>(), ChartEntryListener {

	companion object {
		const val zeroValue = 0

		/** The argument of the week detail screen: the chosen week's time in millis. */
		const val KEY_MEG = "key_meg"
	}

	/**
	 * Date last reported by the week picker or the "TodayDate" event; the "more" button sends its
	 * millis as the KEY_MEG argument.
	 */
	var weekDate: Date = Date()
	/**
	 * First day of the week last loaded by updateWeekData, saved before the local copy is advanced
	 * day by day.
	 */
	var weekStart: Date = Date()
	/**
	 * Passed to weekView.setList together with the entries.
	 */
	private val listType = 1
	private var maxHeartRate = 0
	private var minHeartRate = 0
	private var averageHeartRate = 0
	/**
	 * Starts with one default entry; each updateWeekData clears it and adds exactly seven, one per
	 * day offset 0..6, which the column chart and the tap listener index by day.
	 */
	val heartRateEntries = arrayListOf(HeartRateEntry())

	init {
		UserDeviceRepository.getInstance()
	}

	override fun onEntrySelected(entry: Entry) {}

	override fun onNothingSelected() {}

	override fun getLayoutId(): Int = R.layout.fragment_fatigue_details_week

	override fun initInjector() {}

	override fun initView() {
		mBind.weekUtils.timeModel = 1
		// Loads the week containing today before any picker callback arrives.
		updateWeekData(Date())
		mBind.weekUtils.setListener { date: Date ->
			weekDate = date
			updateWeekData(weekDate)
		}
		mBind.moreLayout.setOnClickListener {
			val calendar = Calendar.getInstance()
			calendar.time = weekDate
			// Navigation goes through the parent's parent fragment; if that is null the safe call
			// skips navigation and the tap does nothing.
			requireParentFragment().parentFragment?.findNavController()
				?.navigate(R.id.fatigueWeekDetailFragment, Bundle().apply {
					putLong(KEY_MEG, calendar.timeInMillis)
				})
		}

		// Theme colours apply only when the global text colour is non-empty; otherwise the
		// layout's own colours remain.
		if(getglobalTextColor1() !=""){
			mBind.maxTv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.minTv.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.average.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.averageTv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro1ppptv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro2ppptv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.heartRate.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.folow.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.averageHeartRate.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.maxText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.min.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.averageText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro1mintvPersent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro2mintvPersent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro3ppptv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro4ppptv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro1tv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro1mintv.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro1tvPersent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro2tv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro2mintv.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro2tvPersent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro3tv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro3mintv.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro3tvPersent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro4tv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
			mBind.pro4mintv.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.pro4tvPersent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

			// 动态设置分隔线颜色
			mBind.topLine.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.bottomLineCenter.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.bottomLineHorizontal.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
			mBind.bottomLineVertical.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))


			//顶部渐变
			if (backGroundColorLists !=null && backGroundColorLists?.size == 2){
				// A two-colour list gives a left-to-right gradient title; any other size uses the
				// first colour, or parseColorOrDefault's fallback when the list is null or empty.
				val colors = intArrayOf(
					ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), // 第一个渐变颜色
					ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))  // 第二个渐变颜色
				)
				val gradientDrawable = GradientDrawable(  GradientDrawable.Orientation.LEFT_RIGHT,
					colors)
				mBind.titleBg.setBackground(gradientDrawable)
			}else{
				mBind.titleBg.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
			}

		}

	}

	override fun lazyLoadData() {

	}

	/**
	 * Being sticky, the last posted event is delivered again when onStart registers this fragment,
	 * so the picker follows the shared date even if it was posted earlier.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
	fun onGetEvent(event: MessageEvent) {
		if (event.messageType == "TodayDate") {
			// The message is cast without a check; a "TodayDate" event carrying anything other
			// than a Date throws ClassCastException.
			val date = event.message as Date
			weekDate = date
			LogUtils.e("onGetEvent $date")
			mBind.weekUtils.setWeekTime(weekDate)
		}
	}

	/**
	 * Registration here is paired with unRegisterEventBus in onDestroy.
	 */
	override fun onStart() {
		super.onStart()
		registerEventBus(this)
	}

	override fun onStop() {
		super.onStop()
	}

	@SuppressLint("SetTextI18n")
	fun updateWeekData(date: Date) {
		maxHeartRate = 0
		minHeartRate = 0
		averageHeartRate = 0

		val address = UserDeviceRepository.getDeviceAddress()
		// The stored preference chooses the week start: 0 uses the Monday-based helper, 1 (the
		// default) getStartOfWeekMidnight, any other value getFirstDayOfWeekMidnight.
		val dateFormat = PrefsStore.getInt("time_format_week", 1)
		var weekStart = when (dateFormat) {
			0 -> DateUtilsHolder.getStartOfWeekMondayMidnight(date)
			1 -> DateUtilsHolder.getStartOfWeekMidnight(date)
			else -> DateUtilsHolder.getFirstDayOfWeekMidnight(date)
		}
		
		// The end is six days after the start at 23:59:59, so the query covers seven whole days
		// from the chosen start.
		val calendar = Calendar.getInstance().apply {
			time = weekStart
			add(Calendar.DAY_OF_MONTH, 6)
			set(Calendar.HOUR_OF_DAY, 23)
			set(Calendar.MINUTE, 59)
			set(Calendar.SECOND, 59)
		}
		val weekEnd = calendar.time
		val heartList =
			HealthRecordDao.getFatigueRecordsInRange(
				address,
				weekStart,
				weekEnd
			)
		LogUtils.e("heartList Week: $heartList")
		LogUtils.e("输出weekStart=$weekStart  calendar.time${calendar.time}")
		// Stored now because the local weekStart is moved forward one day per loop pass below.
		this.weekStart = weekStart
		heartRateEntries.clear()
		
		var maxCount = zeroValue
		var minCount = zeroValue
		var averageCount = zeroValue
		var highCount = zeroValue
		// The whole week's list is rescanned for each of the seven days; day i keeps the records
		// whose year, month and day equal those of the local weekStart, which points at day i
		// during that pass.
		for (i in 0..6) {
			val thisDayHeartList = mutableListOf<FatigueModel>()
			heartList.forEach { fatigueModel ->
				val calendarUtils = Calendar.getInstance()
				val year = Helpers.getCalendarField(1000, fatigueModel.time, calendarUtils, 1)
				val weekDay = DateUtils.getYear(weekStart)
				// Month and day are read from calendarUtils after the Helpers call, and compared
				// with the same fields of the local weekStart.
				val month = calendarUtils.get(Calendar.MONTH) + 1
				val day = calendarUtils.get(Calendar.DATE)
				val weekDays = DateUtils.getMonth(weekStart)
				val monthDays = DateUtils.getDay(weekStart)
				val flag = year == weekDay && (month == weekDays) && (day == monthDays)
				if (flag) {
					thisDayHeartList.add(fatigueModel)
				}
			}

			// Non-positive values are dropped only for the day's min and max; the run split below
			// still walks every record of the day, zeros included.
			val cleanDayHeartData = thisDayHeartList.mapNotNull { it.fatigue }.filter { it > 0 }
			val max = cleanDayHeartData.maxOrNull()
			val min = cleanDayHeartData.minOrNull()

			val list = arrayListOf<ListHeartRate>()

			// Runs are built only when the day has at least one positive value.
			if (min != null && max != null) {
				// 把差值小于5的后续记录并入同一段，外层下标随之跳过
				var index1 = 0
				while (index1 < thisDayHeartList.size) {
					val heartModel = thisDayHeartList[index1]
					val min1 = heartModel.fatigue
					var max1 = heartModel.fatigue
					for (index2 in index1 + 1 until thisDayHeartList.size) {
						// The next record joins the current run while it is not below and less
						// than 5 above the run's latest value, and index1 jumps to it so it is not
						// reused as a run start. Example: fatigue 40, 42, 50, 43 gives runs
						// (40..42), (50..50) and (43..43).
						if ((thisDayHeartList[index2].fatigue - max1) in 0 until 5) {
							max1 = thisDayHeartList[index2].fatigue
							index1 = index2
						} else {
							break
						}
					}
					list.add(
						ListHeartRate(
							i,
							min1,
							max1
						)
					)
					// After a merge index1 sits on the last merged record, so this step moves to
					// the first record not yet used.
					index1++
				}
				heartRateEntries.add(HeartRateEntry(i, min, max, list))
			} else {
				// A day with no positive value still gets an entry with 0 and 0 and an empty run
				// list, keeping seven entries in day order.
				heartRateEntries.add(HeartRateEntry(i, 0, 0, list))
			}
			weekStart = DateUtilsHolder.nextDay(weekStart)
			// Each day with a positive reading falls into one band by its highest value: 1 to 29
			// counts in highCount, 30 to 59 in maxCount, 60 to 79 in minCount, 80 and above in
			// averageCount; days without data count nowhere. These feed pro1 to pro4 in that
			// order.
			when (max) {
				null -> {}
				in 0..29 -> highCount++
				in 30..59 -> maxCount++
				in 60..79 -> minCount++
				else -> averageCount++
			}
		}
		// The weekly figures use every positive record, not the daily maxima; the average is
		// truncated by toInt, so 40, 41 and 43 give 41.
		val heartRateList =
			heartList.map { it.fatigue }.filter { it > 0 }
		if (heartRateList.isNotEmpty()) {
			averageHeartRate = heartRateList.average().toInt()
		}
		minHeartRate = heartRateList.minOrNull() ?: 0
		maxHeartRate = heartRateList.maxOrNull() ?: 0
		mBind.weekView.setCharViewValue(100, 100, 25)

		// Column colours follow the theme text colour when one is set; the selected right colour
		// always uses the red heart colour.
		if(getglobalTextColor1() !=""){
			mBind.weekView.rightColorBottom = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
			mBind.weekView.selectLeftColor = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
			mBind.weekView.setLineColor( ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()) ) //线颜色
		}else {
			mBind.weekView.setLineColor( resources.getColor(R.color.red_heart_color) ) //线颜色
		}
		mBind.weekView.selectRightColor = resources.getColor(R.color.red_heart_color)
		mBind.weekView.setModel(0)

		var lastSelected: Any? = null
		val rlHrDetailsTitle2: RelativeLayout = mBind.rlHrDetailsTitle2
		// Clears the detail area and shows "--" until a column is tapped, so values from a
		// previous week do not linger.
		rlHrDetailsTitle2.removeAllViews()
		mBind.maxTv.text = "--"
		mBind.minTv.text = "--"
		mBind.weekView.setList(heartRateEntries, listType)

		mBind.weekView.setListener(object : com.dradanor.orunningplus.view.ColumnarChatView.getNumberListener { override fun getNumber(index: Int, x: Int, y: Int) {
			// Indexes outside the seven entries are ignored.
			val it = heartRateEntries.getOrNull(index) ?: return
			lastSelected = it
			rlHrDetailsTitle2.removeAllViews()

			val max = it.maxValue
			val min = it.minValue

			// A day whose range is one value shows it alone; otherwise both ends are joined, so
			// max 50 and min 40 shows "50--40".
			if (max == min) {
				mBind.maxTv.text = "$max"
			} else {
				mBind.maxTv.text = "$max--$min"
			}
			mBind.minTv.text = "$min"
		} })
		val colors = ArrayList<Int>()
		val entries = ArrayList<PieEntry>()
		// Example: band counts 3, 2, 1 and 1 give s = 7 and integer percentages 42, 28, 14 and 14.
		val s = Helpers.sumInts(highCount, maxCount, minCount, averageCount)
		LogUtils.e("百分比数据 $s $highCount $maxCount $minCount $averageCount")

		// s is 0 only when no day of the week had a positive reading.
		if (s != 0) {
			val highPercentage: Int
			val minPercentage: Int
			val maxPercentage: Int
			val averagePercentage: Int
			// Only non-zero bands add a slice and a colour, both in the same order, so entries and
			// colors stay paired; a zero band still resets its bar and text to 0.
			if (highCount != 0) {
				averagePercentage = highCount * 100 / s
				entries.add(PieEntry(averagePercentage.toFloat()))
				colors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLimitStep))
				mBind.pro1.progress = averagePercentage
				mBind.pro1tvPersent.text = "$averagePercentage%"
			} else {
				mBind.pro1.progress = 0
				mBind.pro1tvPersent.text = "0%"
				averagePercentage = 0
			}

			if (maxCount != 0) {
				highPercentage = maxCount * 100 / s
				entries.add(PieEntry(highPercentage.toFloat()))
				colors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_nomal))
				mBind.pro2.progress = highPercentage
				mBind.pro2tvPersent.text = "$highPercentage%"
			} else {
				mBind.pro2.progress = 0
				mBind.pro2tvPersent.text = "0%"
				highPercentage = 0
			}

			if (minCount != 0) {
				minPercentage = minCount * 100 / s
				entries.add(PieEntry(minPercentage.toFloat()))
				colors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.chartViewPurple))
				mBind.pro3.progress = minPercentage
				mBind.pro3tvPersent.text = "$minPercentage%"
			} else {
				mBind.pro3.progress = 0
				mBind.pro3tvPersent.text = "0%"
				minPercentage = 0
			}

			if (averageCount != 0) {
				maxPercentage = averageCount * 100 / s
				entries.add(PieEntry(maxPercentage.toFloat()))
				colors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorBred))
				mBind.pro4.progress = maxPercentage
				mBind.pro4tvPersent.text = "$maxPercentage%"
			} else {
				mBind.pro4.progress = 0
				mBind.pro4tvPersent.text = "0%"
				maxPercentage = 0
			}

			val sum = Helpers.sumInts(averagePercentage, highPercentage, minPercentage, maxPercentage)

			// 取整后的百分比不足100时，把差额补到数值较大的项上
			if (sum < 100) {
				// With 42, 28, 14 and 14 the sum is 98, so two points are added: the first pass
				// matches sortedNumbers[0] = 42 and raises pro1 to 43, the second matches
				// sortedNumbers[1] = 28 and raises pro2 to 29, giving 100. Each of the first three
				// slots is tested against its unrounded value, so it can gain at most one point;
				// any further points fall to the fourth slot.
				val commonNumbers = mutableListOf(averagePercentage, highPercentage, minPercentage, maxPercentage)
				val sortedNumbers = commonNumbers.sortedDescending()
				repeat(100 - sum) {
					when {
						averagePercentage == commonNumbers[0] && averagePercentage == sortedNumbers[it] -> {
							commonNumbers[0] = commonNumbers[0] + 1
						}

						highPercentage == commonNumbers[1] && highPercentage == sortedNumbers[it] -> {
							commonNumbers[1] = commonNumbers[1] + 1
						}

						minPercentage == commonNumbers[2] && minPercentage == sortedNumbers[it] -> {
							commonNumbers[2] = commonNumbers[2] + 1
						}

						else -> {
							commonNumbers[3] = commonNumbers[3] + 1
						}
					}
				}
				// Only the texts receive the corrected values; the progress bars keep the floored
				// percentages set above.
				mBind.pro1tvPersent.text = commonNumbers[0].toString() + "%"
				mBind.pro2tvPersent.text = commonNumbers[1].toString() + "%"
				mBind.pro3tvPersent.text = commonNumbers[2].toString() + "%"
				mBind.pro4tvPersent.text = commonNumbers[3].toString() + "%"
			}

		} else {
			// With no data a single full slice in the first band's colour keeps the ring drawn,
			// and all four bars show 0%.
			entries.add(PieEntry(100.toFloat()))
			colors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLimitStep))
			mBind.pro1.progress = 0
			mBind.pro1tvPersent.text = "0%"
			mBind.pro2.progress = 0
			mBind.pro2tvPersent.text = "0%"
			mBind.pro3.progress = 0
			mBind.pro3tvPersent.text = "0%"
			mBind.pro4.progress = 0
			mBind.pro4tvPersent.text = "0%"
		}
		val data = PieDataSetWrapper(entries, "Label")


		// 设置颜色
		data.colors = colors
		// 初始化饼图数据 PieData

		val iData = PieChartData(data)
		val description = ChartDescription()
		description.isEnabled = false
		mBind.pieChart.description = description
		mBind.pieChart.setTransparentCircleRadius(0f)
		mBind.pieChart.rotationAngle = -15f
		mBind.pieChart.holeRadius = 70f       // 中心空白区域的半径百分比
		mBind.pieChart.setHoleColor(Color.TRANSPARENT)  // 透明中心空白

		data.setSelectionShift(80f)
		// Colour 0 is fully transparent in ARGB, so the values are drawn but cannot be seen even
		// though drawing values is enabled below.
		data.valueTextColor = 0
		data.setYValuePosition(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE)
		data.calcMinMax()
		data.setDrawValues(true)
		
		// 隐藏图例
		mBind.pieChart.legend.isEnabled = false
		mBind.pieChart.calculateOffsets()
		
		// 禁用旋转和点击高亮
		mBind.pieChart.setRotationEnabled(false)
		mBind.pieChart.setHighlightPerTapEnabled(false)
		
		// 隐藏标签
		mBind.pieChart.setDrawEntryLabels(false)
		mBind.pieChart.setDrawCenterText(false)
		
		// 格式化数据
		iData.l()
		iData.setValueFormatter(PercentValueFormatter())
		iData.k()
		iData.i()

		mBind.pieChart.setData(iData)
		// 刷新视图
		mBind.pieChart.postInvalidate()

		mBind.weekView.setDate(date)
		// maxHeartRate is 0 only when the week has no positive record, in which case all three
		// summary texts show a dash.
		if (maxHeartRate == 0) {
			mBind.heartRate.text = "-"
			mBind.folow.text = "-"
			mBind.averageHeartRate.text = "-"
		} else {
			mBind.heartRate.text = "$maxHeartRate"
			mBind.folow.text = "$minHeartRate"
			mBind.averageHeartRate.text = "$averageHeartRate"
		}
	}
	
	override fun viewResume() {}
	
	/**
	 * Unregistering here pairs with the registration in onStart.
	 */
	override fun onDestroy() {
		super.onDestroy()
		unRegisterEventBus(this)
	}

}
