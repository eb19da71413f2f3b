/*
 * Routes the progress, completion and error callbacks of one file download to whatever started it,
 * and the kind value fixed at construction picks the branch for every callback. Each branch casts
 * the target to the screen type, or continuation, that its kind expects. The payload carries the
 * download location: a String directory path for kinds 0 to 3, or a Ref.ObjectRef holding that
 * path for sport push. On completion most branches take the first file in the downloaded directory
 * and hand it on to dial storage, a dial command, the firmware cache or the OTA loader. Progress
 * and error callbacks cancel pending timers, close progress dialogs and post EventBus messages so
 * the waiting screen can reset.
 */
package com.dradanor.orunningplus.melriTec

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.a_2
import app.bluetooth3.BluetoothCommandBuilder
import app.bluetooth3.OtaUpgrader
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.UpdateDeviceFileLambda
import com.dradanor.orunningplus.function.firmware.cacheFirmwareFileCoroutine
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushUiRunnable
import com.dradanor.orunningplus.manager.DeviceEventListener2
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DownloadListener
import com.dradanor.orunningplus.utils.PreferenceUtils2
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.internal.d2_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.storage.StorageUtil
import java.io.ByteArrayInputStream
import java.io.File
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * Download listener shared by several screens; [kind] selects the target:
 * 0 = MelriTec dial download (a continuation), 1 = firmware update, 2 = clock face,
 * 3 = massive dial, anything else = sport push.
 */
class DownloadCallback(val target: Any, val payload: Serializable, val kind: Int) : DownloadListener {

    /**
     * Same object with the arguments reordered and a String payload, so it only suits kinds 0 to
     * 3. The sport-push branch casts its payload to Ref.ObjectRef and would throw
     * ClassCastException on a String.
     */
    constructor(kind: Int, payload: String, target: Any) : this(target, payload, kind)

    /**
     * Kind 0 and the sport-push branch only log here. Kinds 1 to 3 also use the first progress
     * tick to stop the screen's pending timeout, because data is now arriving.
     */
    override fun onProgress(progress: Int) {
        when (kind) {
            0 -> {
                a_2.o("MelriTec 下载表盘 进度 = ", progress)
            }
            1 -> {
                val activity = target as FirmwareUpdateActivity
                activity.cancelTimeout()
                EventBus.getDefault().post(MessageEvent("FIRMWARE_DOWNLOAD_PROGRESS", progress))
            }
            2 -> {
                val fragment = target as ClockFaceFragment
                val disposable = fragment.timerDisposable
                // Nulling the field after dispose makes later ticks skip this block, so the cancel
                // message is logged once per download.
                if (disposable != null) {
                    disposable.dispose()
                    fragment.timerDisposable = null
                    MainEventHandler.logInfo("取消升级监听 ")
                }
                MainEventHandler.logInfo("表盘文件下载进度 ${progress}  ")
            }
            3 -> {
                val fragment = target as MassiveDialFragment
                val disposable = fragment.timeoutSubscription
                if (disposable != null) {
                    disposable.dispose()
                    fragment.timeoutSubscription = null
                    MainEventHandler.logInfo("取消升级监听 ")
                }
                MainEventHandler.logInfo("表盘文件下载进度 ${progress}  ")
            }
            else -> {
                MainEventHandler.logInfo("文件下载进度 ${progress}  ")
            }
        }
    }

    /**
     * The target and payload casts happen only here, at callback time, so a target or payload of
     * the wrong type for this kind fails with ClassCastException when the download ends, not at
     * construction.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {
                MainEventHandler.logInfo("MelriTec 下载表盘 成功")
                // A Continuation may be resumed only once, so the download must report either
                // onComplete or onError for a kind-0 callback, never both.
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<String>).resumeWith(Result.success(payload as String))
            }
            1 -> {
                MainEventHandler.logInfo("下载成功！！！")
                val path = payload as String
                MainEventHandler.logInfo("下载成功  -》文件路径：" + path)
                // listFiles returns null when the path is not a readable directory, and an empty
                // directory gives null from firstOrNull. Either way nothing is installed, but the
                // dialog below is still closed.
                val firstFile = File(path).listFiles()?.firstOrNull()
                if (null != firstFile) {
                    a_2.q("表盘路径：", firstFile.path)
                    val fileContext = target as FirmwareUpdateActivity
                    // For this device type the path is also saved under its own preference key,
                    // whichever branch follows.
                    if (MainEventHandler.getUserDeviceRepository().getDeviceInfo().deviceType == "DEVICE_OPLAYER") {
                        PreferenceUtils2.putString(firstFile.path, "zd_device_dfu_file_path")
                    }
                    // An unfinished update records the file in the database and caches it;
                    // otherwise the activity receives the path at once through onFileDownloaded.
                    if (fileContext.isUnfinished) {
                        // The path is saved under this key only while the stored DFU-state flag is
                        // true; the flag defaults to false.
                        if (PreferenceUtils2.getBoolean("kct_device_dfu_state", false)) {
                            PreferenceUtils2.putString(firstFile.path, "kct_device_dfu_file_path")
                        }
                        val model = MainEventHandler.getUserDeviceRepository().getDeviceInfo()
                        (RealmManager.db as d2_2).p(UpdateDeviceFileLambda(model, firstFile))
                        // The coroutine is tied to the activity's lifecycle, so caching stops if
                        // the activity is destroyed first.
                        fileContext.lifecycleScope.launch {
                            cacheFirmwareFileCoroutine(File(firstFile.path))
                        }
                    } else {
                        fileContext.onFileDownloaded(firstFile.path)
                    }
                }
                // Runs whether or not a file was found, so the dialog never stays open after a
                // finished download.
                val shownDialog = (target as FirmwareUpdateActivity).progressDialog
                if (shownDialog != null && shownDialog.isShowing) shownDialog.dismiss()
            }
            2 -> {
                val path = payload as String
                a_2.q("表盘下载完成  ", path)
                val fragment = target as ClockFaceFragment
                val disposable = fragment.timerDisposable
                if (disposable != null) {
                    disposable.dispose()
                    fragment.timerDisposable = null
                    MainEventHandler.logInfo(" com 取消升级监听 ")
                }
                val dialog: Dialog? = fragment.progressDialog
                // The dialog is dismissed only while the fragment is attached and its activity is
                // neither finishing nor destroyed.
                if (dialog != null && dialog.isShowing && fragment.isAdded && fragment.activity != null && !fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed) {
                    dialog.dismiss()
                }
                val firstFile = File(path).listFiles()?.firstOrNull()
                if (null != firstFile) {
                    a_2.q("表盘路径：", firstFile.path)
                    // With the Fundo manager, a command built from the selected dial index and the
                    // file length in bytes is queued. The path is kept in pendingDialName so the
                    // fragment can send the file itself later.
                    if (MainEventHandler.getBleDeviceManager().getManager() is FundoBluetoothManager) {
                        val eg = BluetoothCommandBuilder.getInstance().buildPeriodicCommand(fragment.selectedIndex, firstFile.length().toInt())
                        a_2.p("表盘下标：", fragment.selectedIndex, "，文件大小：", firstFile.length().toInt())
                        com.obvelio.fundo.q_2.y().enqueueData(eg)
                        fragment.pendingDialName = firstFile.path
                    } else {
                        fragment.lifecycleScope.launch {
                            // Waits 500 ms, then reads the whole file into memory and passes the
                            // bytes to saveAsicDial.
                            delay(500)
                            com.dradanor.orunningplus.utils.file.FileIOUtils.saveAsicDial(File(firstFile.path).readBytes())
                        }
                    }
                }
            }
            3 -> {
                val path = payload as String
                a_2.q("表盘下载完成  ", path)
                val fragment = target as MassiveDialFragment
                val disposable = fragment.timeoutSubscription
                if (disposable != null) {
                    disposable.dispose()
                    fragment.timeoutSubscription = null
                    MainEventHandler.logInfo(" com 取消升级监听 ")
                }
                val dialog: Dialog? = fragment.progressDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                val firstFile = File(path).listFiles()?.firstOrNull()
                if (null != firstFile) {
                    MainEventHandler.logInfo("表盘路径：" + firstFile.path)
                    // Same save as kind 2's non-Fundo path, but with no delay and no check on the
                    // Bluetooth manager type.
                    fragment.lifecycleScope.launch {
                        com.dradanor.orunningplus.utils.file.FileIOUtils.saveAsicDial(File(firstFile.path).readBytes())
                    }
                }
            }
            else -> {
                MainEventHandler.logInfo("下载完成")
                val activity = target as SportPushActivity
                // MelriTec devices receive the file through a coroutine. Every other device type
                // goes through the byte-level OTA path below.
                if (activity.deviceType == "DEVICE_MELRITEC") {
                    val firstFile = File((payload as Ref.ObjectRef<*>).element as String).listFiles()?.firstOrNull()
                    if (null != firstFile) {
                        activity.lifecycleScope.launch {
                            // The file goes to the watch; the screen hears how the push ended.
                            val sent = com.dradanor.orunningplus.function.sportPush.FirstFilePathCoroutine(firstFile)
                            // The result is boxed as Any so that it fits the MessageEvent payload.
                            EventBus.getDefault().post(MessageEvent("sport_push_state_end", sent as Any))
                        }
                    }
                } else {
                    val firstFile = File((payload as Ref.ObjectRef<*>).element as String).listFiles()?.firstOrNull()
                    if (null != firstFile) {
                        a_2.q("推送运动bin文件路径：", firstFile.path)
                        // A null result from the quiet read ends the branch with no message to the
                        // screen.
                        val bytes = StorageUtil.readBytesQuietly(firstFile.path)
                        if (null != bytes) {
                            val braceletType = MainEventHandler.getUserDeviceRepository().getDeviceInfo().braceletType
                            // Only bracelet types "100" and "101" are loaded. For any other type
                            // the bytes are read and then dropped.
                            if ("100" == braceletType || "101" == braceletType) {
                                val header = OtaUpgrader.buildOtaFrame(bytes, 2)
                                // For example, a 1,000-byte bin gives a 1,053-byte buffer: header
                                // bytes 0 to 52, bin bytes 53 to 1,052. buildOtaFrame must return
                                // at least 53 bytes, or the first arraycopy throws.
                                val size = bytes.size + 53
                                val totalFile = ByteArray(size)
                                // 53-byte OTA header followed by the bin file
                                System.arraycopy(header, 0, totalFile, 0, 53)
                                System.arraycopy(bytes, 0, totalFile, 53, bytes.size)
                                MainEventHandler.logInfo("包大小：" + size)
                                val otafundoBytes = ByteArrayInputStream(totalFile)
                                OtaUpgrader.getInstance().loadFirmware(otafundoBytes)
                                OtaUpgrader.getInstance().listener = DeviceEventListener2(3)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch undoes what its screen is waiting on: it resumes the continuation, closes the
     * dialog or tells listeners the send ended.
     */
    override fun onError(url: String, throwable: Exception) {
        when (kind) {
            0 -> {
                MainEventHandler.logInfo("MelriTec 下载表盘 失败 " + throwable + "+" + url)
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<String>).resumeWith(Result.failure(throwable))
            }
            1 -> {
                MainEventHandler.logInfo("文件下载错误：" + throwable + " " + url)
                val activity = target as FirmwareUpdateActivity
                // The timeout is cancelled before the dialog closes, so the timer cannot also fire
                // for this failed download.
                activity.cancelTimeout()
                val shownDialog = activity.progressDialog
                if (shownDialog != null && shownDialog.isShowing) {
                    shownDialog.dismiss()
                }
                // runOnUiThread runs the toast at once on the main thread, or posts it there from
                // any other thread.
                activity.runOnUiThread(Runnable {
                    android.widget.Toast.makeText(activity, com.dradanor.orunningplus.R.string.web_server_error, android.widget.Toast.LENGTH_SHORT).show()
                })
                a_2.s("firmware_request_timed_out", EventBus.getDefault())
            }
            2 -> {
                MainEventHandler.logError("文件下载错误 " + url, throwable)
                val fragment = target as ClockFaceFragment
                val dialog: Dialog? = fragment.progressDialog
                if (dialog != null && dialog.isShowing && fragment.isAdded && fragment.activity != null && !fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed) {
                    dialog.dismiss()
                }
                // The false payload marks the dial send as ended without success, so the screen
                // can leave its sending state.
                EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
            }
            3 -> {
                MainEventHandler.logError("文件下载错误 " + url, throwable)
                val fragment = target as MassiveDialFragment
                val dialog: Dialog? = fragment.progressDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
            }
            else -> {
                MainEventHandler.logError("文件下载错误 " + url, throwable)
                val activity = target as SportPushActivity
                // The sport-push screen is updated through a runnable on the UI thread, not
                // through an EventBus message as the dial branches do.
                activity.runOnUiThread(SportPushUiRunnable(activity, 2))
            }
        }
    }
}
