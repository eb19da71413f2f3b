/*
 * Themes this women's health page and its header from base-class colour fields and sets the title
 * from a string resource. Taps on views b and c both go to this fragment's onClick, which calls
 * the base navigation methods showWelecomPrevious2 or showWelecomNext2 depending on the view id.
 * The init block reads UserDeviceRepository.instanceLazy and MainEventHandler.getInstance() at
 * construction, so both are touched before initView runs.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder

@SuppressLint("ValidFragment")
class PhysiologicalCycleNoticeFragment() : BaseFragment<FragmentPhysiologicalCycleNoticeBinding>(),
    View.OnClickListener {

    /**
     * The values are discarded, so only the access itself happens, once per fragment instance.
     */
    init {
        UserDeviceRepository.instanceLazy
        MainEventHandler.getInstance()
    }
    override fun getLayoutId(): Int = LayoutIds.fragment_physiological_cycle_notice

    override fun initInjector() {
    }

    override fun initView() {
        val zenmefenUtils = ActivityStyleHolder.zenmefenUtils
        val testC = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils)
        // Everything in this block depends on globalTextColor1 being non-empty; h takes
        // grayTextColor1 rather than the global text colour.
        if (globalTextColor1 != "") {
            mBind.g.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            if (themeColor?.themeName == "white" && testC == "com.dradanor.crivitwatch") { //颜色兼容
                mBind.e.setBackgroundColor(ContextCompat.getColor(AppContextHolder.appContext,R.color.black))
                mBind.f.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,R.color.white))
            } else {
                mBind.f.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
                mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            }
            // Unlike the activity, this has no themeName check; two entries make a left-to-right
            // gradient on d, and any other count uses only the first entry, which is null when the
            // list is empty.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)),
                )
                // 设置颜色数组

//                        // 创建 GradientDrawable
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.d.background=gradientDrawable
            } else {
                mBind.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

        }
        // This is independent of the text-colour gate above. For the compared identifier, the tint
        // below is applied after this filter.
        if (navImageColor1 != "") {
            mBind.b.setColorFilter(ZenmefenUtils.parseColorOrDefault(navImageColor1))
        }
        if (testC == "com.dradanor.crivitwatch") {
            FunDoHelpers.setImageTint(R.color.white, mBind.b)
        }
        MainEventHandler.LogDebug("usernameFragment  init ")
        mBind.f.text =AppContextHolder.appContext.resources.getString(StringResources.settings_womensHealth)
        // Both views share this fragment as their listener, and onClick dispatches on view id.
        mBind.b.setOnClickListener(this)
        mBind.c.setOnClickListener(this)
        // The colours are resolved here but not applied
        if (themeColor?.globalTextColor != null) {
            ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
            ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        } else {
            ContextCompat.getColor(requireContext(), ColorRes.colorPrimary)
            ContextCompat.getColor(requireContext(), ColorRes.white_date_text_color)
        }
    }

    override fun lazyLoadData() {
    }
    override fun viewResume() {
    }

    override fun onClick(v: View?) {
        // A null view yields a null id and matches nothing; any id other than these two is
        // ignored. The id named ..._back calls showWelecomPrevious2, and ..._previous_notice calls
        // showWelecomNext2.
        when (v?.id) {
            ViewIds.iv_menstrual_cycle_notice_back -> {
                showWelecomPrevious2()
            }
            ViewIds.iv_menstrual_cycle_previous_notice -> {
                showWelecomNext2()
                MainEventHandler.LogDebug("bt_skipsaveuser  next")
            }
        }
    }
}
