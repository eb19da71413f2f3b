/*
 * Receives the outcome of a permission request from the plan share screen, logs it, and stores the
 * all-granted flag in the static ContinuationResumer.featureEnabledM field. Only when every
 * permission was granted does it open the system photo picker, restricted to images, through the
 * activity's pickImageLauncher.
 */
package app.callback;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util5.ContinuationResumer;

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import permission.PermissionCallback;

import java.util.ArrayList;

public final class ImagePickPermissionListener implements PermissionCallback {
    public final  PlanShareActivity activity;

    public  ImagePickPermissionListener(PlanShareActivity planShareActivity) {
        this.activity = planShareActivity;
    }

    @Override // permission.PermissionCallback
    public final void onPermissionResult(ArrayList granted, ArrayList denied, boolean allGranted) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGranted);
        // Overwritten on every result, so a later denial resets a flag left true by an earlier
        // grant.
        ContinuationResumer.featureEnabledM = allGranted;
        if (allGranted) {
            this.activity.pickImageLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }

}
