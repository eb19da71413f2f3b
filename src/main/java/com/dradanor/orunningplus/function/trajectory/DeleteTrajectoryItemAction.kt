/*
 * Deletes one trajectory from the list screen. When a Bluetooth device is connected, it first
 * sends the device a delete command carrying the trajectory's device file name. It then removes
 * the item from the shared list, switches to the empty view if nothing is left, refreshes the
 * adapter, and collapses entries with duplicate names.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import codec.ByteUtils
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import kotlin.jvm.internal.Ref

/**
 * 删除【指定轨迹item】，Lambda担任参数
 */
class DeleteTrajectoryItemAction(
    private val planningBeans: Ref.ObjectRef<MutableList<GpsAutomaticPlanningBean>>,
    private val activity: TrajectoryPlanningDetailsActivity
) :
    Function1<GpsAutomaticPlanningBean?, Unit> {
    override fun invoke(it: GpsAutomaticPlanningBean?) {
        val polylineType = when {
            it?.distance != null -> it.distance % 100000
            else -> "0"
        }
        // 轨迹类型转换为设备端使用的编号，其他值原样保留
        val i: Int?
        when (it?.type) {
            // For example, a bean named "Park" with type 3 gives the file name "Park_255". A null
            // bean gives "null_null".
            3 -> i = 255
            2 -> i = 1
            1 -> i = 6
            0 -> i = 2
            else -> i = it?.type
        }
        val trajectoryName = "${it?.name}_${i}"
        val bluetoothManager = DeviceManager.getBluetoothManager()
        if (bluetoothManager.isConnected) {
            //蓝牙设备连接，执行删除操作
            bluetoothManager.backlog.clear()
            val oStringBytes = ByteUtils.encodeString(trajectoryName)
            // 长度前缀 + 文件名
            val bytes = ByteArray(oStringBytes.size  + 1)
            bytes[0] = (oStringBytes.size and 0xff).toByte()
            System.arraycopy(oStringBytes, 0, bytes, 1, oStringBytes.size)
            // The payload is wrapped with the two fixed command bytes before sending.
            val wrapCommand = DeviceManager
                .getCommandBuilder()
                .wrapCommand(
                    (-95).toByte(),
                    7.toByte(), bytes
                )

            bluetoothManager.sendBytes(wrapCommand)
            androidx.viewpager.widget.a_2.r("轨迹文件名删除", trajectoryName, " --", ByteUtils.byteToHexString(wrapCommand))

        }
        // The local removal happens whether or not a device is connected, so an offline delete
        // still empties the row.
        planningBeans.element.remove(it)
        // When the last item is gone, view g is shown and view i is hidden.
        if (planningBeans.element.size < 1) {
            activity.mBind.g.visibility = View.VISIBLE
            activity.mBind.i.visibility = View.GONE
        }
        activity.adapter?.notifyDataSetChanged()
        //去重
        planningBeans.element = planningBeans.element.distinctBy { item -> item.name }.toMutableList()
        com.crrepa.ble.lordanix.dfu.a_2.t(
            "删除指定轨迹item后，轨迹列表数据：",
            planningBeans.element
        )
    }
}
