package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.view.CommonDialog

/** Buttons of the note that the connected watch has no call contacts: either one closes it. */
class ContactsNotSupportListener(
    val dialog: CommonDialog,
    val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
