/*
 * Turns a sync state code into a localized message and posts it to the presenter's handler, so the
 * text reaches the screen through that handler's thread. Code 1 selects the success text, codes 2
 * and 3 the failure text, and code 4 the delete-success text. Any other code still sends a
 * message, with empty text.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Message

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogInfo

/**
 * 同步状态回调
 *
 * 根据同步结果向界面发送同步状态提示信息。
 */
class SyncStateCallback(
    private val presenter: GoogleDrivePresenter
) : Function1<Int, Unit> {

    /**
     * 2 and 3 are the codes that downloadFile and uploadBackup pass to their failure listeners, so
     * both show the same failure text.
     */
    override fun invoke(syncState: Int) {
        val mapper = DriveBackupManager.Companion.lazyInstance
        val message: String

        // 根据同步状态获取对应的提示文本
        when (syncState) {
            1 -> {  // 同步完成
                LogInfo.d("setSyncStateListener: 数据同步完成")
                message = OSportApplication.getContext().resources.getString(R.string.drive_syning_success)
            }
            2, 3 -> {  // 同步失败
                LogInfo.d("setSyncStateListener: 数据同步失败")
                // 获取错误提示文本
                message = OSportApplication.getContext().resources.getString(R.string.drive_syning_error)
            }
            4 -> {  // 删除完成
                LogInfo.d("setSyncStateListener: 删除完成")
                // 获取删除成功提示文本
                message = OSportApplication.getContext().resources.getString(R.string.drive_delete_success)
            }
            else -> {
                // 未知状态，无提示信息
                message = ""
            }
        }

        // 发送消息到 UI 线程
        val msg = Message()
        // Every state uses what = 0, so the outcome is carried only by the text in obj.
        msg.what = 0
        msg.obj = message
        presenter.handler.sendMessage(msg)
    }
}
