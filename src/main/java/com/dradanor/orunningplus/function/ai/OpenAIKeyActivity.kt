/*
 * Sets up the key-entry settings screen. initView themes the toolbar and text views, builds two
 * fully underlined green links, and loads any stored "open_ai" key into a masked input field. When
 * a key exists, button c is relabeled "update" and the delete link g is shown. Clicks go to
 * OpenAIKeyClickListener with flags 0–3. The confirmation dialog is built once here with
 * OpenAIKeyDialogListener as its handler.
 */
package com.dradanor.orunningplus.function.ai

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import app.resources.StringResources

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog

import com.obvelio.fundo.DeviceManager
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

class OpenAIKeyActivity : BaseActivity<ActivityOpenaiKeyBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_openai_key

    override fun initData() {}

    override fun initInfo() {}
    lateinit var dialog: CommonDialog

    override fun initView() {
        initToolbar(mBind.h, getString(StringResources.main_settings), true)
        if (themeColor?.globalTextColor != null) {
            val isFlag = DeviceManager.getInstance().isEnabled()
            // The same rule as the dial screen applies here: recolor for any theme other than
            // "white", and for "white" when DeviceManager is not enabled.
            if (themeColor?.themeName != "white" || !isFlag) {
                val navTextColor = themeColor?.navTextColor
                mBind.h.f.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white))
                val navBackColor = themeColor?.navBackColor
                mBind.h.d.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.b.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.e.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.g.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.d.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))

            // Two background colors give a left-to-right gradient. Otherwise the first entry, or
            // null when the list is empty, is used as a solid color.
            if (backGroundColorLists?.size == 2) {
                val mGroupBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                                ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                mBind.j.background = mGroupBackground
            } else {
                mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                mBind.h.b.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
        }

        val intentText = getString(StringResources.businesscard_tutorial)
        val spannableString = SpannableString(intentText)
        // All three spans cover the whole string. SPAN_EXCLUSIVE_EXCLUSIVE means text later
        // inserted at either edge is not styled.
        spannableString.setSpan(UnderlineSpan(), 0, intentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ConnectSpan(), 0, intentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(ColorRes.icon_green_color)),
                0, intentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBind.l.text = spannableString
        // Flag 2 goes to the tutorial link and flag 3 to the delete link. The click listener is
        // set on the view in addition to the span.
        mBind.l.setOnClickListener(OpenAIKeyClickListener(this, 2))

        val intentText2 = getString(StringResources.delete_key_exit)
        val spannableString2 = SpannableString(intentText2)
        spannableString2.setSpan(UnderlineSpan(), 0, intentText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(DeleteKeySpan(), 0, intentText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(
            ForegroundColorSpan(resources.getColor(ColorRes.icon_green_color)),
            0, intentText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        mBind.g.text = spannableString2
        mBind.g.setOnClickListener(OpenAIKeyClickListener(this, 3))

        // PrefsStore returns "" when nothing is stored, and every check below is an empty test on
        // that result.
        val openAiKey = PrefsStore.getString("open_ai", "")
        val bleAiKey = m_2.l()
        // k is shown only when no key is stored locally and m_2.l() returns non-empty text.
        if (openAiKey.isEmpty() && bleAiKey.isNotEmpty()) {
            mBind.k.visibility = View.VISIBLE
        }
        if (openAiKey.isNotEmpty()) {
            // The key is filled in before the watcher is attached at 326, so this setText never
            // reaches FormTextWatcher.
            mBind.i.setText(openAiKey)
            mBind.c.text = getString(StringResources.update)
            mBind.g.visibility = View.VISIBLE
        }

        mBind.c.setOnClickListener(OpenAIKeyClickListener(this, 0))
        mBind.i.transformationMethod = MaskedPasswordTransformationMethod() // 设置为密码样式的输入框
        // c starts disabled and grey even when a stored key was just loaded, so it is enabled only
        // by edits made after this point.
        mBind.c.isEnabled = false
        mBind.c.setBackgroundResource(DrawableIds.bg_bt_grey)

        mBind.i.addTextChangedListener(FormTextWatcher(this, 1))
        mBind.f.setOnClickListener(OpenAIKeyClickListener(this, 1))
        // The dialog is built here but not shown. It carries the reminder title, the key-delete
        // description and cancel/ok buttons.
        dialog = getDialog(this, MapTrackUtils.getString2(StringResources.reminder),
            MapTrackUtils.getString2(StringResources.chatgpt_key_delete_desc))
            .setNegtiveText(MapTrackUtils.getString2(StringResources.button_cancel))
            .setPositiveText(MapTrackUtils.getString2(StringResources.ok))
        dialog.setOnClickBottomListener_2(OpenAIKeyDialogListener(this))
    }

    override fun onClick(v: View) {

    }

    companion object {
        // The listeners read it when a click case starts; it carries no setting.
        const val DEFAULT_FLAG = 0
    }
}
