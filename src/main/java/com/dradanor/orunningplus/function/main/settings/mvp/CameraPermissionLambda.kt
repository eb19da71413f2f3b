package com.dradanor.orunningplus.function.main.settings.mvp

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.t4_2
import app.credential.FirmwareDownloader

class CameraPermissionLambda(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {

    /**
     * Requests only the camera permission; the outcome is handled by CameraPermissionCallback with
     * the same activity and presenter.
     */
    override fun invoke() {
        val rxPermission = FirmwareDownloader(activity)
        val permissions = t4_2.k(
            Manifest.permission.CAMERA
        )
        rxPermission.permission(permissions).request(
            CameraPermissionCallback(
                activity,
                presenter
            )
        )
    }
}
