package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref

class DeleteDeviceDialogListener(val dialog: CommonDialog,val device: DeviceInfoManageModel?,val activity: MySmartDevicesActivity,val bleAddress: Ref.ObjectRef<String?>) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    /**
     * With a device present, unbinds the current watch, moves the current-device flag to the chosen
     * one and connects it; with a null device only the progress dialog step runs.
     */
    override fun onOkClick() {
        device?.let {
            // The watch let go is disconnected by hand first, so its drop is not reconnected.
            RealmManager.db.writeBlocking { findLatest(MainEventHandler.worldClockManager.queryDevice())?.run { isBind = false; isHandDisConnect = true } }
            MainEventHandler.worldClockManager.unBindDevice()
            if (MainEventHandler.worldClockManager.isConnected()) {
                dialog.dismiss()
            }
            (RealmManager.db as d2_2).p(DeviceConnectStateUpdater(it,activity,bleAddress))
            // Task 27 binds the chosen watch as the current one and schedules its connect.
            androidx.room.e(it, bleAddress, it.bleAddress).run()
        }
        activity.run {
            // The progress dialog is shown only if it is not already visible; dismissTask is
            // queued after 20000 ms so the dialog cannot stay up forever.
            if (null != progressDialog && !progressDialog!!.isShowing) {
                progressDialog?.show()
                handler.postDelayed(dismissTask, 20000)
            }
        }
        dialog.dismiss()
    }
}
