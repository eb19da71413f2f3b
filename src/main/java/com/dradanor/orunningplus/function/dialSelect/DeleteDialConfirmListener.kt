/*
 * Handles the buttons of the dial delete confirmation: OK runs DeleteDialTransaction in a blocking
 * write, calls the activity's onDialDeleted, reloads its adapter and closes the dialog; Cancel
 * only closes it.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import db.RealmManager

/**
 * dialogRef must hold the CommonDialog by the time a button is clicked, because both handlers cast
 * its element.
 */
class DeleteDialConfirmListener(val dialogRef: Ref.ObjectRef<*>, val activity: DialCustomActivity, val dialModel: ZdDialModel): CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        RealmManager.db.writeBlocking(DeleteDialTransaction(dialModel))
        activity.onDialDeleted()
        val list = DialListPresenter.queryCustomDials()
        activity.adapter?.setNewData(list.toMutableList())
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

}
