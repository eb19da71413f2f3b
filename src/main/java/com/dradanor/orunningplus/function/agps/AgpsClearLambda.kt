/*
 * Wraps one AGPS step: invoke suspends while AgpsUploader sends the given data's packets.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsUploader

class AgpsClearLambda {

    open suspend fun invoke(   agpsData: AgpsData) {
        AgpsUploader.instance.sendAgpsPackets(agpsData)
    }
}
