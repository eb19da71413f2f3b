/*
 * Saves the Float given at construction, so no activity state is read or reset. On confirm it
 * writes that value with the current time and week of year through SaveBloodGlucoseRecord in one
 * blocking Realm write, then closes the dialog; cancel only closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.manager.SaveBloodGlucoseRecord
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import java.util.Date
import kotlin.jvm.internal.Ref

class ManualValueSaveListener(
    private val value: Float, private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val deviceAddress = androidx.viewpager.widget.a_2.f()
        val date = Ref.ObjectRef<Date>()
        date.element = Date()
        RealmManager.db.writeBlocking(
            SaveBloodGlucoseRecord(
                deviceAddress,
                value,
                date.element,
                MainEventHandler.getWeekOfYear(date.element)
            )
        )
        dialog.dismiss()
    }
}
