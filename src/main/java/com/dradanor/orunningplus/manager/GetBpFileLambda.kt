package com.dradanor.orunningplus.manager

import java.util.Date

/** Saves a region map file record for the device (HealthRecordDao.saveFileRecord). */
class GetBpFileLambda {

    fun saveNewGetFile(
        macAddress: String,
        fileName: String?,
        filePath: String?,
        commonKey: String?,
        fileSize: String,
        date: Date?,
        sourceBuild: Boolean
    ) = HealthRecordDao.saveFileRecord(macAddress, fileName, filePath, commonKey, fileSize, date, sourceBuild)
}
