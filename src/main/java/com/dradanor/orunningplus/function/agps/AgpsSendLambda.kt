/*
 * Suspending wrapper whose invoke passes the given AGPS data to AgpsUploader's writeAgpsFile.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsUploader

class AgpsSendLambda {
    
    open suspend fun  invoke(agpsData: AgpsData) {
        AgpsUploader.instance.writeAgpsFile(agpsData)
    }
}
