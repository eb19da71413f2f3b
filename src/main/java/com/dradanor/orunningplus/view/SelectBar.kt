/*
 * Builds a three-segment selector from an inflated layout and reports the tapped segment's index
 * (0 left, 1 center, 2 right) to the registered OnClickListener. A tap first notifies the listener
 * and then calls showView, which gives the tapped segment the green background drawable and the
 * other two gray ones, and resets all three text colors. Text colors come from the theme read at
 * construction. themeColor() applies them on inflation and replaces colorprimary and colorblack
 * when the theme has a global text color. Only the two-argument constructor inflates; with the
 * one-argument constructor the three text views stay null and every call on them is skipped.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

import app.device.Helpers

class SelectBar : RelativeLayout {

    /**
     * The three segments are nullable because only the two-argument constructor assigns them;
     * setLeft can swap the left one afterwards.
     */
    private var left: ThemeTextView? = null
    var center: ThemeTextView? = null
    var reight: ThemeTextView? = null
     val themeColor =
        ThemeManager.instance.getThemeColor()
    /**
     * Public so the companion helpers can report clicks through it; while it is null, taps only
     * restyle the bar.
     */
    var onClickListener: OnClickListener? = null
    val colorGreen =
        Helpers.getThemeColor(
            OSportApplication.appContextHolder,
            ColorRes.icon_green_color
        )
    /**
     * Starts as the primary resource color and is replaced by the theme's nav background color in
     * themeColor() when a theme global text color exists.
     */
    var colorprimary =
        Helpers.getThemeColor(
            OSportApplication.appContextHolder,
            ColorRes.colorPrimary
        )
    /**
     * Starts as a resource color and is replaced by the theme's global text color in themeColor()
     * under the same condition as colorprimary.
     */
    var colorblack =
        Helpers.getThemeColor(
            OSportApplication.appContextHolder,
            ColorRes.white_date_text_color
        )

    /**
     * position is 0 for the left segment, 1 for the center and 2 for the right.
     */
    interface OnClickListener {
        fun onClick(position: Int)
    }

    fun getLeftView(): ThemeTextView? = left

    fun setLeft(left: ThemeTextView?) {
        this.left = left
    }

    /**
     * Returns the bar itself so the call can be chained.
     */
    fun setOnClickBottomListener(onClickBottomListener: OnClickListener): RelativeLayout {
        onClickListener = onClickBottomListener
        return this
    }

    /**
     * Each argument is a string resource id resolved through the application context, so an
     * unknown id throws Resources.NotFoundException.
     */
    fun setText(leftText: Int, centerText: Int, reightText: Int) {
        left?.text = OSportApplication.appContextHolder.getContext().resources.getString(leftText)
        center?.text = OSportApplication.appContextHolder.getContext().resources.getString(centerText)
        reight?.text = OSportApplication.appContextHolder.getContext().resources.getString(reightText)
    }

    fun setText(leftText: String, centerText: String, reightText: String) {
        left?.text = leftText
        center?.text = centerText
        reight?.text = reightText
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val mView = View.inflate(context, LayoutIds.view_select_bar, this)
        left = mView.findViewById<ThemeTextView>(ViewIds.tv_left)
        center = mView.findViewById<ThemeTextView>(ViewIds.tv_center)
        reight = mView.findViewById<ThemeTextView>(ViewIds.tv_right)
        // Applies the initial theme colors before any tap, so all three segments start in the
        // global text color with no segment styled as selected.
        themeColor()
        // The listener is told the index before showView restyles the segments.
        left?.setOnClickListener {
            onClickListener?.onClick(0)
            showView(0)
        }
        center?.setOnClickListener {
            onClickListener?.onClick(1)
            showView(1)
        }
        reight?.setOnClickListener {
            onClickListener?.onClick(2)
            showView(2)
        }
    }

    /**
     * An index outside 0..2 matches no branch and leaves every style unchanged; for example,
     * showView(1) turns only the center background green.
     */
    private fun showView(index: Int) {
        when (index) {
            0 -> {
                left?.setBackgroundResource(DrawableIds.shape_button_left_green)
                center?.setBackgroundResource(DrawableIds.shape_button_line_gray)
                reight?.setBackgroundResource(DrawableIds.shape_button_reight_gray)

                if ("com.dradanor.tikkers" != "com.dradanor.radleylondon" && "com.dradanor.tikkers" != "com.dradanor.tikkers") {
                    left?.setTextColor2(colorprimary)
                    center?.setTextColor2(colorblack)
                    reight?.setTextColor2(colorblack)
                } else {
                    // The selected segment uses the nav text color and the others the global text
                    // color. An empty or null value falls back to white.
                    left?.setTextColor(themeColor?.navTextColor.let {
                        // Color.parseColor throws IllegalArgumentException for a non-empty string
                        // it cannot parse, such as a hex value without the leading #.
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                    center?.setTextColor(themeColor?.globalTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                    reight?.setTextColor(themeColor?.globalTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                }
            }
            // Mirrors case 0, with the center segment taking the green background and the nav text
            // color.
            1 -> {
                left?.setBackgroundResource(DrawableIds.shape_button_left_gray)
                center?.setBackgroundResource(DrawableIds.shape_button_line_green)
                reight?.setBackgroundResource(DrawableIds.shape_button_reight_gray)

                if ("com.dradanor.tikkers" != "com.dradanor.radleylondon" && "com.dradanor.tikkers" != "com.dradanor.tikkers") {
                    left?.setTextColor2(colorblack)
                    reight?.setTextColor2(colorblack)
                    center?.setTextColor2(colorprimary)
                } else {
                    left?.setTextColor(themeColor?.globalTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                    center?.setTextColor(themeColor?.navTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                    reight?.setTextColor(themeColor?.globalTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                }
            }
            // Mirrors case 0, with the right segment taking the green background and the nav text
            // color.
            2 -> {
                left?.setBackgroundResource(DrawableIds.shape_button_left_gray)
                center?.setBackgroundResource(DrawableIds.shape_button_line_gray)
                reight?.setBackgroundResource(DrawableIds.shape_button_reight_green)

                if ("com.dradanor.tikkers" != "com.dradanor.radleylondon" && "com.dradanor.tikkers" != "com.dradanor.tikkers") {
                    left?.setTextColor2(colorblack)
                    reight?.setTextColor2(colorprimary)
                    center?.setTextColor2(colorblack)
                } else {
                    left?.setTextColor(themeColor?.globalTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                    center?.setTextColor(themeColor?.globalTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                    reight?.setTextColor(themeColor?.navTextColor.let {
                        if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    })
                }
            }
        }
    }

    /**
     * Without a theme global text color nothing changes and the resource colors stay. Otherwise
     * each segment's text takes that color, or white when it is blank, and colorprimary and
     * colorblack are replaced through parseColorOrDefault.
     */
    fun themeColor() {

        if (themeColor?.globalTextColor != null) {

                left?.setTextColor(themeColor?.globalTextColor.let {
                    if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })
                center?.setTextColor(themeColor?.globalTextColor.let {
                    if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })
                reight?.setTextColor(themeColor?.globalTextColor.let {
                    if (it != ""&&!TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })


            colorprimary = com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault( themeColor?.navBackColor)
            colorblack = com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault( themeColor?.globalTextColor)
            if ("com.dradanor.tikkers" == "com.dradanor.radleylondon") {

                left?.setTextColor(
                    com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )


            }
        }
    }

    // The Java click listener (SelectBarClickListener) routes the three parts here: 0 left,
    // 1 center, 2 right, as the parts' own clicks report them.
    companion object {
        @JvmStatic
        fun onLeftClick(bar: SelectBar, view: View?) {
            // Unlike a tap on a segment, these helpers only notify the listener and never call
            // showView, so the highlighted segment stays as it was.
            bar.onClickListener?.onClick(0)
        }

        @JvmStatic
        fun onCenterClick(bar: SelectBar, view: View?) {
            bar.onClickListener?.onClick(1)
        }

        @JvmStatic
        fun onRightClick(bar: SelectBar, view: View?) {
            bar.onClickListener?.onClick(2)
        }
    }
}
