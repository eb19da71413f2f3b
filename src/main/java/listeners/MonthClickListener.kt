package listeners

import android.view.View
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView

/**
 * The month arrows of the body-composition month page: 0 (last month) steps the month picker one
 * month back, any other value one month on; the picker then reports the new month.
 */
class MonthClickListener(
    private val fragment: BodyCompositionMonthFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) {
            (fragment.mBind.monthPicker as DateSelectView).leftDate()
        } else {
            (fragment.mBind.monthPicker as DateSelectView).rightDate()
        }
    }
}
