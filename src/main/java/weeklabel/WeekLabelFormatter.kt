package weeklabel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X-axis labels of the week and day charts: the label at the bar's index, blank past the end.
 * [variant] tells the charts apart; all of them label alike.
 */
class WeekLabelFormatter(private val labels: List<String?>, private val variant: Int = 0) : ValueFormatter() {
    constructor(labels: Array<String?>, variant: Int = 0) : this(labels.asList(), variant)

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = labels.getOrNull(value.toInt()) ?: ""

    override fun getFormattedValue(value: Float, axis: AxisBase?): String = getAxisLabel(value, axis)
}
