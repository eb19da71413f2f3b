/*
 * Shows the report-problem help screen: a toolbar and background coloured from themeColor, then a
 * list bound to ReportProblemAdapter. initView styles the views, wires the item click handler and
 * attaches the adapter. It then launches ReportProblemDataLoader in this activity's MainScope, so
 * rows appear only after the Realm read finishes. Header taps may flip isSelect and rebind that
 * row, and taps on either body area pass itemFaqUrl to startWebViewHelper. onDestroy cancels the
 * scope the load runs in.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.DeviceManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.databinding.ActivityAppReportProblemBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ReportProblemActivity : BaseActivity<ActivityAppReportProblemBinding>(),
    CoroutineScope {
    /**
     * Owns every coroutine this screen starts; coroutineContext delegates to it, so launch in
     * initView runs on the main dispatcher.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    companion object {
        /**
         * The click handler compares reportType with this value, and only type 0 rows expand or
         * collapse.
         */
        const val ZERO_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_app_report_problem
    }

    override fun initData() {

    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            AppContextHolder.appContext.resources.getString(StringResources.help_reportproblem),
            true
        )

        // Theme styling in this block runs only when a global text colour is set; the back-arrow
        // tint after the block runs either way.
        if (themeColor?.globalTextColor != null) {
            // With DeviceManager enabled and the white theme, the toolbar keeps its layout colours
            // instead of the nav colours.
            val isABGKWhiteTheme = DeviceManager.getInstance().isEnabled() &&
                themeColor?.themeName == "white"
            if (!isABGKWhiteTheme) {
                // A null or empty navBackColor gives a white bar, and navTextColor falls back to
                // white the same way.
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(
                        themeColor?.navBackColor
                    ) else Color.WHITE
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(
                    themeColor?.navTextColor
                ) else Color.WHITE)
            }
            mBind.title.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
            }

            // 判断背景色是否为渐变色
            if (getBackGroundColorLists()?.size == 2) { // 渐变色
                // Two background colours become a left-to-right gradient, so red and blue shade
                // from red at the left edge to blue at the right. Otherwise the first colour fills
                // the container, unless themeName is empty.
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    ),
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(
                            1
                        )
                    )
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.container.background = gradientDrawable
            } else {
                if (themeColor?.themeName != "") {
                    mBind.container.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(
                                0
                            )
                        )
                    )
                }
            }
        }
        // Tints the back arrow even without globalTextColor; a null navImageColor passes the first
        // check and ends as white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) Color.parseColor(themeColor?.navImageColor) else Color.WHITE
            )
        }

        val adapter =
            ReportProblemAdapter(LayoutIds.item_app_report_problem)
        mBind.list.layoutManager = LinearLayoutManager(this)
        // position indexes adapter.data, the list that setNewData installs once loading ends.
        adapter.setOnItemClickListener {
                adapter, view, position ->

            val reportProblemData = adapter.data[position] as ReportProblemData

            val reportType = if (reportProblemData.itemTitle !== "") 0 else 1

            when (view.id) {
                ViewIds.rl_tv_app_report_problem_title -> {
                    // notifyItemChanged rebinds the row, so convert redraws the arrow and shows or
                    // hides its body area.
                    if (reportType === ZERO_VALUE) {
                        reportProblemData.isSelect = !reportProblemData.isSelect
                        adapter.notifyItemChanged(position)
                    }
                }
                // A null itemFaqUrl makes the tap do nothing, and the export-date area below
                // behaves the same.
                ViewIds.ll_app_report_problem_bgk -> {
                    reportProblemData.itemFaqUrl?.let { startWebViewHelper(context = this, it) }
                }
                ViewIds.rl_app_export_date_bgk -> {
                    reportProblemData.itemFaqUrl?.let { startWebViewHelper(context = this, it) }
                }
            }
        }

        mBind.list.adapter = adapter

        // Starts empty; FetchReportProblemData fills it on the IO dispatcher before it is handed
        // to the adapter.
        val listReportProblemData = ArrayList<ReportProblemData>()

        launch {
            ReportProblemDataLoader(adapter, listReportProblemData)
        }
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope together with any ReportProblemDataLoader call still in progress.
        this.cancel(null)
    }
}
