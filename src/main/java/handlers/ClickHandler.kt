package handlers

import android.hardware.Camera
import android.view.View
import android.content.Intent
import android.provider.MediaStore
import com.dradanor.orunningplus.function.camera.CameraActivity

/**
 * Click router of the camera page. kind: 0 the preview (focus), 1 back, 2 the gallery picture,
 * 3 the shutter button, 4 the flash light, 5 switching between the back and front camera.
 */
class ClickHandler(private val activity: CameraActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> focus()
            1 -> activity.finish()
            // The picked picture comes back to CameraActivity.onActivityResult (request 2), which
            // shows it in a dialog.
            2 -> activity.startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2
            )
            3 -> activity.takePhoto()
            4 -> toggleFlash()
            5 -> switchCamera()
        }
    }

    private fun focus() {
        val camera = activity.camera ?: return
        try {
            camera.autoFocus(null)
        } catch (_: RuntimeException) {
            // autofocus fails while the preview is not running; the tap is then ignored
        }
    }

    private fun toggleFlash() {
        val camera = activity.camera ?: return
        try {
            val params = camera.parameters
            val modes = params.supportedFlashModes ?: return
            val on = params.flashMode == Camera.Parameters.FLASH_MODE_TORCH
            val next = if (on) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
            if (next in modes) {
                params.flashMode = next
                camera.parameters = params
            }
        } catch (_: RuntimeException) {
        }
    }

    private fun switchCamera() {
        if (Camera.getNumberOfCameras() < 2) return
        activity.cameraId = if (activity.cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
            Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        activity.releaseCamera()
        activity.camera = try {
            Camera.open(activity.cameraId)
        } catch (_: RuntimeException) {
            null
        }
        val holder = activity.surfaceHolder
        if (activity.camera != null && holder != null) {
            activity.startCameraPreview(activity.camera, holder)
        }
    }

    companion object {
        /** The dispatcher form of a click (app.ui.click.ClickDispatcher kind 0). */
        @JvmStatic
        fun onViewClick(handler: ClickHandler, view: View) {
            handler.onClick(view)
        }
    }
}
