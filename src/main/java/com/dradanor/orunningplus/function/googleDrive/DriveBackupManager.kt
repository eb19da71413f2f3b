/*
 * Backs up the app's health and sport records to Google Drive and restores them into the local
 * database. initSignInAccount must run first, because it sets accountEmail, driveClient and
 * backupFileName, and buildEncryptionKey derives the AES key from that email. For upload, each
 * record type is read from Realm into its own JSON array under "data", and the whole document is
 * AES/CBC encrypted and passed to DriveTaskManager.saveFile. downloadFile and listFiles turn Drive
 * tasks into suspend calls. The save and import methods write the arrays of a restored backup
 * through blocking Realm writes, and outcomes are reported as numeric codes through stateListener.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.content.Context
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.TaskExecutors
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.utils.LogInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryAll

import crypto.AES
import db.RealmManager

import java.util.Date

import javax.crypto.Cipher

import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Google Drive 备份恢复管理器
 *
 * 核心功能：
 * 1. 数据序列化：将主数据库的各项健康/运动数据打包为 JSON
 * 2. 数据加密：使用 AES 算法加密用户数据
 * 3. 云端同步：使用 Google Drive API 实现数据云端备份
 *
 */
class DriveBackupManager {

    /**
     * lazyInstance.value yields one shared manager, and SYNCHRONIZED mode makes concurrent first
     * callers wait for that single construction, so every caller shares the account fields and
     * driveClient set on it.
     */
    companion object {
        /**
         * 单例实例（延迟初始化，线程安全）
         */
        @JvmField
        val lazyInstance: Lazy<DriveBackupManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DriveBackupManager() }
    }

    // Google Drive 客户端（登录后初始化）
    var driveClient: DriveTaskManager? = null

    // 备份文件名（由名称前缀+用户邮箱+_backup.json组成）
    var backupFileName = ""

    // 当前登录账号的邮箱（用于生成加密密钥）
    var accountEmail: String? = ""

    /**
     * 同步状态回调（1: 同步完成，2/3: 同步失败，4: 删除完成）
     */
    @JvmField var stateListener: (Int) -> Unit = {}

    /** The name the sync screen and the decrypt callback use for [stateListener]. */
    var syncStateListener: (Int) -> Unit
        get() = stateListener
        set(value) {
            // This writes straight through to stateListener, so assigning either name replaces the
            // same callback. The default does nothing, so codes sent before a screen registers are
            // dropped.
            stateListener = value
        }

    /**
     * 从 Google Drive 下载指定文件
     *
     * @param client Google Drive 客户端
     * @param fileId 文件 ID
     */
    suspend fun downloadFile(
        client: DriveTaskManager,
        fileId: String
    ): String? = suspendCoroutine { cont ->
        val task = client.readFile(fileId)
        // DecryptSyncCallback receives both this manager and the continuation, and the caller
        // stays suspended until a callback resumes cont.
        val onDownloaded = DecryptSyncCallback(this, cont)
        // The success handler runs on the main-thread executor, not on the thread that completed
        // the task.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { onDownloaded(it) }
        // Code 2 is given to the failure listener, and SyncStateCallback shows code 2 as a sync
        // failure.
        task.addOnFailureListener(DriveFailureListener(this, cont, 2))
    }

    /**
     * 查询 Google Drive 中的文件
     *
     * @param client Google Drive 客户端
     */
    suspend fun listFiles(
        client: DriveTaskManager
    ): FileList = suspendCoroutine { cont ->
        val task = client.queryFiles()
        // QuerySuccessHandler and QueryFailureListener are both given cont, so the FileList or
        // error reaches the caller only through them.
        val onQueried = QuerySuccessHandler(cont)
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { onQueried(it) }
        task.addOnFailureListener(QueryFailureListener(cont))
    }

    /**
     * 将心率数据保存到本地数据库
     * @param jsonArray 心率数据 JSON 数组
     */
    fun saveHeartRateData(jsonArray: JsonArray) {
        // The null check only logs and does not return, so the blocking write below runs either
        // way.
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveHeartRateData: jsonArray is null")
        }
        // BloodOxygenImporter runs inside one writeBlocking transaction, so the calling thread
        // waits until the whole array is written.
        RealmManager.db.writeBlocking(BloodOxygenImporter(jsonArray))
    }

    /**
     * 将心率记录数据保存到本地数据库
     * @param jsonArray 数据 JSON 数组
     */
    fun saveHeartRateRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveHeartRateData: jsonArray is null")
        }
        // The array goes to BloodPressureImporter in a single blocking transaction.
        RealmManager.db.writeBlocking(BloodPressureImporter(jsonArray))
    }

    /**
     * 将心率详情数据保存到本地数据库
     * @param jsonArray 数据 JSON 数组
     */
    fun saveHeartRateDetails(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveHeartRateData: jsonArray is null")
        }
        // The array goes to HeartRateImporter in a single blocking transaction.
        RealmManager.db.writeBlocking(HeartRateImporter(jsonArray))
    }

    /**
     * 保存步数数据
     * @param jsonArray 步数数据 JSON 数组
     */
    fun saveStepData(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveStepData: jsonArray is null")
        }
        val list = ArrayList<String>()
        // A new empty list is created on every call and handed to SleepImporter with the array, so
        // nothing from earlier imports carries over.
        RealmManager.db.writeBlocking(SleepImporter(jsonArray, list))
    }

    /**
     * 导入运动记录数据
     * @param jsonArray 运动记录数据 JSON 数组
     */
    fun importSportRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveHeartRateData: jsonArray is null")
        }
        val list = ArrayList<String>()
        // Duplicate keys are built from every stored SportBean as the MAC, an underscore, and the
        // date formatted to the second.
        for (sportBean in SportBean().queryAll()) {
            list.add(sportBean.macAddress + "_" + MainEventHandler.formatDate("yyyy-MM-dd HH:mm:ss", sportBean.date))
        }

        // 过滤重复记录：只导入数据库中不存在的新记录
        val iterator = jsonArray.iterator()
        // The key list is built once before the loop and is not extended as beans are saved, so
        // two equal entries in the same array are both inserted.
        while (iterator.hasNext()) {
            val asJsonObject = iterator.next().asJsonObject
            val startTime = asJsonObject.get("startTime").asString
            // startTime is epoch milliseconds as text. A non-numeric value throws
            // NumberFormatException and ends the import, while beans saved earlier in the loop
            // stay saved.
            val timestamp = startTime.toLong()
            val date = Date(timestamp)
            val macString = asJsonObject.get("macString").asString
            // The format drops milliseconds, so two records from the same MAC within the same
            // second count as one.
            if (!list.contains(macString + "_" + MainEventHandler.formatDate("yyyy-MM-dd HH:mm:ss", date))) {
                val duration = asJsonObject.get("duration").asString
                val distance = asJsonObject.get("distance").asString
                val steps = asJsonObject.get("steps").asString
                val calories = asJsonObject.get("calories").asString
                val sportType = asJsonObject.get("sportType").asString
                val avgHeart = asJsonObject.get("avgHeart").asString
                val pace = asJsonObject.get("pace").asString
                asJsonObject.get("avgSpeed").asString
                val sportPlatform = asJsonObject.get("sportPlatform").asString
                // The calendar fields come from the same Date as the key, so they always agree
                // with the stored date.
                val year = MainEventHandler.getYear(date)
                val monthOfYear = MainEventHandler.getMonthOfYear(date)
                val dayOfMonth = MainEventHandler.getDayOfMonth(date)
                val weekOfYear = MainEventHandler.getWeekOfYear(date)
                val newBean = SportBean()
                newBean.id = newBean.IncrementaID()
                newBean.date = date
                newBean.macAddress = macString
                newBean.sportTime = duration.toLong()
                newBean.step = steps.toInt()
                newBean.distance = distance.toFloat()
                newBean.calories = calories.toFloat()
                newBean.model = sportType.toInt()
                newBean.avgHeart = avgHeart.toInt()
                // Pace may be fractional text; toFloat then toInt truncates it, so "5.9" becomes
                // 5.
                newBean.avgPace = pace.toFloat().toInt()
                newBean.year = year
                newBean.month = monthOfYear
                newBean.day = dayOfMonth
                newBean.week = weekOfYear
                val deviceType: Int
                // Platform 0 maps to device type 2, and any other number maps to 1.
                if (sportPlatform.toInt() == 0) {
                    deviceType = 2
                } else {
                    deviceType = 1
                }
                newBean.deviceType = deviceType

                // 保存到数据库
                newBean.q()
            }
        }
    }

    /**
     * 保存步数记录数据
     * @param jsonArray 步数记录数据 JSON 数组
     */
    fun saveStepRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveStepData: jsonArray is null")
        }
        val list = ArrayList<String>()
        // A fresh empty list is handed to StepSyncWriter with the array on each call.
        RealmManager.db.writeBlocking(StepSyncWriter(jsonArray, list))
    }

    /**
     * 保存体温数据
     */
    fun saveBodyTemperatureData(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            LogInfo.d("saveHeartRateData: jsonArray is null")
        }
        // 查询本地已有记录（MAC_时间）
        val count = ArrayList<String>()
        // TempRecordCollector fills count before the loop, so every comparison below sees only the
        // records that were stored when the call began.
        RealmManager.db.writeBlocking(TempRecordCollector(count))
        // 遍历JSON数组中的每个对象
        jsonArray.forEach {
            val str = it.asJsonObject
            val date = Date(str.get("date").asString.toLong()) // 将时间戳转换为 Date 对象
            val macString = str.get("macString").asString
            // This uses the same MAC_time key, to the second, as importSportRecords, and records
            // already present are skipped.
            if (!(count.contains(
                    macString + "_" + MainEventHandler.formatDate(
                        "yyyy-MM-dd HH:mm:ss",
                        date
                    )
                ))
            ) {
                val temperature = str.get("temperature").asString // 获得体温数据
                val type = str.get("type").asString
                val week = MainEventHandler.getWeekOfYear(date) // 通过日期获得星期
                // Each new temperature is written in its own blocking transaction, so rows written
                // before a later parse error stay saved.
                RealmManager.db.writeBlocking(TempModelWriter(macString, date, temperature, week, type))
            }
        }
    }

    /**
     * One Drive sync (the timer's, BleResponseCallback.run): merges the Drive copy and uploads the
     * backup (StartSyncCoroutine). [trigger] and [mode] say who asked (1, 1: the timer) and are
     * only logged (inferred from that one call).
     */
    suspend fun startSync(trigger: Int, mode: Int) {
        // The two arguments are only logged and do not change what the sync does.
        MainEventHandler.logDebug("startSync: trigger = $trigger, mode = $mode")
        // coroutineScope returns only after every coroutine StartSyncCoroutine launches in it has
        // finished. A failure in one of them cancels the others and is rethrown here.
        kotlinx.coroutines.coroutineScope { StartSyncCoroutine(this@DriveBackupManager)(this) }
    }

    /**
     * 上传备份数据到 Google Drive
     *
     * 序列化流程：
     * 1. 查询主数据库各模块数据（步数/睡眠/心率/体温/血压/血氧/运动）
     * 2. 将数据转换为 JSON 结构
     * 3. 使用 AES 加密 JSON 数据
     * 4. 上传到 Google Drive
     *
     * @param client Google Drive 客户端
     * @param fileId 目标文件 ID
     * @param fileName 备份文件名
     */
    suspend fun uploadBackup(
        client: DriveTaskManager,
        fileId: String,
        fileName: String
    ): String? = suspendCoroutine { cont ->
        val gson = Gson()
        // This is the top-level object. The lambda in stepMap.forEach declares its own jsonObject,
        // which shadows this one only inside that block.
        val jsonObject = JsonObject()
        // 构建包含所有数据分类的数据对象
        val dataObject = JsonObject()
        val allStepDataJsonArray = JsonArray()  // 步数数据
        val stepMap = LinkedHashMap<String, Array<Int?>>() // "日期 MAC地址" -> 子步数列表
        // StepMapBuilder fills the map inside a blocking write, and LinkedHashMap keeps insertion
        // order, so the step array follows the order in which entries were added.
        RealmManager.db.writeBlocking(StepMapBuilder(stepMap))
        stepMap.forEach { (key, value) ->
            // 构建单日步数数据对象
            val jsonObject = JsonObject()
            // The key holds the date and the MAC separated by a space, so split[0] is the date and
            // split[1] is the MAC, held in steps.
            val split = key.split(" ")

            val date = split[0]
            val steps = split[1]
            val subStepsLists = JsonArray()
            var totalSteps = 0
            // Null slots count as 0 in both the list and the total; for example, [100, null, 50]
            // gives subStepsLists [100, 0, 50] and totalSteps 150.
            for (steps2 in value) {
                val num = steps2 ?: 0
                subStepsLists.add(num)
                totalSteps += num
            }
            // If the date string does not parse, millis is null, and the stored date property
            // becomes the text "null".
            val millis = MainEventHandler.str2Date(date, "yyyy-MM-dd")?.time
            val calculateWalkingCalories =
                ZenmefenUtils.calculateWalkingCalories(totalSteps) // 步行距离
            val calculateEnergyFactor =
                ZenmefenUtils.calculateEnergyFactor(totalSteps) // 消耗卡路里

            // 将数据转换为 JSON 对象
            jsonObject.addProperty("date", millis.toString())
            // The walking-calories result is stored under distance and the energy factor under
            // calories.
            jsonObject.addProperty("distance", calculateWalkingCalories.toString())
            jsonObject.addProperty("calories", calculateEnergyFactor.toString())
            jsonObject.addProperty("steps", totalSteps.toString())
            // Every value is written as a string, which matches how the import methods read fields
            // back with asString.
            jsonObject.addProperty("macString", steps)
            jsonObject.add("subStepsLists", subStepsLists)
            allStepDataJsonArray.add(jsonObject)
        }
        dataObject.add("step", allStepDataJsonArray)

        // 睡眠数据
        val allSleepDataJsonArray = JsonArray()
        // The Ref.ObjectRef boxes let SleepJsonWriter replace the working array and key string
        // while it runs; only allSleepDataJsonArray is added to the output.
        val sleepJsonArray = Ref.ObjectRef<JsonArray>()
        sleepJsonArray.element = JsonArray()
        val sleepMap = Ref.ObjectRef<String>()
        sleepMap.element = ""
        RealmManager.db.writeBlocking(SleepJsonWriter(sleepMap, allSleepDataJsonArray, sleepJsonArray))
        dataObject.add("sleep", allSleepDataJsonArray)

        // 心率数据
        val allHeartRateDataJsonArray = JsonArray()
        RealmManager.db.writeBlocking(HeartRateJsonWriter(allHeartRateDataJsonArray))
        dataObject.add("heartRate", allHeartRateDataJsonArray)

        // 体温数据
        val allTemDataJsonArray = JsonArray()
        RealmManager.db.writeBlocking(TempJsonWriter(allTemDataJsonArray))
        dataObject.add("bodyTemperature", allTemDataJsonArray)

        // 血压数据
        val allBloHealthDataJsonArray = JsonArray()
        RealmManager.db.writeBlocking(BloodPressureJsonWriter(allBloHealthDataJsonArray))
        dataObject.add("bloodPressure", allBloHealthDataJsonArray)

        // 血氧数据
        val allBloodDataJsonArray = JsonArray()
        RealmManager.db.writeBlocking(BloodOxygenJsonWriter(allBloodDataJsonArray))
        dataObject.add("bloodOxygen", allBloodDataJsonArray)

        // 运动记录数据
        val allSportDataJsonArray = JsonArray()
        RealmManager.db.writeBlocking(SportRecordExporter(allSportDataJsonArray))
        dataObject.add("activity", allSportDataJsonArray)

        // 将数据添加到JSON对象中
        jsonObject.add("data", dataObject)
        // current_version is a fixed label, backup_time is milliseconds at serialization, and
        // app_version is the installed version code.
        jsonObject.addProperty("current_version", "1.0.0")

        // 生成备份时间
        jsonObject.addProperty("backup_time", System.currentTimeMillis().toString())
        jsonObject.addProperty("backup_platform", "android")
        jsonObject.addProperty(
            "app_version",
            ZenmefenUtils.getVersionCode(OSportApplication.getContext()).toString()
        )

        // 将整个数据对象转换为JSON字符串
        val json = gson.toJson(jsonObject)
        // The UTF-8 bytes are what get encrypted, so a decrypting side must decode the plaintext
        // as UTF-8.
        val jsonBytes = json.toByteArray(Charsets.UTF_8)
        // An empty key means no email is known, and in that case no upload is started.
        val toMakeKey = buildEncryptionKey()
        LogInfo.d("syncDataToDriver: toMakeKey length = ${toMakeKey.length}")
        if (toMakeKey.length > 0) {
            // 加密JSON数据
            val key = buildEncryptionKey()
            var encryptedBytes2: ByteArray?
            try {
                val keySpec = AES.createKeySpec(key)
                val iv = AES.createIvSpec(key)
                println(keySpec)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding always adds bytes up to the next
                // 16-byte boundary, so 20 bytes of JSON become 32 and exactly 32 bytes become 48.
                cipher.init(1, keySpec, iv)
                encryptedBytes2 = cipher.doFinal(jsonBytes)
            } catch (e: Exception) {
                Log.e("TAG", "error" + e.message)
                encryptedBytes2 = null
            }
            // saveFile receives the target id, the name and the ciphertext. Success goes to
            // SyncSuccessCallback on the main thread, and failure reports code 3.
            val task = client.saveFile(fileId, fileName, encryptedBytes2!!)
            val onUploaded = SyncSuccessCallback(this, cont)
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { onUploaded(it) }
            task.addOnFailureListener(DriveFailureListener(this, cont, 3))
        }
    }

    /**
     * 初始化 Google 账户登录状态
     *
     * @param context 上下文（用于 API 调用）
     * @return true 表示已登录，false 表示未登录
     */
    fun initSignInAccount(context: Context): Boolean {
        // 定义所需的权限范围：Drive 文件操作权限
        val requestedScopes = hashSetOf<Scope?>(
            Scope(Scopes.DRIVE_FILE)
        )
        // 获取最后一次登录的 Google 账户
        val account = GoogleSignIn.getLastSignedInAccount(context)
        // 检查账户是否具有指定的权限范围
        if (account != null && account.grantedScopes.containsAll(requestedScopes)) {
            // 从账户获取邮箱地址
            val email = account.email
            // accountEmail is set even when email is null, and in that case buildEncryptionKey
            // returns an empty key.
            accountEmail = email
            LogInfo.d("initSignInAccount: 已登录")

            // 以用户邮箱地址创建 Google Drive 的服务
            if (email != null) {
                // 从本地文件中读取包名映射到名称的数据
                val buffer = OSportApplication.getContext().assets.open("GoogleDriveName.json").use { it.readBytes() }
                // 使用包名获取指定的值
                val packageName = OSportApplication.getContext().packageName
                // 将字节数组转换为字符串，并解析为JsonObject
                val jsonString = String(buffer, Charsets.UTF_8)
                // The asset maps package names to a name. A missing entry falls back to the app
                // name with spaces removed, or to an empty string.
                val jsonObject = JsonParser().parse(jsonString).asJsonObject
                // 未从本地文件中读取到对应的内容，就使用应用名（去除空格）
                val sharePackageName = jsonObject.get(packageName)?.asString
                    ?: (ZenmefenUtils.getAppName(OSportApplication.getContext())?.replace(" ", "") ?: "")

                // 创建 Google 账户凭证
                val credential = GoogleAccountCredential.usingOAuth2(
                    context,
                    listOf("https://www.googleapis.com/auth/drive.file")
                )
                // This binds the OAuth2 credential to the signed-in account, so Drive requests use
                // that account's token.
                credential.selectedAccount = account.account
                // 构建 Drive 服务实例
                val service =
                    Drive.Builder(NetHttpTransport(), GsonFactory(), credential) // 设置应用程序的名称
                        .setApplicationName(sharePackageName).build()
                // 初始化 Drive 客户端
                driveClient = DriveTaskManager(service)
                // 构建备份文件名：名称 + 邮箱(去除.) + "_backup.json"
                backupFileName = sharePackageName + "_" + (email.replace(".", "") + "_backup.json")
            }
            // True is returned once the Drive file scope is granted, even if email was null and
            // driveClient and backupFileName were left unchanged.
            return true
        }
        LogInfo.d("initSignInAccount: 未登录")
        return false
    }

    /**
     * 构建加密密钥
     *
     * 使用用户邮箱生成 AES 加密密钥
     */
    fun buildEncryptionKey(): String {
        // Emails shorter than 16 characters are padded on the right with '0' and longer ones are
        // cut, so the key is exactly 16 characters or empty. For example, a 10-character email
        // gets six '0's, and a 25-character one keeps its first 16.
        val toMakeKey = if (!accountEmail.isNullOrEmpty()) {
            var key: String = accountEmail!!
            // 确保密钥长度至少 16 位（AES128要求）
            if (key.length < 16) {
                val stringBuilder = StringBuilder(key)
                for (i in 0 until 16 - key.length) {
                    stringBuilder.append("0")
                }
                key = stringBuilder.toString()
            }
            // 截取前16位作为密钥
            key.substring(0, 16)
        } else {
            LogInfo.e("toMakeKey: email 为空")
            ""
        }
        return toMakeKey
    }
}
