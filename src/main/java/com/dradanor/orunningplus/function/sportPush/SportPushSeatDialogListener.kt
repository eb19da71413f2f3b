/*
 * Dialog callbacks for one seat-list entry. Cancel only closes the dialog. OK sends the chosen
 * SportSeatBean's id to the device over Bluetooth, then sets the id of the bean at the same
 * position in activity.seatBeans to 9999 and closes the dialog.
 */
package com.dradanor.orunningplus.function.sportPush

import app.bluetooth3.BluetoothCommandBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.view.CommonDialog

class SportPushSeatDialogListener(private val adapter: BaseQuickAdapter<*, *>, val position: Int, val activity: SportPushSeatActivity) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        activity.commonDialog.dismiss()
    }

    override fun onOkClick() {

        var sportSeatBean = adapter.data[position] as SportSeatBean

        var dataArray = ByteArray(1)
        // toByte keeps only the low eight bits, so an id of 200 is sent as -56.
        dataArray[0] = sportSeatBean.id.toByte()
        var bytes = BluetoothCommandBuilder.getInstance().wrapCommand(2.toByte(), (-90).toByte(), dataArray)
        FundoBluetoothManager.sendAppMessage(bytes)

        (activity.seatBeans[position] as SportSeatBean).id = 9999

        activity.commonDialog.dismiss()
    }

}
