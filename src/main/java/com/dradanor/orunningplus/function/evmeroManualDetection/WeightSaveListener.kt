/*
 * On confirm, writes activity.lastBloodGlucose with the current time and week of year through
 * SaveBloodGlucoseRecord in one blocking Realm write, then closes the dialog. Cancel only closes
 * the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.manager.SaveBloodGlucoseRecord
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import java.util.Date
import kotlin.jvm.internal.Ref

class WeightSaveListener(
    private val activity: ManualDetectionActivity,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val weight = activity.lastBloodGlucose
        val deviceAddress = androidx.viewpager.widget.a_2.f()
        val date = Ref.ObjectRef<Date>()
        date.element = Date()

        RealmManager.db.writeBlocking(
            SaveBloodGlucoseRecord(
                deviceAddress,
                weight,
                date.element,
                MainEventHandler.getWeekOfYear(date.element)
            )
        )

        dialog.dismiss()
        // The value is zeroed after the write, so a second confirm on the same activity stores 0
        // unless a new reading is set first.
        activity.lastBloodGlucose = 0f
    }
}
