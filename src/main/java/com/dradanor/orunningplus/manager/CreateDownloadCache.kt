/*
 * Builds a ConnectionHolder from the FcConnector held by the controller, giving it the
 * application, bluetoothHelper, the connector itself, true and a directory.
 */
package com.dradanor.orunningplus.manager

import android.os.Environment
import app.fc.connector.FcConnector
import app.dfu.ConnectionHolder

class CreateDownloadCache(private val controller: DeviceController) : () -> ConnectionHolder {
    override fun invoke(): ConnectionHolder {
        // controller.melriTecHub must be an FcConnector, or this cast throws.
        return (controller.melriTecHub as FcConnector).run {
            // getExternalFilesDir can return null when shared storage is unavailable, so the
            // holder may receive a null directory.
            ConnectionHolder(application, bluetoothHelper, this, true, application.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
        ))
        }
    }
}
