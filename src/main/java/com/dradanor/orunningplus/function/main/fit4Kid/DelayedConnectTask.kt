package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.ConnectDispatchTask
import kotlin.jvm.internal.Ref

/**
 * Posted (delayed) after the previous watch was disconnected when a child profile with another
 * device is picked: connects to [macAddress] through the device manager's connect task.
 * [taskType] is the connect task's mode (0 = reconnect, 1 = new device).
 */
class DelayedConnectTask(private val macAddress: String, private val taskType: Int) : Runnable {
    override fun run() {
        val address = Ref.ObjectRef<String>().apply { element = macAddress }
        val name = Ref.ObjectRef<String>().apply { element = "" }
        ConnectDispatchTask(BleDeviceManager.getInstance(), address, name, taskType).run()
    }
}
