/*
 * Rebuilds the emotion week view whenever the date selector changes. It picks the week's first day
 * from a stored preference and loads the records from that midnight to 23:59:59 six days later. It
 * then sorts them into seven per-day entries in fragment.heartRateEntries, each holding the day's
 * positive min and max plus runs of close values. Week-wide max, min and mean go into pageIndex,
 * selectedIndex and lastIndex. The chart then gets the entries and a ChartBarListener, which reads
 * heartRateEntries and currentDate, so both are filled before setList and setListener run.
 */
package app.emotion.week

import android.view.View
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.getColorInt
import com.dradanor.orunningplus.utils.logD
import com.dradanor.orunningplus.utils.logW
import com.dradanor.orunningplus.view.dateView.DateSelectView
import app.handler.DateUtils
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

class WeekDateChangeListener(val fragment: EmotionDetailsWeekFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val weekStart: Date
        val heartList: List<EmoBreathModel>
        "时间改变  $date".logD()
        fragment.run {
            selectedDate = date

            // These are reset first, so a week without positive readings leaves all three at 0 and
            // the summary shows "-".
            pageIndex = 0
            selectedIndex = 0
            lastIndex = 0
            val mDevice = androidx.viewpager.widget.a_2.f()
            val weekTimeFormat = PreferenceUtils2.getInt("time_format_week", 1)
            // Preference 0 starts the week on Monday, the default 1 uses getStartOfWeekMidnight,
            // and any other value uses getFirstDayOfWeekMidnight.
            weekStart = when (weekTimeFormat) {
                0 ->  DateUtilsHolder.handler.getStartOfWeekMondayMidnight(date)
                1 ->  DateUtilsHolder.handler.getStartOfWeekMidnight(date)
                else ->  DateUtilsHolder.handler.getFirstDayOfWeekMidnight(date)
            }
            val calendar = Calendar.getInstance()
            calendar.time = weekStart
            // Six days after the start, at 23:59:59, closes the seven-day range passed to the
            // query.
            calendar.add(Calendar.DATE, 6)
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            heartList = HealthRecordDao.queryEmoBreathBetween(mDevice,weekStart, calendar.time).filterNotNull()


            "heartList Week: $heartList".logW()
            "输出weekStart=$weekStart  calendar.time${calendar.time}".logW()
            currentDate = weekStart

            heartRateEntries.clear()
            var nextDate = weekStart
            for (i in 0..6) {
                // 记录时间为秒，筛选出与当天同年同月同日的数据
                val item = heartList.filter {
                    val cc = Calendar.getInstance()
                    cc.timeInMillis = it.time * 1000L
                    // Calendar.MONTH is zero-based, hence the +1 when comparing with
                    // DateUtils.getMonth.
                    cc.get(Calendar.YEAR) == DateUtils.getYear(nextDate) &&
                            cc.get(Calendar.MONTH) + 1 == DateUtils.getMonth(nextDate) &&
                            cc.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(nextDate)

                }
                // Only positive emo values count toward the day's min and max; with none, the day
                // gets an entry with zeros and an empty run list.
                val list = item.map { number -> number.emo }.map { Number ->
                    Number.takeIf { it > 0 }
                }.filterNotNull()
                val minLet = list.minOrNull()
                val maxLet = list.maxOrNull()
                val arrayList = ArrayList<ListHeartRate>()
                if (minLet == null || maxLet == null) {
                    heartRateEntries.add(HeartRateEntry(i, 0, 0, arrayList))
                }else{
                    var j = 0
                    // Groups all of the day's records, including non-positive ones, into runs.
                    // Each next value joins the run while it is less than 5 above the run's end,
                    // and j jumps to the last joined index. For 60, 62, 70, 71 this gives the runs
                    // 60–62 and 70–71.
                    while (j < item.size) {
                        var startTime = item[j].emo
                        var endTime = item[j].emo
                        // 后续数值与当前段末尾相差小于5时并入同一段
                        for (k in j+1 until item.size) {
                            if (item[k].emo - endTime< 5) {
                                endTime = item[k].emo
                                j=k

                            } else {
                                break
                            }
                        }
                        arrayList += ListHeartRate(
                            i,
                            startTime,
                            endTime
                        )
                        j++
                    }
                    heartRateEntries.add(HeartRateEntry(i,minLet, maxLet  ,arrayList))
                }
                // nextDate advances once per loop, so iteration i matches day i of the week.
                nextDate =  DateUtilsHolder.handler.getNextDay(nextDate)

            }
            // pageIndex holds the week maximum, selectedIndex the minimum and lastIndex the
            // truncated mean, all over positive values only.
            pageIndex = heartList.filter { it.emo > 0 }.map { it.emo }.maxOrNull() ?: 0
            selectedIndex = heartList.filter { it.emo > 0 }.map { it.emo }.minOrNull() ?: 0
            val positiveEmo = heartList.filter { it.emo > 0 }
            if (positiveEmo.isNotEmpty()) {
                // average() yields a Double that toInt() truncates, so 61.8 becomes 61.
                lastIndex = positiveEmo.map { it.emo }.average().toInt()
            }

            mBind.myChartView.setCharViewValue(100, 100, 25)
            // A non-empty global text color tints the bottom, the left selection and the line.
            // Otherwise only the line falls back to red, and the right selection is red in both
            // cases.
            if (getglobalTextColor1() != "") {
                mBind.myChartView.setRightColorBottom(getglobalTextColor1().getColorInt())
                mBind.myChartView.setSelectLeftColor(getglobalTextColor1().getColorInt())
                mBind.myChartView.setLineColor(getglobalTextColor1().getColorInt())
            } else {
                mBind.myChartView.setLineColor(resources.getColor(ColorRes.red_heart_color))
            }

            mBind.myChartView.setSelectRightColor(resources.getColor(ColorRes.red_heart_color))
            mBind.myChartView.setModel(1)
            // A fresh holder starts null, so the removeAllViews call below must clear any popup
            // left from the previous week, because the new listener cannot reach it.
            var LastView=Ref.ObjectRef<View?>()
            var showTitleView = mBind.rlHrDetailsTitle2
            showTitleView.removeAllViews()
            mBind.tvSelectValue.text = "--"
            mBind.tvSelectDate.text = "--"
            mBind.myChartView.setList(heartRateEntries,timeModel)

            mBind.myChartView.setListener(
                ChartBarListener(
                showTitleView,
                 LastView,
                this
                 )
            )
            mBind.myChartView.setDate(date)
            //显示最高、最低值
            if (this.pageIndex == 0) {
                // pageIndex is 0 only when the week has no positive value, and in that case min
                // and mean are also 0.
                mBind.tvMaxValue.text = "-"
                mBind.tvMinValue.text = "-"
                mBind.tvAverageValue.text = "-"
            } else {
                mBind.tvMaxValue.text = this.pageIndex.toString()
                mBind.tvMinValue.text = this.selectedIndex.toString()
                mBind.tvAverageValue.text = this.lastIndex.toString()
            }
        }


    }
}
