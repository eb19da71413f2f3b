/*
 * Reacts to a clock being removed from the list. It drops the model from activity.clockList and
 * refreshes the adapter. It shows the add button again when the list is below the limit, then
 * syncs the watch and deletes the stored record.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.PreferenceUtils2
import db.RealmManager

/**
 * 列表项被删除后的回调：刷新列表并同步到手表和数据库
 */
class WorldClockDeleteCallback(
    private val activity: WorldClockActivity
) : (WorldClockModel) -> Unit {
    override fun invoke(p1: WorldClockModel) {
        (activity.clockList as MutableCollection<WorldClockModel>).remove(p1)
        activity.adapter?.notifyDataSetChanged()

        val clockType = PreferenceUtils2.getInt("world_clock_max_size", 5)
        val clockList = activity.clockList
        // The limit comes from the world_clock_max_size preference and defaults to 5. For example,
        // deleting one of 5 clocks leaves 4, which is below 5, so the add button appears.
        if (clockList.size < clockType) {
            activity.mBind.addWorldClock.setVisibility(View.VISIBLE)
        }

        // The device path depends on timeZoneId. DEVICE_CRP runs a separate write block with the
        // removed model, DEVICE_OPLAYER sends the whole remaining list, and any other value skips
        // the device step.
        if (activity.timeZoneId == "DEVICE_CRP") {
            RealmManager.db.writeBlocking(WorldClockBleDeleteBlock(p1))
        } else if (activity.timeZoneId == "DEVICE_OPLAYER") {
            BleDeviceManager.getInstance()
                .currManager?.syncWorldClock(activity.clockList)
        }
        // This record removal runs for every device type, after the device step.
        RealmManager.db.writeBlocking(WorldClockRemoveByIdBlock(p1))
        activity.adapter?.notifyDataSetChanged()
    }
}
