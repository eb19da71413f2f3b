/*
 * Receives Aria download task callbacks for ClockFaceFragment once setListener has stored the
 * fragment, and ignores any task whose id differs from the fragment's downloadTaskId. The first
 * running or completed callback for the matching task disposes the fragment's 20-second timer. A
 * failure posts a failed DIAL_SEND_END, which the fragment's event handler turns into an error
 * toast and a reset of the download UI.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.lifecycle.lifecycleScope

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

import bus.EventDispatcher
import app.event.MessageEvent

import kotlinx.coroutines.launch

/**
 * 任务下载监听
 */
class `ClockFaceFragment$$DownloadListenerProxy`() : AptNormalTaskListener<DownloadTask>() {

    /**
     * Every callback dereferences this with !!, so setListener must run before any task event
     * arrives.
     */
    private var obj: ClockFaceFragment? = null
    override fun onTaskComplete(task: DownloadTask) {
        obj!!.also { mObj ->
            if (task.downloadEntity.id == mObj.downloadTaskId) {

                MainEventHandler.log("表盘下载完成  " + mObj.isSending + " " + task.filePath + "  " + task.key)
                mObj.timerDisposable?.also {
                    it.dispose()
                    mObj.timerDisposable = null
                    MainEventHandler.log(" com 取消升级监听 ")
                }
                // Runs in the fragment's lifecycleScope and, while a device is connected, logs the
                // downloaded file path.
                mObj.lifecycleScope.launch {
                    val filePath = task.filePath
                    if (MainEventHandler.deviceManager().isConnected()) {
                        MainEventHandler.log("表盘下载完成，开始发送 ;  filePath=${filePath}")
                    }
                }
            }
        }
    }

    override fun onTaskFail(task: DownloadTask, e: Exception) {
        obj!!.also { mObj ->
            if (task.downloadEntity.id == mObj.downloadTaskId) {
                MainEventHandler.log("--- 表盘下载失败  DIAL_SEND_END  false")
                EventDispatcher.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
            }
        }
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj!!.also { mObj ->
            if (task.downloadEntity.id == mObj.downloadTaskId) {
                mObj.timerDisposable?.also {
                    it.dispose()
                    mObj.timerDisposable = null
                    MainEventHandler.log("取消升级监听 ")
                }
                // The percent value is only logged here and is not passed to the fragment's
                // progress button.
                val percent = task.percent
                MainEventHandler.log("表盘文件下载进度 $percent  ")
            }
        }
    }


    override fun onTaskStart(task: DownloadTask) {
        obj!!.also { mObj ->
            if (task.downloadEntity.id == mObj.downloadTaskId) {
                MainEventHandler.log("onTaskStart  " + mObj.isSending + " " + task.filePath + "  " + task.key)
            }
        }
    }

    override fun setListener(listener: Any?) {
        obj = listener as ClockFaceFragment?
    }
}
