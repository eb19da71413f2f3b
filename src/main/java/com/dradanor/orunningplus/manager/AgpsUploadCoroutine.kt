/*
 * Wraps an AgpsData in a suspend callable that writes it through AgpsUploader.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData

internal class AgpsUploadCoroutine(private val agpsData : AgpsData) {
    suspend operator fun invoke() {
        AgpsUploader.writeAgpsFile(agpsData)
    }
}
