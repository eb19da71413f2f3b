/*
 * Styles the last women's health setup screen from the theme colour getters and connects its back
 * and Next controls to PhysiologyGoalsClickListener. initView applies the theme colours first. It
 * then overrides the title bar and back icon for the crivitwatch package. Last, it sets the title
 * and the two listeners.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.resources.StringResources
import app.event.MessageEvent
import app.support.AppUtils
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import v7.ActivityStyleHolder

/**
 * Last page of the women's health setup; its Next button ends the setup and opens the settings.
 */
class PhysiologyGoalsFragment : BaseFragment<FragmnetPhysiologyGoalsBinding>() {
    companion object {
        const val defaultPosition = 0
    }

    override fun getLayoutId() = LayoutIds.fragmnet_physiology_goals

    override fun initInjector() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when(event.messageType){
            "DIAL_SEND_PROGRESS" -> {

            }
        }
    }
    override fun initView() {
        var mActivityStyle = ActivityStyleHolder.utils;
        var appPackageName: String = AppUtils.localizedString(OSportApplication.appContextHolder, mActivityStyle)
        // Theme colours are applied only when a global text colour is set. Otherwise the content
        // text, title bar and root background keep whatever the layout gives them.
        if(getglobalTextColor1() != ""){
            mBind.tvContent.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // White theme on this package: black title bar with a white title
            if(getThemeColor()?.themeName == "white" && appPackageName == "com.dradanor.crivitwatch"){
                mBind.titleBar.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black))
                mBind.tvTitle.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
            }else{
                mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
            }
            // Exactly two background colours give a left-to-right gradient. Any other count,
            // including a missing list, uses one solid colour taken with getOrNull(0), so a null
            // or empty list passes null to parseColorOrDefault.
            if(getBackGroundColorLists()?.size == 2){
                var gradientdrawble =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(

                            0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(

                            1)))
                    )
                mBind.rootLayout.background = gradientdrawble
            }else{
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(

                    0)))
            }
        }
        // This nav image colour filter is applied first, so the crivitwatch check below still
        // tints the back icon white on that package.
        if(getnavImageColor1() != ""){
            mBind.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
        }
        if (appPackageName == "com.dradanor.crivitwatch") {
            FunDoHelpers.setImageTint(R.color.white, mBind.ivBack)
        }
        // The title comes from the shared women's health string resource, the same one used by the
        // other setup pages.
        mBind.tvTitle.setText(AppContextHolder.getAppContext().resources.getString(StringResources.settings_womensHealth))
        // Both controls use the same listener class and differ only in the second argument: 0 for
        // the back icon and 1 for the Next button.
        mBind.ivBack.setOnClickListener(PhysiologyGoalsClickListener(this, 0))
        mBind.btnNext.setOnClickListener(PhysiologyGoalsClickListener(this, 1))
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

}
