/*
 * Shows a warning screen built from two intent extras, a company name and a URL, plus one button
 * that ends the app's process. initView formats the name into a tip string. It marks the name's
 * range with link, underline and colour spans, and attaches a listener carrying the URL to the
 * whole message view. It then colours the toolbar, texts and background from themeColor and
 * backGroundColorLists, which the base class supplies. initData, initInfo and onClick do nothing
 * here.
 */
package com.dradanor.orunningplus.function.shield

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Process
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShieldBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import spans.LinkableSpan
import kotlin.system.exitProcess

class ShieldActivity : BaseActivity<ActivityShieldBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_shield

    override fun initData() {

    }

    override fun onClick(v: View) {


    }

    override fun initInfo() {
    }

    override fun initView() {

        initToolbar(mBind.includeToolbar, getString(StringResources.shield_warning), false)
        // The company name arrives reversed
        val companyName = intent.getStringExtra("CompanyName")?.let { StringBuilder(it).reverse().toString() }
        val companyUrl = intent.getStringExtra("CompanyUrl")
        androidx.viewpager.widget.a_2.r("initView  CompanyName ", companyName, "  CompanyUrl  ", companyUrl)
        // The tip is built only when both extras are present and non-empty; otherwise the message
        // view is left untouched here.
        if (companyName!=null&&companyName.isNotEmpty()&&companyUrl!=null&&companyUrl.isNotEmpty()){
            val sourceString = getString(StringResources.shield_tip).format(companyName)
            val tv_tip_message = mBind.tvMessage
            val spanUrl = companyName
            // The range covers the first occurrence of the name in the formatted tip, e.g. name
            // "ABCD" placed at index 10 gives start 10 and end 14, end exclusive.
            val startIndex = sourceString.indexOf(spanUrl)
            val endIndex = startIndex + spanUrl.length
            MainEventHandler.logDebugObject("tip " + sourceString + "   url  " + spanUrl + "  start " + startIndex + "  end  " + endIndex)
            val s = SpannableString(sourceString)
            val clickableSpan = LinkableSpan(this,spanUrl)
            // EXCLUSIVE_EXCLUSIVE keeps each of the three spans from growing when text is inserted
            // at either edge of the name.
            s.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(ForegroundColorSpan(0xFF0000FF.toInt()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_tip_message.text = s
            tv_tip_message.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(25, this, companyUrl))
        }

        // The OK button goes through the companion's onExitClick, so pressing it ends the process
        // rather than just finishing this screen.
        mBind.btnOk.setOnClickListener { onExitClick(it) }
        themeColor?.let {

            if (it.globalTextColor != null) {
                //设置全局
                val config = AppCustomConfig.lazyConfig
                val isWhiteStyle = DeviceManager.getInstance().isFlagSet()
                // The toolbar is recoloured unless the theme is named "white" and the device
                // manager's flag is set; an empty or missing nav colour falls back to the white
                // resource.
                if ((themeColor?.themeName != "white") || (!isWhiteStyle)) {
                    mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor))
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor))
                }
                mBind.tvMessage.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.btnOk.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                // Exactly two background entries make a left-to-right gradient; any other count
                // uses the first entry, or null when the list is null or empty, leaving the result
                // to parseColorOrDefault.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                    mBind.llRoot.setBackground(drawable)
                } else mBind.llRoot.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // With no theme at all, null differs from "" and from "white", so the back icon is tinted
        // with the white resource; only an explicitly empty navImageColor skips tinting.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun onExitClick(view: View?) {
            // Kills the current process by its own pid, then calls exitProcess(0) to end the
            // runtime.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }
}
