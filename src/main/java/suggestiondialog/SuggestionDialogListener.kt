package suggestiondialog

import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The share prompt of the suggestion screen: cancel only closes the dialog; OK shares a
 * screenshot of the screen, then closes it.
 */
class SuggestionDialogListener(
    private val dialog: CommonDialog,
    private val activity: GiveSuggestionActivity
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
