/*
 * Opens ConnectActivity only when the world clock manager reports no connection; when it reports
 * one, invoking this callback does not navigate anywhere.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Lambda

class ConnectIfDisconnectedLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        BleDeviceManager.instance
        if (!MainEventHandler.getWorldClockManager().isConnected()) {
            settingsFragment.startTo(ConnectActivity::class.java)
        }
    }
}
