package listener

import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * The sport statistics page's date selector listener: a picked date becomes the page's date, and
 * the chart is rebuilt for it.
 */
class ChartValueListener(private val fragment: WeekStatisFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadChartData(fragment.modelType, date)
        fragment.configureChart()
    }
}
