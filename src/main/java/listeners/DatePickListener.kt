package listeners

import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * The month picker of the body-composition month page: a picked month becomes the page's date and
 * its records are reloaded into the chart.
 */
class DatePickListener(private val fragment: BodyCompositionMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.currentDate = date
        fragment.loadMonthData()
        fragment.setupLineChart(fragment.mBind.lcBodyCompositionMonth, fragment.entries)
    }
}
