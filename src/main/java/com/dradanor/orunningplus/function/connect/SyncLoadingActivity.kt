/*
 * Shows a loading screen and then moves on to MainActivity or PointerFirstActivity, triggered
 * either by an update_notifi event or by a task passed to the timer with 20000. Both triggers run
 * the same decision: the DEVICE_EVMERO result, then the DEVICE_POINTER result or the
 * POINTER_SUPPORT_NOT preference, then whether the saved pointer watch address equals the
 * connected device's MAC. Each path calls x() on the shared timer before starting the next screen,
 * and onDestroy calls it too.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.a5_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.LoadingDialog
import app.event.MessageEvent
import app.util6.isPointerActivityTop
import app.util6.isPointerFirstActivityTop
import org.greenrobot.eventbus.ThreadMode

class SyncLoadingActivity : BaseActivity<ActivitySyncLoadingBinding>() {
    private val timer = a5_2(17, 0)
    companion object {
        // Because defaultFlag is 0, defaultFlag != 0 is false, which becomes the default read for
        // POINTER_SUPPORT_NOT.
        const val defaultFlag = 0
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_sync_loading
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Registering first matters because the subscriber is sticky: an update_notifi already
        // posted as sticky is delivered on registration and can navigate away at once.
        registerEventBus(this)
        LoadingDialog.getInstance(this).show()
        val newCustomConfig = getThemeColor()
        if (newCustomConfig?.navBackColor != null) {
            val isEnabled = com.obvelio.fundo.q_2.z().b()
           // The background is recolored only when the theme has a navBackColor and it is not the
           // white theme with q_2.z().b() true.
           if(!(getThemeColor()?.themeName == "white"&&isEnabled))
           {
               // A non-empty value such as #1A1A1A goes through Color.parseColor, and an empty one
               // falls back to white. parseColor throws for a string it can't parse.
               mBind.loadingContainer.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                       getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else ContextCompat.getColor(this, R.color.white))

           }
        }
        val timerTask = Runnable {
            val firstConnectFlag = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_EVMERO")
            if(firstConnectFlag){
                timer.x()
                startToNewTask(MainActivity::class.java)
            }else {
                val pointFirstConnectFlag = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_POINTER")
                val pointNOTSupport =
                    PrefsStore.getBoolean("POINTER_SUPPORT_NOT", defaultFlag != 0)
                // When neither the DEVICE_POINTER result nor the POINTER_SUPPORT_NOT preference
                // holds, the else branch goes straight to MainActivity.
                if (pointFirstConnectFlag || pointNOTSupport) {
                    val _device = PrefsStore.getString("pointer_hand_watch_dever", "")
                    val conn = MainEventHandler.getDeviceManager().queryDevice().macAddress
                    // A saved pointer watch address equal to the connected MAC leads to
                    // MainActivity; any other value leads to PointerFirstActivity.
                    if (_device.equals(conn)) {
                        // Navigation is skipped while a pointer screen is already on top, so that
                        // screen isn't opened again, and the timer is left alone in that case.
                        if(!(isPointerFirstActivityTop() || isPointerActivityTop())) {
                            timer.x()
                            kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                            startToNewTask(MainActivity::class.java)
                        }
                    } else {
                        if(!(isPointerFirstActivityTop() || isPointerActivityTop())) {
                            timer.x()
                            kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                            startToNewTask(PointerFirstActivity::class.java)
                        }
                    }

                } else {
                    timer.x()
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                    startToNewTask(MainActivity::class.java)
                }
            }
        }
        timer.w(20000,timerTask)

    }

    override fun onClick(v: View) {
    }

    /**
     * Closes the loading dialog and clears the stored instance so it isn't reused. It then
     * unregisters from the bus so no late event starts another screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoadingDialog.getInstance(this).dismiss()
        LoadingDialog.getInstance(this).hide()
        LoadingDialog.setInstance(null)
        unregisterEventBus(this)
        timer.x()
    }

    /**
     * Runs on the main thread. Only update_notifi acts, and every other message type is ignored.
     * The branches repeat the timed task's decision, so the two must be changed together.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "update_notifi") {
            val firstConnectFlag = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_EVMERO")
            if(firstConnectFlag)
            {
                timer.x()
                startToNewTask(MainActivity::class.java)
            }else {
                val pointFirstConnectFlag = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_POINTER")
                val pointNOTSupport =
                    PrefsStore.getBoolean("POINTER_SUPPORT_NOT", defaultFlag != 0)
                if (pointFirstConnectFlag || pointNOTSupport) {
                    val _device = PrefsStore.getString("pointer_hand_watch_dever", "")
                    val conn = MainEventHandler.getDeviceManager().queryDevice().macAddress
                    if (_device.equals(conn)) {
                        if(!(isPointerFirstActivityTop() || isPointerActivityTop())){
                            timer.x()
                            kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                            startToNewTask(MainActivity::class.java)
                        }
                    } else {
                        if(!(isPointerFirstActivityTop() || isPointerActivityTop())){
                            timer.x()
                            kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                            startToNewTask(PointerFirstActivity::class.java)
                        }
                    }
                } else {
                    timer.x()
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                    startToNewTask(MainActivity::class.java)
                }
            }
        }
    }
}
