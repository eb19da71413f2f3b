package sportstatistics

import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.view.CommonDialog
import holder.AppDeviceHolder

/** The share prompt of the statistics screen: OK shares a screenshot, cancel only closes. */
class OnShareDialogClickListener(val dialog: CommonDialog, val activity: SportStatisticsActivity) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        AppDeviceHolder.instance.shareScreenshot(activity, activity)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
