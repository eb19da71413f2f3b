/*
 * Shows and maintains the Strava link state for the sharing feature. initData loads the client
 * credentials and the one-shot updateStrava flag, initView applies theme colors and tip texts, and
 * onResume decides the connected state, either directly from AppConstants.reportFlag or by
 * checking the stored tokens and sending a refresh-token request whose result goes to
 * StravaTokenObserver. refreshConnectState updates the binding and closes the progress dialog that
 * onResume opens. onStravaAuthResult stores new tokens in PrefsStore and sets the activity result,
 * while AppConstants.retryCount is set to 1 in initData and cleared in onDestroy.
 */
package com.dradanor.orunningplus.function.sharing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.AppResources
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStravaBinding
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.function.strava.StravaService
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.view.CustomProgressDialog
import org.greenrobot.eventbus.EventBus
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import mainthread.MainThreadSchedulers
import resources.R as RU
import schedulers.SchedulerHolder
import app.shared.AppConstants
import statusbar.StatusBarHelper

class StravaActivity : BaseActivity<ActivityStravaBinding>() {
    @JvmField var clientId: String = ""
    private var clientSecret = ""
    private var connected: Boolean = false
    /** Whether a Strava account is linked (the connected state shown on the screen). */
    val isStravaLinked: Boolean
        get() = connected
    @JvmField var progressDialog: CustomProgressDialog? = null
    @JvmField var autoShareMode = false
    @JvmField var updateStrava=true

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.LayoutIds.activity_strava
    }

    override fun onClick(v: View) {
    }

    /**
     * clientId and clientSecret read here are the credentials sent by the token refresh request in
     * onResume; the updateStravaFlag extra defaults to true, so a launch without it runs that
     * check once.
     */
    override fun initData() {
        clientId = m_2.Z()
        clientSecret = m_2.a0()
        AppConstants.retryCount = 1
        updateStrava=intent.getBooleanExtra("updateStravaFlag",true)

    }

    /**
     * Status bar styling is applied only when MapTrackUtils.isKidsAppInstalled() is true, using
     * black in night mode and the status bar color otherwise.
     */
    override fun initInfo() {
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.setTransparent(this)
            StatusBarHelper.setLightMode(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setColor(this, MapTrackUtils.getColor(R.color.black))
            } else {
                StatusBarHelper.setColor(this, MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.colorStatusBar))
            }
        }
    }

    override fun initView() {
        val toolbar: ToolbarCommonBinding = mBind.toolbar
        initToolbar(toolbar, getString(RU.string.strava_app_name), true)

        // Theme colors are applied only when the theme defines a global text color; a theme named
        // white with the device manager enabled keeps the toolbar's default colors.
        if (getThemeColor()?.globalTextColor != null) {
            val values = AppCustomConfig.lazyConfig
            val b = DeviceManager.getInstance().isEnabled()
            if (getThemeColor()?.themeName == "white" && b == true) {

            } else {
                // An empty or null navTextColor falls back to white, and the same rule picks the
                // toolbar background below.
                mBind.toolbar.toolbarTitle.setTextColor(
                    android.graphics.Color.parseColor(
                        if (getThemeColor()?.navTextColor == "" || getThemeColor()?.navTextColor == null) "#ffffff" else getThemeColor()?.navTextColor
                    )
                )
                mBind.toolbar.layoutContainer.setBackgroundColor(
                    android.graphics.Color.parseColor(
                        if (getThemeColor()?.navBackColor == "" || getThemeColor()?.navBackColor == null) "#ffffff" else getThemeColor()?.navBackColor
                    )
                )
            }
            mBind.tipsOne.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor));
            mBind.tipsOne.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.describeText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tipsThree.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tipsFour.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two background colors produce a left-to-right gradient; any other list gives
            // a flat color from its first entry, skipped only when the theme name is empty, so a
            // null theme name still sets it.
            if (getBackGroundColorLists()!=null && getBackGroundColorLists()?.size==2) {
                val colors= intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors
                )
                mBind.container.background = gradientDrawable

            }else{
                if (getThemeColor()?.themeName!="") mBind.container.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }
        // The back icon is tinted unless navImageColor is empty or the theme is white; a null
        // navImageColor still passes the check and tints it white.
        if (getThemeColor()?.navImageColor !="" && getThemeColor()?.themeName!="white") mBind.toolbar.ivBack.setColorFilter(
            android.graphics.Color.parseColor(
                if (getThemeColor()?.navImageColor == "" || getThemeColor()?.navImageColor == null) "#ffffff" else getThemeColor()?.navImageColor
            )
        )
        // Connect taps are handled by SportButtonClickListener with code 7, since onClick above
        // does nothing.
        mBind.connectButton.setOnClickListener(
            SportButtonClickListener(
                this,
                7
            )
        )
        // The %s placeholder becomes the literal 15 followed directly by the physiological_days
        // string, with no space added.
        mBind.tipsThree.text =
            getString(RU.string.connect_to_strava_tip1).replace(
                "%s",
                "15" + getString(RU.string.physiological_days)
            )
        mBind.tipsFour.text =
            getString(RU.string.connect_to_strava_tip2).replace(
                "%s",
                MapTrackUtils.getString2(com.dradanor.orunningplus.AppResources.app_name)
            )
        // This block runs after the theme colors, so when MapTrackUtils.isKidsAppInstalled() is
        // true its toolbar background and white title replace the themed ones.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                toolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            } else {
                toolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.colorStatusBar))
            }
            toolbar.toolbarTitle.setTextColor(
                Color.parseColor(
                    if ("#ffffff" == "" || "#ffffff" == null) "#ffffff" else "#ffffff"
                )
            )
        }
    }

    /**
     * Stores the state, pushes it to the binding, and closes the progress dialog opened in
     * onResume if it is still showing, so each local outcome of the token check also ends the
     * dialog.
     */
    fun refreshConnectState(isConnected: Boolean) {
        connected = isConnected
        mBind.connected = connected

        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        //检测到授权成功则修改状态
        if (AppConstants.reportFlag == true) {
            refreshConnectState(true)

        } else {
            // updateStrava is cleared after one pass, so the check runs only on the first resume
            // that reaches this branch; a later resume of the same instance skips it and keeps the
            // previous state.
            if (updateStrava){
                progressDialog = CustomProgressDialog(this)
                progressDialog!!.show()
                val token = PrefsStore.getString("STRAVA_TOKEN", "")
                // An empty token and the strings null and null null all count as no token.
                if (token != "" && token !="null" && token !="null null") {

                    MainEventHandler.logDebugObject("检测token是否过期 ")
                    // Without a refresh token the link is shown as disconnected and no request is
                    // made.
                    if (PrefsStore.getString("REFRESH_TOKEN", "") == ""){
                        this.refreshConnectState(false)
                    }else{
                        // The refresh request uses the refresh_token grant, runs on the io
                        // scheduler and delivers its result on the main thread to
                        // StravaTokenObserver with mode 0.
                        RetrofitClient.shared.buildRetrofit("https://www.strava.com")
                            .create(StravaService::class.java)
                            .refreshToken(
                                clientId.toString(),
                                clientSecret,
                                "refresh_token",
                                PrefsStore.getString("REFRESH_TOKEN", "")
                            )
                            .subscribeOn(SchedulerHolder.io)
                            .observeOn(MainThreadSchedulers.get())
                            .subscribe(StravaTokenObserver(this, 0))
                    }

                } else {
                    MainEventHandler.logDebugObject("token为空  进行登录")
                    this.refreshConnectState(false)
                }
                // Cleared right after the request is sent, not when it completes.
                updateStrava=false
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        var count=AppConstants.retryCount
        // Resets the shared retry counter that initData set to 1.
        AppConstants.retryCount=0
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Saves the token and refresh token under the keys onResume reads, plus the auto share
         * flag, then builds the result intent; the auto extra and the toasts occur only in
         * autoShareMode, and the STRAVA_OPEN_AUTO_SHARING event only when connecting in that mode.
         */
        @JvmStatic
        fun onStravaAuthResult(
            baseActivity: StravaActivity,
            token: String,
            refreshToken: String,
            isConnect: Boolean
        ) {

            PrefsStore.putValue(token, "STRAVA_TOKEN")
            PrefsStore.putValue(refreshToken, "REFRESH_TOKEN")
            PrefsStore.putValue(isConnect, "STRAVA_AUTO_SHARE")
            val intent = Intent()
            intent.putExtra("connect", isConnect)
            if (baseActivity.autoShareMode) {
                intent.putExtra("auto", isConnect)
                if (isConnect) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("STRAVA_OPEN_AUTO_SHARING"))
                    Toast.makeText(
                        AppContextHolder.appContext,
                        baseActivity.getString(RU.string.strava_authorize_success),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        AppContextHolder.appContext,
                        baseActivity.getString(RU.string.strava_cancel_authorize_success),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // The result is RESULT_OK even when disconnecting, so callers must read the connect
            // extra; autoShareMode is then reset so the auto handling happens once per enable.
            baseActivity.setResult(Activity.RESULT_OK, intent)
            baseActivity.autoShareMode = false
        }

    }
}
