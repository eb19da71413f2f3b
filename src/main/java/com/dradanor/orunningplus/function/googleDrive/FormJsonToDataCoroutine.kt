/*
 * Restores a backup from a JSON string. It parses the string, takes the object under "data", and
 * passes each named array to a save routine in a fixed order: step, sleep, heart rate, body
 * temperature, blood pressure, blood oxygen, then activity. JsonSyntaxException and
 * IllegalStateException are only logged. A failure part-way therefore leaves the earlier save
 * calls already run and skips the later ones.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

internal suspend fun DriveBackupManager.formJsonToDataCoroutine(jsonString : String) {
    try {
        val separator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logErrorObject( "formJsonToData: 开始写入到数据库")
        var jsonObject: JsonObject = com.google.gson.JsonParser().parse(jsonString).asJsonObject
        // A missing "data" key throws IllegalStateException, which the second catch handles.
        // Gson's asJsonObject throws the same exception when the value is not an object, as it
        // does for the parsed root above.
        jsonObject = (jsonObject.get("data") ?: throw IllegalStateException("data is absent")).asJsonObject
        // getAsJsonArray returns null when the key is absent, so each save routine can receive
        // null for a section the backup lacks.
        var stepArray = jsonObject.getAsJsonArray("step")
        MainEventHandler.logDebugObject( "formJsonToData:stepArray $stepArray")
        saveStepRecords(stepArray)
        var mSleepArray = jsonObject.getAsJsonArray("sleep")
        saveStepData(mSleepArray)
        MainEventHandler.logDebugObject( "formJsonToData: 保存完成 sleepArray")
        var heartRateArray = jsonObject.getAsJsonArray("heartRate")
        MainEventHandler.logDebugObject( "formJsonToData:heartRateArray $heartRateArray")
        saveHeartRateDetails(heartRateArray)
        var bodyTemperatureArray =  jsonObject.getAsJsonArray("bodyTemperature")
        MainEventHandler.logDebugObject( "formJsonToData:bodyTemperatureArray $bodyTemperatureArray")
        saveBodyTemperatureData(bodyTemperatureArray)
        var bloodPressureArray = jsonObject. getAsJsonArray("bloodPressure")
        MainEventHandler.logDebugObject( "formJsonToData:bloodPressureArray $bloodPressureArray")
        saveHeartRateRecords(bloodPressureArray)
        var bloodOxygenArray =  jsonObject.getAsJsonArray("bloodOxygen")
        MainEventHandler.logDebugObject( "formJsonToData:bloodOxygenArray $bloodOxygenArray")
        saveHeartRateData(bloodOxygenArray)
        var activityArray = jsonObject.getAsJsonArray("activity")
        MainEventHandler.logDebugObject( "formJsonToData:activityArray $activityArray")
        importSportRecords(activityArray)
    } catch (e: JsonSyntaxException) {
        val separator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logErrorObject( "formJsonToData: Json格式错误 $e")
    }catch (e: IllegalStateException) {
        val separator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logErrorObject( "formJsonToData: Json格式错误 $e")
    }
}
