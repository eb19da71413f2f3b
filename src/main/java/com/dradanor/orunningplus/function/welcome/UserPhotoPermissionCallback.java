/*
 * Receives the outcome of the photo permission request and opens the system photo picker, limited
 * to images, through the fragment's pickMediaLauncher only when every permission was granted. The
 * granted flag is also stored in the static ContinuationResumer.featureEnabledM. After a denial
 * the flag is false and nothing opens.
 */
package com.dradanor.orunningplus.function.welcome;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.utils.LogConfig;

import androidx.viewpager.widget.a_2;

import app.util5.ContinuationResumer;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class UserPhotoPermissionCallback implements PermissionCallback, RequestCallback {
    public final UserPhotoFragment fragment;

    public UserPhotoPermissionCallback(UserPhotoFragment userPhotoFragment) {
        this.fragment = userPhotoFragment;
    }

    /** PermissionX's answer, passed on as the granted and denied lists. */
    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The PermissionX lists are copied into new ArrayLists to fit onPermissionResult's
        // parameter types and passed with the granted list first and the denied list second.
        onPermissionResult(new ArrayList(grantedList), new ArrayList(deniedList), allGranted);
    }

    @Override
    public final void onPermissionResult(ArrayList firstList, ArrayList secondList, boolean allGranted) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        a_2.t("allGrantedCAMERA:", allGranted);
        ContinuationResumer.featureEnabledM = allGranted;
        if (allGranted) {
            this.fragment.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}
