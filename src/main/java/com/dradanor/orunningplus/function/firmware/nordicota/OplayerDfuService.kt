package com.dradanor.orunningplus.function.firmware.nordicota

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The Nordic DFU service the firmware update starts (DfuServiceInitiator.start); its progress
 * notification opens OplayerDfuNotifiActivity.
 */
class OplayerDfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> =
        Class.forName(OplayerDfuService::class.java.`package`!!.name + ".OplayerDfuNotifiActivity").asSubclass(Activity::class.java)
}
