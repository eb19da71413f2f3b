/*
 * Shows a grid of 27 head portraits, headItem0 to headItem26, and wires each one to a click
 * handler that carries its own index. initView reads the Child_head extra into childHead. That
 * value decides whether the title bar gets the theme's light background or the status bar color.
 * initInfo also reads childHead to style the status bar, so it sees the extra only if it runs
 * after initView; otherwise it sees the default 1. A media picker launcher is registered at
 * construction, and its result goes to a TaggedDispatcher.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.work.multiprocess.TaggedDispatcher

import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHeadPortraitPatriarchBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.utils.PrefsStore
import app.device.Helpers
import statusbar.StatusBarHelper

class PatriarchHeadPortraitActivity : BaseActivity<ActivityHeadPortraitPatriarchBinding>() {

    /**
     * Starts at 1, and initView replaces it with the Child_head extra, which also defaults to 1
     * when absent. The value 1 selects status bar styling; any other value selects the theme's
     * light title background.
     */
    var childHead = 1
    /**
     * Registering in a field initializer means it happens while the activity is constructed,
     * before it is started, as the Activity Result API requires. Picked media is handed to
     * TaggedDispatcher(this, 15).
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        TaggedDispatcher(this, 15)::onActivityResult
    )
    /**
     * Read once when the activity object is created and not refreshed afterwards.
     */
    val userInfo = Helpers.currentUserInfo()
    var avatarSize = 12

    companion object {
        const val DEFAULT_HEAD_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_head_portrait_patriarch
    }

    override fun initData() {
    }

    override fun initInfo() {
        // The status bar is styled only while childHead is 1. It is black when the IS_NIGHT
        // preference is true and uses the colorStatusBar resource otherwise.
        if (this.childHead == 1) {
            StatusBarHelper.initStatusBar(this)
            StatusBarHelper.applyStatusBarMode(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black))
            } else {
                StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorStatusBar))
            }
        }
    }

    override fun initView() {
        this.childHead = intent.getIntExtra("Child_head", 1)
        // This branch runs only for a childHead other than 1 and a theme that defines
        // globalTextColor. A non-empty lightWhiteBackColor such as "#F5F5F5" is parsed and
        // applied, while null or "" falls back to the white resource. Color.parseColor throws on a
        // malformed string.
        if (getThemeColor()?.globalTextColor != null && this.childHead != 1) {
            val backColor = getThemeColor()?.lightWhiteBackColor
            getMBind().titleBar.setBackgroundColor(if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor!!) else ContextCompat.getColor(this, R.color.white))
        }
        // the helper registers the click handler for the given code and returns the binding
        var bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 0, getMBind().headItem0) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 1, bind.headItem1) as ActivityHeadPortraitPatriarchBinding
        // Item 2 is given PatriarchAvatarClickListener2 directly rather than going through the
        // helper, but still with its own index as the code.
        bind.headItem2.setOnClickListener(PatriarchAvatarClickListener2(this, 2))
        if (getThemeColor()?.globalTextColor != null) {
            val textColor = getThemeColor()?.globalTextColor
            // This uses the same empty check as the title bar: a non-empty globalTextColor is
            // parsed, otherwise white is used.
            getMBind().titleText.setTextColor(if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else ContextCompat.getColor(this, R.color.white))
        }
        // With childHead 1 the title bar matches the status bar color. The theme branch above
        // never runs in that case, so only one background is applied.
        if (this.childHead == 1) {
            getMBind().titleBar.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorStatusBar))
        }
        // This runs after the theme text color, so the title text always ends up white (#ffffff).
        getMBind().titleText.setTextColor(if ("#ffffff" != "" && !TextUtils.isEmpty("#ffffff")) Color.parseColor("#ffffff") else Color.WHITE)

        // Each call pairs headItemN with code N. Together with items 2 and 18, the out-of-order
        // sequence covers codes 0 to 26 exactly once. The cast throws ClassCastException if the
        // helper returns anything other than this binding type.
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 3, getMBind().headItem3) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 14, bind.headItem14) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 19, bind.headItem19) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 20, bind.headItem20) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 21, bind.headItem21) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 22, bind.headItem22) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 23, bind.headItem23) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 24, bind.headItem24) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 25, bind.headItem25) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 26, bind.headItem26) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 4, bind.headItem4) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 5, bind.headItem5) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 6, bind.headItem6) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 7, bind.headItem7) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 8, bind.headItem8) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 9, bind.headItem9) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 10, bind.headItem10) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 11, bind.headItem11) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 12, bind.headItem12) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 13, bind.headItem13) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 15, bind.headItem15) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 16, bind.headItem16) as ActivityHeadPortraitPatriarchBinding
        bind = IxbeBexViewHelper.bindHeadPortraitClick(this, 17, bind.headItem17) as ActivityHeadPortraitPatriarchBinding
        // Like item 2, item 18 gets PatriarchAvatarClickListener2 directly, and it is the last
        // item wired.
        bind.headItem18.setOnClickListener(PatriarchAvatarClickListener2(this, 18))
    }

    /**
     * Only forwards to the superclass. Results from pickImageLauncher arrive through its
     * registered callback, not here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Left empty, because every portrait click is handled by the listeners set in initView.
     */
    override fun onClick(v: View) {
    }

}
