/*
 * Shows the keep-active guide screen: initView sets the toolbar title, attaches a
 * BatteryOptimizationClickListener with an index from 0 to 6 to each of seven section headers,
 * then recolors the toolbar, section titles, tips and root background from the inherited
 * themeColor. All of that theming sits inside the globalTextColor check except the back-arrow
 * tint, which depends only on navImageColor and themeName. The companion toggleLayout holds no
 * state: it flips whichever body and arrow pair it is given.
 */
package com.dradanor.orunningplus.function.battery

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.battery.BatteryOptimizationClickListener
import app.resources.StringResources
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBatteryOptimizationBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils

class BatteryOptimizationActivity : BaseActivity<ActivityBatteryOptimizationBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_battery_optimization
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar, getString(StringResources.app_keep_active_guide_nav), true
        )
        // The index does not follow the header number: sectionHeader5 gets 0 and sectionHeader1
        // gets 1. Adding or reordering a header means keeping this mapping in step with how the
        // listener uses its index.
        mBind.sectionHeader5.setOnClickListener(BatteryOptimizationClickListener(this, 0))
        mBind.sectionHeader1.setOnClickListener(BatteryOptimizationClickListener(this, 1))
        mBind.sectionHeader7.setOnClickListener(BatteryOptimizationClickListener(this, 2))
        mBind.sectionHeader3.setOnClickListener(BatteryOptimizationClickListener(this, 3))
        mBind.sectionHeader6.setOnClickListener(BatteryOptimizationClickListener(this, 4))
        mBind.sectionHeader2.setOnClickListener(BatteryOptimizationClickListener(this, 5))
        mBind.sectionHeader4.setOnClickListener(BatteryOptimizationClickListener(this, 6))
        // With no global text color, nothing in this block runs, so the toolbar, titles, tips and
        // root keep their layout colors. Only the back-arrow tint further down can still change.
        if (themeColor?.globalTextColor != null) {
            // The toolbar keeps its layout colors only when the theme is named white and
            // DeviceManager reports enabled. If either condition is false, the nav colors are
            // applied.
            if (!(themeColor?.themeName == "white" && DeviceManager.getInstance().isEnabled())) {
                // An empty or null navTextColor falls back to white; Color.parseColor throws on a
                // malformed non-empty string.
                mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                        themeColor?.navBackColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
            }
            // Titles take globalTextColor and tips take grayTextColor. Both go through
            // parseColorOrDefault, so they follow that helper's handling of bad strings, not the
            // white fallback used for the toolbar.
            mBind.tvSectionTitle5.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle6.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle8.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle3.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle7.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSectionTitle4.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))



            mBind.tvSectionTip1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip9.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip3.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip11.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip5.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip10.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip4.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip6.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip7.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip8.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvSectionTip2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))

            // Only exactly two entries build a gradient. A null list, or one with one, three or
            // more entries, goes to the else branch. Each read calls getBackGroundColorLists()
            // again, so the size check and the get calls rely on it returning the same list.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                //创建 GradientDrawable 时传入color[]
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                // The first entry is the left color and the second the right.
                mBind.layoutRoot.background = gradientDrawable
            } else {
                // A non-null empty theme name leaves the root background untouched; with a list of
                // zero entries the default color is used.
                if (themeColor?.themeName != "") {
                    mBind.layoutRoot.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(
                                0
                            )
                        )
                    )
                }
            }
        }

        // Only an empty navImageColor skips the tint. A null value, even from a null themeColor,
        // passes this check; the inner expression then falls back to white, so a non-white theme
        // with no nav image color still gets a white back arrow.
        if (themeColor?.navImageColor != "") {
            // Unlike the toolbar check above, the white theme skips the tint whatever
            // DeviceManager reports.
            if (!(themeColor?.themeName == "white")) {
                mBind.includeToolbar.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
            }
        }

    }

    override fun initInfo() {

    }

    override fun initData() {}

    override fun onClick(v: View) {}

    companion object {
        const val NO_OFFSET = 0

        /**
         * Any state other than VISIBLE, including INVISIBLE, counts as hidden: the body becomes
         * visible with the pull_hidden icon. A visible body becomes GONE, so it stops taking
         * layout space, and its arrow shows drop_down.
         */
        @JvmStatic
        fun toggleLayout(
            linearLayout: LinearLayout,
            imageView: ImageView
        ) {
            if (linearLayout.visibility == View.VISIBLE) {
                linearLayout.visibility = View.GONE
                imageView.setImageResource(DrawableRes.drop_down)
            } else {
                linearLayout.visibility = View.VISIBLE
                imageView.setImageResource(DrawableRes.pull_hidden)
            }
        }
    }
}
