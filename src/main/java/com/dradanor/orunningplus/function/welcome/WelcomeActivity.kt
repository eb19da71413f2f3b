/*
 * Splash screen that prepares theme state and then routes onward. initView sets light or night
 * styling from package name and stored flags, and rebuilds the DataColorModel rows in Realm on
 * first install, when their count is out of range, or when the stored app_version differs. It then
 * waits for the logo's first layout and posts navigateNext after SPLASH_DELAY on the main-thread
 * handler, which onDestroy clears. navigateNext checks remote flags, may start a background status
 * check, opens the privacy policy or a main screen, fills missing device identifiers and finishes
 * the splash.
 */
package com.dradanor.orunningplus.function.welcome

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import app.resources.StringResources
import app.support.AppUtils
import app.util4.ThemeLog
import app.util5.IntRes
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWelcomeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.manager.getDate
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppPackageHelper
import com.dradanor.orunningplus.utils.AppStatusCheckTask
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.getString2
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.utils.ZenmefenUtils
import v7.ActivityStyleHolder
import java.util.UUID

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    var flag = false
    /**
     * Milliseconds between the logo's first layout pass and navigateNext.
     */
    val SPLASH_DELAY: Long = 1000
    val MIN_SPLASH_DURATION: Long = 1500
    /** Posts the move on from the splash on the main thread. */
    val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int =  LayoutIds.activity_welcome
    override fun initView() {
        logDebugObject("WelcomeActivity initView ")
        // Captured by the layout listener below; global layout can fire many times, and this flag
        // keeps navigateNext from being posted more than once.
        var isLayoutHandled = false
        // Package name decides per-build tweaks: one build hides the back icon, two others are
        // forced to light theme unless the user has changed the theme colour.
        if (packageName == "com.dradanor.smartdcu") {
            mBind.ivBack.visibility = View.GONE
        } else if (packageName == "com.dradanor.radleylondon" ||
            packageName == "com.dradanor.gojiactive") {
            if (!PrefsStore.getBoolean("change_theme_color", false)) {
                PrefsStore.putValue(false, "THEME_SYSTEM")
                PrefsStore.putValue(false, "IS_NIGHT")
                ThemeLog.initHomeStyle()
            }
        }

        // THEME_SYSTEM defaults to true when unset, so the system dark mode then drives IS_NIGHT
        // and the style setup.
        if (PrefsStore.getBoolean(
                "THEME_SYSTEM",
                true
            )
        ) {
            // Tests the night-yes bit of uiMode: a mode carrying that bit gives true, any other
            // night setting gives false.
            var isNightMode =
                (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) == Configuration.UI_MODE_NIGHT_YES
            PrefsStore.putValue(isNightMode, "IS_NIGHT")
            //根据系统深色模式 设置主题
            //调整主题
            if (isNightMode) {
                logDebugObject("当前是夜间模式")
                ZenmefenUtils.setTransparency(1)
            } else {
                logDebugObject("当前是白天模式")
                ThemeLog.initHomeStyle()
            }
            logDebugObject(
                "llThemeSystem isNightMode=" + isNightMode + " " + PrefsStore.getBoolean(
                    "IS_FIRST",
                    true
                ) + " uimode=" + applicationContext.resources.configuration.uiMode + " UI_MODE_NIGHT_YES=" + Configuration.UI_MODE_NIGHT_YES
            )
        }

        // IS_FIRST defaults to true, so a missing key counts as a first install.
        var firstInstall = PrefsStore.getBoolean("IS_FIRST", true)

        if (firstInstall) {
            //第一次进来，没有值，直接加载默认的
            //要进home，先把之前赋值的默认皮肤都删掉，重新赋值
            if (ActivityStyleHolder.appPackageHelper.getAppPackageName(OSportApplication.appContextHolder) == "com.dradanor.avonsmart"
                && !PrefsStore.getBoolean("IS_NIGHT", false)) {
                RealmManager.db.writeBlocking {
                    delete(DataColorModel::class)
                }
                ThemeLog.updateTodayType()
                ThemeLog.resetDefaultsIfNeeded()
            } else if (!PrefsStore.getBoolean("IS_FIRST", true) && !PrefsStore.getBoolean("is_database_migration", true)) {
                ThemeLog.initHomeStyle()
            } else {
                // Clears all colour rows before the setup calls below run.
                RealmManager.db.writeBlocking {
                    delete(DataColorModel::class)
                }

                if (PrefsStore.getBoolean("is_database_migration", true) && !PrefsStore.getBoolean("IS_FIRST", true)) {
                    ThemeLog.applyThemeFace()
                } else {
                    ThemeLog.applyThemeSetting()
                    ThemeLog.updateTodayType()
                    ThemeLog.resetDefaultsIfNeeded()
                }
            }
            // Reads the colour row for the stored THEME index through getDate; the nullable cast
            // keeps a null result instead of throwing.
            ThemeManager.colorModel =  (PrefsStore.getInt(
                "THEME",
                0
            ).getDate() as DataColorModel?)

            val isSystem = PrefsStore.getBoolean("THEME_SYSTEM", true)
            val isNight = PrefsStore.getBoolean("IS_NIGHT", false)
            val theme = PrefsStore.getInt("THEME", 0)
            logDebugObject("llThemeSystem initHomeStyle $isSystem  $isNight $theme")
            // Stamping the version now keeps the next launch from taking the version-mismatch
            // reset below.
            PrefsStore.putValue("2.0.2", "app_version")
        } else {
            //再进来，判断值是否已经加载
            val list = RealmManager.db.query(DataColorModel::class).find()
            // A row count under 4 or over 30 resets, e.g. 3 rows; otherwise an app_version other
            // than "2.0.2" is overwritten and resets, e.g. 10 rows with no stored version; 10 rows
            // with "2.0.2" keep the data. The version is rewritten only when the count is in
            // range.
            val needReset = if (list.size < 4 || list.size > 30) {
                true
            } else if (PrefsStore.getString("app_version", "") != "2.0.2") {
                PrefsStore.putValue("2.0.2", "app_version")
                true
            } else {
                false
            }
            if (needReset) {
                RealmManager.db.writeBlocking {
                    delete(DataColorModel::class)
                }

                // colorModel is looked up again after the delete and theme setup, not kept from
                // before the delete.
                ThemeLog.applyThemeFace()
                ThemeManager.colorModel =  (PrefsStore.getInt(
                    "THEME",
                    0
                ).getDate() as DataColorModel?)

            }
        }
        //需要提前设置主题色
        val theme = PrefsStore.getInt("THEME", 0)
        logDebugObject("llThemeSystem setSortAppTheme $theme")
        // Any THEME value other than 0, 1 or 4 is stored as 2, e.g. 3 → 2.
        if (theme != 0 && theme != 1 && theme != 4) {
            PrefsStore.putValue(2, "THEME")
        }
        // Navigation waits for the logo's first global layout, so the delay starts only once the
        // splash is laid out.
        val vto: ViewTreeObserver = mBind.logo1.viewTreeObserver
        if (vto != null){
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    if (isLayoutHandled) return
                    //防止重复进入的
                    isLayoutHandled = true
                    // Posting through the shared handler lets onDestroy cancel the pending move if
                    // the activity goes away within the 1000 ms delay.
                    handler.postDelayed({
                        navigateNext()
                    },SPLASH_DELAY)
                }
            })
        }

        logDebugObject("llThemeSystem setAppTheme " + PrefsStore.getBoolean(
                "THEME_SYSTEM",
                true
            ) + "  " + ZenmefenUtils.isNightTheme() + " " + PrefsStore.getInt("THEME", 0))
    }

    /**
     * Makes the window fullscreen using raw flag values and, on Android P and later, lets content
     * extend into the short-edge display cutout.
     */
    override fun initData() {
        val attributes: WindowManager.LayoutParams?
        val decorView = window
        if (decorView != null) {
            decorView.setFlags(1024, 1024)
            val decorView2: View = decorView.decorView
            decorView2.systemUiVisibility = 1284
            attributes = decorView.attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            decorView.attributes = attributes
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Removing every pending callback before teardown stops a queued navigateNext from starting
     * activities or calling finish on a destroyed activity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initInfo() {

    }

    override fun onClick(view: View) {

    }
    /**
     * Builds the security-reminder dialog with root-tip text and stop and continue buttons,
     * applies the dialog colours, attaches the checkbox and bottom-button listeners, and shows it.
     */
    fun showRootWarning() {

        val dialog: CommonDialog = CommonDialog(this@WelcomeActivity, false, true)
            .setTitle(getString2(StringResources.security_reminder))
            .setMessage(getString2(StringResources.root_tip))
            .setNegtiveText(getString2(StringResources.out_of_service))
            .setPositiveText(getString2(StringResources.continue_to_use))
        setDiologColor(dialog)
        dialog.setOnonCheckBoxListener( RootCheckBoxListener())
        dialog.setOnClickBottomListener_2(PrivacyDialogListener(dialog, this))
        dialog.show()
    }

    /**
     * Runs from the delayed post: remote-flag check first, then routing by IS_FIRST, then finish.
     */
    fun navigateNext() {
        logDebugObject("  跳转界面  }")
        val appname: AppPackageHelper = ActivityStyleHolder.appPackageHelper
        //如果fcm拿到后端值0,就走这个逻辑
        val fbrcDef = m_2.e0("fbrc_def")
        // fbrc_status is read only when the fbrc_def value is exactly "0"; a status of "0" ends
        // the process before any routing, and other values fall through.
        if (!TextUtils.isEmpty(fbrcDef) && fbrcDef == "0") {
            val fbls: String? = m_2.e0("fbrc_status")
            if (fbls == "0") {
                logDebugObject("firebase fbrc_status ==0")
                android.os.Process.killProcess(
                    android.os.Process.myPid()
                )
                System.exit(0)
            }else{
                logDebugObject("firebase fbrc_status !=0")
            }
        } else {
            logDebugObject("未获取到服务器数据 ")
            // The status URL is the appstatus_url value, the localized string for this package
            // helper and ".xml", joined with no separator.
            var url: String? = m_2.e0("appstatus_url")
            url = url + AppUtils.localizedString(
                OSportApplication.appContextHolder,
                appname
            ) + ".xml"
            logDebugObject("检测链接   $url")
            // GlobalScope is not bound to this activity, so the check keeps running after finish
            // below.
            GlobalScope.launch(block = AppStatusCheckTask(url))
        }
        // A first install goes to a privacy policy screen, with a separate variant for the
        // limitsmart package; no identifiers are set up on this path.
        if (PrefsStore.getBoolean("IS_FIRST", true)) {
            if(appname.getAppPackageName(OSportApplication.appContextHolder) == "com.timeproducts.limitsmart"){
                startToNewTask(PrivacyPolicyLimitActivity::class.java)
            }else{
                startToNewTask(com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity::class.java)
            }
        }else{
            // A stored android_id wins; otherwise Settings.Secure is asked, and an exception is
            // only printed, leaving the id unset.
            var ANDROID_ID: String = PrefsStore.getString("android_id", "")
            if (ANDROID_ID.length == 0) {
                try {
                    @SuppressLint("HardwareIds") val androidId: String = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    ANDROID_ID = androidId
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // The fallback is a random UUID without hyphens, 32 hex characters; only this
            // generated value is saved, so an id read from Settings is fetched again on the next
            // launch.
            if (ANDROID_ID.length == 0) {
                //如果无法获取 ANDROID_ID,就随机生成唯一值
                val uuid = UUID.randomUUID().toString()
                ANDROID_ID = uuid.replace("-", "")
                PrefsStore.putValue(ANDROID_ID, "android_id")
                logDebugObject("随机UUID：$ANDROID_ID")
            }
            val phoneModel = Build.MODEL // 设备型号
            var phoneOsVersion = Build.VERSION.RELEASE // 系统版本

            //是否鸿蒙系统

            val isHarmonyOs = IntRes.isHarmonyOs()
            logDebugObject("isHarmonyOs =》$isHarmonyOs")
            if (isHarmonyOs) {
                phoneOsVersion = IntRes.getHarmonyVersion()
                logDebugObject("HarmonyOs Version：$phoneOsVersion")
            }
            //区分鸿蒙系统

            val prop = OSportApplication.appContextHolder.getProp()
            prop.androidId = ANDROID_ID
            prop.phoneModel = phoneModel
            // Prefix and version are joined without a space, e.g. "Android" and "13" give
            // "Android13".
            prop.phoneOsVersion = (if (isHarmonyOs) "HarmonyOS" else "Android") + phoneOsVersion

            val packageName =
                appname.getAppPackageName(AppContextHolder.getAppContext())
            //单独版本，进入儿童模式
            if (packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo") {
                startToNewTask(PatriarchMainActivity::class.java)
            } else {
                startToNewTask(MainActivity::class.java)
            }

            // While DEVICE_MAC still equals its default, the first 12 of a hyphen-free UUID's 32
            // hex characters are stored as its value.
            if (PrefsStore.getString("DEVICE_MAC",
                    "000000000000")=="000000000000"){
                val uuidStr = UUID.randomUUID().toString()
                val uuid = uuidStr.replace("-", "").substring(0,12)
                logDebugObject("重置用户UUID  getDeviceMac  $uuidStr  $uuid")
                PrefsStore.putValue(uuid, "DEVICE_MAC")
            }
        }
        // Both routing paths reach this after their start call, so the splash closes once the next
        // screen is requested.
        finish()
    }

    companion object{
        const val FIRST_END = 0
        /** The constant the listeners' class-initialisation reads name. */
        const val initialState = 0
    }
}
