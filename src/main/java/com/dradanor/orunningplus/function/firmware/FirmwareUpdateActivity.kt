/*
 * Runs a device firmware update screen. It shows the connected device's version and address, asks
 * for a new version over EventBus, asks the user to confirm, then hands the file to coroutines and
 * follows download and update progress through events. Control passes as MessageEvent strings: a
 * button or a hidden tap posts FIRMWARE_CHECK_VERSION, onGetEvent takes the reply, and
 * showUpdateDialog checks the battery before offering the update. A Realm FirmwareUpdateTimeModel
 * row keyed by BLE address records whether a new version exists. The update button's enabled state
 * also serves as the busy flag that stops the user leaving mid-update.
 */
package com.dradanor.orunningplus.function.firmware

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.update.api.UpdateApi
import app.dispatch3.BackgroundCallback
import com.google.android.gms.internal.measurement.a5_2
import com.just.agentweb.R
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import db.RealmManager
import app.event.MessageEvent
import files.UriUtils
import io.realm.kotlin.ext.query
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

/**
 * The activity is its own CoroutineScope, backed by coroutineScope, so a bare launch (as in
 * updateEnded) runs there and onDestroy's cancel() stops it.
 */
class FirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding>(), CoroutineScope {
    /**
     * Comes from the IsUnfinished intent extra in initView. When true, the screen resumes an
     * interrupted update, and leaving it opens MainActivity as a new task.
     */
    @JvmField var isUnfinished = false
    private val coroutineScope = MainScope()
    /**
     * Read once when the activity is constructed. The fields shown in initData and the
     * CONNECTION_SUCCESS branch come from this snapshot, while other methods fetch the device info
     * afresh.
     */
    @JvmField val deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
    @JvmField var progressDialog: CustomProgressDialog? = null
    lateinit var checkDialog: CheckUpdateDialog
    @JvmField var dialog: CommonDialog? = null
    private var firmVersionBean: FirmVersionBean? = null
    override fun initInfo() {

    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val requestCode = 1
    /**
     * Holds the device version as it was when the screen opened. reportUpdateState sends it as the
     * starting version, so it must not be overwritten after an update.
     */
    private var fromVersion = "";
    private var isFirstLoad = true

    override fun initData() {
        // The text is "<localised label> <version>", and updateEnded rewrites it in the same
        // format with the new version after a successful update.
        mBind.tvCurrentVersion.text = getString(StringResources.firmware_version) + " " + deviceInfo.version
        mBind.tvBleAddress.text = deviceInfo.bleAddress
        fromVersion = "${deviceInfo.version}";
    }

    override fun initView() {
        // The keep-screen-on flag and the EventBus registration are both undone in onDestroy. The
        // registration must come before any event this screen expects can arrive.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        registerEventBus(this@FirmwareUpdateActivity)
        val title: String = getString(StringResources.settings_firmware)?:""
        val isShowBackButton = true
        val toolbarComponent = mBind.includeToolbar
        initToolbar(toolbarComponent,title, isShowBackButton)
        mBind.includeToolbar.ivRight.setImageResource(DrawableRes.add_photo)
        // The toolbar back icon goes through onKeyUp, so it obeys the same rule as the hardware
        // back key: it is refused while an update is in progress.
        mBind.includeToolbar.ivBack.setOnClickListener { onKeyUp(KeyEvent.KEYCODE_BACK, null) }
        // Looks for the cached update record of this device's BLE address. If there is none, or it
        // has no pending version, only the live check can show a new version.
        val realm: FirmwareUpdateTimeModel? = RealmManager.db.query<FirmwareUpdateTimeModel>("bleAddress == $0", deviceInfo.bleAddress).first().find()
        LogConfig.logDebugObject("currUser==$deviceInfo")
        LogConfig.logDebugObject("currUser==$realm")
        if (realm!=null && realm.hasNewVersion) {
            // The cached file is offered only if it was made for the same platform code and has a
            // non-empty path. This stops a file saved for other hardware from being flashed.
            if (realm.platformCode == deviceInfo.platformCode && realm.filePath != "") {
                // Rebuilds a FirmVersionBean from the cached row, in the shape the
                // FIRMWARE_NEW_VERSION_AVAILABLE event delivers, so both paths fill the same
                // views.
                val bean = FirmVersionBean()
                val dataBean = FirmVersionBean.DataBean()
                dataBean.version  = realm.version
                dataBean.needUpdate = "true"
                dataBean.whatsnew = realm.whatsnew
                dataBean.filePath = realm.filePath
                bean.data = dataBean
                firmVersionBean = bean
                mBind.layoutNewVersion.visibility = View.VISIBLE
                mBind.tvNewVersion.text = getString(StringResources.firmware_version) + " " + firmVersionBean?.data?.version
                if (firmVersionBean?.data?.whatsnew != null) {
                    mBind.tvWhatsNewTitle.visibility = View.VISIBLE
                    mBind.tvWhatsNew.visibility = View.VISIBLE
                    mBind.tvWhatsNew.text = firmVersionBean?.data?.whatsnew.toString()
                }
                // With isSelect false, confirming the dialog posts FIRMWARE_DOWNLOAD_FILE_START
                // with the cached path rather than flashing it directly.
                showUpdateDialog(firmVersionBean?.data?.filePath,false)
            }
        }
        checkDialog = CheckUpdateDialog(this@FirmwareUpdateActivity)
        progressDialog = CustomProgressDialog(this@FirmwareUpdateActivity)
        checkDialog.setOnClickBottomListener(object : CheckUpdateDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                // The hidden check dialog posts the check request without the true payload that
                // the update button adds, and it starts no timeout.
                EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION"))
            }

            override fun onNegativeClick() {
            }
        })
        // several quick taps within pollInterval open the check dialog
        mBind.layoutDeviceInfo.setOnClickListener {
            // durations is a sliding window of the last retryCount tap times. Each tap shifts the
            // window left and appends the current time. The dialog opens when the oldest of the
            // four is at most pollInterval old. For example, taps at 0, 300, 600 and 900 ms give
            // durations[0] = 0 ≥ 900 − 1000, so the dialog shows. The window is then zeroed, so
            // four fresh taps are needed again.
            System.arraycopy(durations, 1, durations, 0, durations.size - 1)
            durations[durations.size - 1] = SystemClock.uptimeMillis()
            if (durations[0] >= SystemClock.uptimeMillis() - pollInterval) {
                durations = LongArray(retryCount)
                checkDialog.show()
            }
        }
        setDiologColor(checkDialog)

        mBind.btnUpdate.setOnClickListener {
            // Disabling the button marks the screen busy. It is enabled again by the
            // no-new-version, timeout, cancel, low-battery and failed-update paths.
            mBind.btnUpdate.isEnabled = false
            startTimeout()
            showAlert(getString(StringResources.firmware_checking),false,DrawableRes.settings_firmware,true)
            EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION", true as Any))
        }
        // To resume an interrupted update, the code takes the file path from preferences when the
        // kct_device_dfu_state flag is set, and from the device record otherwise. If that file
        // still exists, it is prepared at once with progress shown from 0. If not, the code falls
        // back to a normal version check with a timeout.
        isUnfinished = intent.getBooleanExtra("IsUnfinished",false)
        if (isUnfinished){
            val deviceInfoConfig = UserDeviceRepository.instance.getDeviceInfo()
            LogConfig.logDebugObject("undoneFirmUpdate: 检测到未升级完成设备 $isUnfinished $deviceInfoConfig")
            var kctUndoneDFUFilePath: String
            kctUndoneDFUFilePath = if (PrefsStore.getBoolean("kct_device_dfu_state", false)) {
                PrefsStore.getString("kct_device_dfu_file_path", "")
            }else{
                deviceInfoConfig.dfuFilePath
            }

            LogConfig.logDebugObject("undoneFirmUpdate: 检测到未升级完成设备 kctUndoneDFUFilePath = $kctUndoneDFUFilePath")
            mBind.btnUpdate.isEnabled = false
            val file = File(kctUndoneDFUFilePath)
            if (file.exists()){
                updateProgress(0)
                lifecycleScope.launch(block = PrepareFirmwareCoroutine(kctUndoneDFUFilePath))
            }else{
                startTimeout()
                showAlert(getString(StringResources.firmware_checking),false,DrawableRes.settings_firmware,true)
                EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION", true as Any))
            }
        }

        // All theming runs only when the theme defines a global text colour. Empty or null nav
        // colours fall back to white, and the toolbar is recoloured only for non-white themes or
        // when the lazy config is disabled.
        if(getThemeColor()?.globalTextColor != null){
            val isEnabled = AppCustomConfig.getLazyConfig().isEnabled
            if(getThemeColor()?.themeName!="white" || !isEnabled)  {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if(navBackColor!="" && !TextUtils.isEmpty(navBackColor))Color.parseColor(navBackColor)else ContextCompat.getColor(this, R.color.white))
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(if(navTextColor!="" && !TextUtils.isEmpty(navTextColor))Color.parseColor(navTextColor)else ContextCompat.getColor(this, R.color.white))
            }
            mBind.tvDeviceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvVersionTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvCurrentVersion.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvBleAddress.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvNewVersionTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvNewVersion.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvWhatsNewTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvWhatsNew.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            checkDialog.setTitleColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            if(getThemeColor()?.themeName!="babyblue"){
                checkDialog.setDailogBackGroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.lightWhiteBackColor))
            }else{
                checkDialog.setDailogBackGroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
            }
            // A two-colour list gives a left-to-right gradient. Any other size uses the first
            // entry, or parseColorOrDefault's default when the list is null or empty.
            if(backGroundColorLists!=null && backGroundColorLists?.size==2){
                mBind.layoutBackground.setBackground(
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
                )
            }else{
                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }
        }
        // The back icon is tinted only for non-white themes. A null navImageColor still passes the
        // first test, so it falls through to the white fallback.
        if(getThemeColor()?.navImageColor!="" && getThemeColor()?.themeName!="white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(if(navImageColor!="" && !TextUtils.isEmpty(navImageColor))Color.parseColor(
                navImageColor
            )else ContextCompat.getColor(this, R.color.white))
        }


    }
    
    private val timer = a5_2(17, 0)
    /**
     * retryCount sets both the tap-window length and the number of taps needed, and pollInterval
     * is the window's span in milliseconds.
     */
    @JvmField val retryCount = 4
    @JvmField val pollInterval = 1000L
    @JvmField var durations = LongArray(retryCount)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_firmware_update
    }


    /**
     * Time of the last report sent to the server. Reports within 10 seconds of it are dropped,
     * though the Realm and preference writes for state "1" still happen first.
     */
    private var lastCheckTime = 0L

    @SuppressLint("SuspiciousIndentation")
    fun reportUpdateState(updateState: String) {
        val firmModel = firmVersionBean?: return
        val firmInfo = UserDeviceRepository.instance.getDeviceInfo()
        val platformCode = firmInfo.platformCode.toString()
        val version = firmInfo.version.toString()
        val currVersion =firmModel.data?.version .toString()
        // State "1" clears the new-version preference, posts a sticky "1" event, and marks this
        // device's Realm row as having no pending version, creating the row if none exists.
        if(updateState=="1") {
            PrefsStore.putValue(false, "firm_check_new_version")
            EventBus.getDefault().postSticky(MessageEvent("1"));
            val ketcs = UserDeviceRepository.instance.getDeviceInfo()
            val record = RealmManager.db.query<FirmwareUpdateTimeModel>("bleAddress == $0", ketcs.bleAddress).first().find()
            if(record == null){
                RealmManager.db.writeBlocking {
                    copyToRealm(FirmwareUpdateTimeModel().apply {
                        updateTime = System.currentTimeMillis()
                        filePath = ""
                        hasNewVersion = false
                        this.version = ""
                        this.platformCode = ketcs.platformCode
                        bleAddress = ketcs.bleAddress
                        whatsnew = ""
                    })
                }
            }else{
                RealmManager.db.writeBlocking {
                    findLatest(record)?.hasNewVersion = false
                }
            }
        }
        LogConfig.logDebugObject("触发固件升级状态上传请求1"+updateState)
        val nowTime = System.currentTimeMillis()
        // Throttle: with lastCheckTime at 5000 and a call at 12000, the 7000 ms gap is under
        // 10000, so no request is sent and lastCheckTime stays 5000.
        if (nowTime - lastCheckTime < 10000) {
            return
        }
        LogConfig.logDebugObject(
            "触发固件升级状态上传请求2 ${platformCode} fromVersion:${fromVersion} curVersion:${version} targetVersion:${currVersion} updateState:${updateState}",
        )
        lastCheckTime = nowTime
        
        val dataClient = OSportApplication.defaultServerParameter
        val baseURL = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.r()
        // The request is sent only when the base URL is non-empty and starts with http. The
        // response goes to a BackgroundCallback, and this screen does not wait for it.
        if ((baseURL.isNotEmpty() && (baseURL.startsWith("https") || baseURL.startsWith("http")))){
            val call =
                RetrofitClient.shared.buildRetrofit(baseURL).create(UpdateApi::class.java)
                    .reportUpdateState(
                        dataClient.getValueMap(),
                        dataClient.crcValueMap,
                        fromVersion,
                        version,
                        currVersion,
                        updateState
                    )
            call?.enqueue(BackgroundCallback())
        }

    }

    /**
     * Takes a percentage from 0 to 100. For example, 42 sets the progress view to 0.42 and the
     * label to "42 %". Both views are shown here and hidden again by updateEnded or the timeout
     * handler.
     */
    fun updateProgress(progress: Int) {
        mBind.progressView.visibility = View.VISIBLE
        mBind.progressView.setPercent(progress.toFloat() / 100)
        mBind.tvProgress.visibility = View.VISIBLE
        mBind.tvProgress.text = "$progress %"
    }

    /**
     * Announcing the download success first makes onGetEvent report state "0" before the update
     * coroutine starts on the lifecycle scope.
     */
    fun onFileDownloaded(filePath: String) {
        EventBus.getDefault().post(MessageEvent("FIRMWARE_DOWNLOAD_FILE_SUCCESS"))
        lifecycleScope.launch(block = UpdateFirmwareCoroutine(filePath))
    }

    @SuppressLint("MissingSuperCall")
    private fun updateEnded(updateSuccess: Boolean) {
        // The flag is set before anything else, so a later FIRMWARE_CHECK_VERSION_AUTO event knows
        // to report state "1" and close the screen.
        updateEnded = true
        cancelTimeout()
        BleDeviceManager.getBleServiceInstance().wakeLockOnUpdate(false)
        if(updateSuccess){
            // On success, the code stores the check time in Unix seconds, sets hasNewVersion to
            // true on the device's Realm row (creating it if missing) and in preferences, and
            // shows the new version as current. On failure, it reports "2" and enables the button
            // so the user can retry.
            val checkTime = DateUtilsHolder.getUnixTimeSeconds()
            PrefsStore.putValue(checkTime, "FIRM_CHECK_TIME")
            val deviceInfoConfig = UserDeviceRepository.instance.getDeviceInfo()
            val record = RealmManager.db.query<FirmwareUpdateTimeModel>("bleAddress == $0", deviceInfoConfig.bleAddress).first().find()
            if(record == null){
                RealmManager.db.writeBlocking {
                    copyToRealm(FirmwareUpdateTimeModel().apply {
                        updateTime = System.currentTimeMillis()
                        filePath = ""
                        hasNewVersion = true
                        version = ""
                        platformCode = deviceInfoConfig.platformCode
                        bleAddress = deviceInfoConfig.bleAddress
                        whatsnew = ""
                    })
                }
            }else{
                RealmManager.db.writeBlocking {
                    findLatest(record)?.hasNewVersion = true
                }
            }
            PrefsStore.putValue(true, "firm_check_new_version")
            showAlert(getString(StringResources.firmware_tip_success),false,DrawableRes.settings_firmware,true)
            // This runs through the activity's own scope, so it is cancelled if the activity is
            // destroyed first.
            launch(Dispatchers.Main, block = DeleteFirmwareInfoCoroutine(deviceInfoConfig))
            mBind.tvCurrentVersion.text = getString(StringResources.firmware_version) + " " + firmVersionBean?.data?.version.toString()

        }else{
            reportUpdateState("2")
            mBind.btnUpdate.isEnabled = true
            showAlert(getString(StringResources.firmware_tip_fail),false,DrawableRes.settings_firmware,true)
        }
        mBind.progressView.visibility = View.GONE
        mBind.tvProgress.visibility = View.GONE
    }

    /**
     * Starts false and is set only by updateEnded, whatever the outcome. The
     * FIRMWARE_CHECK_VERSION_AUTO handler reads it.
     */
    private var updateEnded = false;

    fun startTimeout() {
        // Passes the timer 20000 ms and a runnable that posts firmware_request_timed_out. The
        // handler for that event resets the screen and the cached Realm flag.
        timer.w(20000L, Runnable {
            EventBus.getDefault().post(MessageEvent("firmware_request_timed_out"))
        })
    }

    override fun onClick(v: View) {

    }

    fun cancelTimeout() {
        timer.x()
    }


    /**
     * isSelect marks a file the user picked (from onActivityResult) that is flashed directly. When
     * it is false, the path goes through the download step first.
     */
    fun showUpdateDialog(path: String?, isSelect: Boolean) {

        val deviceInfoConfig = UserDeviceRepository.instance.getDeviceInfo()
        val battery= deviceInfoConfig.battery
        // Below 50 battery, the update is refused and the screen returns to idle, with the button
        // enabled and the timeout cancelled.
        if (battery < 50) {
                showAlert(getString(StringResources.ota_low_power),false,DrawableRes.settings_firmware,true)
            mBind.btnUpdate.isEnabled = true
            cancelTimeout()
            return
        }
        // If a confirm dialog is already open, no second one is stacked. This happens when the
        // cached offer in initView and a live FIRMWARE_NEW_VERSION_AVAILABLE event both arrive.
        if( dialog?.isShowing == true){
            return;
        }
        dialog = getDialog(this@FirmwareUpdateActivity, getString(StringResources.settings_firmware)?:"", getString(StringResources.firmware_find_new_version)?:"").setPositiveText(getString(StringResources.start))?.apply {
            setDiologColor(this)
        }

        dialog?.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog?.dismiss()
                mBind.btnUpdate.isEnabled = false
                if (isSelect) {
                    path?.let { onFileDownloaded(it) }
                } else {
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_DOWNLOAD_FILE_START", path))
                }
            }

            override fun onCancelClick() {
                dialog?.dismiss()
                mBind.btnUpdate.isEnabled = true
            }
        });
        dialog?.show()
    }

    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only results for this screen's request code and RESULT_OK (-1). The picked Uri
        // is resolved to a file path, and only .zip, .bin or .ufw files are offered for update.
        if (requestCode == this.requestCode && resultCode == -1) {
            val uri = data?.data
            uri?.let {
                val filepath = UriUtils.getPath(this, uri)
                LogConfig.logDebugObject("filepath  $filepath")
                filepath?.let {
                    if (it.endsWith(".zip") || it.endsWith(".bin") || it.endsWith(".ufw")) {
                        showUpdateDialog(filepath,true)
                    } else {
                        showAlert(getString(StringResources.select_file_file),false,DrawableRes.settings_firmware,true)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the activity's own coroutine scope. Coroutines started on lifecycleScope are
        // tied to the lifecycle instead.
        cancel()
        unregisterEventBus(this@FirmwareUpdateActivity)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    /**
     * The subscription is sticky, so when the activity registers, the last sticky event of the
     * MessageEvent type is delivered at once, and the handler branches on messageType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "CONNECTION_SUCCESS" -> {

                // When resuming an unfinished update, a new connection flashes the stored file
                // directly if the device record has one. Otherwise, it starts a fresh version
                // check.
                if (isUnfinished){
                    LogConfig.logDebugObject("当前设备 ${deviceInfo}")
                    if (deviceInfo.dfuFilePath.length > 0) {
                        onFileDownloaded(deviceInfo.dfuFilePath)
                    }else{
                        showAlert(getString(StringResources.firmware_checking),false,DrawableRes.settings_firmware,true)
                        EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION"))
                    }
                }
            }
            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NEW_VERSION_AVAILABLE_DATA" -> {
                LogConfig.logDebugObject("接收到升级信息")
                cancelTimeout();
                // The message must be a FirmVersionBean. The cast throws for any other payload on
                // these two event types.
                val model = event.message as FirmVersionBean
                firmVersionBean = model
                mBind.layoutNewVersion.visibility = View.VISIBLE
                mBind.tvNewVersion.text = getString(StringResources.firmware_version) + " " + model.data?.version
                if (model.data?.whatsnew != null) {
                    mBind.tvWhatsNewTitle.visibility = View.VISIBLE
                    mBind.tvWhatsNew.visibility = View.VISIBLE
                    mBind.tvWhatsNew.text = model.data?.whatsnew.toString()
                }
               showUpdateDialog(model.data?.filePath, false)
            }
            "FIRMWARE_UPDATE_START" -> {

            }
            "FIRMWARE_UPDATE_END" -> {
                // The payload must be a Boolean. True leads to the success path of updateEnded,
                // and false leads to the failure report.
                val isSuccess = event.message as Boolean
                LogConfig.logDebugObject("固件升级结束 $isSuccess")
                updateEnded(isSuccess)
            }

            "FIRMWARE_UPDATE_PROGRESS" -> {
                // Update progress may come as Int or Double, and a Double is truncated, so 42.7
                // shows as 42. Any other payload type is ignored.
                when (event.message) {
                    is Int -> {
                        updateProgress(event.message as Int)
                    }
                    is Double -> {
                        updateProgress((event.message as Double).toInt())
                    }
                }
            }
            "FIRMWARE_DOWNLOAD_PROGRESS" -> {
                updateProgress(event.message as Int)
            }
            "FIRMWARE_DOWNLOAD_FILE_START" -> {
                // Starts the download through FirmwareDownloadDialogListener with the event's
                // path, which may be null, and with false for the selection flag as in
                // showUpdateDialog.
                FirmwareDownloadDialogListener(this, event.message as String?, false).onOkClick()
            }
            "FIRMWARE_DOWNLOAD_FILE_SUCCESS" -> {
                reportUpdateState("0")
            }
            "FIRMWARE_NO_NEW_VERSION" -> {
                mBind.btnUpdate.isEnabled = true
                cancelTimeout()
                showAlert(getString(StringResources.update_isnew),false,DrawableRes.settings_firmware,true)
            }
            "FIRMWARE_NETWORK_ERROR" -> {
                showAlert(getString(StringResources.network_error),false,DrawableRes.settings_firmware,true)
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> {

                LogConfig.logDebugObject("固件信息返回！")
                // Once an update has ended, this event reports state "1" and closes the screen.
                // Before that it only logs.
                if(updateEnded){
                    reportUpdateState("1")
                    finish()
                }
            }
            "firmware_request_timed_out" -> {
                showAlert(getString(StringResources.network_error),false,DrawableRes.settings_firmware,true)
                mBind.btnUpdate.isEnabled = true
                cancelTimeout()
                val deviceInfoConfig = UserDeviceRepository.instance.getDeviceInfo()
                // The query runs inside the write transaction, so the object it returns can be
                // changed directly, without findLatest. It marks the device as having no pending
                // version, creating the row if needed.
                RealmManager.db.writeBlocking {
                    val realmAsy = query<FirmwareUpdateTimeModel>("bleAddress == $0", deviceInfoConfig.bleAddress).first().find()
                    if(realmAsy == null){
                        copyToRealm(FirmwareUpdateTimeModel().apply {
                            updateTime = System.currentTimeMillis()
                            filePath = ""
                            hasNewVersion = false
                            version = ""
                            platformCode = deviceInfoConfig.platformCode
                            bleAddress = deviceInfoConfig.bleAddress
                            whatsnew = ""
                        })
                    }else{
                        realmAsy.hasNewVersion = false
                    }
                }
                mBind.progressView.visibility = View.GONE
                mBind.tvProgress.visibility = View.GONE
            }
            "bluetooth_enabled_change" -> {

                // Only a Bluetooth change to off shows the warning dialog. Both of its buttons
                // simply dismiss it.
                if (!isBTEnabled()){
                    var dialog: CommonDialog? = null
                    val title = OSportApplication.getContext().resources.getString(StringResources.shield_warning)
                    val message = AppContextHolder.getContext().resources.getString(StringResources.bluetooth_tip)
                    dialog = getDialog(this@FirmwareUpdateActivity, title, message).setSingle(true)
                    dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
                        override fun onOkClick() {
                            dialog?.dismiss()
                        }

                        override fun onCancelClick() {
                            dialog?.dismiss()
                        }
                    })
                    dialog.show()
                    setDiologColor(dialog)
                }
            }
            else -> {
            }
        }

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event)
        }
        // While the update button is disabled, back is consumed and a toast explains why.
        // Otherwise the screen closes, first opening MainActivity as a new task when it was
        // resuming an interrupted update.
        if (!mBind.btnUpdate.isEnabled ){
            showToast(StringResources.firm_send_tip)
            return true
        }else{
            if (isUnfinished){
                startToNewTask(MainActivity::class.java)
            }
            finish()
        }
        return true
    }



    /** The update check dialog takes the theme's cell background and text colour, as the common dialogs do. */
    private fun setDiologColor(dialog: CheckUpdateDialog) {
        // Each colour is applied only when the theme string is non-empty. A string that fails to
        // parse falls back to white for the background and black for the title.
        if (getHomeCellBackColor1().isNotEmpty()) {
            dialog.setDailogBackGroundColor(runCatching { android.graphics.Color.parseColor(getHomeCellBackColor1()) }.getOrDefault(android.graphics.Color.WHITE))
        }
        if (getglobalTextColor1().isNotEmpty()) {
            dialog.setTitleColor(runCatching { android.graphics.Color.parseColor(getglobalTextColor1()) }.getOrDefault(android.graphics.Color.BLACK))
        }
    }

    companion object {
        const val colorFilter = 0
    }

}
