/*
 * Receives the result of a camera permission request made for the custom clock-face activity. It
 * logs the all-granted result, stores it in a shared static flag, and opens the system media
 * picker limited to images only when every requested permission was granted.
 */
package com.dradanor.orunningplus.function.main.clockface;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.utils.LogConfig;

import flags.PermissionFlags;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class CustomClockFacePermissionCallback implements RequestCallback {

    public final CustomClockFaceActivity activity;

    public CustomClockFacePermissionCallback(CustomClockFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
        String tag = LogConfig.TAG;
        androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGranted);
        // The flag is stored before branching, so a denial also clears it for any later reader.
        PermissionFlags.cameraGranted = allGranted;
        if (allGranted) {
            // pickMediaLauncher must already be registered on the activity when this callback
            // fires.
            activity.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}
