/*
 * Builds the dial designer's number page. initView themes the title bar and page from the app's
 * theme colours. onStart fills two lists: a horizontal row of eight colour swatches and a
 * three-column grid of five number styles. Each list gets its own DialScaleAdapter, and taps on
 * either list go to a DiaChildItemClickListener that holds that same item list and adapter. The
 * lazy-load, injector and resume hooks do nothing, so all set-up happens in initView and onStart.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.function.diaChildDesign.DiaChildItemClickListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import app.resources.StringResources

/**
 * Binds the dial-design scale layout. mBind.c is the title bar: its c view takes the background, d
 * the title text and b the icon. mBind.d and mBind.e are the two lists filled in onStart.
 */
class NumberFragment : BaseFragment<FragmentDialDesignScaleBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId(): Int =
        com.dradanor.orunningplus.LayoutIds.fragment_dial_design_scale

    override fun lazyLoadData() {

    }

    override fun initInjector() {

    }

    override fun initView() {
        // Theming runs only when getnavImageColor1() is not the empty string. Otherwise the
        // layout's own colours stay, and only the title text and click listener below are applied.
        if (getnavImageColor1() != ""){
            val model = AppCustomConfig.lazyConfig
            val b = DeviceManager.getInstance().isEnabled()
            // With the white theme and DeviceManager enabled, the title text and icon keep their
            // layout colours. In every other case both are tinted from globalTextColor.
            if (getThemeColor()?.themeName == "white" && b) {

            } else {
                val textColor = getThemeColor()?.globalTextColor
                // A null or empty theme text colour falls back to Color.WHITE. A non-empty
                // string that Color.parseColor cannot read throws IllegalArgumentException.
                mBind.c.d.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(
                            textColor
                        )
                    ) Color.parseColor(textColor) else Color.WHITE
                )
                // The icon is tinted with the same globalTextColor as the title text, so both
                // follow one theme value.
                val iconColor = getThemeColor()?.globalTextColor
                mBind.c.b.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(
                            iconColor
                        )
                    ) Color.parseColor(iconColor) else Color.WHITE
                )
            }

            // Exactly two background colours give a gradient. Any other count, including a null
            // list, one entry or three, uses only the first entry as a flat colour. For example,
            // ["#FF0000", "#0000FF"] fades from red on the left to blue on the right.
            if (getBackGroundColorLists()?.size == 2) {
                // Entries are cast to String?, so a list element of another type throws
                // ClassCastException here. A null or empty entry becomes white on its own without
                // affecting the other end.
                val startColor = getBackGroundColorLists()?.get(0) as String?
                val endColor = getBackGroundColorLists()?.get(1) as String?
                val colors = intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(
                            startColor
                        )
                    ) Color.parseColor(startColor) else Color.WHITE,
                    if (endColor != "" && !TextUtils.isEmpty(
                            endColor
                        )
                    ) Color.parseColor(endColor) else Color.WHITE,
                )//分别为开始颜色，结束颜色
                // 3、通过GradientDrawable设置显示渐变
                // 创建GradientDrawable对象并设置参数
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                // The title bar and the page each get their own drawable with the same colours,
                // so each gradient spans its own view.
                mBind.c.c.background = gradientDrawable
                mBind.b.background = gradientDrawable.constantState?.newDrawable()
            } else {
                // This reads index 0 even when the list is empty or null. An empty or null list
                // yields null, which falls back to Color.WHITE.
                val backgroundColor = getBackGroundColorLists()?.getOrNull(0) as String?
                mBind.b.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(
                            backgroundColor
                        )
                    ) Color.parseColor(backgroundColor) else Color.WHITE
                )
                // The title bar reads the same first entry as the page, so both share one flat
                // colour.
                val titleBarColor = getBackGroundColorLists()?.getOrNull(0) as String?
                mBind.c.c.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(
                            titleBarColor
                        )
                    ) Color.parseColor(titleBarColor) else Color.WHITE
                )
            }
        }

        // This is set after theming and outside its condition, so the title appears even when
        // theming is skipped.
        mBind.c.d.setText(StringResources.watchface_digital)

        mBind.c.b.setOnClickListener {
        }
    }


    override fun viewResume() {
    }

    /**
     * Because this runs on every start, both lists and both adapters are built anew each time the
     * fragment starts again. The colour list comes back with only its first item created with
     * true.
     */
    override fun onStart() {
        super.onStart()

        // Eight swatches in list order. The first argument is true only for item 0, and the second
        // argument runs 0 to 7, matching each item's index. Each colorText comes from
        // MapTrackUtils.getColor with that swatch's colour resource.
        val colorList = arrayListOf(
            //※remark 配色
            DialColorItem(true, 0, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_no, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_no)),
            DialColorItem(false, 1, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_black, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_black)),
            DialColorItem(false, 2, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_red, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_red)),
            DialColorItem(false, 3, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_blue, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_blue)),
            DialColorItem(false, 4, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_gree, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_gree)),
            DialColorItem(false, 5, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_magenta, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_magenta)),
            DialColorItem(false, 6, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_yellow, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_yellow)),
            DialColorItem(false, 7, 0, com.dradanor.orunningplus.DrawableRes.dial_design_color_select, com.dradanor.orunningplus.DrawableRes.dial_design_color_navyblue, colorText = MapTrackUtils.getColor(com.dradanor.orunningplus.ColorRes.dial_design_navyblue)),
        )

        // Five number styles, each built with false first and its index 0 to 4 second.
        val fontDialList = arrayListOf(
            DialColorItem(false, 0, com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_bg,
                com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_select, com.dradanor.orunningplus.DrawableRes.dial_design_round_number_type0),
            DialColorItem(false, 1, com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_bg,
                com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_select, com.dradanor.orunningplus.DrawableRes.dial_design_round_number_type1),
            DialColorItem(false, 2, com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_bg,
                com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_select, com.dradanor.orunningplus.DrawableRes.dial_design_round_number_type2),
            DialColorItem(false, 3, com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_bg,
                com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_select, com.dradanor.orunningplus.DrawableRes.dial_design_round_number_type3),
            DialColorItem(false, 4, com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_bg,
                com.dradanor.orunningplus.DrawableRes.dial_design_round_scale_item_select, com.dradanor.orunningplus.DrawableRes.dial_design_round_number_type4),
        )

        // Both adapters use the same item layout; only their data, layout manager and listener tag
        // differ.
        val dialScaleAdapter = DialScaleAdapter(com.dradanor.orunningplus.LayoutIds.item_dial_design_scale, colorList)
        // Horizontal and not reversed, so item 0 sits at the start of the row.
        mBind.d.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dialScaleAdapter?.let {
            // The listener receives the list and the adapter that shows it, and 1 marks this as
            // the colour list.
            it.setOnItemClickListener(DiaChildItemClickListener(colorList, it, 1))
            mBind.d.adapter = it
        }

        val dialScaleAdapter2 = DialScaleAdapter(com.dradanor.orunningplus.LayoutIds.item_dial_design_scale, fontDialList)
        // Three columns for five items gives two rows: indices 0 to 2, then 3 and 4.
        mBind.e.layoutManager = GridLayoutManager(activity, 3)
        dialScaleAdapter2?.let {
            // Same wiring as the colour list, with 2 marking the number-style list.
            it.setOnItemClickListener(DiaChildItemClickListener(fontDialList, it, 2))
            mBind.e.adapter = it
        }
    }
}
