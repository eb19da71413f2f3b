/*
 * Shows the first page of the women's-health setup, a themed intro screen with two image buttons.
 * initView resolves the package name and theme colours, then colours the texts, title bar and
 * background. It sets the title text and routes both buttons to this fragment's onClick. The back
 * icon opens PhysiologyGoalsSettingActivity and hands the event name plus the default
 * EventDispatcher to a_2.s. The other button calls showWelecomNext2.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBinding
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import bus.EventDispatcher
import helpers.PackageNameHelper
import app.resources.StringResources
import v7.ActivityStyleHolder

class PhysiologicalCycleFragment :
    BaseFragment<FragmentAboutPhysiologicalCycleBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int = LayoutIds.fragment_about_physiological_cycle

    init {
        UserDeviceRepository.getUserInfo()
    }

    override fun initInjector() {
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // Resolved once per initView and compared against a fixed package name below to choose
        // package-specific colours.
        val packageName = PackageNameHelper.getPackageName(
            OSportApplication.contextHolder,
            ActivityStyleHolder.zenmefenUtils
        )

        // All text, title-bar and background theming runs only when getglobalTextColor1 returns a
        // non-empty string.
        if (getglobalTextColor1() != "") {
            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeading.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // The description uses the gray colour, while the title and heading use the global
            // text colour.
            mBind.tvDescription.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            DeviceManager.getInstance().getDeviceType()
            // For one package in the white theme, the title bar is forced to black with a white
            // title, overriding the tvTitle colour set just above. Every other case colours the
            // bar from navBackColor1.
            if (themeColor?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.titleBar.setBackgroundColor(
                    ContextCompat.getColor(
                        AppContextHolder.appContext,
                        R.color.black
                    )
                )
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.appContext,
                        R.color.white
                    )
                )
            } else {
                mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            }

            // Exactly two colours produce a left-to-right gradient. Any other count, or a null
            // list, gives a solid colour from the first entry. When there is no first entry, null
            // is passed to parseColorOrDefault.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                var gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )

                mBind.backgroundView.background = gradient
            } else {
                mBind.backgroundView.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }

        // This check is independent of the text-colour check, so the back icon can be filtered
        // even when no global text colour is set.
        if (getnavImageColor1() != "") {
            mBind.ivMenstrualCycleBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))

        }

        // Called after setColorFilter, so this white tint is the last tint applied to the back
        // icon for that package.
        if (packageName == "com.dradanor.crivitwatch") {
            FunDoHelpers.setImageTint(R.color.white, mBind.ivMenstrualCycleBack)
        }
        LogConfig.d("usernameFragment  init ")
        mBind.tvTitle.text = AppContextHolder.appContext.resources.getString(
            StringResources.settings_womensHealth
        )


        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        mBind.ivMenstrualCycleBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePrevious.setOnClickListener(this)

    }


    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens a separate activity; this code does not change the host pager's page.
            ViewIds.iv_menstrual_cycle_back -> {
                startActivity(
                    Intent(
                        activity,
                        PhysiologyGoalsSettingActivity::class.java
                    )
                )
                a_2.s(
                    "event_first_menstrual_cycle_back",
                    EventDispatcher.getDefault()
                )
            }
            // Only forwards to showWelecomNext2; nothing is saved from this page.
            ViewIds.iv_menstrual_cycle_previous -> {
                showWelecomNext2()
                LogConfig.d("bt_skipsaveuser  next")

            }
        }
    }
}
