package chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * One line of the sport detail charts (pace, altitude, heart rate): a LineDataSet, with the
 * highlight colour under the name the chart helpers set it by.
 */
open class DataSeries(entries: List<Entry>) : LineDataSet(entries, "") {
    fun setHighlightColor(color: Int) {
        setHighLightColor(color)
    }
}
