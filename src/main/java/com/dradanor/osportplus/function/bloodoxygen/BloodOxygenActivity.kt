/*
 * Shows a day of blood-oxygen readings in a bar chart for a date taken from the launching intent,
 * styled with the current theme colours. initView reads the date, wires the date switcher and
 * toolbar, configures the chart axes, and recolours the toolbar, labels and chart background.
 * initData creates the presenter, attaches this activity as its view and asks it to load the chart
 * for selectedDate. The presenter's values come back through setSpo2Value, and onDestroy detaches
 * the view from the presenter.
 */
package com.dradanor.osportplus.function.bloodoxygen

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.bloodoxygen2.BloodOxygenPresenter
import app.bloodoxygen2.ExtendedMarker
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.bloodoxygen.BloodOxygenDateListener
import de.hdodenhof.circleimageview.CircleImageView
import app.resources.StringResources
import java.util.Date

class BloodOxygenActivity : BaseActivity<ActivityBloodOxygenBinding>(),
   ExtendedMarker {
    lateinit var mPresenter: BloodOxygenPresenter

    /**
     * Defaults to now; initView replaces it with the intent's TodayDate extra, so initData loads
     * that day only if initView has already run.
     */
    var selectedDate: Date = Date()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_blood_oxygen
    }

    override fun initData() {
        mPresenter = BloodOxygenPresenter()
        // The view is attached before refreshChart so the presenter has somewhere to deliver
        // results.
        mPresenter.view = this
        mPresenter.refreshChart(selectedDate)
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {}
    override fun initView() {
        // TodayDate is read as epoch milliseconds; a missing extra yields the current time.
        selectedDate =
            Date(intent.getLongExtra("TodayDate", Date().time))

        mBind.dateSwitchSpo2.setDayTime(selectedDate)
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.str_main_sp02), true
        )
        // The listener gets this activity so date changes can reach it.
        mBind.dateSwitchSpo2.setListener(BloodOxygenDateListener(this))

        // The safe call skips all chart setup if the binding has no chart.
        mBind.chartSpo2?.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.a = false
            // Value labels are drawn only while no more than 24 entries are visible.
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)

            xAxis.apply {
                H = 2
                r = false
                i()
                h(-0.5f)
                g(24 * 6f)
                j(5)
                l(SportChartAxisFormatter(14))
                // takeIf skips the axis colours when the theme model or its text colour is null,
                // leaving the chart's defaults.
                takeIf { themeColor?.globalTextColor != null }?.let {
                    // An empty colour falls back to white.
                    e = themeColor?.globalTextColor.let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    }
                    // The same parse as the line above: a null or empty string falls back to
                    // white, and any other string goes to Color.parseColor.
                    i = themeColor?.globalTextColor.let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    }
                }
            }

            axisLeft.apply { // 左边 标注。
                k(10, false)
                M = 1
                K = 10f
                h(-30f)
                j(5)
                g(0f)
                c(5f, 5f)
                l(SportChartAxisFormatter(15))
                // Runs only with a non-null text colour; each colour is parsed through
                // ZenmefenUtils rather than with the white fallback used on the x axis.
                takeIf { themeColor?.globalTextColor != null }?.let {
                    e = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    g = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }
            }
            axisRight.apply { // 右边 标注。
                a = false   //不显示
            }
            legend.a = false
        }
        // All theme styling in this block needs a navigation background colour; a null theme model
        // skips it as well.
        if (themeColor?.navBackColor != null) {
            val manager = AppCustomConfig.getLazyConfig()
            val connected = DeviceManager.getInstance().isConnected
            // The toolbar is recoloured unless the white theme is active while a device is
            // connected.
            if (themeColor?.themeName != "white" || !connected) {
                mBind.includeToolbar.toolbarTitle.setTextColor(themeColor?.navTextColor.let { color ->
                    if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                })
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    themeColor?.navBackColor.let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    }
                )
            }

            // The date switcher's labels are looked up by id, and ?. skips any label that is not
            // found.
            mBind.dateSwitchSpo2.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)
                ?.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.dateSwitchSpo2.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)
                ?.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.avgFlagTextBlood.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.title.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.maxBloodTest.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.highText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.highFlagText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.percent.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Two colours give a left-to-right gradient, e.g. black and white fade from black on
            // the left to white on the right. Otherwise the first entry, or null when the list is
            // null or empty, is used as a solid colour.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                // 两种颜色线状 渐变
                val colors = IntArray(2)
                colors[0] = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                colors[1] = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.ivSleepChart.background = gradientDrawable
            } else {
                mBind.ivSleepChart.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }

        // A null theme model also passes both checks, since null differs from both strings, so the
        // icons are tinted with parseColorOrDefault(null).
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.navImageColor
                )
            )
            mBind.dateSwitchSpo2.findViewById<CircleImageView>(ViewIds.img_date_previous)
                ?.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
            mBind.dateSwitchSpo2.findViewById<CircleImageView>(ViewIds.img_date_next)
                ?.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navImageColor
                    )
                )
        }
    }

    /**
     * The minimum is shown with a percent sign, e.g. 95 gives "95%"; the maximum is handed to
     * FunDoHelpers with "%" for maxBloodTest.
     */
    override fun setSpo2Value(min: Int, max: Int) {
        mBind.percent.text = "$min%"
        FunDoHelpers.setTextWithPrefix(
            max,
            "%",
            mBind.maxBloodTest
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the case where initData never ran; clearing view stops the presenter
        // from holding the destroyed activity.
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }
}
