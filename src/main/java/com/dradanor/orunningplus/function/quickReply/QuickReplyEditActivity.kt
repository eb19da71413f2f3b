/*
 * Adds or edits one quick reply. It themes its toolbar and background like the list screen,
 * prefills the input from an optional QuickReply extra, and on save writes to Realm and finishes.
 * Saving an edit deletes every record with the old name and inserts a new record with the typed
 * text in the same blocking write, so an edit is a replace keyed by name rather than an in-place
 * update. An empty input makes save do nothing, and the list screen sees a change only when its
 * onResume reloads.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.function.ai.FormTextWatcher
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.utils.ZenmefenUtils

import app.resources.StringResources
import db.RealmManager
import com.valbelia.bluetooth.pkt.FunDo.deleteWhere

class QuickReplyEditActivity : BaseActivity<ActivitySettingsQuickReplyEditBinding>() {

    /**
     * Set to true on every save tap, even when the text is empty and nothing is written. JvmField
     * exposes it to Java as a plain field.
     */
    @JvmField var isModified = false
    companion object {
        const val defaultIndex = 0

    }

    override fun initData() {




    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_quick_reply_edit
    }

    override fun initInfo() {


    }

    override fun initView() {

        // Theming mirrors QuickReplyActivity but targets this layout's own toolbar views and
        // input.
        if (themeColor?.globalTextColor != null) {
            val isFS = DeviceManager.customConfig().isFS()
            // 白色主题的 FS 设备保留默认导航栏配色
            if (themeColor?.themeName != "white" || !isFS) {
                val navBackColor = themeColor?.navBackColor
                mBind.layoutToolbar.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val navTextColor = themeColor?.navTextColor
                mBind.tvTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.etQuickReply.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.etQuickReply.setHintTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            // Two colors give a gradient. Otherwise a non-empty theme name gets the first color,
            // or parseColorOrDefault's fallback when there is none.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0)
                        ),
                        ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.layoutBackground.background = gradientDrawable
            } else if (themeColor?.themeName != "") {

                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!)
                else ContextCompat.getColor(this, R.color.white)
            )
        }

        mBind.tvTitle.text =
            OSportApplication.getContext().resources.getString(StringResources.settings_quick_reply)

        // The extra is absent when adding a new reply. A null or empty name leaves the input
        // blank.
        val parcelableExtra = intent.getParcelableExtra<Parcelable>("QuickReply") as QuickReplyModel?
        if (parcelableExtra != null && parcelableExtra.name != null && parcelableExtra.name != "") {

            mBind.etQuickReply.setText(parcelableExtra.name)

        }

        mBind.ivBack.setOnClickListener(SportButtonClickListener(this, 6))

        mBind.btnSave.setOnClickListener {
            isModified = true
            val text = mBind.etQuickReply.text.toString()
            if (text != "") {
                // The delete and the insert share one transaction, so if either throws, the write
                // is rolled back and the old record remains.
                RealmManager.db.writeBlocking {
                    // Trace: editing "OK" to "On my way" deletes every "OK" record and adds one
                    // "On my way". Saving unchanged text deletes the name and adds it back.
                    if (parcelableExtra != null) {
                        deleteWhere<QuickReplyModel>("name == $0", parcelableExtra.name)
                    }
                    copyToRealm(QuickReplyModel().apply { name = text })
                }
                // Finishing returns to the list, whose onResume reloads the records and resends
                // them to the device.
                finish()
            }
        }

        mBind.etQuickReply.addTextChangedListener(FormTextWatcher(this, 5))
        mBind.etQuickReply.setOnKeyListener(ActivityKeyListener(this, 1))


    }

    override fun onClick(v: View) {



    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
