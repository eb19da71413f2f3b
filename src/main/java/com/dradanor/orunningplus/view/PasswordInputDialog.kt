/*
 * Shows a themed password prompt whose buttons act on the Bluetooth device through DeviceManager's
 * Fundo Bluetooth manager. onCreate inflates the layout, colors it from the theme captured at
 * construction, and wires the buttons and the split input field. The field's listener keeps the
 * password property current, and the confirm handler reads it. Confirm sends that password when it
 * has at least six characters and otherwise disconnects, while cancel posts through a_2 and sends
 * a fixed string.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.al.open.SplitEditTextView
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.ThemeManager
import androidx.viewpager.widget.a_2
import listener.OnInputListener
import org.greenrobot.eventbus.EventBus

class PasswordInputDialog(context: Context) : AlertDialog(context) {
    private var title: String = ""
    private var confirmText: String = ""
    private var content: String = ""
    private var onConfirmListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    /**
     * Starts empty and changes only in the input listener, so confirming with no input gives a
     * length of 0 and takes the disconnect path.
     */
    private var password: String = ""
    private lateinit var cancelButton: AppCompatTextView
    private lateinit var confirmButton: AppCompatTextView
    private lateinit var rlPasswordInput: RelativeLayout
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var editText: SplitEditTextView
    /**
     * Read only in onCreate, so setCloseBtnVisibility must be called before the dialog is first
     * shown to affect the cancel button.
     */
    private var isVisibility: Boolean = false
    /**
     * Captured once when the dialog is built, so a theme switched afterwards is not reflected in
     * this instance.
     */
    private val themeColor = ThemeManager.instance.getCurrentThemeColor()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.password_input_dialog_layout)
        // The non-null assertions throw if the layout lacks any of these ids.
        val rootView = findViewById<RelativeLayout>(R.id.rl_password_input)!!
        rlPasswordInput = rootView
        cancelButton = findViewById(R.id.negtive)!!
        confirmButton = findViewById(R.id.positive)!!
        titleTextView = findViewById(R.id.dialog_title_tv)!!
        editText = findViewById(R.id.splitEdit1)!!
        cancelButton.visibility = if (isVisibility) View.VISIBLE else View.GONE
        // 设置透明背景
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If themeColor is null, every safe call yields null and the outer test passes. Null
        // differs from "babyblue", but both colors are null and so equal, so the else branch runs
        // and parseColorOrDefault receives null.
        if (themeColor?.globalTextColor != "") {
            // Both branches paint the background with homeCellBackColor, and the cast requires
            // that background to be a GradientDrawable. When navTextColor equals that color the
            // text would not show, so that case and the babyblue theme use globalTextColor
            // instead.
            if (themeColor?.themeName != "babyblue" && themeColor?.homeCellBackColor != themeColor?.navTextColor) {
                (rlPasswordInput.background as GradientDrawable).setColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
                if (themeColor?.themeName == "black") {
                    rlPasswordInput.alpha = 0.9f
                }
                titleTextView.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
                confirmButton.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
                cancelButton.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
                editText.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
            } else {
                (rlPasswordInput.background as GradientDrawable).setColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
                if (themeColor?.themeName == "black") {
                    rlPasswordInput.alpha = 0.9f
                }
                cancelButton.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                confirmButton.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                titleTextView.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                editText.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
            }
        }
        // Tapping outside does not dismiss the dialog, so that gesture never skips the button
        // handlers below.
        setCanceledOnTouchOutside(false)
        // The caller's listener runs before anything is sent to the device. The text passed to
        // a_2.q is asterisks matching the password length, never the password itself.
        confirmButton.setOnClickListener { onConfirmListener?.invoke()
            a_2.q("密码：", "*".repeat(password.length))
            // With six or more characters the password goes to the device. For example, "12345"
            // has length 5, so the connection is dropped instead.
            if(password.length<6){
                DeviceManager.getFundoBluetoothManager().disConnectBle()
            }else{
                DeviceManager.getFundoBluetoothManager().sendPassword(password)
            }
        }

        cancelButton.setOnClickListener {
            a_2.s("password_input_dialog_cancel", EventBus.getDefault())
            onCancelListener?.invoke()
            // Cancel still sends a fixed six-character value rather than nothing, after posting
            // the event and running the caller's listener.
            DeviceManager.getFundoBluetoothManager().sendPassword("000000")
        }
        editText.onInputListener = object : OnInputListener {
            override fun onInputChanged(text: String?) {
                a_2.q("应用配对密码框变化：", "*".repeat(text?.length ?: 0))
                // A null text leaves the previous password in place. Each change overwrites it, so
                // confirm sees a partial entry if input never finishes.
                text?.let { password = it }
            }

            override fun onInputFinished(content: String?) {
                a_2.q("应用配对密码：", "*".repeat(content?.length ?: 0))
                content?.let { password = it }
            }

        }

    }

    fun setCloseBtnVisibility(isVisibility: Boolean) {
        this.isVisibility = isVisibility
    }


    /**
     * Writes to confirmButton directly, which is lateinit, so onCreate must have run first.
     */
    fun setConfirmText(text: String) {
        confirmButton.text = text
    }


    fun setContent(content: String) {
        this.content = content
    }


    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    // The Java click listener (PasswordInputDialogClickListener) routes OK and cancel here; they do
    // what the buttons' own clicks do.
    companion object {
        @JvmStatic
        fun handleOkClick(dialog: PasswordInputDialog, view: View?) {
            // Both functions need onCreate to have run, since the buttons are lateinit, and
            // performClick fires the listeners set there.
            dialog.confirmButton.performClick()
        }

        @JvmStatic
        fun handleCancelClick(dialog: PasswordInputDialog, view: View?) {
            dialog.cancelButton.performClick()
        }
    }
}
