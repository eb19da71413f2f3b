/*
 * Runs one of several callbacks, chosen by an integer kind, against a single untyped target
 * object. The callbacks finish a camera countdown, end ECG playback, reveal the GPS sport data
 * screen in two activity variants, disconnect a hub, log a notification, reset an auth session,
 * complete an OTA emitter, or remove a Bluetooth bond. The caller must pass a target whose type
 * matches the kind, because run casts it without checking first.
 */
package app.handlers

import android.bluetooth.BluetoothDevice
import android.view.View
import callbacks.Action
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.manager.MelriTecManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import app.fc.connector.FcConnector
import io.reactivex.rxjava3.core.CompletableEmitter
import logging.DfuLogger
import logging.LoggerHolder
import app.melritec.operation.AuthSession

/**
 * Shared callback whose work on [target] is chosen by [kind].
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Action {
    override fun run() {
        // Each branch casts target to one fixed type, so a mismatched target throws
        // ClassCastException; any kind outside 0..7 falls to else and is treated as a
        // BluetoothDevice.
        when (kind) {
            KIND_CAMERA_ON_COMPLETE -> {
                // The overlay is hidden before takePhoto is called.
                val activity = target as CameraActivity
                (activity.mBind as ActivityCameraBinding).overlayView.visibility = View.GONE
                activity.takePhoto()
            }

            KIND_ECG_ON_COMPLETE -> {
                val activity = target as EcgReplayActivity
                MainEventHandler.logDebug("心电播放完毕")
                // When playback finishes, rangeStart goes back to 0 before the play button is
                // updated with false.
                activity.rangeStart = 0
                activity.updatePlayButton(false)
            }

            KIND_SPORT_ON_COMPLETE -> {
                // The countdown container is swapped for the data container, and startTimer runs
                // only after the visibility and flag changes.
                val activity = target as GpsSportActivity
                MainEventHandler.logDebug(
                    "doOnComplete: 完成 " + PrefsStore.getBoolean("device_ring", false)
                )
                (activity.mBind as ActivityGpsSportBinding).countdownLayout.countdownContainer.visibility = View.GONE
                (activity.mBind as ActivityGpsSportBinding).sportDataLayout.dataContainer.visibility = View.VISIBLE
                // The ring section is hidden unless the "device_ring" preference is true (default
                // false); when true, the next pause/restart click goes to the watch.
                if (!PrefsStore.getBoolean("device_ring", false)) {
                    (activity.mBind as ActivityGpsSportBinding).sportDataLayout.ringContainer.visibility = View.GONE
                } else {
                    activity.deviceCommandEnabled = true
                }
                activity.startTimer()
            }

            KIND_SPORT_HMS_ON_COMPLETE -> {
                val activity = target as GpsSportActivityHms
                MainEventHandler.logDebug("doOnComplete: 完成")
                (activity.mBind as ActivityGpsSportBinding).countdownLayout.countdownContainer.visibility = View.GONE
                (activity.mBind as ActivityGpsSportBinding).sportDataLayout.dataContainer.visibility = View.VISIBLE
                // This follows the same rule as the GpsSportActivity branch, but a true
                // "device_ring" preference sets isInitConnection instead.
                if (!PrefsStore.getBoolean("device_ring", false)) {
                    (activity.mBind as ActivityGpsSportBinding).sportDataLayout.ringContainer.visibility = View.GONE
                } else {
                    activity.isInitConnection = true
                }
                activity.startTimer()
            }

            KIND_SIGN_OUT -> {
                // melriTecHub must be an FcConnector, or the cast throws.
                val melriTecManager = target as MelriTecManager
                (melriTecManager.melriTecHub as FcConnector).disconnect()
            }

            KIND_LOG_NOTIFICATION -> {
                val ref = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                androidx.viewpager.widget.a_2.o("通知发送  ", ref.element)
            }

            KIND_RESET_SESSION -> {
                val session = target as AuthSession
                // The token is cleared before the lock is taken; bindAllowed changes only while
                // holding the session's monitor, and only from true to false.
                session.token = null
                synchronized(session) {
                    if (session.bindAllowed) {
                        session.bindAllowed = false
                    }
                }
            }

            KIND_OTA_COMPLETE -> {
                val emitter = target as CompletableEmitter
                // Both log calls run before onComplete, so subscribers are notified only after
                // logging.
                LoggerHolder.instance.e("Fc#OtaManager===")
                DfuLogger.logDfuEvent()
                emitter.onComplete()
            }

            else -> {
                val device = target as BluetoothDevice
                try {
                    // removeBond is not public API, so it is called by reflection
                    val cls = BluetoothDevice::class.java
                    cls.getMethod("removeBond").invoke(device) as Boolean
                } catch (e: Exception) {
                    DfuLogger.logError(device.address)
                }
            }
        }
    }

    /**
     * The kinds run from 0 to 7, and any other value selects the bond-removal branch, so a new
     * kind needs both a constant here and a branch in run.
     */
    companion object {
        internal const val KIND_CAMERA_ON_COMPLETE = 0
        internal const val KIND_ECG_ON_COMPLETE = 1
        internal const val KIND_SPORT_ON_COMPLETE = 2
        internal const val KIND_SPORT_HMS_ON_COMPLETE = 3
        internal const val KIND_SIGN_OUT = 4
        internal const val KIND_LOG_NOTIFICATION = 5
        internal const val KIND_RESET_SESSION = 6
        internal const val KIND_OTA_COMPLETE = 7
    }
}
