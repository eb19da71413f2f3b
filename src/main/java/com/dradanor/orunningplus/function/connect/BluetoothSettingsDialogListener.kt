/*
 * Handles the buttons of the dialog asking the user to turn on Bluetooth. Cancel only closes the
 * dialog and keeps the activity open. OK closes it and opens the system Bluetooth settings screen.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 跳转到系统页开启蓝牙回调对话框点击事件分类
 */
class BluetoothSettingsDialogListener(private val dialog: Ref.ObjectRef<CommonDialog>,val activity: LimitConnectActivity) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.element.dismiss()
    }

    override fun onOkClick() {
        activity.run {
            this@BluetoothSettingsDialogListener.dialog.element.dismiss()
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            startActivity(intent)
        }
    }
}
