package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.TimerTask

/**
 * One step of WatchProtocolManager.todayQuery: each step asks the watch for one kind of record,
 * one second after the previous step, and the answer comes back through handleReceivedData under
 * the same command byte.
 */
class WatchCommandTask(private val manager: WatchProtocolManager, private val step: Int) : TimerTask() {

    override fun run() {
        val command = when (step) {
            1 -> 7      // history motion (steps of the day)
            2 -> 68     // history sleep
            3 -> 80     // history heart rate
            4 -> 9      // real-time motion totals
            5 -> 51     // sleep time window
            6 -> 82     // timed heart-rate check window
            7 -> 91     // walking and running stride
            else -> return
        }
        MainEventHandler.logDebugObject("todayQuery step $step command $command")
        manager.sendPacket(WatchProtocolManager.build(command.toByte()))
    }
}
