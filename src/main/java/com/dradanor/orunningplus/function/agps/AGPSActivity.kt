/*
 * Shows when assisted-GPS data was last pushed to the watch, lets the user start a new push, and
 * follows that push through event-bus messages. initView registers for events, shows the stored
 * sync time, makes the progress button launch an upload on this activity's main-thread scope, and
 * applies theme colours. The upload reports back only through onGetEvent, which moves the button
 * and updates the sync time and state texts as progress, end and upgrade messages arrive.
 * onDestroy unregisters from the bus and cancels the scope, so any coroutine started from the
 * button is cancelled along with the screen.
 */
package com.dradanor.orunningplus.function.agps

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.manager.AgpsUploader
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import app.resources.StringResources

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


/**
 * Acts as its own CoroutineScope by handing out the MainScope context, so a bare launch inside the
 * activity runs on the main thread and ends when onDestroy calls cancel().
 */
class AGPSActivity : BaseActivity<ActivityAgpsBinding>(), CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    var isSyncing = false
    var pendingCount = 0
    /**
     * Keeps the last normalised value taken from AGPS_SEND_PROGRESS; Java callers see its setter
     * as setProgressValue.
     */
    @set:JvmName("setProgressValue")
    var progress =0
    /**
     * Bound to the looper of the thread that builds the activity; the !! throws if that thread has
     * no looper.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)


    override fun getLayoutId(): Int {
        return LayoutIds.activity_agps
    }

    override fun onClick(v: View) {

    }

    override fun initData() {

    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy, so the @Subscribe methods below get events
        // only while the screen exists.
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.setting_agps),true
        )


        // Read once here; every later tap uses this captured id.
        val userId = FunDoHelpers.getCurrentUserId()

        var defaultValue:Long=0L
        // The stored value is in milliseconds, and a missing key gives 0; anything below 1 shows
        // "--", otherwise it is cut to seconds before formatting (5000 becomes 5).
        var lastTime = PrefsStore.getLong("device_sync_apgs_time", defaultValue)
        mBind.tvSyncTime.text =
            if (lastTime < 1) "--" else DateUtilsHolder.longs2DateString4(lastTime / 1000)
        mBind.progressButton.setOnClickListener {
            // Each tap starts a separate coroutine; its progress and outcome come back as events
            // to onGetEvent, not as a return value here.
            launch {
                AgpsUploader.instance.fetchAndSendAgpsData(userId)
            }
        }

        // Theme colours are applied only when the theme defines a global text colour; otherwise
        // the layout's own colours stay.
        if (getThemeColor()?.globalTextColor != null) {
            val isConnected = DeviceManager.getInstance().isConnected
            // With the "white" theme and a connected device the toolbar keeps its layout colours;
            // in every other case navBackColor and navTextColor are used.
            if (getThemeColor()?.themeName == "white" && isConnected) {
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    getThemeColor()?.navBackColor.takeIf {
                        // TextUtils.isEmpty also rejects null, so a missing or empty colour falls
                        // back to white, while a non-empty string goes to Color.parseColor, which
                        // throws on text it cannot parse.
                        it != "" && !TextUtils.isEmpty(
                            it
                        )
                    }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white)
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    getThemeColor()?.navTextColor.takeIf {
                        it != "" && !TextUtils.isEmpty(
                            it
                        )
                    }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white)
                )

            }

            mBind.tvAgpsTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
            mBind.tvAgpsDescription.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
            mBind.tvSyncTimeLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
            mBind.tvSyncTime.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
            mBind.tvStateLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first entry, and getOrNull passes null when the list is empty or missing.
            if (getBackGroundColorLists()?.size==2){
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                 val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable

            } else {
                mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

            }

        }
        // With no theme at all, null != "" passes both checks and the takeIf turns the null colour
        // into white, so the back arrow is tinted white.
        if (getThemeColor()?.navImageColor!="") {
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    getThemeColor()?.navImageColor.takeIf {
                        it != "" && !TextUtils.isEmpty(
                            it
                        )
                    }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun initInfo() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        cancel()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Any other message type is ignored.
        when (event.messageType) {
            "AGPS_SEND_PROGRESS" -> {
                // The message must be an Int here; any other type throws ClassCastException.
                var progress = event.message as Int
                LogConfig.logDebugValue("AGPS推送进度  1 ", progress)
                // progress offset by 100 (100..200) is shifted down to 0..100; plain 0..99 passes
                progress = if (progress >= 100) progress - 100 else progress
                // For example, 140 and 40 are both stored and shown as 40, while -5 stays -5.
                this.progress = progress
                mBind.progressButton.progress = progress
            }

            "AGPS_SEND_END" -> {
                LogConfig.logDebugObject("AGPS推送成功")
                // The message is the Boolean outcome; on failure only a toast is shown and the
                // time and state texts stay as they were.
                if (event.message as Boolean) {  //推送成功
                    mBind.progressButton.setCompleted(true)

                    mBind.tvSyncTime.text = DateUtilsHolder.longs2DateString4(
                        System.currentTimeMillis() / 1000
                    )
                    mBind.tvAgpsState.text = OSportApplication.getContext().resources
                        .getString(StringResources.settings_agps_state_latest)

                } else {
                    Toast.makeText(
                        this,
                        getString(StringResources.drive_syning_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Runs after both success and failure, putting the button back to its idle state
                // so another push can be started.
                mBind.progressButton.invalidate()
                mBind.progressButton.reset()
            }

            "AGPS_NEED_UPGRADE" -> {
                // Any positive count marks the data as needing an update; zero or less leaves the
                // state text unchanged.
                if (event.message as Int > 0)
                    mBind.tvAgpsState.text = OSportApplication.getContext().resources
                        .getString(StringResources.settings_agps_state_updates_needed)

            }
        }
    }
}
