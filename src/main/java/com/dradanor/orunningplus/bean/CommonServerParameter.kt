/*
 * Builds the common parameter map sent with server requests, plus a separate
 * timestamp-and-checksum map. getValueMap pulls the phone identity, the stored device record from
 * UserDeviceRepository, preference values and app metadata on every call, so results follow the
 * current stored state. The Bluetooth getters also write their normalized results back into the
 * matching constructor fields as a side effect.
 */
package com.dradanor.orunningplus.bean

import android.os.Build
import android.provider.Settings
import app.support.AppUtils
import app.util4.DeviceVersionUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore as SpUtils
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import language.LanguageHelper
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32

data class CommonServerParameter(
    var androidId:String = "",
    var phoneModel:String = "",
    var phoneOsVersion:String = "",

    var btAddress:String = "", //设备蓝牙地址
    var btdevice:String = "", //设备蓝牙名称
    var fiId:String = "", //google服务ID信息
    var clientType:String = "1", //客户端类型，android:1

){

    /**
     * A true DFU flag in preferences overrides the stored device record; a null platformCode
     * becomes an empty string.
     */
    private fun getAdapterId(): String {
        var adapterId = ""
        val dbDevice = UserDeviceRepository.instance.getDeviceInfo()
        val isDfuDevice = SpUtils.getBoolean("kct_device_dfu_state", false)

        if (isDfuDevice) {
            adapterId = SpUtils.getString("kct_device_dfu_platform", "")
        } else {
            adapterId = dbDevice.platformCode ?: ""
        }
        return adapterId
    }

    private fun getProtoId():String{
        val dbDevice = UserDeviceRepository.instance.getDeviceInfo()
        return DeviceVersionUtils.getDeviceTypeCode(dbDevice)
    }

    /**
     * Lookup order is the cached preference, then the system ANDROID_ID (failures are printed and
     * ignored), then a random UUID with dashes removed, giving 32 hex characters.
     */
    fun androidId():String{
        var androidId : String = SpUtils.getString("android_id", "")
        if(androidId.isEmpty()){
            try {
                androidId = Settings.Secure.getString(OSportApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        if(androidId.isEmpty()) {
            val newUUID = UUID.randomUUID().toString()
            androidId = newUUID.replace("-", "")
            SpUtils.putValue(androidId, "android_id")
            LogConfig.logDebug("随机UUID：${androidId}")
        }
        return androidId
    }

    /**
     * Strips colons and uppercases, so "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF"; Locale.ROOT
     * keeps the uppercasing independent of the phone language.
     */
    fun getBtAddress2():String{
        val dbDevice = UserDeviceRepository.instance.getDeviceInfo()
        val strTmp = dbDevice.bleAddress.replace(":", "").uppercase(Locale.ROOT)
        btAddress = strTmp
        return strTmp
    }

    /** The watch's Bluetooth name as getBtDevice() gives it (read as appConfig.btDevice). */
    @get:JvmName("btDeviceName")
    val btDevice: String
        get() = getBtDevice()

    /**
     * Removes all whitespace after uppercasing, so "My Watch 3" becomes "MYWATCH3"; a null name
     * yields "".
     */
    fun getBtDevice():String{
        val dbDevice = UserDeviceRepository.instance.getDeviceInfo()
        btdevice = (dbDevice.bleName?:"").uppercase(Locale.ROOT).replace("\\s".toRegex(), "")
        return btdevice
    }

    /**
     * Only Portuguese and Chinese keep the country, so zh/CN gives "zh_CN" while fr/FR gives "fr";
     * a language code of "us" is reported as "en".
     */
    fun getLang(): String {
        //手机语言
        val language = LanguageHelper.getLocale().getLanguage()
        var temp = if (language == "us") "en" else language
        temp = "$temp${"_"}${LanguageHelper.getLocale().country}"
        val strings = temp.split("_")
        LogConfig.logDebug("当前手机语言代码：${temp}")
        if (strings.isNotEmpty()) {
            return if (strings[0] == "pt" || strings[0] == "zh") {
                temp
            } else {
                strings[0]
            }
        }
        return "en"
    }

    /** [getCrcValueMap] under the property name the request builders read. */
    val crcValueMap: HashMap<String, String>
        /**
         * JvmName keeps this getter from clashing with getCrcValueMap() on the JVM.
         */
        @JvmName("crcValueMapProperty") get() = getCrcValueMap()

    /**
     * crcKey 生成规则
     * 应用字符串、时间戳和密钥拼接后，
     * 将拼接后的字符串进行CRC32校验，格式使用CRC32小写格式
     */
    fun getCrcValueMap():HashMap<String,String>{
        // Seconds, not milliseconds; the same string is both sent as "time" and hashed.
        val time = (System.currentTimeMillis() / 1000).toString()
        val resultMap = HashMap<String, String>()
        resultMap["time"] = time

        val crcSeed = m_2.e0("crcSeed").ifEmpty {
            "CRC_SEED_PLACEHOLDER"
        }

        val strCrcContent = (ZenmefenUtils.getAppLabel(OSportApplication.appContext) ?: "") + time + crcSeed
        val crc = CRC32()
        crc.update(strCrcContent.toByteArray())

        // Zero-padded to eight lowercase hex digits, so a checksum of 0xABC becomes "00000abc".
        val value = String.format("%08x", crc.value)
        resultMap["crcKey"] = value

        return resultMap
    }

    fun getValueMap(isManual:Boolean? = false):HashMap<String,String>{
        val map = HashMap<String,String>()
        map["UUID"] = androidId()
        map["phoneModel"] = Build.MODEL
        map["phoneOSVersion"] = Build.VERSION.RELEASE
        // Device keys are added only when a stored Bluetooth address exists; otherwise the map
        // carries only phone and app values.
        if (getBtAddress2().length > 0) {
            map["btaddress"] = getBtAddress2()
            map["btdevice"] = getBtDevice()
            map["adapterID"] = getAdapterId()
            map["protoID"] = getProtoId()
        }
        map["FIID"] = SpUtils.getString("firebase_fiid", "")
        map["lang"] = getLang()
        map["clientType"] = clientType
        map["apppkg"] = ZenmefenUtils.getAppPackageName(OSportApplication.appContext)
        map["appver"] = ZenmefenUtils.getVersionCode(OSportApplication.appContext).toString()
        map["healthconnect"] = SpUtils.getInt("health_connect", 0).toString()
        // A null or false argument leaves "triggered_by" out.
        if (isManual == true) {
            map["triggered_by"]="user"
        }
        return map
    }

}
