/*
 * Sets up the AI watch-face screen. initView themes the views from themeColor and
 * backGroundColorLists, builds a two-column grid whose adapter is backed by imageList, and
 * attaches click listeners and a text watcher. Tapping a grid item broadcasts that image's label,
 * but only when Bluetooth is connected and only after a 500 ms tap debounce. The activity is its
 * own CoroutineScope over a MainScope, so refreshHistoryAdapter runs on the main thread, and
 * onDestroy cancels that scope and ends the rotation animation. A sticky
 * ai_image_download_complete message triggers another refresh.
 */
package com.dradanor.orunningplus.function.ai

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.resources.StringResources
import app.event.MessageEvent

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.BroadCastInfoUtil
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.WidgetManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

class OpenAIDialActivity : BaseActivity<ActivityOpenaiDialBinding>(), CoroutineScope {

    override fun getLayoutId(): Int = LayoutIds.activity_openai_dial

    override fun initData() {}

    override fun initInfo() {}

    override fun initView() {
        mBind.t.text = getString(StringResources.chatgpt_ai_watchface)
        mBind.j.visibility = View.VISIBLE
        mBind.j.setColorFilter(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.toolbarIconColor))
        mBind.j.setOnClickListener(OpenAIDialClickListener(this, DEFAULT_FLAG))

        // Theming happens only when the theme defines a global text color. Without one, every view
        // keeps its layout defaults.
        if (themeColor?.globalTextColor != null) {
            val isFlag = DeviceManager.getInstance().isEnabled()
            // The toolbar text and background are recolored for any theme other than "white", and
            // also for "white" when DeviceManager reports it is not enabled.
            if (themeColor?.themeName != "white" || !isFlag) {
                val navTextColor = themeColor?.navTextColor
                mBind.t.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white))
                val navBackColor = themeColor?.navBackColor
                mBind.r.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            // With exactly two entries the background becomes a left-to-right gradient, for
            // example ["#FF0000", "#0000FF"] gives red on the left and blue on the right. Any
            // other size uses a solid first entry, and getOrNull passes null when the list is
            // empty or missing.
            if (backGroundColorLists?.size == 2) {
                val mGroupBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                                ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                mBind.f.background = mGroupBackground
            } else {
                mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
            // A null navImageColor still passes the != "" check, so null is handed to
            // parseColorOrDefault as well.
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                mBind.j.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
                mBind.s.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
                mBind.k.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
        }
        mBind.m.layoutManager = GridLayoutManager(this, 2)
        adapter = AIImageAdapter(LayoutIds.item_ai_picture, imageList)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!fastClick() && adapter.data.isNotEmpty()) {
                if (WidgetManager.getInstance().isBluetoothConnected) {
                    val intent = Intent(BroadCastInfoUtil.commandAiPictureDial)
                    // The position indexes imageList directly, which works because the adapter was
                    // built on that same list object.
                    intent.putExtra(BroadCastInfoUtil.commandAiPictureDialKey, imageList[position].label)
                    sendBroadcast(intent)
                    // The success toast appears as soon as the broadcast is sent, not on any reply
                    // to it.
                    ZenmefenUtils.showShortToast(AppContextHolder.appContext, StringResources.msg_send_success, false)
                } else {
                    ZenmefenUtils.showShortToast(AppContextHolder.appContext, StringResources.connect_disconnect, true)
                }
            }
        }
        mBind.m.adapter = adapter

        // The rotation is only added to animatorSet here and is never started in this class.
        // finishLoading and onDestroy both end it.
        val animator = ObjectAnimator.ofFloat(mBind.k, "rotation", 0f, 360f)
        animator.duration = 2000 // Animation duration in milliseconds
        animator.repeatCount = ValueAnimator.INFINITE // Repeat indefinitely
        animator.interpolator = LinearInterpolator() // No acceleration or deceleration
        // Create an AnimatorSet to manage the animations
        animatorSet.playTogether(animator)
        // Views l and m start hidden.
        mBind.l.visibility = View.GONE
        mBind.m.visibility = View.GONE

        mBind.g.setOnClickListener(OpenAIDialClickListener(this, 1))
        mBind.h.setOnClickListener(OpenAIDialClickListener(this, 2))
        mBind.s.setOnClickListener(OpenAIDialClickListener(this, 3))

        // g starts disabled on a grey background.
        mBind.g.isEnabled = false
        mBind.g.setBackgroundResource(DrawableIds.bg_bt_grey)

        refreshHistoryAdapter()
        mBind.q.addTextChangedListener(FormTextWatcher(this, 0))
    }

    // Pushes the current image list into the adapter on this activity's scope
    private fun refreshHistoryAdapter() {
        // Dispatchers.Main posts this block, so setNewData runs after the current main-thread work
        // returns rather than inline.
        launch {
            adapter.setNewData(imageList)
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    lateinit var results: List<Any>

    /**
     * This is assigned in initView. Calling refreshHistoryAdapter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AIImageAdapter

    /**
     * coroutineContext delegates here, so every launch in this class joins this scope and is
     * stopped by cancel() in onDestroy.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    val imageList = ArrayList<AIImageBean>()

    // Create an AnimatorSet to manage the animations
    val animatorSet = AnimatorSet()

    /** When [fastClick] last let a tap through. */
    private var lastClickTime = 0L

    /** True for a tap within 500 ms of the last one let through: the repeat is dropped. */
    private fun fastClick(): Boolean {
        val now = System.currentTimeMillis()
        // For example, taps at 1000, 1300 and 1600 ms: the first passes, the second is dropped
        // (300 < 500), and the third passes (600 since 1000).
        if (now - lastClickTime < 500L) return true
        lastClickTime = now
        return false
    }

    /** The three newest saved images shown as history thumbnails (AiHistoryFileLoader). */
    var fileList: MutableList<java.io.File> = ArrayList()

    /** Ends the loading state when no image came back: the spinner stops and its row hides. */
    fun finishLoading() {
        animatorSet.end()
        mBind.l.visibility = View.GONE
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // End and cancel the animations when the Activity is destroyed
        animatorSet.end()
        animatorSet.cancel()
        // This cancels the MainScope job, so a refresh still queued by launch will not touch the
        // adapter after destruction.
        cancel()
    }

    /**
     * sticky = true also delivers the most recent sticky MessageEvent at registration, so a
     * download finished before this screen opened still refreshes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Any other message type is ignored.
        if (event.messageType == "ai_image_download_complete") {
            "Image 下载完成！".logDebugObject()
            refreshHistoryAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        "onResume".logDebugObject()
    }
}
