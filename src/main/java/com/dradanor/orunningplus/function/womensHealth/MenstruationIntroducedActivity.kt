/*
 * Shows the menstruation introduction screen. When the theme has a global text colour, the
 * toolbar, title, subtitle and description are coloured. If the theme also has a name, the
 * background gets a left-to-right gradient or a flat colour. The back icon is tinted for non-white
 * themes, the title text is set from a string resource, and back taps are sent to
 * SportButtonClickListener.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources

class MenstruationIntroducedActivity : BaseActivity<ActivityMenstruationIntroducedBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_menstruation_introduced
    }

    override fun initView() {
        // Without a global text colour, the whole block is skipped, including the background, and
        // the layout's own colours remain.
        if (themeColor?.globalTextColor != null) {
            //设置背景颜色
            mBind!!.toolbarLayout.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor),
            )


            mBind!!.tvTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor),
            )

            mBind!!.tvSubtitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor),
            )
            mBind!!.tvDescription.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor),
            )

            // The size test reads themeColor.backGroundColorLists directly, while the gradient and
            // flat colours are taken from getBackGroundColorLists(), entries 0 and 1 for the
            // gradient.
            if (themeColor?.themeName != null) {
                val backGroundColorLists_ = themeColor?.backGroundColorLists

                if (null != backGroundColorLists_ && backGroundColorLists_.size == 2) {
                    val gradientColors = intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)),
                    )
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        gradientColors,
                    )
                    mBind!!.backgroundLayout.background = gradientDrawable

                } else {
                    // With no list, or one whose size is not 2, the first entry is used as a flat
                    // colour; an empty list gives null.
                    mBind!!.backgroundLayout.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    )

                }
            }
        }


        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                // The outer test already excludes "", so white is used only when navImageColor is
                // null; any other string goes to Color.parseColor, which throws
                // IllegalArgumentException if it cannot parse the string.
                mBind!!.ivBack.setColorFilter(if (navImageColor == "" || TextUtils.isEmpty(
                        navImageColor,
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor))
            }
        }




        // This replaces any title from the layout; the text colour set above stays in place.
        mBind!!.tvTitle.text =
            AppContextHolder.getAppContext().resources.getString(StringResources.physiological_menstruation_setting)
        // The listener is given this activity and the value 14, and it is the only click handling
        // attached in this activity.
        mBind!!.ivBack.setOnClickListener(
            SportButtonClickListener(this, 14),
        )
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
