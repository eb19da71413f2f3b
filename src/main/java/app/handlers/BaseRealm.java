package app.handlers;

import android.hardware.Camera;

import com.dradanor.orunningplus.function.camera.CameraActivity;

/**
 * Autofocus answer of the phone-camera screen: once a tap-to-focus pass ends, the camera goes back
 * to the continuous focus mode that the screen set.
 */
public final class BaseRealm implements Camera.AutoFocusCallback {
    public final CameraActivity activity;

    public BaseRealm(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (camera != null && success) {
            camera.cancelAutoFocus();
        }
    }
}
