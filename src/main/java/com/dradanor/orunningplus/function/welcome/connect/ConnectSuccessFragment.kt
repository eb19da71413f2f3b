/*
 * Shows the connection-success page: the next button goes to SportButtonClickListener with code
 * 13, and the content area and success text are recoloured from theme settings. It uses the same
 * two-pass theming as the other welcome pages, but it parses colours with Color.parseColor
 * directly and puts R.color.white in place of each null or empty entry instead of going through
 * ZenmefenUtils. getglobalTextColor1() only acts as a switch here; no view takes that colour.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.utils.AppCustomConfig

class ConnectSuccessFragment : BaseFragment<FragmentConnectSuccessBinding>() {
    companion object {
        private const val DEFAULT_VALUE = 0;
    }

    private val useDefaultTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_success
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.btnNext.setOnClickListener(SportButtonClickListener(this, 13))
        if (getNavBackColor1() != "") {
            // Runs only when isCustomThemeColor() returned false at construction; the second pass
            // just below may replace the background it sets.
            if (!useDefaultTheme) {
                mBind.llContent.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0).isNullOrEmpty()) ContextCompat.getColor(
                        OSportApplication.getContext(), R.color.white
                    ) else Color.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
                mBind.tvConnectSuccess.setTextColor(
                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
                )
            }
            if (getglobalTextColor1() != "") {
                // Each gradient stop is checked on its own. A list holding an empty first string
                // and a colour second gives white on the left fading to that colour on the right.
                if (backGroundColorLists?.size==2){
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            if (backGroundColorLists?.get(0).isNullOrEmpty()) ContextCompat.getColor(
                                OSportApplication.getContext(), R.color.white
                            ) else Color.parseColor(
                                backGroundColorLists?.get(0)
                            ),
                            if (backGroundColorLists?.get(1).isNullOrEmpty()) ContextCompat.getColor(
                                OSportApplication.getContext(), R.color.white
                            ) else Color.parseColor(
                                backGroundColorLists?.get(1)
                            )
                        )
                    )
                    mBind.llContent.background = gradientDrawable
                }else{
                    // Reached for a null list or for any size other than two; getOrNull(0) keeps
                    // an empty list from throwing, and the result there is white.
                    mBind.llContent.setBackgroundColor(
                        if (backGroundColorLists?.getOrNull(0).isNullOrEmpty()) ContextCompat.getColor(
                            OSportApplication.getContext(), R.color.white
                        ) else Color.parseColor(
                            backGroundColorLists?.get(0)
                        )
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
