package com.dradanor.orunningplus.service

import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.function.googleDrive.BloodOxygenJsonWriter
import com.dradanor.orunningplus.function.googleDrive.BloodPressureJsonWriter
import com.dradanor.orunningplus.function.googleDrive.DriveBackupManager
import com.dradanor.orunningplus.function.googleDrive.DriveTaskManager
import com.dradanor.orunningplus.function.googleDrive.HeartRateJsonWriter
import com.dradanor.orunningplus.function.googleDrive.SleepJsonWriter
import com.dradanor.orunningplus.function.googleDrive.StepMapBuilder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.api.services.drive.model.FileList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import db.RealmManager
import kotlin.jvm.internal.Ref

/**
 * The scheduled Google Drive upload of BleService (see ScheduleGoogleDriveSync): each sync puts
 * one health category of the local database, as JSON records in the format of the Drive backup
 * (DriveBackupManager.uploadBackup, times in milliseconds, values as strings), into its own file
 * "<category>.json" of the signed-in user's Drive, replacing the content of the earlier upload.
 * Nothing is uploaded while no Drive client is signed in.
 */
object GoogleDriveDataUpload {

    /** Steps per day and device, with the 24 hourly counts. */
    fun syncDateDetail() {
        val stepMap = LinkedHashMap<String, Array<Int?>>()
        RealmManager.db.writeBlocking(StepMapBuilder(stepMap))
        val array = JsonArray()
        stepMap.forEach { (key, hours) ->
            val parts = key.split(" ")
            val subSteps = JsonArray()
            var total = 0
            for (value in hours) {
                subSteps.add(value ?: 0)
                total += value ?: 0
            }
            val record = JsonObject()
            record.addProperty("date", MainEventHandler.str2Date(parts[0], "yyyy-MM-dd")?.time.toString())
            record.addProperty("steps", total.toString())
            record.addProperty("macString", parts.getOrElse(1) { "" })
            record.add("subStepsLists", subSteps)
            array.add(record)
        }
        upload("step", array)
    }

    fun syncSleepData() {
        val array = JsonArray()
        val day = Ref.ObjectRef<String>()
        day.element = ""
        val dayArray = Ref.ObjectRef<JsonArray>()
        dayArray.element = JsonArray()
        RealmManager.db.writeBlocking(SleepJsonWriter(day, array, dayArray))
        upload("sleep", array)
    }

    fun syncBpDetail() {
        val array = JsonArray()
        RealmManager.db.writeBlocking(BloodPressureJsonWriter(array))
        upload("bloodPressure", array)
    }

    fun syncSpo2DetailData() {
        val array = JsonArray()
        RealmManager.db.writeBlocking(BloodOxygenJsonWriter(array))
        upload("bloodOxygen", array)
    }

    /** Stress (pressure) values. */
    fun syncStressDetailData() {
        val array = JsonArray()
        RealmManager.db.writeBlocking {
            for (model in query(PressureModel::class, "TRUEPREDICATE").find()) {
                val record = JsonObject()
                record.addProperty("stress", model.value.toString())
                record.addProperty("date", (model.time * 1000).toString())
                record.addProperty("macString", model.mac)
                array.add(record)
            }
        }
        upload("stress", array)
    }

    /** Blood glucose values; type "1" for history records, "0" for live readings. */
    fun syncBloodGlucoseData() {
        val array = JsonArray()
        RealmManager.db.writeBlocking {
            for (model in query(BloodGlucoseModel::class, "TRUEPREDICATE").find()) {
                val record = JsonObject()
                record.addProperty("bloodGlucose", model.bloodGlucose.toString())
                record.addProperty("type", (if (model.isHistory) 1 else 0).toString())
                record.addProperty("date", (model.time * 1000).toString())
                record.addProperty("macString", model.mac)
                array.add(record)
            }
        }
        upload("bloodGlucose", array)
    }

    fun syncHrDetailData() {
        val array = JsonArray()
        RealmManager.db.writeBlocking(HeartRateJsonWriter(array))
        upload("heartRate", array)
    }

    /** Writes {category: records, upload_time} to "<category>.json", made first when missing. */
    private fun upload(category: String, records: JsonArray) {
        val client = DriveBackupManager.lazyInstance.value.driveClient ?: return
        val fileName = "$category.json"
        val content = JsonObject()
        content.add(category, records)
        content.addProperty("upload_time", System.currentTimeMillis().toString())
        content.addProperty("upload_platform", "android")
        val bytes = content.toString().toByteArray(Charsets.UTF_8)
        client.queryFiles().addOnSuccessListener { files ->
            val fileId = idOf(files, fileName)
            if (fileId != null) {
                save(client, fileId, fileName, bytes)
            } else {
                client.createFile(fileName).addOnSuccessListener {
                    client.queryFiles().addOnSuccessListener { created ->
                        idOf(created, fileName)?.let { save(client, it, fileName, bytes) }
                    }
                }
            }
        }.addOnFailureListener { e ->
            MainEventHandler.logError("googleDriveSync: $fileName not listed: ${e.message}")
        }
    }

    private fun idOf(files: FileList?, fileName: String): String? =
        files?.files?.firstOrNull { it.name == fileName }?.id

    private fun save(client: DriveTaskManager, fileId: String, fileName: String, bytes: ByteArray) {
        client.saveFile(fileId, fileName, bytes).addOnFailureListener { e ->
            MainEventHandler.logError("googleDriveSync: $fileName not saved: ${e.message}")
        }
    }
}
