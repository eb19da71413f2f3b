/*
 * Shows the pregnancy information screen. When the theme has a global text colour, the toolbar,
 * title and four trimester texts get theme colours, and the background becomes either a two-colour
 * gradient or a flat colour. The back icon is tinted for non-white themes, and initToolbar sets
 * the pregnancy settings title. Each of the four text views is then filled with a title and a
 * content string joined by a colon. Colours are set before the text; setText does not reset a
 * TextView's text colour.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources

class MenstruationIntPregnancyActivity : BaseActivity<ActivityMenstruationIntPregnancyBinding>() {


    override fun getLayoutId(): Int {
        return LayoutIds.activity_menstruation_int_pregnancy
    }

    override fun initView() {
        // Without a global text colour, none of the colours or the background below are applied,
        // and the layout's own values remain.
        if (themeColor?.globalTextColor != null) {
            //设置背景颜色
            mBind!!.includeToolbar.layoutContainer.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor),
            )
            mBind!!.includeToolbar.toolbarTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor),
            )

            mBind!!.tvTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor),
            )
            mBind!!.tvPregnancyTime.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor),
            )
            mBind!!.tvFirstTrimester.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor),
            )
            mBind!!.tvSecondTrimester.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor),
            )
            mBind!!.tvThirdTrimester.setTextColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor),
            )


            // The list is fetched once for the size test, but both gradient entries and the flat
            // colour are fetched again through separate getBackGroundColorLists() calls rather
            // than from this local.
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two colours give a left-to-right gradient. Any other count uses the first
            // entry as a flat colour, and an empty list gives null.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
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
                mBind!!.backgroundLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                )

            }
        }



        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                // The outer test already rules out "", so the white fallback is reached only when
                // navImageColor is null. Any other value goes to Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse, unlike the
                // parseColorOrDefault calls used elsewhere.
                mBind!!.includeToolbar.ivBack.setColorFilter(if (navImageColor == "" || TextUtils.isEmpty(
                        navImageColor,
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor))
            }
        }








        // This is called after all the colouring above, with the pregnancy settings string as the
        // toolbar title.
        initToolbar(
            mBind!!.includeToolbar,
            getString(StringResources.womensHealth_setting_pregnancySettings),
            true,
        )


        // Title and content are joined with a bare colon, so a title "A" and content "B" give
        // "A:B"; the three trimester lines below follow the same pattern.
        mBind!!.tvPregnancyTime.text =
            "${MapTrackUtils.getString2(StringResources.womensHealth_setting_pregnancyTimeTitle)}:${
                MapTrackUtils.getString2(StringResources.womensHealth_setting_pregnancyTimeContent)
            }"

        mBind!!.tvFirstTrimester.text =
            "${MapTrackUtils.getString2(StringResources.womensHealth_setting_firstTrimesterTitle)}:${
                MapTrackUtils.getString2(StringResources.womensHealth_setting_firstTrimesterContent)
            }"


        mBind!!.tvSecondTrimester.text =
            "${MapTrackUtils.getString2(StringResources.womensHealth_setting_secondTrimesterTitle)}:${
                MapTrackUtils.getString2(StringResources.womensHealth_setting_secondTrimesterContent)
            }"


        mBind!!.tvThirdTrimester.text =
            "${MapTrackUtils.getString2(StringResources.womensHealth_setting_thirdTrimesterTitle)}:${
                MapTrackUtils.getString2(StringResources.womensHealth_setting_thirdTrimesterContent)
            }"
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
