/*
 * Callback for a camera permission request. When the result flag is true, it opens CameraActivity
 * with isPhoneOPen set, through SettingsPresenter.startIfConnected. A false flag opens nothing.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.camera.CameraActivity;

import hk.PermissionCallback;

import java.util.ArrayList;

public final class CameraPermissionCallback implements PermissionCallback {
    public final FragmentActivity activity;
    public final SettingsPresenter presenter;

    public CameraPermissionCallback(FragmentActivity fragmentActivity, SettingsPresenter settingsPresenter) {
        this.activity = fragmentActivity;
        this.presenter = settingsPresenter;
    }

    @Override // hk.PermissionCallback
    public final void onPermissionResult(ArrayList list, ArrayList list2, boolean z) {
        FragmentActivity activity = this.activity;
        if (z) {
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("isPhoneOPen", true);
            SettingsPresenter settingsPresenter = this.presenter;
            settingsPresenter.getClass();
            // requireConnected is true, so without a watch connection BLUETOOTH_NOT_CONNECT is
            // posted on the EventBus instead of the camera opening.
            SettingsPresenter.startIfConnected(activity, intent, true);
        }
    }
}
