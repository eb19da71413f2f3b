/*
 * On confirm, saves activity.lastBloodGlucose with the current time and its week of year through
 * SaveBloodGlucoseRecord in one blocking Realm write. It then closes the dialog and zeroes
 * activity.lastBodyComposition. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.manager.SaveBloodGlucoseRecord
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import java.util.Date
import kotlin.jvm.internal.Ref

class ManualSaveListener(
    private val activity: ManualDetectionActivity,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val weight = activity.lastBloodGlucose
        val deviceAddress = androidx.viewpager.widget.a_2.f()
        // One Date is kept so that the record's time and its week number come from the same
        // instant.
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
        activity.lastBodyComposition = 0f
    }
}
