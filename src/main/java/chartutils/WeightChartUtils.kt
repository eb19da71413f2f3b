package chartutils

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.PrefsStore
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import db.RealmManager
import java.util.Calendar
import java.util.Date

/**
 * The weight card's line chart of the Today list: one point a day of the given days (the day's
 * latest weight record, in pounds when CURR_UNIT_WEIGHT is 1, else in kilograms), x = the day's
 * place in the list; the line takes the theme's main colour when one is set.
 */
object WeightChartUtils {

    @JvmStatic
    fun bindWeightChart(chart: LineChart, days: List<Date>, colorModel: DataColorModel?) {
        val inPounds = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0) == 1
        val entries = ArrayList<Entry>()
        days.forEachIndexed { index, day ->
            latestWeightOf(day)?.let { record ->
                val value = if (inPounds) record.weight * 2.2045856f else record.weight
                entries.add(Entry(index.toFloat(), value))
            }
        }
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setNoDataText("")
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.h(-0.5f)
        chart.xAxis.g(days.size - 0.5f)
        if (entries.isEmpty()) {
            chart.clear()
            return
        }
        val themeColor = colorModel?.mainColor
        val lineColor = if (!themeColor.isNullOrEmpty()) {
            runCatching { Color.parseColor(themeColor) }.getOrNull()
        } else {
            null
        } ?: ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color)
        val dataSet = LineDataSet(entries, "weight").apply {
            setColor(lineColor)
            setCircleColor(lineColor)
            setLineWidth(2f)
            setDrawValues(false)
        }
        chart.data = LineData(dataSet)
        chart.invalidate()
    }

    /** The last weight record of [day] (records keep their time in seconds). */
    private fun latestWeightOf(day: Date): WeightModel? {
        val calendar = Calendar.getInstance().apply {
            time = day
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val start = calendar.timeInMillis / 1000
        val end = start + 24 * 60 * 60 - 1
        return RealmManager.db.query(WeightModel::class, "time >= \$0 AND time <= \$1", start, end)
            .find().maxByOrNull { it.time }
    }
}
