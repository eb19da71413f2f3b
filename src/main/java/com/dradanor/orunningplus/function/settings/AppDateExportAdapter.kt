/*
 * Binds each LogModel to a row showing the user name, the formatted date and a change message
 * built from the event type and the old and new values, then colors the row from the theme.
 * BaseQuickAdapter calls convert for every row it binds, and its data list starts as an empty
 * mutable list. The theme model is read once per adapter instance, so every row uses the same
 * colors.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import v7.ActivityStyleHolder
import app.support.AppUtils

class AppDateExportAdapter (layoutResId: Int) :BaseQuickAdapter<LogModel, BaseViewHolder>(layoutResId, mutableListOf()){

    /**
     * The theme is captured once, at construction. A theme change made later does not reach this
     * adapter instance.
     */
    private val themeColor = ThemeManager.instance.getDataColorModel()

    override fun convert(helper: BaseViewHolder, item: LogModel) {
        // Views are looked up as nullable, so a view missing from the row layout is skipped
        // through the safe calls below.
        val theme: LinearLayout? = helper?.getView(ViewIds.ll_app_export_date_bgk)
        val tv_app_export_date_name: ThemeTextView? = helper?.getView(ViewIds.tv_app_export_date_name)
        val tv_app_export_date_time: ThemeTextView? = helper?.getView(ViewIds.tv_app_export_date_time)
        val tv_app_export_value: ThemeTextView? = helper?.getView(ViewIds.tv_app_export_value)
        tv_app_export_date_name?.text = item?.userName
        tv_app_export_date_time?.text = DateUtilsHolder.instance.formatDateTime(item?.date)

        // Empty strings choose the message. With both values, it shows old to new. With only a new
        // value, it shows just the new one. With only an old value, it names the event type alone.
        // When both are empty, the text is cleared.
        if (item?.oldValue !="" && item?.newValue != ""){
            // For example, eventType "Height", oldValue "170" and newValue "175" gives: Change
            // Height form "170" to "175". A null value is not equal to "", so it counts as present
            // and is printed as "null".
            tv_app_export_value?.text = "Change ${item?.eventType} form \"${item?.oldValue}\" to \"${item?.newValue}\""
        }else if (item?.oldValue =="" && item?.newValue != ""){
            tv_app_export_value?.text = "Change ${item?.eventType} to \"${item?.newValue}\""
        }else if (item?.oldValue !="" && item?.newValue == ""){
            tv_app_export_value?.text = "Change ${item?.eventType}"
        }else{
            tv_app_export_value?.text = ""
        }


        // Row and text colors are set only when navBackColor is non-null. An empty nav color falls
        // back to white.
        if (themeColor?.navBackColor != null){
            // This colors the rl_ row view, while the gradient block below sets the background of
            // the separate ll_ view held in theme.
            helper?.setBackgroundColor(ViewIds.rl_app_export_date_bgk,if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
            helper?.setTextColor(ViewIds.tv_app_export_date_name,if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
            helper?.setTextColor(ViewIds.tv_app_export_date_time,if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
            // the value text keeps its own color in the kids app variants
            val appId = AppUtils.localizedString(
                OSportApplication.appContextHolder,
                ActivityStyleHolder.zenmefenUtils
            )
            // For the two listed ids, this method never sets the value text color.
            if (appId != "com.dradanor.fitness4kids" && appId != "com.abyxfit.abyxfitkiddo"
            ){
                helper?.setTextColor(ViewIds.tv_app_export_value,if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
            }

        }

        // This follows the same two-entry gradient rule as the activity. With entries ["#000000",
        // "#FFFFFF"], the row fades from black at the left to white at the right.
        if (themeColor?.backGroundColorLists != null && themeColor?.backGroundColorLists!!.size==2){
            var colors = intArrayOf(
                if (themeColor?.backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(themeColor?.backGroundColorLists!![0])) Color.WHITE else Color.parseColor(themeColor?.backGroundColorLists?.get(0)),
                if (themeColor?.backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(themeColor?.backGroundColorLists!![1])) Color.WHITE else Color.parseColor(themeColor?.backGroundColorLists?.get(1))
            )
            var gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            theme?.background = gradient
        }else{
            // A null themeName passes this check as well. A missing or empty first entry gives a
            // white row.
            if (themeColor?.themeName != "")
                theme?.setBackgroundColor(if (themeColor?.backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))) Color.WHITE else Color.parseColor(themeColor?.backGroundColorLists?.get(0)))
        }

    }
}
