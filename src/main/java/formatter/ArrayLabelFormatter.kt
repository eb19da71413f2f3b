package formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Axis labels from an array: x value i shows labels[i]; values outside the first [count] entries
 * show nothing.
 */
class ArrayLabelFormatter(private val labels: Array<String>, private val count: Int) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        return if (index in 0 until minOf(count, labels.size)) labels[index] else ""
    }
}
