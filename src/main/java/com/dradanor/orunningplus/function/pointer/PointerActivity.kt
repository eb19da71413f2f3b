/*
 * Drives the pointer screen for the currently selected device. When it opens, it records the
 * current time, turns on pointer mode in the Bluetooth manager and arranges views by device type
 * and by the "pointer_type" intent extra. initView then puts an image span on the title text,
 * applies any theme colours and background, and gives each tappable view a PointerClickListener
 * with its own index. showPopupWindow reuses one PopupWindow field on every call. The back key
 * either returns to MainActivity (type 1) or turns pointer mode off again (any other type).
 */
package com.dradanor.orunningplus.function.pointer

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPointerBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.FragmentDismissListener
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.pointer.ui.PointerClickListener
import app.pointer.ui.PointerDescribeSpan
import app.resources.StringResources

class PointerActivity : BaseActivity<ActivityPointerBinding>() {
    companion object {
        const val DEFAULT_POINTER_TYPE = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_pointer

    override fun initInfo() {
    }

    /**
     * Read from the "pointer_type" extra in initView and checked again in onKeyUp; 1 selects the
     * other layout and back behaviour, and any other value gets the default.
     */
    var pointerType = 0
    var defaultPointerMode = 1 //默认状态

    /**
     * Created once with the activity and shared by every showPopupWindow call; it fills the full
     * width and wraps its content's height.
     */
    val popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun initData() {
        // Stores the current Unix time in whole seconds, cut to Int, under "today_pointer_time".
        PrefsStore.putValue(
            (System.currentTimeMillis() / 1000).toInt(), "today_pointer_time")
    }

    override fun initView() {
        // For "DEVICE_POINTER" devices, f is shown and e, k and j are hidden; other device types
        // keep the layout's own visibility.
        if ("DEVICE_POINTER" == UserDeviceRepository.instance.currentDevice().deviceType) {
            mBind.f.visibility = View.VISIBLE
            mBind.e.visibility = View.GONE
            mBind.k.visibility = View.GONE
            mBind.j.visibility = View.GONE

        }
        // Every initView resets these selection states, writes the "whether_is_clockwise_not" flag
        // as true and turns pointer mode on, whatever was stored before.
        mBind.j.isSelected = true
        mBind.k.isSelected = false
        PrefsStore.putValue(true, "whether_is_clockwise_not")
        FundoBluetoothManager.getInstance().setPointerMode(true)
        pointerType = intent.getIntExtra("pointer_type", DEFAULT_POINTER_TYPE)

        // Type 1 hides h, changes l's text to the connect description and stores "pointer_homing"
        // as true.
        if (pointerType == 1) {
            mBind.h.visibility = View.GONE
            mBind.l.text =
                OSportApplication.getContext().resources.getString(StringResources.clock_pointer_connect_desc)
            PrefsStore.putValue(true, "pointer_homing")
        }

        val s: String =
            OSportApplication.getContext().resources.getString(StringResources.clock_pointer_connect_title)

        // Looks for the first ASCII full stop and falls back to the ideographic one; if neither is
        // found, no spans are added and l keeps its earlier text.
        var mIndex = s.indexOf(".")
        if (mIndex == -1) {
            mIndex = s.indexOf("。")
        }
        // Both spans cover only the one stop character, so the pointer_faq bitmap is drawn in its
        // place: with "." at index 13 the range is 13 to 14. This runs after the type-1 branch, so
        // a found stop also replaces the connect description set there.
        if (mIndex != -1) {
            val endIndex = mIndex + 1
            val builder = SpannableStringBuilder(s)
            builder.setSpan(
                PointerDescribeSpan(this@PointerActivity),
                mIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val imageSpan: ImageSpan = resources.let {
                ImageSpan(
                    BitmapFactory.decodeResource(
                        it,
                        DrawableIds.pointer_faq
                    )
                )
            }
            builder.setSpan(imageSpan, mIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            mBind.l.text = builder
            // LinkMovementMethod passes taps on the text to any clickable span in it; without it,
            // spans get no clicks.
            mBind.l.movementMethod = LinkMovementMethod.getInstance()
        }

        LogConfig.d("输出type==" + pointerType)

        // Theme styling happens only when the theme defines a global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            // Navigation and text colours are skipped only when a custom theme is named "white".
            if (!AppCustomConfig.getInstance().isCustomThemeColor() || getThemeColor()?.themeName != "white") {
                mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }

            // Exactly two background entries give a left-to-right gradient, and an empty or null
            // entry becomes white; for example, ["#000000", ""] fades from black to white.
            if (getBackGroundColorLists()?.size == 2) {
                val firstColor = getBackGroundColorLists()?.get(0)
                val color1 =
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                        Color.parseColor(firstColor)
                    } else {
                        Color.WHITE
                    }
                val secondColor = getBackGroundColorLists()?.get(1)
                var color2 =
                    if (secondColor != "" && !TextUtils.isEmpty(secondColor)) {
                        Color.parseColor(secondColor)
                    } else {
                        Color.WHITE
                    }
                val colors = intArrayOf(color1, color2)

                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.d.background = gd
            } else {
                // Otherwise a solid colour from the first entry is used whenever the theme name is
                // not empty (a null name also passes); getOrNull gives null for an empty list,
                // which falls back to white.
                if (getThemeColor()?.themeName != "") {
                    val firstColor = getBackGroundColorLists()?.getOrNull(0)
                    mBind.d.setBackgroundColor(
                        if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                            Color.parseColor(firstColor)
                        } else {
                            Color.WHITE
                        }
                    )
                }
            }
        }
        mBind.i.text =
            OSportApplication.getContext().resources.getString(StringResources.watchface_pointer)

        // Each listener gets the activity and a different index: 0 to 5 for h, c, b, k, j and m,
        // in that order.
        mBind.h.setOnClickListener(
            PointerClickListener(
                this@PointerActivity, 0
            )
        )

        mBind.c.setOnClickListener(
            PointerClickListener(
                this@PointerActivity, 1
            )
        )

        mBind.b.setOnClickListener(
            PointerClickListener(
                this@PointerActivity, 2
            )
        )

        mBind.k.setOnClickListener(
            PointerClickListener(
                this@PointerActivity, 3
            )
        )

        mBind.j.setOnClickListener(
            PointerClickListener(
                this@PointerActivity, 4
            )
        )
        mBind.m.setOnClickListener(
            PointerClickListener(
                this@PointerActivity, 5
            )
        )
    }


    /**
     * Does nothing; clicks are handled by the listeners set in initView.
     */
    override fun onClick(v: View) {}

    /**
     * Inflates a new pop_pointer view on each call and sets it as the shared window's content
     * before showing.
     */
    fun showPopupWindow(view: View) {
        val popupView: View = LayoutInflater.from(this).inflate(LayoutIds.pop_pointer, null)

        popupWindow.contentView = popupView
        // Outside touches together with focus let a tap outside the window or the back key close
        // it; with clipping off, the window may reach past the screen edges.
        popupWindow.isOutsideTouchable = true

        popupWindow.isFocusable = true

        popupWindow.isClippingEnabled = false

        // A call while the window is already showing only swaps its content and dismiss listener,
        // without moving it.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)

            LogConfig.d("输出popupView" + popupView)
        }

        // Set after showing, so it replaces any listener from an earlier call.
        popupWindow.setOnDismissListener(FragmentDismissListener(6))
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // When the back key is released, type 1 closes this screen and opens MainActivity, and
        // other types turn the Bluetooth pointer mode off; super.onKeyUp runs in every case.
        if (pointerType == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                startTo(MainActivity::class.java)
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                FundoBluetoothManager.getInstance().setPointerMode(false)
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
