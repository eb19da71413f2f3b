/*
 * Counts how often the firmware-update prompt has been raised for the connected device and then
 * shows that prompt on the main thread. The wording switches to the forced tip once the stored
 * count passes the record's forcedUpdate value. The Realm write runs on the caller's context
 * before the switch to Dispatchers.Main. The dialog's choice is taken from the frozen record read
 * before the write.
 */
package com.dradanor.orunningplus.function.main

import app.resources.R as RU
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.manager.AppRealmHolder
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckFirmwareUpdateCoroutine(
    private val activity: MainActivity,
    private val firmVersionBean: FirmVersionBean
) {
    suspend operator fun invoke() {
        val deviceInfo = AppRealmHolder.getInstance().getDeviceInfo()

        var shouldForceUpgrade = false
        RealmManager.db.query<FirmwareUpdateInfoModel>("mac == $0", deviceInfo.bleAddress).first().find()?.apply {
            // writeBlocking blocks the calling thread, and findLatest is needed because the
            // queried record is a frozen copy that cannot be changed in a write.
            RealmManager.db.writeBlocking {
                findLatest(this@apply)?.apply {
                    popUps += 1
                }
            }
            // Compares the counter as read before the increment above
            if (popUps > forcedUpdate) {
                // Example: popUps read as 3 with forcedUpdate 2 gives the forced tip; with no
                // stored record for the address the flag stays false.
                shouldForceUpgrade = true
            }
        }
        withContext(Dispatchers.Main) {
            val tipStr = if (shouldForceUpgrade) RU.string.force_update_firmware_tip else RU.string.firmware_find_new_version
            activity.currentDialog = activity.getDialog(
                activity,
                activity.getString(RU.string.settings_firmware),
                activity.getString(tipStr)
            ).setPositiveText(activity.getString(RU.string.start)).setSingle(shouldForceUpgrade)
            // The non-null assertion holds because currentDialog was assigned on the line above.
            activity.setDiologColor(activity.currentDialog!!)
            activity.currentDialog?.setOnClickBottomListener(FirmwareUpdateClickListener(activity, firmVersionBean))
            activity.currentDialog?.show()
        }
    }
}
