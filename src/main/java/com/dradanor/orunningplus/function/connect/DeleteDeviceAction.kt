/*
 * Asks the user to confirm deleting a chosen device record. It reads the chosen item's BLE
 * address, compares it with the current device's address to pick the warning text, and shows a
 * reminder dialog. The dialog's buttons are left to DeviceDialogClickListener.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.yalantis.ucrop.R
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref

class DeleteDeviceAction(private val activity: com.dradanor.orunningplus.function.connect.MySmartDevicesActivity) : Function1<com.dradanor.db.model.DeviceInfoManageModel, Unit> {
    override fun invoke(item: com.dradanor.db.model.DeviceInfoManageModel) {
        // Null when there is no current device.
        val device = MySmartDevicesActivity.getCurrentDevice(activity)?.bleAddress
        var message = activity.getString(R.string.settings_mydevices_delete)
        // The address starts empty and is written by BleAddressWriter through p(...). It is boxed
        // so the dialog listener later reads the same box.
        val bleAddress = Ref.ObjectRef<String?>()
        bleAddress.element = ""
        (RealmManager.db as d2_2).p(BleAddressWriter(bleAddress, item))
        // Equal addresses mean the item is the current device. The message then warns about
        // disconnecting, or uses the unconnected-device text when the device manager reports no
        // connection.
        if (device == bleAddress.element) {
            message = activity.getString(R.string.disconnect_dialog_message)
            val isConnect = MainEventHandler.getDeviceManager().isConnected()
            if (!isConnect) message = activity.getString(R.string.disconnect_unconnected_device_message)
        }
        activity.getDialog(activity, activity.getString(R.string.reminder), message)
            .setNegtive(AppContextHolder.getContext().resources.getString(R.string.button_cancel))
            .setPositive(AppContextHolder.getContext().resources.getString(R.string.ok))
            .let { dialog ->
                activity.setDiologColor(dialog)
                // The listener gets the dialog, both addresses and the item, so the delete itself
                // is decided there.
                dialog.setOnClickBottomListener_2(
                    com.dradanor.orunningplus.function.connect.DeviceDialogClickListener(
                        dialog,
                        device,
                        bleAddress,
                        activity,
                        item,
                    ),
                )
                dialog.show()
            }
    }
}
