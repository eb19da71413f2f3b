/*
 * Resumes the GPS sport in the same way GpsPauseHandler2 pauses it: the preference and the
 * connection flag decide whether command 3 is first sent through the world clock manager.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore

class GpsRestartHandler2(private val activity: GpsSportActivityHms) : Function1<Void?,Any> {
    override fun invoke(it: Void?): Any {
        MainEventHandler.logDebugObject("restart")
        if(PrefsStore.getBoolean("device_ring",false)){
            activity.isInitConnection = true
        }
        if (!activity.isInitConnection) {
            MainEventHandler.logErrorObject("投屏指令不可用 iv_restart")
            activity.isInitConnection = false
            activity.resumeSport()
        } else {
            // Clearing the flag here means each restart uses up one initialised connection.
            activity.isInitConnection = false
            MainEventHandler.getWorldClockManager().sendCommand(3)
            activity.resumeSport()
        }
        return Unit
    }
}
