/*
 * Shows a suggestion screen and turns the current permission, app, phone and watch state into a
 * JSON feedback report. initView sets up the toolbar and starts an asynchronous id request whose
 * result lands in contact. When the theme supplies a global text color, it also applies the theme
 * colors, and it routes the send button to buildFeedbackJson. Each call of buildFeedbackJson
 * re-checks every permission flag and forces to true the flags for permissions the running Android
 * version does not have. It gathers only the denied ones into a map, builds a FeedBackModel and
 * returns it as indented JSON, or as Gson output if that step throws.
 */
package com.dradanor.orunningplus.function.help.suggestion

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.google.gson.Gson
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.shared.AppConstants
import app.util4.DeviceVersionUtils
import app.device.Helpers
import identity.IdService
import identity.IdServiceApi
import app.support.AppUtils.putBoolString
import app.resources.StringResources
import firebase.FirebaseAppHost

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

import org.json.JSONObject

import java.util.HashMap
import java.util.Locale

class GiveSuggestionActivity : BaseActivity<ActivityGiveSuggestionBinding>() {


    //是否可以使用蓝牙
    private var bluetoothEnabled = false

    //扫描蓝牙权限
    private var bluetoothScanGranted = false

    //粗定位
    private var coarseLocationGranted = false

    //精确定位
    private var fineLocationGranted = false

    // 前台服务
    private var foregroundServiceGranted = false

    // 自动接听电话
    private var answerCallsGranted = false

    // 摄像机
    private  var cameraGranted  = false

    // 读取储存
    private  var readStorageGranted  = false

    // 写入存储
    private  var writeStorageGranted   = false

    // 读取通话记录
    private  var readCallLogGranted   = false

    // 读取电话状态
    private  var readPhoneStateGranted  = false

    // 接收短信
    private  var receiveSmsGranted  = false

    // 访问网络
    private  var accessNetworkStateGranted  = false

    // 读取联系人
    private  var readContactsGranted  = false

    // 读取短信
    private  var readSmsGranted  = false

    //通知权 限
    private  var notificationEnabled = false

    //忽略省电模式，不受系统优化策略
    private  var batteryOptimizationIgnored = false

    //通知权限
    private  var postNotificationsGranted = false


    companion object {
        @JvmField
        val DEFAULT_MODE = 0x00000000
    }

    /**
     * Read once when the activity object is created, so a later device switch is not seen here.
     * modelCode and the last FeedBackModel argument call currentDevice() again instead.
     */
    private val deviceInfo  = MainEventHandler.deviceRepository().currentDevice()
    /**
     * Holds the string form of the value the id request listener receives. Until that listener
     * fires it stays empty, and an empty value goes into the report.
     */
    private var contact = ""


    val mimeTypes = arrayOf(AppConstants.supportEmail)
    val selectedImages = ArrayList<Uri>()
    /**
     * Read from IS_NIGHT, default false, once at construction. When true, initView leaves
     * layoutContent's background as the layout defines it.
     */
    private val nightMode: Boolean = PrefsStore.getBoolean("IS_NIGHT",false)
    /**
     * Upper-cases the watch's BLE name with Locale.ROOT, so the result does not change with the
     * phone's language, then strips all whitespace. For example "ab c 1" becomes "ABC1", and a
     * null name gives an empty string. Evaluated once at construction.
     */
    val modelCode: String =
        MainEventHandler.deviceRepository().currentDevice().bleName?.uppercase(Locale.ROOT)?.replace("\\s".toRegex(), "")?:""
    /**
     * Empty until a buildFeedbackJson call copies the trimmed BLE name from deviceInfo into it.
     */
    var deviceAddress = ""

    override fun getLayoutId(): Int {
        return LayoutIds.activity_give_suggestion
    }

    override fun initView() {
       val toolbarBind = mBind.includeToolbar
        initToolbar(toolbarBind, getString(StringResources.give_suggestion), true)
        (FirebaseAppHost.getInstance().get(IdServiceApi::class.java) as IdService).requestId().addListener {
            // Runs whenever the id request completes, which may be after the user has already
            // pressed send.
            contact = it.toString()
        }

        //注意色值获取不到时
        if (getThemeColor()?.globalTextColor != null) {
            // Everything in this block applies only when the theme gives a global text color.
            // Without one, the views keep their layout colors.
            val themeResult =  DeviceManager.getInstance().isEnabled()
            // The toolbar is recolored unless both hold: the theme is named white and
            // DeviceManager reports enabled. A white theme with the manager disabled, or any other
            // theme, is recolored.
            if (getThemeColor()?.themeName != "white" || !(themeResult )) {
                // A null or empty navTextColor falls back to R.color.white from the imported
                // agentweb R class.
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) {
                        Color.parseColor(getThemeColor()?.navTextColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                )

                // The bar background follows the same rule: navBackColor when non-empty, otherwise
                // the same white resource.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) {
                        Color.parseColor(getThemeColor()?.navBackColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                )
            }

            mBind.tvTitle.setTextColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor ))
            mBind.tvHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))


            //横向渐变色
            if (this.backGroundColorLists != null && this.backGroundColorLists?.size == 2
            ) {
                // Exactly two background colors give a left-to-right gradient, with the first at
                // the left edge and the second at the right.
                val colorVertical = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(this.backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(this.backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colorVertical
                )
                mBind.layoutBackground.background =gradientDrawable
            } else {
                // Any other case uses one flat color: a null list, or a size other than two.
                // getOrNull(0) gives the first entry of a three-color list and null for an empty
                // or missing list, so nothing indexes out of range.
                mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(this.backGroundColorLists?.getOrNull(0)))
            }
            if (!nightMode)
                mBind.layoutContent.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
        }

        // Each tap rebuilds the report from scratch, so permission changes made while the screen
        // is open are picked up.
        mBind.btnSend.setOnClickListener { buildFeedbackJson() }

    }





    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun onClick(v: View) {
    }



    @JvmField var visible = true


    /**
     * Works in a fixed order: refresh flags from the system, override flags for permissions absent
     * on this API level, collect the denied ones, assemble the model, then serialize. The flags
     * are fields, but every one is reassigned or overridden on each call before it is read.
     */
    fun buildFeedbackJson(): String {
        bluetoothEnabled = isBTEnabled()

        // BLUETOOTH_SCAN exists only from Android 12 (S). Below that, the flag is not checked here
        // and is forced true further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothScanGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        }
         coarseLocationGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        fineLocationGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // FOREGROUND_SERVICE is only checked from P on. Below P the permission does not exist, so
        // the flag is set to true and it is not reported as missing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             foregroundServiceGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.FOREGROUND_SERVICE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            foregroundServiceGranted = true
        }

        answerCallsGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ANSWER_PHONE_CALLS
        ) == PackageManager.PERMISSION_GRANTED

        cameraGranted  = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        readStorageGranted  = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        writeStorageGranted   = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        readCallLogGranted   = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED

        readPhoneStateGranted  = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        receiveSmsGranted   = ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECEIVE_SMS
        ) == PackageManager.PERMISSION_GRANTED

        accessNetworkStateGranted  = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED

        readContactsGranted   = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        readSmsGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_SMS
        ) == PackageManager.PERMISSION_GRANTED


        // POST_NOTIFICATIONS exists from Android 13 (TIRAMISU). Older versions get the flag forced
        // true below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                postNotificationsGranted  =ContextCompat.checkSelfPermission(
                this,  Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }


        notificationEnabled = isNotificationEnabled()

        batteryOptimizationIgnored = isIgnoringBatteryOptimizations()


        // These overrides must come after the checks above, or the checks would overwrite them.
        // For example, on Android 13 a denied READ_EXTERNAL_STORAGE check still ends as true here,
        // so storage is not listed as missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            //13及以后没有读写权限
            readStorageGranted  =true
            writeStorageGranted   = true
        }else{
            postNotificationsGranted =true//13以下没有这个权限
        }
        // Below S the scan flag is never assigned above. Without this it would keep its initial
        // false, and BLUETOOTH_SCAN would be listed as missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            //没有这个权限
            bluetoothScanGranted  =true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 比较结果未被使用
            foregroundServiceGranted.compareTo(true)
        }

        // Filled only while empty: once a non-blank name is stored, later calls keep it. A null or
        // blank bleName leaves it empty, and the next call tries again.
        if(deviceAddress==""){
            deviceAddress=(deviceInfo.bleName ?: "").run {
                trim()
            }
        }


        // A HashMap, so key order inside the Permission JSON is not fixed. Only denied flags are
        // added, each under a permission-style key. If all flags are true, the map and the
        // Permission object stay empty.
        val mTreeMap = HashMap<String, String>()
        // Every putBoolString call below receives a flag its guard has just shown to be false,
        // together with a description and the key to store under.
        if (this.bluetoothEnabled == false) {
            putBoolString(this.bluetoothEnabled, "  permission to access Bluetooth hardware on the device.", mTreeMap, "BLUETOOTH")
        }
        if (this.bluetoothScanGranted == false) {
            putBoolString(this.bluetoothScanGranted, "  Permission to scan Bluetooth devices.", mTreeMap, "BLUETOOTH_SCAN")
        }
        if (this.coarseLocationGranted == false) {
            putBoolString(this.coarseLocationGranted, " Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi.", mTreeMap, "ACCESS_COARSE_LOCATION")
        }
        if (this.fineLocationGranted == false) {
            putBoolString(this.fineLocationGranted, "  Access precise location information, such as obtaining the accurate location of the device using GPS.", mTreeMap, "ACCESS_FINE_LOCATION")
        }
        if (this.foregroundServiceGranted == false) {
            putBoolString(this.foregroundServiceGranted, "  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system.", mTreeMap, "FOREGROUND_SERVICE")
        }
        if (this.answerCallsGranted == false) {
            putBoolString(this.answerCallsGranted, "  Allows the application to automatically answer phone calls.", mTreeMap, "ANSWER_PHONE_CALLS")
        }
        if (this.cameraGranted == false) {
            putBoolString(this.cameraGranted, "  Access the device's camera for taking photos or recording videos.", mTreeMap, "CAMERA")
        }
        if (this.readStorageGranted == false) {
            putBoolString(this.readStorageGranted, "  Read files from external storage (such as SD card).", mTreeMap, "READ_EXTERNAL_STORAGE")
        }
        if (this.writeStorageGranted == false) {
            putBoolString(this.writeStorageGranted, "  Write files to external storage (such as SD card).", mTreeMap, "WRITE_EXTERNAL_STORAGE")
        }
        if (this.readCallLogGranted == false) {
            putBoolString(this.readCallLogGranted, "  Read call logs.", mTreeMap, "READ_CALL_LOG")
        }
        if (this.readPhoneStateGranted == false) {
            putBoolString(this.readPhoneStateGranted, "  Read phone state information, such as the unique ID of the device, network status, and phone number.", mTreeMap, "READ_PHONE_STATE")
        }
        if (this.receiveSmsGranted == false) {
            putBoolString(this.receiveSmsGranted, "  Receive SMS messages.", mTreeMap, "RECEIVE_SMS")
        }
        if (this.accessNetworkStateGranted == false) {
            putBoolString(this.accessNetworkStateGranted, " Access network state information, such as checking network connectivity status and type.", mTreeMap, "ACCESS_NETWORK_STATE")
        }
        if (this.readContactsGranted == false) {
            putBoolString(this.readContactsGranted, "  Read contact information.", mTreeMap, "READ_CONTACTS")
        }
        if (this.readSmsGranted == false) {
            putBoolString(this.readSmsGranted, "  Read SMS messages.", mTreeMap, "READ_SMS")
        }
        // The notification and battery flags are stored under ACCESS_NOTIFICATION_POLICY and
        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS. Their values come from isNotificationEnabled and
        // isIgnoringBatteryOptimizations rather than from checkSelfPermission.
        if (this.notificationEnabled == false) {
            putBoolString(this.notificationEnabled, "  Access and manage notification policies to control notification behavior on devices", mTreeMap, "ACCESS_NOTIFICATION_POLICY")
        }
        if (this.batteryOptimizationIgnored == false) {
            putBoolString(this.batteryOptimizationIgnored, "  Ignore battery optimization to ensure that your application can run continuously in the background", mTreeMap, "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        }
        if (this.postNotificationsGranted == false) {
            putBoolString(this.postNotificationsGranted, "  Notification runtime permission", mTreeMap, "POST_NOTIFICATIONS")
        }


        MainEventHandler.logDebugObject( ("输出permissionHashMap==￥" + mTreeMap))
        // Arguments are positional, so their order must match FeedBackModel's constructor. APP
        // joins name, version name and code, so name, 1.2.3 and 45 give "name,1.2.3,Build:45". The
        // m_2.a0 value keeps its last four characters plus ":OK", so a result ending in 9f3c gives
        // "9f3c:OK"; that string needs at least four characters for the substring range to be
        // valid. With nothing stored, the preference argument becomes "0000:0000:OK".
        val content  =  FeedBackModel(
            OSportApplication.deviceInfo.androidId(),
            contact,
            androidx.viewpager.widget.a_2.f(), //设备蓝牙地址
            ZenmefenUtils.getAppName(this) + "," + ZenmefenUtils.getVersionName(this) + ",Build:" + ZenmefenUtils.getVersionCode(this),
            Helpers.concat( android.os.Build.BRAND,android.os.Build.MODEL), //手机型号
            androidx.constraintlayout.core.a_2.n("Android",android.os.Build.VERSION.RELEASE), //OS版本
            FunDoHelpers.toStringValue(Locale.getDefault().language),//手机语言
            deviceAddress,
            modelCode,
            FunDoHelpers.toStringValue(MainEventHandler.getBleManager().getAdapterId()), //Adapter ID
            mTreeMap,
            m_2.a0().let { FunDoHelpers.toStringValue(it.substring(it.length - 4, it.length) + ":OK") },
            FunDoHelpers.toStringValue(Helpers.concat3(m_2.z(), ":", m_2.y())),
            FunDoHelpers.toStringValue(PrefsStore.getString("android_id_last_digits", "0000") + ":" + PrefsStore.getString("weather_api_key", "0000") + ":OK"),
            DeviceVersionUtils.getDeviceTypeCode(MainEventHandler.deviceRepository().currentDevice()))

        // Used only by the fallback in the catch block.
        val gson = Gson()

        // Builds the JSON by hand so the key names are set here. Android's org.json keeps
        // insertion order and drops a key whose value is null.
        try {
            // 将对象转换为 JSON 字符串
            val jsonObject = JSONObject()
            jsonObject.put("UUID", content!!.UUID)
            jsonObject.put("FIID", content!!.FIID)
            jsonObject.put("BD_ADDR", content!!.BD_ADDR)
            jsonObject.put("APP", content!!.APP)
            jsonObject.put("PhoneModel", content!!.PhoneModel)
            jsonObject.put("PhoneOSVersion", content!!.PhoneOSVersion)
            jsonObject.put("Language", content!!.Language)
            jsonObject.put("SmartwatchBrand", content!!.SmartwatchBrand)
            jsonObject.put("SmartwatchModel", content!!.SmartwatchModel)
            jsonObject.put("AdapterID", content!!.AdapterID)
            jsonObject.put("SV", content!!.SV)
            jsonObject.put("FB", content!!.FB)
            jsonObject.put("OW", content!!.OW)
            jsonObject.put("ProtoID", content!!.ProtoID)
            // Copies the permission map entry by entry into a nested JSON object, so Permission
            // appears as an object of key/value pairs rather than as one string.
            val mapJsonObject = JSONObject()
            for ((kPer, vSel) in content!!.Permission.entries) {

                mapJsonObject.put(kPer, vSel)
            }
            jsonObject.put("Permission",mapJsonObject)

            // Indents each nesting level by four spaces, so the entries inside Permission sit
            // eight spaces in.
            val jsonString = jsonObject.toString(4)
            return jsonString
        } catch (e: Exception) {
            MainEventHandler.logDebugObject("输出toJsonException==" +e)
            val jsonString = gson.toJson(content)
            return jsonString
        }
    }

}
