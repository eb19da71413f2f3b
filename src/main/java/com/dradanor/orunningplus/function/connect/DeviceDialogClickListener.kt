/*
 * Handles the two buttons of the delete-device dialog: cancel just closes it, while confirm either
 * unbinds and disconnects the device the reference matches or deletes the chosen device's stored
 * records. Both confirm paths end by closing the dialog and refreshing the device list adapter.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备对话框点击监听器
 *
 * @param dialog 公共对话框实例
 * @param bleAddress BLE地址
 * @param bleAddressRef BLE地址的可变引用（通过Realm查询更新）
 * @param activity 我的智能设备活动实例
 * @param worldClockBean 所选设备的数据实体
 */
class DeviceDialogClickListener(
    private val dialog: CommonDialog,
    private val bleAddress: String?,
    private val bleAddressRef: Ref.ObjectRef<String?>,
    private val activity: MySmartDevicesActivity,
    private val worldClockBean: DeviceInfoManageModel?
) : CommonDialog.OnClickBottomListener {
    
    /**
     * 取消点击事件处理
     */
    override fun onCancelClick() {
        dialog.dismiss()
    }

    /**
     * 确认点击事件处理
     */
    override fun onOkClick() {
        // Kotlin == compares the strings by value and treats two nulls as equal, so a null address
        // with an unset reference also takes the disconnect branch.
        if (bleAddress == bleAddressRef.element) {
            // 删除当前连接的设备: unbound and disconnected by hand first, so the drop is not reconnected.
            RealmManager.db.writeBlocking { findLatest(MainEventHandler.getWorldClockManager().queryDevice())?.run { isBind = false; isHandDisConnect = true } }
            MainEventHandler.getWorldClockManager().disconnect()

            activity.lifecycleScope.launch(Dispatchers.Main) {
                // The empty-state image and text are shown only when deviceList has no entries,
                // and the adapter is then given the whole list.
                if (activity.deviceList.isEmpty()) {
                    activity.mBind.ivEmpty. visibility = View.VISIBLE
                    activity.mBind.tvEmpty. visibility = View.VISIBLE
                } else {
                    activity.mBind.ivEmpty. visibility = View.GONE
                    activity.mBind.tvEmpty. visibility = View.GONE
                }
                activity.isFirstLoad = false
                activity.mMySmartDeviceAdapter.setNewData(activity.deviceList)
            }
        } else {
            // 从数据库中删除非当前设备
            RealmManager.db.writeBlocking {
                MainEventHandler.logDebugObject("点击删除worldClockBean$worldClockBean ")
                
                // 删除设备模型
                activity.deviceList.remove(worldClockBean)
                // Deletes every stored record with the chosen bleAddress, so duplicate rows for
                // one address go together. The in-memory entry is removed first, inside the same
                // write block.
                delete(query<DeviceInfoManageModel>("bleAddress == $0", worldClockBean?.bleAddress).find())
            }
        }
        
        dialog.dismiss()
        // This notify runs straight away, while the coroutine launched above is dispatched
        // afterwards, so it may run before the new data is set.
        activity.mMySmartDeviceAdapter.notifyDataSetChanged()
    }
}
