/*
 * Binds each ReportProblemData to a row with a collapsible title header and a body area, and
 * paints the row from theme colours read once when the adapter is built. The header shows only
 * when the title is non-empty, which FetchReportProblemData gives to the first link of each id
 * run. For items with an id, the body area rl_app_export_date_bgk is visible only while isSelect
 * is true. The activity's click handler flips isSelect and calls notifyItemChanged, which sends
 * the row back through convert.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class ReportProblemAdapter(layoutId: Int) :
    BaseQuickAdapter<ReportProblemData, BaseViewHolder>(layoutId, mutableListOf()) {
    /**
     * Captured once when the adapter is created, so convert never re-reads ThemeManager.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()
    override fun convert(
        helper: BaseViewHolder,
        item: ReportProblemData
    ) {
        var rlTvAppReportProblemTitle = helper?.getView<RelativeLayout>(
            ViewIds.rl_tv_app_report_problem_title
        )
        var tvAppReportProblemTitle =
            helper?.getView<ThemeTextView>(ViewIds.tv_app_report_problem_title)
        var tvAppReportProblemName =
            helper?.getView<ThemeTextView>(ViewIds.tv_app_report_problem_name)
        var llAppReportProblemBgk =
            helper?.getView<RelativeLayout>(ViewIds.ll_app_report_problem_bgk)
        var rlAppExportDateBgk =
            helper?.getView<RelativeLayout>(ViewIds.rl_app_export_date_bgk)
        var ivDropDown = helper?.getView<ImageView>(ViewIds.iv_drop_down)

        if (item != null) {
            // Header rows are the ones carrying a title; later links of the same id have an empty
            // title and hide the header.
            val hasTitleData = !item.title.isNullOrEmpty()

            rlTvAppReportProblemTitle?.visibility =
                if (hasTitleData) View.VISIBLE else View.GONE

            tvAppReportProblemTitle?.setText(item.title)

            tvAppReportProblemName?.setText(item.itemTitle)

            // 点击事件监听器
            if (hasTitleData) {
                // Items without an id get neither the arrow icon nor the header listener.
                if (!item.id.isNullOrEmpty()) {
                    ivDropDown?.setImageResource(
                        if (item.isSelect) {
                            DrawableRes.pull_hidden
                        } else {
                            DrawableRes.drop_down
                        }
                    )

                    rlTvAppReportProblemTitle?.setOnClickListener(
                        SwitchClickListener(
                            item,
                            this,
                            5,
                            ivDropDown
                        )
                    )
                }
            }

            // Only items with an id change the body visibility: shown while expanded, hidden while
            // collapsed.
            if (!item.id.isNullOrEmpty()) {
                rlAppExportDateBgk?.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            }
        }

        // 判断主题
        if (themeColor?.navBackColor != null) {
            // Both calls pass a view id and globalTextColor, or white when that colour is null or
            // empty, and they run only when navBackColor is set.
            helper?.j(
                ViewIds.tv_app_report_problem_title,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                )Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
            )
            helper?.j(
                ViewIds.tv_app_report_problem_name,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
            )
        }

        // Each empty or null entry falls back to white before the gradient is built, so a first
        // colour of black and an empty second colour shade from black at the left to white at the
        // right.
        if (themeColor?.backGroundColorLists?.size == 2) { // 渐变色
            val colors = intArrayOf(
                if (themeColor?.backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
                        themeColor?.backGroundColorLists?.get(
                            0
                        )
                    )
                ) Color.parseColor(
                    themeColor?.backGroundColorLists?.get(
                        0
                    )
                ) else Color.WHITE,
                if (themeColor?.backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
                        themeColor?.backGroundColorLists?.get(
                            1
                        )
                    )
                ) Color.parseColor(
                    themeColor?.backGroundColorLists?.get(1)
                ) else Color.WHITE
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )

            llAppReportProblemBgk?.background = gradientDrawable
        } else {
            // Themes without exactly two colours paint the body with the first colour; a themeName
            // of empty string leaves the background untouched.
            if (themeColor?.themeName != "") {
                // Empty first color falls back to white.
                llAppReportProblemBgk?.setBackgroundColor(if (themeColor?.backGroundColorLists?.getOrNull(
                        0
                    ) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))
                ) Color.parseColor(themeColor?.backGroundColorLists?.get(0)) else Color.WHITE)
            }
        }
    }
}
