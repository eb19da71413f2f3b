/*
 * Requests the CAMERA runtime permission through FirmwareDownloader, passing a
 * CameraPermissionCallback built from the same activity and presenter to receive the result of the
 * request.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.credential.FirmwareDownloader

class CameraPermissionLambda(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {

    override fun invoke() {
        val rxPermission = FirmwareDownloader(activity)
        val permissions = listOf(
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
