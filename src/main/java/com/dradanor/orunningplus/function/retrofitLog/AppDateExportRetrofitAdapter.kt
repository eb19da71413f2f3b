/*
 * Binds one log record per list row: its formatted date, its request, and its response content
 * behind fixed text prefixes. It then colours the texts and row background from the theme. The
 * theme is read once when the adapter is built, so every row uses that snapshot, and later theme
 * changes are not seen. The list starts empty, and the activity fills it through setNewData.
 */
package com.dradanor.orunningplus.function.retrofitLog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class AppDateExportRetrofitAdapter(layoutId:Int) : BaseQuickAdapter<RetrofitLogModel,BaseViewHolder>(layoutId, mutableListOf()){
    /**
     * This may be null. In that case no text is recoloured, but the else-if branch below still
     * runs and paints the row white.
     */
    val themeColor = ThemeManager.instance.getThemeColor()
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RetrofitLogModel) {
        // The views are looked up on every bind, because a recycled holder is reused for different
        // records.
        var ll_app_export_date_retrofit_bgk: LinearLayout? = helper?.getView(ViewIds.ll_app_export_date_retrofit_bgk)
        val tv_app_export_date_retrofit_time = helper?.getView<ThemeTextView>(ViewIds.tv_app_export_date_retrofit_time)
        val tv_app_export_retrofit_request = helper?.getView<ThemeTextView>(ViewIds.tv_app_export_retrofit_request)
        val tv_app_export_retrofit_content = helper?.getView<ThemeTextView>(ViewIds.tv_app_export_retrofit_content)
        tv_app_export_date_retrofit_time?.text = DateUtilsHolder.instance.formatDateTime(item?.date)
        // A null request or content shows as the text "null", since Kotlin string templates render
        // null that way.
        tv_app_export_retrofit_request?.text = "请求链接:${item?.request}"
        tv_app_export_retrofit_content?.text = "返回内容:${item?.content}"

        // All three texts share globalTextColor, and an empty value gives white text.
        if(themeColor?.globalTextColor != null){
            tv_app_export_date_retrofit_time?.setTextColor(if(themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)){
                Color.parseColor(themeColor?.globalTextColor.toString())
            }else{
                Color.WHITE
            })
            tv_app_export_retrofit_request?.setTextColor(if(themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)){
                Color.parseColor(themeColor?.globalTextColor.toString())
            }else{
                Color.WHITE
            })
            tv_app_export_retrofit_content?.setTextColor(if(themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)){
                Color.parseColor(themeColor?.globalTextColor.toString())
            }else{
                Color.WHITE
            })
        }
        var bgList = themeColor?.backGroundColorLists
        // Two theme entries give a left-to-right gradient across the row. For example, ["#000000",
        // "#FFFFFF"] goes from black to white.
        if(themeColor != null && bgList != null && bgList?.size == 2){
            var colors = IntArray(2)
            colors[0] = if(themeColor?.backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.get(0))){
                Color.parseColor(themeColor?.backGroundColorLists?.get(0).toString())
            }else{
                Color.WHITE
            }
            colors[1] = if(themeColor?.backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.get(1))){
                Color.parseColor(themeColor?.backGroundColorLists?.get(1).toString())
            }else{
                Color.WHITE
            }
            var mGroupDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            ll_app_export_date_retrofit_bgk?.background = mGroupDrawable
        }else if(themeColor?.themeName != "" && ll_app_export_date_retrofit_bgk != null ){
            ll_app_export_date_retrofit_bgk.setBackgroundColor(if(themeColor?.backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))){
                Color.parseColor(themeColor?.backGroundColorLists?.get(0).toString())
            }else{
                Color.WHITE
            })
        }
    }
}
