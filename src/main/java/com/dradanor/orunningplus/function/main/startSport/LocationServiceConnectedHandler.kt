package com.dradanor.orunningplus.function.main.startSport

import android.os.Looper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import service.ServiceBinder

class LocationServiceConnectedHandler(private val activity: GpsSportActivity) : Function1<ServiceBinder, Any> {
    /**
     * Location updates start only after the service binds, and only if the client exists.
     * Callbacks are delivered on the main looper.
     */
    override fun invoke(p1: ServiceBinder): Any {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        activity.apply {
            fusedLocationProviderClient?.let {
                it.h(fusLocation, locationCallback, Looper.getMainLooper())
            }
        }
        return Unit
    }
}
