/*
 * Shows whether the app holds Google Fit permissions and lets the user connect or disconnect.
 * initView applies the theme colors and calls updateGoogleFitStatus. That method checks
 * permissions for a fixed set of data types and sets the tip, the state text and the button,
 * handing GoogleFitClickListener mode 0 or 1. The authorization result comes back through
 * onActivityResult with request code 1. There the outcome is stored, an EventBus message is posted
 * and the status is redrawn; on success the stored user profile is also read and written back
 * through UserInfoHolder.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeSettings
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import resources.R as RU
import db.RealmManager

class GoogleFitActivity : BaseActivity<ActivityGoogleFitBinding>() {

    companion object {
        /**
         * Mode passed to GoogleFitClickListener while permissions are missing; the authorized
         * state passes 1 instead.
         */
        const val INITIAL_VALUE: Int = 0
    }
    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_google_fit
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(RU.string.settings_googlefit), true)
        updateGoogleFitStatus()
        mBind.hiddenView.visibility = View.GONE
        // Theme recoloring of the toolbar, texts and background runs only when the theme defines a
        // primary color.
        if(getThemeColor()?.primaryColor != null){
            val darkMode = ThemeSettings.instance.isDarkMode()
            // The toolbar is recolored unless the theme style is "white" while dark mode is on. A
            // null or empty color string falls back to the white color resource; a value such as
            // "#FF0000" is parsed directly.
            if (getThemeColor()?.themeStyle != "white" || !darkMode){
                val titleColor = getThemeColor()?.titleColor
                mBind.includeToolbar.tvTitle.setTextColor(if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor!!) else ContextCompat.getColor(this, R.color.white))
                val toolbarColor = getThemeColor()?.toolbarColor
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor!!) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.tvAuthorizeTip.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvState.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            // Exactly two background colors give a left-to-right gradient. Any other count tints
            // the view with the first entry, or with null when the list is absent or empty.
            if(getBackGroundColorLists()!=null && getBackGroundColorLists()?.size==2){
                val colors = intArrayOf(ZenmefenUtils.parseColor(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColor(getBackGroundColorLists()?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundView.background = gradientDrawable
            } else{
                mBind.backgroundView.setBackgroundColor(ZenmefenUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // This runs even without a primary color. A null iconColor passes the check and is tinted
        // with the white resource.
        if (getThemeColor()?.iconColor!="" && getThemeColor()?.themeStyle != "white") {
            val iconColor = getThemeColor()?.iconColor
            mBind.includeToolbar.ivBack.setColorFilter(if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor!!) else ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * 更新Google Fit 状态
     */
    fun updateGoogleFitStatus() {
        // Reading value forces the lazy initializer of GoogleFitHistoryWriter.lazyValue to run if
        // it has not yet run; the result is discarded.
        GoogleFitHistoryWriter.lazyValue.value
        // hasPermissions below reports true only if the account has been granted every data type
        // added here, so adding a type makes earlier grants count as unauthorized.
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.f)
            .addDataType(DataType.G)
            .addDataType(DataType.k)
            .addDataType(DataType.I)
            .addDataType(DataType.q)
            .addDataType(DataType.H)
            .addDataType(DataType.n)
            .build()
        val gsa = GoogleSignIn.getAccountForExtension(OSportApplication.getContext(), fitnessOptions)
        // 检查是否授权成功
        if (!GoogleSignIn.hasPermissions(gsa, fitnessOptions)) {
            //页面显示待授权
            mBind.tvAuthorizeTip.text = MapTrackUtils.getString(RU.string.google_fit_authorize_tip)
            val drawable: Drawable = resources.getDrawable(com.dradanor.orunningplus.R.drawable.bg_bt_privacy_quit)
            mBind.btnConnect.text = MapTrackUtils.getString(RU.string.settings_googlefit) //连接google fit
            mBind.tvState.text = MapTrackUtils.getString(RU.string.device_state_not_conn)  //未连接
            mBind.btnConnect.setBackgroundDrawable(drawable)
            // The mode number is the only difference between the listeners set in the two
            // branches.
            mBind.btnConnect.setOnClickListener(GoogleFitClickListener(this, INITIAL_VALUE))
        } else {
            // 授权过了
            //页面显示为授权解绑
            mBind.tvAuthorizeTip.text = MapTrackUtils.getString(RU.string.google_fit_authorize_completed_tip)
            val drawable: Drawable = resources.getDrawable(com.dradanor.orunningplus.R.drawable.bg_bt_grey)
            mBind.btnConnect.text = MapTrackUtils.getString(RU.string.setting_disconnected)
            mBind.btnConnect.text = MapTrackUtils.getString(RU.string.settings_googlefit_disconnect) //断开google fit
            mBind.tvState.text = MapTrackUtils.getString(RU.string.device_state_success)  //登录成功
            mBind.btnConnect.setBackgroundDrawable(drawable)
            mBind.btnConnect.setOnClickListener(GoogleFitClickListener(this, 1))
        }
    }

    /**
     * 判断是否有网络
     */
    fun isNetworkAvailable(): Boolean {
        if (applicationContext != null) {
            val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            //          返回当前活跃的网络
            val networkInfo = cm.activeNetworkInfo
            // Returns true only when an active network exists and is both available and connected.
            // With no active network the result is false.
            return networkInfo?.run {
                this.isAvailable && this.isConnected
            } ?: false
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; other codes get just the superclass handling.
        if (requestCode == 1) {
            MainEventHandler.logErrorObject("google fit requestCode $requestCode  resultCode $resultCode")
            // RESULT_OK alone decides success, and the flag is saved under GOOGLE_FIT_IS_OPEN
            // whichever way it goes.
            val isOpen =
                resultCode == RESULT_OK
            // 打开授权成功
            PrefsStore.putBoolean(
                isOpen,
                "GOOGLE_FIT_IS_OPEN"
            )
            if (isOpen) {
                EventBus.getDefault().post(MessageEvent("GOOGLEFIT_AUTHORIZE_SUCCESS"))
                MainEventHandler.logDebugObject( "google fit open success ")
                // Redrawing after success switches the button to its disconnect text and mode 1.
                updateGoogleFitStatus()
                /**
                 * 授权成功后 更新用户信息
                 */
                val model =
                    // Kind 7 reads the stored profile (WorldClockRealmActions.queryUserInfo).
                    RealmManager.db.writeBlocking(WorldClockRealmActions(7)) as UserInfoModel
                // The profile goes back through UserInfoHolder in a second blocking write, so both
                // transactions block the main thread that delivers this callback.
                RealmManager.db.writeBlocking(
                    UserInfoHolder(model)
                )
            } else {
                EventBus.getDefault().post(MessageEvent("GOOGLEFIT_AUTHORIZE_FAILED"))
                showToast(getString(RU.string.google_fit_failed))
                // Redrawing re-checks the real permission state instead of assuming it is still
                // unauthorized.
                updateGoogleFitStatus()
            }
        }
    }
}
