/*
 * Runs a problem-report screen that shows a themed form, lets the user attach images and turns
 * app, phone, watch and permission state into a JSON report. initData fills the watch-name field
 * and reads the intent extras. initView applies the theme, sets up the reminder dialog and hands
 * the submit and picture buttons to FeedbackButtonListener. It also subscribes to colour messages
 * so that each one reruns initView. buildFeedbackJson refreshes the permission fields, packs them
 * and the form text into a FeedBackModel and writes it out as indented JSON, falling back to Gson
 * if that fails. The fields it shares with the rest of the class are feedbackText, issueType,
 * selectedImages and the permission flags.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.google.gson.Gson
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.view.CommonDialog
import app.util4.DeviceVersionUtils
import firebase.FirebaseAppHost
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import org.json.JSONObject
import app.resources.StringResources
import app.shared.AppConstants
import state.AppForegroundState
import v7.ActivityStyleHolder
import theme.ColorMessageService
import theme.ColorMessageServiceImpl
import java.util.ArrayList
import java.util.Locale

/**
 * One instance holds the form state for its whole life, so values such as feedbackText and
 * selectedImages carry over between submits.
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * The adapter is declared here but no code in this class assigns it.
     */
    lateinit var selectImgAdapter: SelectImgAdapter
    /**
     * Picked image URIs are stored as strings and only ever appended. Picking twice keeps both
     * batches, and the same image can appear twice.
     */
    var selectedImages: ArrayList<String> = arrayListOf()
    private var deviceAddress = ""

    /**
     * Read once when the activity object is built, so a watch that changes later is not seen here.
     */
    val deviceInfo = MainEventHandler.getInstance().deviceInfo

    /**
     * Every flag is overwritten on each buildFeedbackJson call. A false flag becomes an entry in
     * the report's Permission map.
     */
    private var bluetoothEnabled: Boolean = false
    private var bluetoothScanPermission: Boolean = false
    private var coarseLocationPermission: Boolean = false
    private var fineLocationPermission: Boolean = false
    private var foregroundServicePermission: Boolean = false
    private var answerPhoneCallsPermission: Boolean = false
    private var cameraPermission: Boolean = false
    private var readExternalStoragePermission: Boolean = false
    private var writeExternalStoragePermission: Boolean = false
    private var readCallLogPermission: Boolean = false
    private var readPhoneStatePermission: Boolean = false
    private var receiveSmsPermission: Boolean = false
    private var networkStatePermission: Boolean = false
    private var readContactsPermission: Boolean = false
    private var readSmsPermission: Boolean = false
    private var notificationPolicyEnabled = false
    private var batteryOptimizationIgnored = false
    private var postNotificationsPermission = false
    /**
     * Set only in init, so a later theme message rerunning initView still sees the value read at
     * construction.
     */
    private val isNightMode: Boolean

    /**
     * The night flag comes from the stored "IS_NIGHT" preference, defaulting to false. It is not
     * taken from DeviceManager here.
     */
    init {
        DeviceManager.getInstance().isDarkMode()
        // 夜间模式标志从本地配置读取
        isNightMode = PrefsStore.getBoolean("IS_NIGHT", false)
    }

    /**
     * Registered as a property initializer because AndroidX needs result launchers registered
     * before the activity is started. The contract accepts at most 9 items per pick, and an empty
     * result adds nothing.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9),
            ActivityResultCallback { uris ->
                if (uris.isNotEmpty()) {
                    uris.forEach {
                        logDebugObject("输出uris==" + it.path)
                        selectedImages.add(it.toString())
                    }
                }
            })

    /**
     * Both paths use imagePickerLauncher, so the 9-item limit and the appending into
     * selectedImages apply to every pick.
     */
    fun pickImage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 13 以下打开图片选择器前重置该标志
            AppForegroundState.checkOnResume = false
        }
        // ImageOnly limits the picker to pictures, so videos cannot be chosen.
        val pickMedia = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        // 开启图片选择器
        imagePickerLauncher.launch(pickMedia)
    }

    /**
     * Permissions are checked first and version overrides applied after. Then the text, the map of
     * missing permissions and the model are built, and the model is written out as JSON.
     */
    fun buildFeedbackJson(): String {
        // isGranted is reused for every check. Each result is copied into its field, and those
        // fields decide the map entries further down.
        var isGranted = isBTEnabled()
        bluetoothEnabled = isGranted

        //获取蓝牙扫描权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //Android 12.0 及以上
            isGranted =
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
            bluetoothScanPermission = isGranted
        }
        //大致位置权限
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        coarseLocationPermission = isGranted

        //精准位置权限
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        fineLocationPermission = isGranted

        //前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //Android 9 及以上
            isGranted =
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.FOREGROUND_SERVICE
                ) == PackageManager.PERMISSION_GRANTED
            foregroundServicePermission = isGranted
        }
        //自动接听电话
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ANSWER_PHONE_CALLS
            ) == PackageManager.PERMISSION_GRANTED
        answerPhoneCallsPermission = isGranted

        //相机
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        cameraPermission = isGranted

        ////相册
        ////读
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        readExternalStoragePermission = isGranted
        ////写
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        writeExternalStoragePermission = isGranted

        ////读取通话记录权限
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        readCallLogPermission = isGranted

        //读取电话状态
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        readPhoneStatePermission = isGranted

        //接收短信的权限
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.RECEIVE_SMS
            ) == PackageManager.PERMISSION_GRANTED
        receiveSmsPermission = isGranted

        //网络连接
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED
        networkStatePermission = isGranted

        //读取联系人
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        readContactsPermission = isGranted

        //读取短信
        isGranted =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED
        readSmsPermission = isGranted

        //通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13 及以上
            isGranted =
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            postNotificationsPermission = isGranted
        }
        // The results of these two helpers become the ACCESS_NOTIFICATION_POLICY and
        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS entries.
        notificationPolicyEnabled = isNotificationEnabled();

        batteryOptimizationIgnored = isIgnoringBatteryOptimizations();

        // These overrides must come after the checks above, or the checks would overwrite them. On
        // API 33 and up the storage entries are never reported. Below 33, POST_NOTIFICATIONS is
        // never reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //全局文件读写权限
            readExternalStoragePermission = true
            writeExternalStoragePermission = true
        } else {
            //通知
            postNotificationsPermission = true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothScanPermission
        } else {
            //Android 12 以下无需蓝牙扫描权限
            bluetoothScanPermission = true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            foregroundServicePermission
        }
        // The text field is read only while feedbackText is empty. Once the first call has
        // captured it, later calls reuse that text even if the field has changed.
        if (feedbackText == "") {
            feedbackText = mBind.etBrand.text.toString().trim()

        }

        // 未授予的权限：值为授权状态加说明
        val permissionHashMap: HashMap<String, String> = HashMap<String, String>()
        // Only denied items get an entry, so each value starts with "false". For example, a denied
        // camera gives "CAMERA" → "false  Access the device's camera…". HashMap order is
        // unspecified, so key order in the output can vary.
        if (!bluetoothEnabled) {
            permissionHashMap.put(
                "BLUETOOTH", "$bluetoothEnabled  permission to access Bluetooth hardware on the device."
            )
        }
        if (!bluetoothScanPermission) {
            permissionHashMap.put(
                "BLUETOOTH_SCAN", "$bluetoothScanPermission  Permission to scan Bluetooth devices."
            )
        }
        if (!fineLocationPermission) {
            permissionHashMap.put(
                "ACCESS_FINE_LOCATION",
                "$fineLocationPermission  Access precise location information, such as obtaining the accurate location of the device using GPS."
            )
        }
        if (!coarseLocationPermission) {
            permissionHashMap.put(
                "ACCESS_COARSE_LOCATION",
                "$coarseLocationPermission Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi."
            )
        }
        if (!foregroundServicePermission) {
            permissionHashMap.put(
                "FOREGROUND_SERVICE",
                "$foregroundServicePermission  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system."
            )
        }
        if (!answerPhoneCallsPermission) {
            permissionHashMap.put(
                "ANSWER_PHONE_CALLS",
                "$answerPhoneCallsPermission  Allows the application to automatically answer phone calls."
            )
        }
        if (!cameraPermission) {
            permissionHashMap.put("CAMERA", "$cameraPermission  Access the device's camera for taking photos or recording videos.")
        }
        if (!readExternalStoragePermission) {
            permissionHashMap.put(
                "READ_EXTERNAL_STORAGE",
                "$readExternalStoragePermission  Read files from external storage (such as SD card)."
            )
        }
        if (!writeExternalStoragePermission) {
            permissionHashMap.put(
                "WRITE_EXTERNAL_STORAGE",
                "$writeExternalStoragePermission  Write files to external storage (such as SD card)."
            )
        }
        if (!readCallLogPermission) {
            permissionHashMap.put("READ_CALL_LOG", "$readCallLogPermission  Read call logs.")
        }
        if (!readPhoneStatePermission) {
            permissionHashMap.put(
                "READ_PHONE_STATE",
                "$readPhoneStatePermission  Read phone state information, such as the unique ID of the device, network status, and phone number."
            )
        }
        if (!receiveSmsPermission) {
            permissionHashMap.put("RECEIVE_SMS", "$receiveSmsPermission  Receive SMS messages.")
        }
        if (!networkStatePermission) {
            permissionHashMap.put(
                "ACCESS_NETWORK_STATE",
                "$networkStatePermission Access network state information, such as checking network connectivity status and type."
            )
        }
        if (!readContactsPermission) {
            permissionHashMap.put("READ_CONTACTS", "$readContactsPermission  Read contact information.")
        }
        if (!readSmsPermission) {
            permissionHashMap.put("READ_SMS", "$readSmsPermission  Read SMS messages.")
        }
        if (!notificationPolicyEnabled) {
            permissionHashMap.put(
                "ACCESS_NOTIFICATION_POLICY", "$notificationPolicyEnabled  Access and manage notification policies to control notification behavior on devices"
            )
        }
        if (!batteryOptimizationIgnored) {
            permissionHashMap.put(
                "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", "$batteryOptimizationIgnored  Ignore battery optimization to ensure that your application can run continuously in the background"
            )
        }
        if (!postNotificationsPermission) {
            permissionHashMap.put(
                "POST_NOTIFICATIONS", "$postNotificationsPermission  Notification runtime permission"
            )
        }
        // Logs the whole map of missing permissions, which is the same data the report carries.
        logDebugObject("输出permissionHashMap==" + "￥" + permissionHashMap);
        var googleMapKey = ""

        val styleUtils: ZenmefenUtils = ActivityStyleHolder.utils
        // fbValue must have at least 4 characters. The SV field takes its last 4 and appends
        // ":OK". For example, "…abcd" gives "abcd:OK". A shorter value makes substring throw
        // before any JSON is built.
        val fbValue = m_2.a0()
        // The arguments are positional, so their order must match the FeedBackModel constructor.
        // APP is name, version and code joined as "Name,1.2,Build:12". PhoneModel joins brand and
        // model with no separator, for example "samsungSM-G991B".
        var feedbackModel = FeedBackModel(
            OSportApplication.deviceInfo.androidId(),
            deviceAddress,
            androidx.viewpager.widget.a_2.f(),
            styleUtils.getAppName(this@FeedBackActivity) + "," + styleUtils.getVersionName(
                this@FeedBackActivity
            ) + "," + "Build:" + styleUtils.getVersionCode(
                this@FeedBackActivity
            ),
            Build.BRAND + Build.MODEL,
            "Android" + Build.VERSION.RELEASE,
            FunDoHelpers.toStringValue(Locale.getDefault().getLanguage()),
            feedbackText, appKey,
            FunDoHelpers.toStringValue(
                MainEventHandler.getWorldClockManager().getAdapterId()
            ), permissionHashMap,
            FunDoHelpers.toStringValue(
                fbValue.substring(fbValue.length - 4, fbValue.length) + ":OK"
            ),
            FunDoHelpers.toStringValue(m_2.z() + ":" + m_2.y()),
            FunDoHelpers.toStringValue(
                PrefsStore.getString(
                    "android_id_last_digits",
                    "0000"
                ) + ":" + PrefsStore.getString("weather_api_key", "0000") + ":OK"
            ),

            DeviceVersionUtils.getDeviceTypeCode(MainEventHandler.getInstance().deviceInfo)
        )
        // Used only by the catch fallback below.
        var gson = Gson()

        // Any exception in this block, including one from getApplicationInfo or a null metaData,
        // skips the hand-built JSON and returns the Gson form.
        try {
            var jsonObject = JSONObject();
            // The "issureType" key is written only when initData found a non-empty report type in
            // the intent.
            if (issueType != "") {
                jsonObject.put("issureType", issueType)
            }
            // Keys are written by hand from the model, so renaming a model field changes nothing
            // here unless these lines are updated too.
            jsonObject.put("UUID", feedbackModel.UUID)
            jsonObject.put("FIID", feedbackModel.FIID)
            jsonObject.put("BD_ADDR", feedbackModel.BD_ADDR)
            jsonObject.put("APP", feedbackModel.APP)
            jsonObject.put("PhoneModel", feedbackModel.PhoneModel)
            jsonObject.put("PhoneOSVersion", feedbackModel.PhoneOSVersion)
            jsonObject.put("Language", feedbackModel.Language)
            jsonObject.put("SmartwatchBrand", feedbackModel.SmartwatchBrand)
            jsonObject.put("SmartwatchModel", feedbackModel.SmartwatchModel)
            jsonObject.put("AdapterID", feedbackModel.AdapterID)
            jsonObject.put("SV", feedbackModel.SV)
            jsonObject.put("FB", feedbackModel.FB)
            jsonObject.put("OW", feedbackModel.OW)
            jsonObject.put("ProtoID", feedbackModel.ProtoID)

            //拉取google Key
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // A missing metadata bundle throws here and sends the method to the Gson fallback. A
            // missing entry gives null.
            val apiKey = applicationInfo.metaData.getString("com.google.android.geo.API_KEY")
            // The first four characters are dropped. For example, "ABCDEFGH" gives "EFGH". A null,
            // empty or 4-or-shorter value gives "".
            googleMapKey = if (apiKey == null) {
                ""
            } else if (apiKey.length == 0) {
                ""
            } else if (apiKey.length > 4) {
                apiKey.substring(4)
            } else {
                ""
            }
            jsonObject.put("GM", googleMapKey)
            // 创建一个嵌套的 JSON 对象来存储 Permissions
            val permissionsJsonObject = JSONObject()
            // 将 Permissions 映射中的每个条目添加到嵌套的 JSON 对象中
            for ((key, value) in feedbackModel.Permission) {
                permissionsJsonObject.put(key, value)
            }
            jsonObject.put("Permission", permissionsJsonObject)
            // Written with 4-space indentation, so the result is multi-line.
            return jsonObject.toString(4)
        } catch (ex: Exception) {
            logDebugObject("输出toJsonException==" + ex)
            // Serialises the whole model with Gson, so key names follow the model's fields rather
            // than the hand-written keys above.
            return gson.toJson(feedbackModel)
        }
    }

    /**
     * Starts true and is replaced in initData from the intent extra, which also defaults to true.
     */
    private var isReportProblem: Boolean = true
    var issueType: String = ""
    override fun getLayoutId(): Int = LayoutIds.activity_feed_back

    /**
     * A one-element array holding the support address. initView swaps it for the feedback address
     * when the intent asks for that.
     */
    var issueTypes = arrayOf(AppConstants.supportEmail)

    /** The colour-message subscription of initView, disposed when the activity is destroyed. */
    private var colorSubscription: Disposable? = null

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.help_reportproblem), true);

        // A missing extra counts as false, which keeps the support address.
        val useFeedbackEmail = intent.getBooleanExtra(AppConstants.useFeedbackEmailKey, false)
        if (useFeedbackEmail) {
            issueTypes = arrayOf(AppConstants.feedbackEmail)
        }

        // The !! throws if getDialog returns null. The dialog has a single button, OK dismisses
        // it, and cancel does nothing.
        var dialog: CommonDialog = getDialog(
            this@FeedBackActivity,
            OSportApplication.getContext().resources.getString(StringResources.reminder),
            OSportApplication.getContext().resources.getString(StringResources.report_faq_tip)
        )!!.setSingle(true)
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
            }

            override fun onCancelClick() {

            }

        })
        logDebugObject("isReportProblem" + isReportProblem + " " + issueType)
        // The reminder is shown only when isReportProblem is false at this point. Because the
        // field starts true, it shows only if initData has already stored a false extra.
        if (!isReportProblem) {
            dialog.show()
        }


        logDebugObject("feedinitView " + useFeedbackEmail + " " + issueTypes + "+" + OSportApplication.deviceInfo.androidId())

        // The string resource is a format pattern that receives the current user's name.
        val response_str = getString(StringResources.feedback_respects)
        mBind.ttvText.text = String.format(
            response_str,
            MainEventHandler.getInstance().userInfo.name,
        )


        // Submitting asks to confirm, then checks the fields and sends the mail; the picture button
        // picks images (asking for storage first below API 33).
        mBind.cdSubmit.setOnClickListener(app.feedback.FeedbackButtonListener(this, 0))

        mBind.ivAddPic.setOnClickListener(app.feedback.FeedbackButtonListener(this, 1))


        // The rerun below subscribes again, so the earlier subscription is disposed first.
        colorSubscription?.dispose()
        // Each emission reruns all of initView. That rebuilds the dialog, the button listeners,
        // the colours and this subscription, and it can show the reminder dialog again.
        colorSubscription = (FirebaseAppHost.getInstance().getService(ColorMessageService::class.java) as ColorMessageServiceImpl)
            .getColorMessage()
            .subscribe {
                initView()
            }
        /**
         * 更换主题后 底色和字体设置
         */
        if (getThemeColor()?.globalTextColor != null) {
            // The toolbar is recoloured unless the theme is "white" and dark mode is on, in which
            // case it keeps its layout colours.
            val nightMode = DeviceManager.getInstance().isDarkMode()
            if ((getThemeColor()?.themeName != "white" || !nightMode)) {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    getThemeColor()?.navTextColor?.let {
                        if (it != "" && !TextUtils.isEmpty(it)) {
                            // A non-empty colour must be in a form Color.parseColor accepts, such
                            // as "#RRGGBB", or this throws. A null or empty value falls back to
                            // white.
                            Color.parseColor(it)
                        } else {
                            ContextCompat.getColor(this, R.color.white)
                        }
                    } ?: ContextCompat.getColor(this, R.color.white)
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    getThemeColor()?.navBackColor?.let {
                        if (it != "" && !TextUtils.isEmpty(it)) {
                            Color.parseColor(it)
                        } else {
                            ContextCompat.getColor(this, R.color.white)
                        }
                    } ?: ContextCompat.getColor(this, R.color.white)
                )
            }

            //全局字体色
            mBind.ttvText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))

            // These fields share globalTextColor, while the intro, hint and gratitude text use
            // grayTextColor. parseColorOrDefault handles null values.
            mBind.tvBrand.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.etBrand.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            mBind.tvFeedbackDeviceType.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.etModel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            mBind.etMessage.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.etMessage.setHintTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))

            mBind.tvFeedbackGratitude.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))

            mBind.tvFeedSubmit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvFeedScore.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))


            // This runs after the theme colour is set above, so for this one package the submit
            // label ends up white whatever the theme says.
            if (ActivityStyleHolder.utils.getAppPackageName(OSportApplication.getContext()) == "com.dradanor.silvercrestwatch") {
                FunDoHelpers.setTextColorRes(R.color.white, mBind.tvFeedSubmit)
            }


            //渐变底色
            val backGroundColorLists =
                getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient. Any other count, such as three,
            // paints only the first colour. A null or empty list passes null to
            // parseColorOrDefault.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.llRoot.background = gradientDrawable
            } else {
                mBind.llRoot.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }

            // The cell backgrounds are themed only when the night flag stored at construction is
            // false. Otherwise they keep their layout colours.
            if (!isNightMode) {
                mBind.llBrands.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.homeCellBackColor
                    )
                )

                mBind.llModels.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.homeCellBackColor
                    )
                )

                mBind.llMessage.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.homeCellBackColor
                    )
                )

            }

        }
        // This runs even when globalTextColor is null. A null navImageColor still passes the
        // check, because null is not "", so the back icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                getThemeColor()?.navImageColor?.let {
                    if (it != "" && !TextUtils.isEmpty(it)) {
                        Color.parseColor(it)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                } ?: ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    override fun onClick(v: View) {

    }

    override fun initData() {
        // The model field shows the connected watch's name. Because it cannot take focus by touch,
        // the user cannot type into it.
        mBind.etModel.setText(deviceInfo.bleName)
        mBind.etModel.isFocusableInTouchMode = false
        isReportProblem = intent.getBooleanExtra(AppConstants.isReportKey, true)
        // A missing extra becomes "", which leaves "issureType" out of the JSON.
        issueType = intent.getStringExtra(AppConstants.reportProblemTypeKey) ?: ""
    }

    var isReady = true
    /**
     * Filled once by buildFeedbackJson from the text field and kept for later calls.
     */
    var feedbackText = ""

    /**
     * Computed once at construction. The watch name is upper-cased and all whitespace is removed,
     * so "My Watch 2" becomes "MYWATCH2", and a null name gives "".
     */
    val appKey =
        (MainEventHandler.getInstance().deviceInfo.bleName ?: "").uppercase(Locale.ROOT).replace("\\s".toRegex(), "")


    /**
     * Only forwards to super. Image picks arrive through imagePickerLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Unregistering the launcher and disposing the subscription stops late picker results or
     * colour messages from reaching this destroyed activity and its views.
     */
    override fun onDestroy() {
        super.onDestroy()
        imagePickerLauncher.unregister()
        colorSubscription?.dispose()
    }
}
