/*
 * Binds a reorderable list of TodayItem rows made of two title rows, with types 98 and 99, plus
 * entries whose signed itemType picks the delete or add drawable and whose magnitude picks the
 * icon and label. The init block registers a layout for each type that convert handles.
 * BaseMultiItemQuickAdapter uses that mapping to inflate a row before convert fills it. Icons come
 * from the caller's iconResIds list rather than fixed drawables. Each entry row's iv_move gets a
 * DragTouchListener tied to this adapter. A DataColorModel fetched at construction then drives the
 * background and label colours once the content is set.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySpecific.itemMove.ItemTouchHelperCallback
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ThemeManager
import androidx.viewpager.widget.a_2
import app.resources.StringResources
import app.handlers.DragTouchListener

/**
 * iconResIds is indexed by position, not by code. Codes 1–11 use indexes 1–11, 12 uses 0, 13–19
 * use 12–18, 80 and 81 use 19 and 20, and 20 uses 21. The list therefore needs at least 22
 * entries; otherwise binding a code whose index lies past its end throws
 * IndexOutOfBoundsException.
 */
class ManagerSpecificMoveAdapter(data: ArrayList<TodayItem>, val touchHelperCallback: ItemTouchHelperCallback, val iconResIds: MutableList<Int>) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {

    //自定义颜色配置
    private val colorModel: DataColorModel? = ThemeManager.instance.colorModel

    /**
     * Both title types share the title layout. Each entry code is registered in both positive and
     * negative form, all on the move layout, so a code and its negation inflate the same view;
     * type 0 is not registered.
     */
    init {
        //98、99 为标题项
        addItemType(98, LayoutIds.item_manager_specific_title)
        addItemType(99, LayoutIds.item_manager_specific_title)

        addItemType(12, LayoutIds.item_manager_specific_move)
        addItemType(1, LayoutIds.item_manager_specific_move)
        addItemType(2, LayoutIds.item_manager_specific_move)
        addItemType(3, LayoutIds.item_manager_specific_move)
        addItemType(4, LayoutIds.item_manager_specific_move)
        addItemType(5, LayoutIds.item_manager_specific_move)
        addItemType(6, LayoutIds.item_manager_specific_move)
        addItemType(7, LayoutIds.item_manager_specific_move)
        addItemType(8, LayoutIds.item_manager_specific_move)
        addItemType(9, LayoutIds.item_manager_specific_move)
        addItemType(10, LayoutIds.item_manager_specific_move)
        addItemType(11, LayoutIds.item_manager_specific_move)
        addItemType(13, LayoutIds.item_manager_specific_move)
        addItemType(14, LayoutIds.item_manager_specific_move)
        addItemType(15, LayoutIds.item_manager_specific_move)
        addItemType(16, LayoutIds.item_manager_specific_move)
        addItemType(17, LayoutIds.item_manager_specific_move)
        addItemType(18, LayoutIds.item_manager_specific_move)
        addItemType(19, LayoutIds.item_manager_specific_move)
        addItemType(80, LayoutIds.item_manager_specific_move)
        addItemType(81, LayoutIds.item_manager_specific_move)
        addItemType(20, LayoutIds.item_manager_specific_move)

        // The negative codes are the same entries drawn with the add drawable instead of the
        // delete one; the sign test is in convert.
        addItemType(-12, LayoutIds.item_manager_specific_move)
        addItemType(-1, LayoutIds.item_manager_specific_move)
        addItemType(-2, LayoutIds.item_manager_specific_move)
        addItemType(-3, LayoutIds.item_manager_specific_move)
        addItemType(-4, LayoutIds.item_manager_specific_move)
        addItemType(-5, LayoutIds.item_manager_specific_move)
        addItemType(-6, LayoutIds.item_manager_specific_move)
        addItemType(-7, LayoutIds.item_manager_specific_move)
        addItemType(-8, LayoutIds.item_manager_specific_move)
        addItemType(-9, LayoutIds.item_manager_specific_move)
        addItemType(-10, LayoutIds.item_manager_specific_move)
        addItemType(-11, LayoutIds.item_manager_specific_move)
        addItemType(-13, LayoutIds.item_manager_specific_move)
        addItemType(-14, LayoutIds.item_manager_specific_move)
        addItemType(-15, LayoutIds.item_manager_specific_move)
        addItemType(-16, LayoutIds.item_manager_specific_move)
        addItemType(-17, LayoutIds.item_manager_specific_move)
        addItemType(-18, LayoutIds.item_manager_specific_move)
        addItemType(-19, LayoutIds.item_manager_specific_move)
        addItemType(-80, LayoutIds.item_manager_specific_move)
        addItemType(-81, LayoutIds.item_manager_specific_move)
        addItemType(-20, LayoutIds.item_manager_specific_move)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: TodayItem) {
        // Dispatch goes by the holder's view type, which follows the mapping set up in init; a
        // title row only gets its heading text, so 98 shows home_show_type and 99 shows
        // home_not_show_type.
        when (helper.itemViewType) {
            98 -> {
                helper.h(ViewIds.tv_specific_type, StringResources.home_show_type)
            }
            99 -> {
                helper.h(ViewIds.tv_specific_type, StringResources.home_not_show_type)
            }
            else -> {
                // Only non-title items get the sign drawable and the drag handle: itemType 7 gives
                // management_delete, while -7 gives management_add.
                if (item.itemType != 98 && item.itemType != 99) {
                    if (item.itemType > 0) {
                        helper.g(ViewIds.iv_del, com.dradanor.orunningplus.DrawableRes.management_delete)
                    } else {
                        helper.g(ViewIds.iv_del, com.dradanor.orunningplus.DrawableRes.management_add)
                    }
                    // A new DragTouchListener built from this adapter is made on every bind, and
                    // setOnTouchListener replaces whatever listener a recycled holder's iv_move
                    // had.
                    helper.getView<ImageView>(ViewIds.iv_move).setOnTouchListener(DragTouchListener(this, 3))
                }

                // For example, itemType -15 has magnitude 15, which takes iconResIds[14] and the
                // hrv label; the sign plays no part past this point.
                val item = Math.abs(item.itemType)
                if (item == 12) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[0])
                    helper.h(ViewIds.tv_specific_type, StringResources.reminders_sport)

                } else if (item == 1) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[1])
                    helper.h(ViewIds.tv_specific_type, StringResources.manage_hr)
                } else if (item == 2) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[2])
                    helper.h(ViewIds.tv_specific_type, StringResources.manage_sleep)
                } else if (item == 3) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[3])
                    helper.h(ViewIds.tv_specific_type, StringResources.str_main_temp)
                } else if (item == 4) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[4])
                    helper.h(ViewIds.tv_specific_type, StringResources.str_main_sp02)
                } else if (item == 5) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[5])
                    helper.h(ViewIds.tv_specific_type, StringResources.str_main_bp)
                } else if (item == 6) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[6])
                    helper.h(ViewIds.tv_specific_type, StringResources.settings_womensHealth)
                } else if (item == 7) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[7])
                    helper.h(ViewIds.tv_specific_type, StringResources.home_stress)
                } else if (item == 8) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[8])
                    helper.h(ViewIds.tv_specific_type, StringResources.profile_weight)
                } else if (item == 9) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[9])
                    helper.h(ViewIds.tv_specific_type, StringResources.ecg)
                } else if (item == 10) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[10])
                    helper.h(ViewIds.tv_specific_type, StringResources.blood_glucose)
                } else if (item == 11) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[11])
                    helper.h(ViewIds.tv_specific_type, StringResources.home_body_composition)
                } else if (item == 13) {
                    // The index lags the code from here on: 13 takes iconResIds[12] because index
                    // 0 went to code 12.
                    helper.g(ViewIds.iv_specific_icon, iconResIds[12])
                    helper.h(ViewIds.tv_specific_type, StringResources.rp_route_plan)
                } else if (item == 14) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[13])
                    helper.h(ViewIds.tv_specific_type, StringResources.today_quote)
                } else if (item == 15) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[14])
                    helper.h(ViewIds.tv_specific_type, StringResources.hrv)
                } else if (item == 16) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[15])
                    helper.h(ViewIds.tv_specific_type, StringResources.main_emotion)
                } else if (item == 17) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[16])
                    helper.h(ViewIds.tv_specific_type, StringResources.main_fatigue)
                } else if (item == 18) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[17])
                    helper.h(ViewIds.tv_specific_type, StringResources.main_respiratory_rate)
                } else if (item == 19) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[18])
                    helper.h(ViewIds.tv_specific_type, StringResources.main_pai)
                } else if (item == 80) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[19])
                    helper.h(ViewIds.tv_specific_type, StringResources.main_heart_health)
                } else if (item == 81) {
                    helper.g(ViewIds.iv_specific_icon, iconResIds[20])
                    helper.h(ViewIds.tv_specific_type, StringResources.main_emotion_health)
                } else if (item == 20) {
                    // Code 20 uses index 21, the highest in this chain, and that is what sets the
                    // minimum size of iconResIds.
                    helper.g(ViewIds.iv_specific_icon, iconResIds[21])
                    helper.h(ViewIds.tv_specific_type, StringResources.ai_health_assistant)
                } else {
                    //未知类型
                    val tag = LogConfig.TAG
                    // Any other magnitude, including 0, gets no icon or label set; the value goes
                    // to a_2.o with a fixed label, and the colour step below still runs.
                    a_2.o("未知运动", item)
                }
            }
        }

        colorModel?.run {
            // All colouring waits on a non-null globalTextColor, which is also the source of the
            // label colour further down.
            if (globalTextColor != null) {
                // Title rows are left with their layout background; entry rows get
                // homeCellBackColor unless themeName is babyblue.
                if (helper.itemViewType != 98 && helper.itemViewType != 99
                    && themeName != "babyblue" && "com.dradanor.tikkers" != "com.dradanor.radleylondon"
                ) {
                    // An empty or null homeCellBackColor falls back to white.
                    // Otherwise it must be parseable by Color.parseColor, or binding throws.
                    helper.c(ViewIds.ll_manager_bgk, if (homeCellBackColor == "" || TextUtils.isEmpty(homeCellBackColor)) Color.WHITE else Color.parseColor(homeCellBackColor))
                }
                if ("com.dradanor.tikkers" != "com.dradanor.avonsmart") {
                    // The label colour is set on title rows too, because this check sits outside
                    // the title filter; an empty or null globalTextColor gives white, and any
                    // other text must parse with Color.parseColor or binding throws.
                    helper.j(ViewIds.tv_specific_type, if (globalTextColor == "" || TextUtils.isEmpty(globalTextColor)) Color.WHITE else Color.parseColor(globalTextColor))
                }
            }
        }
    }
}
