package camera;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dradanor.orunningplus.function.camera.CameraActivity;

/** Whether the camera screen is the activity on top (the watch's camera remote asks). */
public final class CameraActivityState {
    private CameraActivityState() {
    }

    public static boolean isTop() {
        Activity top = ActivityUtils.getTopActivity();
        return top instanceof CameraActivity;
    }
}
