package handlers

import android.view.View
import com.dradanor.orunningplus.function.camera.CameraActivity
import io.reactivex.rxjava3.functions.Action

/**
 * Step of the camera page run when a timed step ends. kind 0: the remote-shutter countdown is
 * over, so the countdown text is hidden and the picture is taken.
 */
class DispatchRunnable(private val activity: CameraActivity, private val kind: Int) : Action, Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                activity.getMBind()?.i?.visibility = View.GONE
                activity.takePhoto()
            }
        }
    }
}
