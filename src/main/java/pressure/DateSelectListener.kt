package pressure

import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day picker of the daily stress screen: keeps the picked day as the fragment's date, the day
 * that the screen's sticky "TodayDate" event also sets.
 */
class DateSelectListener(val fragment: PressureDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        MainEventHandler.logDebugObject("pressure day picked: $date")
        fragment.date = date
    }
}
