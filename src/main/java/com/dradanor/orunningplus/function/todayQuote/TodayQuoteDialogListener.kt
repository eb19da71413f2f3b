/*
 * Handles a CommonDialog's buttons: OK shares a screenshot of the activity through
 * AppDeviceHolder.mapTrackUtils, and Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.os.Handler
import android.os.Looper
import meldeTix.support.ShareFlagResetTask
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import holder.AppDeviceHolder

class TodayQuoteDialogListener(
    private val dialog: CommonDialog,
    private val confirmedFlag: Ref.BooleanRef,
    private val activity: TodayQuoteActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        // While the shared flag is true, OK skips the share and only dismisses; after a share, a
        // task holding that flag is posted to the main looper one second later.
        if (!confirmedFlag.element) {
            confirmedFlag.element = true
            AppDeviceHolder.mapTrackUtils.shareScreenshot(activity, activity)
            Handler(Looper.getMainLooper()).postDelayed(
                ShareFlagResetTask(confirmedFlag, 5),
                1000
            )
        }
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
