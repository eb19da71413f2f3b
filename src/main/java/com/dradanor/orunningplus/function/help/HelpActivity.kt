/*
 * Builds the help screen. It links the website, FAQ and about entries, shows or hides entries by
 * app package and config values, and recolours the toolbar, texts and header from the theme.
 * initView does all of this setup, while initData and onClick are empty. initInfo tints the status
 * bar only when the kids app check is true, using black in night mode and the status bar colour
 * otherwise.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHelpBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.resources.StringResources
import statusbar.StatusBarHelper
import v7.ActivityStyleHolder

/**
 * 帮助页面
 */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_help
    }


    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_help), true)


        val appPackage = ActivityStyleHolder.instance.getAppPackage(MapTrackUtils.getContext3())
        // Only this package gets a rounded, raised card with 15/10/15/15 margins. setMargins takes
        // raw pixels, so the spacing does not scale with screen density.
        if(appPackage == "com.timeproducts.limitsmart"){
            mBind.card.radius = 20f
            mBind.card.cardElevation = 2f
            val params = mBind.card.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15,10,15,15)
            mBind.card.layoutParams = params
        }


        // The website entry is hidden when the value fails the isHttpUrl check, but its click
        // listener is still attached.
        if(!MapTrackUtils.isHttpUrl(m_2.x())){
            mBind.officialWebsite.visibility = View.GONE
        }
        mBind.officialWebsite.setOnClickListener(HelpItemClickListener(this,0))
        // The FAQ links come from the last AppNotificationModel the query returns. When there are
        // no rows, faqLinks is null and that null is passed to the listener.
        val faqLinks =
            ((RealmManager.db.k(AppNotificationModel::class,"mac != $0","")
                .a()).lastOrNull() as AppNotificationModel?)?.faqLinks
        mBind.sharingFaq.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(15, faqLinks, this))
        mBind.aboutOur.setOnClickListener(HelpItemClickListener(this,1))
        // The special instructions become visible only when the config value is exactly the string
        // "1".
        if ( m_2.e0("issue_fix_promise_display") == "1" ) {
            mBind.specialInstructions.visibility = View.VISIBLE
        }

        // These two packages hide the FAQ entry even though its listener was set above.
        if (appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive") {
            mBind.sharingFaq.visibility = View.GONE
        }
        // Theme colouring runs only when a theme with a non-null global text colour exists.
        getThemeColor()?.globalTextColor?.let {
            val alphaConfig = AppCustomConfig.getLazyConfig()
            val bleUtils = DeviceManager.getInstance()
            val isConnected: Boolean = bleUtils.isConnected()
            // The toolbar is recoloured unless the theme is white and a device is connected, so a
            // white theme with no connection is still recoloured. Blank nav colours fall back to
            // white.
            if (getThemeColor()?.themeName != "white" || !isConnected)  {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (getThemeColor() != null && getThemeColor()!!.navTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()!!.navTextColor
                        )
                    ) Color.parseColor(getThemeColor()!!.navTextColor) else resources.getColor(
                        R.color.white
                    )
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (getThemeColor() != null && getThemeColor()!!.navBackColor != "" && !TextUtils.isEmpty(
                            getThemeColor()!!.navBackColor
                        )
                    ) Color.parseColor(getThemeColor()!!.navBackColor) else resources.getColor(
                        R.color.white
                    )
                )
            }
          mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvName.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.specialInstructions.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.frequentlyQuestions.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            // Exactly two colours produce a left-to-right gradient. Any other count, including
            // none, paints a flat colour from the first entry, or the parser's default when there
            // is none.
            if(getBackGroundColorLists()!=null && getBackGroundColorLists()!!.size == 2){
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                )
                mBind.langue.background = drawable

            }else{
                mBind.langue.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

            }
        }
        // A null theme passes both checks, because null is neither "" nor "white", so the back
        // icon is tinted with the white fallback.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName !="white") mBind.includeToolbar.ivBack.setColorFilter(
            if (getThemeColor() != null && getThemeColor()!!.navImageColor != "" && !TextUtils.isEmpty(
                    getThemeColor()!!.navImageColor
                )
            ) Color.parseColor(getThemeColor()!!.navImageColor) else resources.getColor(R.color.white)
        )
        // This block runs last, so it overrides the toolbar colours set above: black in night
        // mode, the status bar colour otherwise, with white title text.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT",false)) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(
                        ColorRes.colorStatusBar))
            }
            mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
        if(MapTrackUtils.isKidsAppInstalled()){
            StatusBarHelper.initStatusBar(this)
            StatusBarHelper.initStatusBarMode(this)
            if(PrefsStore.getBoolean("IS_NIGHT",false)){
            StatusBarHelper.setStatusBarColor(this,
                    MapTrackUtils.getColor(R.color.black))
            }else{
                StatusBarHelper.setStatusBarColor(this,
                    MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
        }

    }
}
