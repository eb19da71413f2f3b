/*
 * Listens to the delete confirmation dialog for the row at a fixed position. Cancel only closes
 * the dialog. OK reads the model at that position and removes the row. It then rebuilds
 * activity.clockList inside a Realm write, shows the add view while the list is under the limit,
 * updates the watch, and refreshes the adapter.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager

/**
 * 删除确认对话框的按钮监听
 */
internal class WorldClockDeleteClickListener(
    private val dialog: CommonDialog,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: WorldClockActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // The model must be read before adapter.remove, because removing the row shifts later
        // items down and the position would then point at the next clock.
        val worldClockBean = adapter.data[position] as WorldClockModel
        adapter.remove(position)

        LogConfig.d(
            "点击删除worldClockBean" + position + activity.clockList + " " + worldClockBean + " "
        )

        //重新加载table并重新获取数据
        RealmManager.db.writeBlocking(
            WorldClockReloadTransaction(
                worldClockBeanDelete = worldClockBean,
                activity = activity
            )
        )

        // The limit defaults to 5. For example, a reloaded list of 4 clocks makes the add view
        // visible.
        val clockType = PreferenceUtils2.getInt("world_clock_max_size", 5)
        val clockList = activity.clockList
        if (clockList.size < clockType) {
            activity.mBind.addClockView.setVisibility(View.VISIBLE)
        }

        // 3.清除crp手表数据
        if (activity.timeZoneId == "DEVICE_CRP") {
            // The id is narrowed to a byte, which keeps only its low 8 bits: an id of 300 is sent
            // as 44. DEVICE_OPLAYER instead receives the whole reloaded list.
            CrpManager.getInstance().bleConnection
                ?.deleteWorldClock(worldClockBean.id.toByte())
        } else if (activity.timeZoneId == "DEVICE_OPLAYER") {
            BleDeviceManager.getInstance().currManager?.syncWorldClock(activity.clockList)
        }

        activity.adapter?.notifyDataSetChanged()
    }
}
