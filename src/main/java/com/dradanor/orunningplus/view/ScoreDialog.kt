/*
 * Shows a centered, full-width rating dialog with a five-score button, a one-score button and a
 * cancel button, and each button only calls the callback the owner registered through the matching
 * setter. onCreate inflates the layout, binds the three buttons to lateinit fields and wires their
 * clicks, so the companion helpers work only once onCreate has run. The theme color read at
 * construction recolors the background and one text view, but only when the theme has a global
 * text color.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

import app.support.AppUtils

import kotlin.Unit

import v7.ActivityStyleHolder

class ScoreDialog(context: Context) : AlertDialog(context) {
    private var onCancelListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null
    /**
     * Called by the five-score button before its debug log entry; if unset, the tap only logs.
     */
    private var onConfirmListener5: (() -> Unit)? = null
    private lateinit var cancelButton: LinearLayout
    private lateinit var confirmButton5: LinearLayout
    private lateinit var confirmButton1: LinearLayout
     /**
      * Read once when the dialog is built; when it is null, the safe calls below skip all
      * recoloring.
      */
     val themeColor =
        ThemeManager.instance.getThemeColor()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.score_input_dialog_layout)

        // The !! makes onCreate throw if the layout lacks any of these three ids, so the layout
        // and these ids must stay in step.
        cancelButton = findViewById(ViewIds.ll_cancel)!!

        confirmButton5 = findViewById(ViewIds.ll_score_dialog_5)!!
        confirmButton1= findViewById(ViewIds.ll_score_dialog_1)!!

        val window = window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        // The width comes from the application context's default display, so setting lp.width to
        // it makes the dialog span the full screen width.
        val d = OSportApplication.appContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = d.defaultDisplay //为获取屏幕宽、高
        lp?.width = display.width
        window?.attributes = lp
        // A color of 0 is fully transparent, so the layout's own background shows instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0))

        setCanceledOnTouchOutside(false)
        confirmButton5.setOnClickListener {
            onConfirmListener5?.invoke()
            MainEventHandler.logDebugObject("跳转google play评分5")
        }
        // The localized string for the style holder's key is compared to two package names, and
        // for either one the one-score button is hidden; its listener is still set below, but a
        // user cannot tap a gone view.
        var ccc=AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.key)
        if(ccc=="com.timeproducts.limitsmart"||ccc=="com.timeproducts.sekondahybrid"){
            confirmButton1.visibility =View.GONE
        }
        confirmButton1.setOnClickListener {
            onConfirmListener?.invoke()
        }


        cancelButton.setOnClickListener {
            onCancelListener?.invoke()
        }

        // The background uses the home cell color through parseColorOrDefault, so a missing cell
        // color falls back to whatever that helper returns.
        if (themeColor?.globalTextColor != null) {
            findViewById<RelativeLayout>(ViewIds.rl_score_bgk)?.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor))
            var tv1=findViewById<ThemeTextView>(ViewIds.positive1)

            tv1?.setTextColor(ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor  ))
        }
    }

    private var isVisibility = false

    fun setCloseBtnVisibility(isVisibility: Boolean) {
        this.isVisibility = isVisibility
    }

    /**
     * 设置 取消按钮 点击事件监听
     */
    fun setOnCancelListener(listener: () -> Unit) {
        this.onCancelListener = listener
    }

    /**
     * 设置 确定按钮 点击事件监听
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        this.onConfirmListener = listener
    }

    /**
     * 设置 确定按钮 点击事件监听
     */
    fun setOnConfirmListener5(listener: () -> Unit) {
        this.onConfirmListener5 = listener
    }

    // The Java click listener (ScoreDialogClickListener) routes each button to these; they do what
    // the button's own click does.
    companion object {
        @JvmStatic
        fun onConfirmFiveClick(dialog: ScoreDialog, view: View?) {
            // performClick runs the same listener as a tap, so the five-score callback and its
            // debug log both fire; before onCreate the lateinit field is unset and this throws.
            dialog.confirmButton5.performClick()
        }

        @JvmStatic
        fun onConfirmClick(dialog: ScoreDialog, view: View?) {
            dialog.confirmButton1.performClick()
        }

        @JvmStatic
        fun onCancelClick(dialog: ScoreDialog, view: View?) {
            dialog.cancelButton.performClick()
        }
    }
}
