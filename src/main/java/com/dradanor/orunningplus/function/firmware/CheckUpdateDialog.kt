/*
 * Shows the pre-update check: when created, it colours its texts from the theme's DataColorModel,
 * then tests the phone battery through the sticky ACTION_BATTERY_CHANGED broadcast and the current
 * watch's battery from the device repository, marking each with an ok or a warning icon. Any
 * failed test sets hasError and turns the confirm label into retry, and performCheck then only
 * dismisses instead of calling the page's onPositiveClick. Views are bound in onCreate, and
 * refreshViews depends on that; show runs refreshViews again and then reapplies the colours the
 * page set through setTitleColor and setDailogBackGroundColor, so those override the theme.
 */
package com.dradanor.orunningplus.function.firmware

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

class CheckUpdateDialog(mContext: Context) : Dialog(mContext, StyleIds.CustomDialog) {

    /**
     * These views stay null until onCreate binds them, and refreshViews dereferences the buttons
     * and the column line with !!, so it may only run after onCreate.
     */
    private var positiveButton: ThemeTextView? = null

    private var negativeButton: ThemeTextView? = null
    private var title1Text: ThemeTextView? = null
    private var title2Text: ThemeTextView? = null
    private var title3Text: ThemeTextView? = null
    private var titleText: ThemeTextView? = null

    private var dialogBackground: LinearLayout? = null

    private var columnLine: View? =
        null  // 检测更新弹窗中间的分隔线

    /**
     * Both labels are resolved once, at construction, through the application context, and
     * refreshViews writes them into the buttons.
     */
    val confirmText: String =
        OSportApplication.appContextHolder.getContext().resources.getString(StringResources.ok) // 确定按钮
    val cancelText: String =
        OSportApplication.appContextHolder.getContext().resources.getString(StringResources.button_cancel) // 取消按钮

    var listener: FirmwareCallback? = null // 页面弹窗接口

    /** The page's answer to the two buttons. */
    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    private var bottomListener: OnClickBottomListener? = null

    fun setOnClickBottomListener(l: OnClickBottomListener) {
        bottomListener = l
    }
    /**
     * Either battery test in onCreate sets this to true and nothing here clears it, so after one
     * failed test the confirm button keeps dismissing for this instance.
     */
    private var hasError: Boolean = false // 手机/手表电量是否存在不足

    /** The confirm button (FirmwareCheckClickListener too); with no listener set it does nothing at all, not even dismiss. */
    fun performCheck() {
        bottomListener?.let { l: OnClickBottomListener ->
            if (hasError) { // 手机或手表电量不足
                dismiss()
            } else {
                l.onPositiveClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.check_dialog_layout) // 页面弹窗的布局
        setCanceledOnTouchOutside(false) // 点击外部不关闭弹窗

        positiveButton = findViewById<View>(ViewIds.positive) as ThemeTextView // 确定按钮
        negativeButton = findViewById<View>(ViewIds.negtive) as ThemeTextView // 取消按钮
        title1Text = findViewById<View>(ViewIds.title1) as ThemeTextView
        title2Text = findViewById<View>(ViewIds.title2) as ThemeTextView
        title3Text = findViewById<View>(ViewIds.title3) as ThemeTextView
        titleText = findViewById<View>(ViewIds.title) as ThemeTextView // 弹窗标题
        columnLine = findViewById(ViewIds.column_line) // 分隔线

        refreshViews()

        positiveButton!!.setOnClickListener { performCheck() } // 点击确定
        negativeButton!!.setOnClickListener { dismiss() } // 点击取消关闭弹窗

        // The battery icons and retry text are set on the views of the layout set as content.
        LayoutInflater.from(context).run { // 设置布局
            // The decor view contains the content layout, so lookups through it reach the same
            // views as the findViewById calls above; positive below is the same button as
            // positiveButton.
            val dialogView =
                window!!.decorView
            // The background colour is only applied when a global text colour exists. An empty
            // background colour falls back to white.
            colorModel?.globalTextColor?.run {
                dialogBackground = dialogView.findViewById<LinearLayout>(ViewIds.ll_dialog_bgk)
                val backgroundColor = colorModel?.globalBackgroundColor
                (dialogBackground!!.background as GradientDrawable).setColor(if (backgroundColor == "" || TextUtils.isEmpty(backgroundColor)) Color.WHITE else Color.parseColor(
                    backgroundColor))
            }

            // 检查手机电量是否高于 30%
            val iv_phone_battery = dialogView.findViewById<ImageView>(ViewIds.iv_phone_battery)
            var batterProgressValid: Boolean
            val positive = dialogView.findViewById<ThemeTextView>(ViewIds.positive)
            try {
                // With a null receiver, registerReceiver returns the last sticky battery intent,
                // or null if none has been sent, without subscribing to further broadcasts.
                val intent: Intent? =
                    context.registerReceiver(
                        null,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )
                if (intent == null) {
                    batterProgressValid = false
                } else {
                    val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // Both extras must be present and the level must exceed 30% of the scale; the
                    // float division keeps fractions, so level 31 of scale 100 gives 31 and
                    // passes, while 30 of 100 gives exactly 30 and fails.
                    batterProgressValid = level != -1 && scale != -1 && level.toFloat()/scale*100 > 30
                }
            } catch (e: java.lang.Exception) {
                MainEventHandler.logErrorObject(e)
                batterProgressValid = false
            }
            if (batterProgressValid) {
                iv_phone_battery?.setImageResource(DrawableRes.icon_ok) // 电量足 icon_ok
            } else {
                hasError = true
                iv_phone_battery?.setImageResource(DrawableRes.main_tip) // 电量不足 main_tip
                positive?.setText(StringResources.retry)
            }

            // 获取手表的电量
            val iv_device_battery = dialogView?.findViewById<ImageView>(ViewIds.iv_device_battery)
            // The watch test passes only above 50; a battery value of exactly 50 fails, sets
            // hasError and sets the retry label, just as the phone test does.
            val batteryQuantity: Int = MainEventHandler.getUserDeviceRepository().currentDevice().battery
            MainEventHandler.getUserDeviceRepository().currentDevice
            if (batteryQuantity > 50) {
                iv_device_battery?.setImageResource(DrawableRes.icon_ok)
            } else {
                hasError = true
                iv_device_battery?.setImageResource(DrawableRes.main_tip)
                positive?.setText(StringResources.retry)
            }
        }
    }

    /**
     * Runs in onCreate and again on every show, so each show resets the six text colours and, when
     * confirmText is non-empty, writes it back over the positive button, including over a retry
     * label set in onCreate.
     */
    private fun refreshViews() {
        // The check tests navImageColor, but the colours come from globalTextColor. Null or empty
        // globalTextColor falls back to white.
        if (colorModel?.navImageColor != "") {
            titleText?.setTextColor(
                colorModel?.globalTextColor.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Color.parseColor(it)
                } ?: Color.WHITE)
            negativeButton?.setTextColor(
                colorModel?.globalTextColor.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Color.parseColor(it)
                } ?: Color.WHITE
            )
            positiveButton?.setTextColor(
                colorModel?.globalTextColor.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Color.parseColor(it)
                } ?: Color.WHITE
            )
            title1Text?.setTextColor(
                colorModel?.globalTextColor.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Color.parseColor(it)
                } ?: Color.WHITE
            )
            title2Text?.setTextColor(
                colorModel?.globalTextColor.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Color.parseColor(it)
                } ?: Color.WHITE
            )
            title3Text?.setTextColor(
                colorModel?.globalTextColor.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Color.parseColor(it)
                } ?: Color.WHITE
            )

        }
        if (!TextUtils.isEmpty(confirmText)) {
            positiveButton!!.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            negativeButton!!.text = cancelText
        }
        negativeButton!!.visibility = View.VISIBLE
        columnLine!!.visibility = View.VISIBLE
    }

    /**
     * Read once when the dialog is constructed; refreshViews and the background step in onCreate
     * share this reference.
     */
    val colorModel: DataColorModel? =
        ThemeManager.instance.getDataColorModel()

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Dialog.show runs onCreate on the first call, so the views exist before refreshViews runs;
     * the page's colours are applied after it so that they take precedence over the theme colours.
     */
    override fun show() {
        super.show()
        refreshViews()
        titleColor?.let { titleText?.setTextColor(it) }
        // dialogBackground is looked up only when the theme has a global text colour, so otherwise
        // a background colour set by the page is stored but never shown.
        dialogBackgroundColor?.let { dialogBackground?.setBackgroundColor(it) }
    }

    // Colours the screen sets over the theme's: the title and the dialog background. They are
    // applied at once when the views exist and again on every show.
    private var titleColor: Int? = null
    private var dialogBackgroundColor: Int? = null

    /**
     * Returns the dialog for chaining; before onCreate titleText is still null, so the colour only
     * takes effect at the next show.
     */
    fun setTitleColor(color: Int): CheckUpdateDialog = apply {
        titleColor = color
        titleText?.setTextColor(color)
    }

    fun setDailogBackGroundColor(color: Int): CheckUpdateDialog = apply {
        dialogBackgroundColor = color
        dialogBackground?.setBackgroundColor(color)
    }


}
