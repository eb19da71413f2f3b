/*
 * Click listener for a row of the smart-device list; its action is fixed by which secondary
 * constructor built it, and the two differ only in argument order. In mode 0 it closes the swiped
 * row and passes the item, possibly null, to the adapter's delete listener. In any other mode it
 * closes the row and passes a non-null item to the status-change listener.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class SmartDeviceClickListener private constructor(flag: Int,val helper: BaseViewHolder,private val itemData: DeviceInfoManageModel?,private val mMySmartDeviceAdapter: MySmartDeviceAdapter): View.OnClickListener {
    private var mFlag = 0

    /**
     * The argument order helper, item, adapter selects mode 1, the status-change action.
     */
    constructor(helper: BaseViewHolder,itemData: DeviceInfoManageModel?,mMySmartDeviceAdapter: MySmartDeviceAdapter): this(1,helper,itemData,mMySmartDeviceAdapter)
    /**
     * The argument order helper, adapter, item selects mode 0, the delete action.
     */
    constructor(helper: BaseViewHolder,mMySmartDeviceAdapter: MySmartDeviceAdapter,itemData: DeviceInfoManageModel?): this(0,helper,itemData,mMySmartDeviceAdapter)
    init {
        mFlag = flag
    }
    override fun onClick(v: View?) {
        when (mFlag) {
            0 -> {
                MainEventHandler.logDebugObject("删除被点击了")
                (helper.itemView as LeftDeleteView).animateClose()
                mMySmartDeviceAdapter.onDeleteListener?.invoke(itemData)
            }
            else -> {
                MainEventHandler.logDebugObject("按钮被点击了")
                (helper.itemView as LeftDeleteView).animateClose()
                if (itemData != null) {
                    mMySmartDeviceAdapter.onStatusChangeListener?.invoke(itemData)
                }
            }
        }
    }
}
