package bodyhistory

import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The share prompt of the body-composition history: cancel only closes the dialog; OK shares a
 * screenshot of the screen, then closes it.
 */
class BodyHistoryDialogListener(
    private val dialog: CommonDialog,
    private val activity: BodyCompositionHistoryActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // The screenshot is taken while the dialog is still open; it closes after the share call.
        MapTrackUtils.shareScreenshot(activity, activity)
        dialog.dismiss()
    }
}
