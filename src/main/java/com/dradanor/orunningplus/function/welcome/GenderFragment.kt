/*
 * Shows the gender step of the welcome flow. initView attaches four GenderClickListener instances
 * that each hold this fragment and an index from 0 to 3, so they can read and set the shared
 * gender field. It also marks the progress header and, when a navigation colour is set, recolours
 * the screen from the base fragment's theme lists. The remaining lifecycle hooks are empty.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGenderBinding
import com.dradanor.orunningplus.utils.parseColorOrDefault
import app.device.Helpers

/**
 * 性别
 */
class GenderFragment : BaseFragment<FragmentGenderBinding>(), View.OnClickListener{
    
    @JvmField
    val userInfo = Helpers.currentUserInfo()
    val isCustomTheme = AppCustomConfig.getInstance().isCustomThemeColor()
    @JvmField
    var gender = 0
    override fun getLayoutId(): Int =LayoutIds.fragment_gender

    override fun initView() {
        // Each clickable view gets its own listener, distinguished only by the index 0 to 3.
        mBind.d.setOnClickListener(GenderClickListener(this, 0))
        mBind.c.setOnClickListener(GenderClickListener(this, 1))
        mBind.f.setOnClickListener(GenderClickListener(this, 2))
        mBind.e.setOnClickListener(GenderClickListener(this, 3))
        mBind.h.b.setImageResource(DrawableRes.progress_1_select)
        mBind.h.d.setTextColor(bGGrayColor)
        mBind.h.e.setTextColor(textColor)
        mBind.h.c.setTextColor(bGGrayColor)

        // All theme recolouring is skipped when no navigation colour is set.
        if (this.navBackColor1 != "") {
            if (!isCustomTheme) {
                // Uses the first theme colour if present, else white. Color.parseColor throws
                // IllegalArgumentException on a malformed string.
                mBind.b.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))) Color.parseColor(
                        backGroundColorLists?.get(0)
                    ) else ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
                mBind.g.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        ColorRes.white_bg_color
                    )
                )
                mBind.h.e.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
                mBind.h.d.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
                FunDoHelpers.setTextColorRes(R.color.white, mBind.h.c)
            }
            // Applies to custom and non-custom themes alike and runs second, so it overrides the
            // white text set above.
            if (getglobalTextColor1() != "") {
                mBind.g.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.h.e.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.h.d.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.h.c.setTextColor(getglobalTextColor1().parseColorOrDefault())
                // The same view coloured above gets a left-to-right gradient for exactly two
                // colours, otherwise a solid first colour, which is null if the list is missing or
                // empty.
                if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            backGroundColorLists?.get(0).parseColorOrDefault(),
                            backGroundColorLists?.get(1).parseColorOrDefault()
                        )
                    )
                    mBind.b.background = gd
                } else {
                    mBind.b.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
                }
            }

        }
       
    }

    override fun initInjector() {
        
    }

    override fun viewResume() {
        
    }

    /**
     * The views set up in initView send their clicks to GenderClickListener instances, not to this
     * method.
     */
    override fun onClick(v: View?) {

    }

    override fun lazyLoadData() {
        
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
