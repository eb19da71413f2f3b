/*
 * Runs the automatic data sharing screen, which has rows for Health Connect, Google Fit and
 * Strava. Which rows show and whether each is marked connected depend on the launch intent, stored
 * preferences and permission checks. initView sets row visibility and reads the "flag" extra into
 * sourceFlag. Only when that flag is 0 does it start coroutines that check Health Connect
 * permissions and, if AppConstants.isGoogleValid is false, the Strava token. The Strava check
 * either settles at once through updateConnectState or sends a token refresh whose response goes
 * to a MultiModeObserver. The sticky event subscription, onActivityResult for request code 10 and
 * onResume keep the bound flags current. The auto upload switch is stored under
 * "STRAVA_AUTO_SHARE".
 */
package com.dradanor.orunningplus.function.sharing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticDataSharingBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.MultiModeObserver
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.function.main.ManagerFactory
import com.dradanor.orunningplus.function.strava.StravaService
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.view.CustomProgressDialog
import mainthread.MainThreadSchedulers
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import schedulers.SchedulerHolder
import org.greenrobot.eventbus.Subscribe
import statusbar.StatusBarHelper
import app.resources.StringResources
import app.shared.AppConstants
import app.event.MessageEvent

class AutomaticDataSharingActivity : BaseActivity<ActivityAutomaticDataSharingBinding>() {

    /**
     * Last known Strava connection state, written by updateConnectState and onActivityResult and
     * mirrored into mBind.notify.
     */
    @JvmField var connected = false

    /**
     * Created only when sourceFlag is 0 and AppConstants.isGoogleValid is false;
     * updateConnectState dismisses it if it is showing.
     */
    private var progressDialog: CustomProgressDialog? = null
    private var authorizeState = 0
    /**
     * Becomes true once the Google Fit row is tapped and never resets, so every later onResume
     * with sourceFlag 0 rereads GOOGLE_FIT_IS_OPEN.
     */
    @JvmField var googleFitPending = false

    /**
     * Replaced by the intent's "flag" extra in initView; only the value 0 enables the status
     * checks, the event handling and the resume refresh.
     */
    @JvmField var sourceFlag = 8

    /**
     * Fetched on first access and nullable; checkSharingStatus treats a null writer as not
     * connected.
     */
    val writer: HealthConnectWriter? by lazy { ManagerFactory.getHealthConnectWriter() }

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_data_sharing

    override fun initInfo() {

        // The status bar is styled only when isKidsAppInstalled returns true; the night preference
        // picks black, otherwise colorStatusBar.
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.setTranslucent(this)
            StatusBarHelper.setLightStatusBar(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarColor(
                    this,
                    MapTrackUtils.getColor(R.color.black)
                )
            } else {
                StatusBarHelper.setStatusBarColor(
                    this,
                    MapTrackUtils.getColor(com.dradanor.orunningplus.R.color.colorStatusBar)
                )
            }
        }
    }

    override fun initView() {
        registerEventBus(this)
        val googleFitState = m_2.F()
        val hasHealthPkg = m_2.C()
        m_2.H()
        val hasGooglePermission = GoogleFitHistoryWriter.hasAllFitPermissions()
        val usedHealthFlag = PrefsStore.getBoolean("used_health_connect_flag", false)

        // Row two is hidden without hasHealthPkg. With it, the row shows when googleFitState is
        // false, or when googleFitState is true only if the Fit permissions are granted and
        // used_health_connect_flag is unset. For example, package present, Fit state true,
        // permissions granted and flag set gives GONE.
        if (hasHealthPkg) {
            if (googleFitState) {
                if (hasGooglePermission && !usedHealthFlag) {
                    mBind.itemSecond.visibility = View.VISIBLE
                } else {
                    mBind.itemSecond.visibility = View.GONE
                }
            } else {
                mBind.itemSecond.visibility = View.VISIBLE
            }
        } else {
            mBind.itemSecond.visibility = View.GONE
        }
        // Row three simply follows googleFitState.
        if (googleFitState) {
            mBind.itemThird.visibility = View.VISIBLE
        } else {
            mBind.itemThird.visibility = View.GONE
        }
        // A missing extra gives 8, the same as the field default, so the checks below are skipped.
        sourceFlag = intent.getIntExtra(
            "flag",
            8
        )
        mBind.syncType = sourceFlag
        // The dialog is shown before the coroutine starts. The coroutine runs the Health Connect
        // check first and then checkStravaToken, and the dismissal happens only in
        // updateConnectState.
        if (sourceFlag == 0) {
            if (!AppConstants.isGoogleValid) {
                progressDialog = CustomProgressDialog(this).apply {
                    show()
                }
                lifecycleScope.launch {
                    mBind.healthConnected = checkSharingStatus(this@AutomaticDataSharingActivity)
                    checkStravaToken()
                }
            } else {
                lifecycleScope.launch {
                    mBind.healthConnected = checkSharingStatus(this@AutomaticDataSharingActivity)
                }
            }
        }

        initToolbar(
            mBind.toolbar,
            getString(StringResources.strava_authorize_share_nav),
            true
        )

        // Theme colors apply only when the theme has a globalTextColor. The toolbar is recolored
        // unless the theme is named "white" and the device manager reports enabled, so "white"
        // with isEnabled false is still recolored.
        if (getThemeColor()?.globalTextColor != null) {
            val state = DeviceManager.getInstance().isEnabled()
            if (getThemeColor()?.themeName != "white" || state == false) {
                val navTextColor = getThemeColor()?.navTextColor
                // An empty or null nav color falls back to white; any other value goes to
                // Color.parseColor, which throws on a string it cannot parse.
                mBind.toolbar.toolbarTitle.setTextColor(
                    if ((navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        ))
                    ) Color.parseColor(
                        navTextColor
                    ) else Color.WHITE
                )

                val navBackColor = getThemeColor()?.navBackColor
                mBind.toolbar.layoutContainer.setBackgroundColor(
                    if ((navBackColor != "" && !TextUtils.isEmpty(
                            navBackColor
                        ))
                    ) Color.parseColor(
                        navBackColor
                    ) else Color.WHITE
                )
            }

            // Labels two, four and six take the global text color; the rest take the gray text
            // color.
            mBind.labelSecond.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.labelFourth.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.labelSixth.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.labelThird.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.labelFifth.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.labelEighth.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.labelSeventh.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.labelFirst.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))

            // Exactly two background entries give a left-to-right gradient on itemFirst. Otherwise
            // a theme name other than "" gives a solid color from the first entry, and getOrNull
            // passes null to parseColorOrDefault when the list is empty.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                //有渐变值 采用渐变色
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.itemFirst.background = gradientDrawable
            } else if (getThemeColor()?.themeName != "") {
                mBind.itemFirst.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // A null theme gives null here, and null is not equal to "", so the condition can still
        // pass. The inner isEmpty check then falls back to white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.toolbar.ivBack.setColorFilter(
                if ((navImageColor != "" && !TextUtils.isEmpty(
                        navImageColor
                    ))
                ) Color.parseColor(
                    navImageColor
                ) else Color.WHITE
            )
        }

        // This is a plain text replacement, not formatting, so every "%s" in the tip becomes 15.
        mBind.labelFirst.text =
            getString(StringResources.strava_automatic_share_tip1).replace(
                "%s",
                "15"
            )
        // Tapping row two reruns only the Health Connect permission check and replaces
        // healthConnected with its result.
        mBind.itemSecond.setOnClickListener {
            lifecycleScope.launch {
                mBind.healthConnected = checkSharingStatus(this@AutomaticDataSharingActivity)
            }
        }
        mBind.itemThird.setOnClickListener {
            // the Google Fit state is refreshed in onResume
            googleFitPending = true
        }
        // A retap rechecks the token without a progress dialog.
        mBind.itemFourth.setOnClickListener {
            checkStravaToken()
        }
        // A user toggle and the sign-in result's choice are persisted. The switch reports a
        // change set in code when its animation ends, so updateConnectState and a cancelled
        // sign-in set it with the effect off, and the stored value stays.
        mBind.autoUploadSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsStore.saveBoolean(isChecked, "STRAVA_AUTO_SHARE")
        }
        // This block runs after the theme colors above, so it overrides them with its toolbar
        // background and a white title.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                mBind.toolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(R.color.black)
                )
            } else {
                mBind.toolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(com.dradanor.orunningplus.R.color.colorStatusBar)
                )
            }
            mBind.toolbar.toolbarTitle.setTextColor(
                if ((("#ffffff" != "" && !TextUtils.isEmpty(
                        "#ffffff"
                    ))
                    )
                ) Color.parseColor("#ffffff") else Color.WHITE
            )
        }
    }

    /**
     * Returns true if any permission in writer.permissions is granted, logging each result; with
     * two permissions and one granted, the result is true. A null writer or list gives false. It
     * reads the passed activity's writer, not this one's.
     */
    suspend fun checkSharingStatus(activity: AutomaticDataSharingActivity): Boolean {
        var connectStatus = false
        val fitPermissions = activity.writer?.permissions
        if (fitPermissions != null) {
            for (permission in fitPermissions) {
                val state = activity.writer?.hasPermission(permission)
                MainEventHandler.logDebug("$permission  -> $state")
                if (state == true) {
                    connectStatus = true
                }
            }
        }
        return connectStatus
    }

    fun checkStravaToken() {
        // A stored token of "", "null" or "null null" counts as missing. Any other value also
        // needs a non-empty REFRESH_TOKEN before a refresh is sent.
        when (PrefsStore.getString("STRAVA_TOKEN", "")) {
            // no stored token: not authorized
            "", "null", "null null" -> {
                MainEventHandler.logDebug("token为空  进行登录")
                updateConnectState(false)
            }
            else -> {
                MainEventHandler.logDebug("检测token是否过期 " + PrefsStore.getString("REFRESH_TOKEN", ""))
                if (PrefsStore.getString("REFRESH_TOKEN", "") == "") {
                    updateConnectState(false)
                } else {
                    val clientId = m_2.Z().toString()
                    val clientSecret = m_2.a0()
                    val refreshToken = PrefsStore.getString("REFRESH_TOKEN", "")
                    // Sends the refresh with grant type "refresh_token" on the IO scheduler and
                    // delivers the response on the main thread to a MultiModeObserver built with
                    // this activity and 2.
                    RetrofitClient.getRetrofit("https://www.strava.com").create(StravaService::class.java)
                        .refreshToken(clientId, clientSecret, "refresh_token", refreshToken)
                        .subscribeOn(SchedulerHolder.IO)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(MultiModeObserver(this, 2))
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** The Strava token check's outcome (MultiModeObserver): the Strava row shows connected only when the token held. */
    fun onTokenChecked(valid: Boolean) = updateConnectState(valid)

    /**
     * Sets the connection flag and dismisses the dialog. The switch is checked only when the
     * stored preference is true and connected is true. For example, stored true with connected
     * false shows the switch off, and the stored true is kept for a later reconnect.
     */
    fun updateConnectState(connected: Boolean) {
        this.connected = connected
        mBind.notify = this.connected

        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        mBind.autoUploadSwitch.setEnableEffect(false)
        mBind.autoUploadSwitch.isChecked = PrefsStore.getBoolean("STRAVA_AUTO_SHARE", false) && connected == true
        mBind.autoUploadSwitch.setEnableEffect(true)
        authorizeState = 1
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Being sticky, a HEALTH_PERMISSION_CHAGE event posted before registerEventBus in initView is
     * still delivered, on the main thread. It is ignored unless sourceFlag is 0.
     */
    fun onEvent(event: MessageEvent) {
        if ("HEALTH_PERMISSION_CHAGE" == event.messageType && sourceFlag == 0) {
            mBind.healthConnected = event.message as Boolean
            MainEventHandler.logDebug("HEALTH_PERMISSION_CHAGE -----")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 10 with RESULT_OK, the "connect" and "auto" extras set the state, and
        // data must not be null. Any other result for code 10 turns the switch off with the effect
        // disabled. Other request codes are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            connected = data!!.getBooleanExtra("connect", false)
            mBind.autoUploadSwitch.isChecked = data.getBooleanExtra("auto", false)
            mBind.notify = connected
        } else if (requestCode == 10) {
            mBind.autoUploadSwitch.setEnableEffect(false)
            mBind.autoUploadSwitch.isChecked = false
            mBind.autoUploadSwitch.setEnableEffect(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The Google Fit flag is reread only after that row has been tapped, so returning from
        // another screen picks up a change.
        if (googleFitPending && sourceFlag == 0) {
            mBind.googleFitConnected = PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)
            MainEventHandler.logDebug("googleFitState -----")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView.
        unregisterEventBus(this)
    }

    companion object {
        /** The request code of the Strava sign-in screen this one starts (onActivityResult checks 10). */
        const val requestCode = 10
    }
}
