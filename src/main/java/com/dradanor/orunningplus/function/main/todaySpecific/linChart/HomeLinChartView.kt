/*
 * Draws a horizontal sleep timeline: a row of five time labels, two dashed guide lines, then one
 * coloured bar per sleep segment, laid left to right with widths proportional to its minutes. The
 * caller must assign mData, chartHeight and the three band edge pairs before the view draws.
 * onDraw first rebuilds the labels and the minutes-to-pixels scale from the stored sleep segments
 * for the start date in mData, then paints the lines and bars using that scale. Text and line
 * colours come from the theme.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import androidx.viewpager.widget.DeviceAddressHelper

class HomeLinChartView : View {
    /**
     * Read on every draw for its start time string and its segment list; accessing it before
     * assignment throws.
     */
    lateinit var mData: SleepLineChartData
    /**
     * Used as the horizontal pixel span of the bar area: bars may extend to chartHeight +
     * barPadding, and the label spacing is derived from it.
     */
    var chartHeight = 0f
    /**
     * Vertical edges of the bar being drawn, reassigned per segment from its type; an unknown type
     * keeps the previous segment's edges.
     */
    private var barBottom = 0f
    private var sleepPaint: Paint? = null
    private var barTop = 0
    /**
     * mChartH1..3 are bottom edges and mChartTop1..3 top edges for sleep types 0, 1 and 2
     * respectively.
     */
    var mChartH1 = 0f
    var mChartH2 = 0f
    var mChartH3 = 0f
    var mChartTop1 = 0f
    var mChartTop2 = 0f
    var mChartTop3 = 0f
    var totalSleepTime2 = 0
    private val barPadding = 80
    val y_title = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")
    val themeColor: DataColorModel = ThemeManager.getThemeColor()
    /**
     * Denominator of the bar scale in minutes; onDraw restores 700 and replaces it only when
     * matching records are found.
     */
    var totalSleepTime = 700
    /**
     * Read once when the view is constructed, so a later device setting change is not picked up by
     * this instance.
     */
    private val useHexColor = DeviceManager.getInstance().isCustomColor()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var paint = Paint()
        // Custom-colour devices parse the theme's hex text colour, falling back to white when it
        // is empty; otherwise only the "black" theme uses that hex, and other themes take a colour
        // resource. A null theme colour leaves the paint at its default.
        if (themeColor != null && themeColor.textColor != null) {
            if (useHexColor) {
                val s1 = themeColor.textColor
                paint.color =
                    if (!(s1 == "" || TextUtils.isEmpty(s1))) Color.parseColor(s1) else resources.getColor(R.color.white)
            } else {
                if (themeColor.themeName != "black") FunDoHelpers.setPaintColor(
                    AppContextHolder,
                    ColorRes.pickerview_topbar_title,
                    paint
                )
                else {
                    val s1 = themeColor.textColor
                    paint.color =
                        if (!(s1 == "" || TextUtils.isEmpty(s1))) Color.parseColor(s1) else resources.getColor(R.color.white)
                }
            }
        }
        // 10 dp rounded to whole pixels, e.g. density 3.0 gives 30.5, truncated to 30.
        paint.textSize = (context.resources.displayMetrics.density * 10f + 0.5f).toInt().toFloat()
        val sleepLatency = mData.getSleepLatency()
        // h is a copy of y_title, so label edits apply to this draw only and later draws start
        // from the default labels and scale.
        val h = y_title.copyOf()
        totalSleepTime = 700
        if (sleepLatency != null) {
            val size = mData.getSleepLatency()?.split("")?.size
            if (size!! > 1) {
                // The last returned record supplies the end label; all records together supply the
                // total minutes.
                val record = HealthRecordDao.querySleepSegments(
                    MainEventHandler.parseDate(
                        mData.getSleepLatency()
                    )!!, true
                )
                if (!record.isEmpty()) {
                    val macBean = record.last() as SleepModel
                    val instance = Calendar.getInstance()
                    // The record time is treated as seconds since the epoch.
                    instance.timeInMillis = macBean.time * 1000L
                    val hour =
                        instance[Calendar.HOUR_OF_DAY]
                    val minute =
                        instance[Calendar.MINUTE]
                    val timeString: String
                    // Mode 0 shows the record's own clock time; otherwise subTime minutes are
                    // added to the value parseTimeMillis returns for that HH:mm before formatting.
                    timeString = if (macBean.sleepMode == 0) {
                        String.format("%02d", hour) + ":" + String.format("%02d", minute)
                    } else {
                        val format = MainEventHandler.parseTimeMillis(
                            "$hour:$minute",
                            SimpleDateFormat("HH:mm", Locale.getDefault())
                        )
                        val date = Date(macBean.subTime * 60 * 1000 + format)
                        SimpleDateFormat("HH:mm").format(date)
                    }
                    totalSleepTime2 = 0
                    // For example, records of deep 120, light 200 and subTime 30 give a scale of
                    // 350 minutes instead of 700.
                    for (mcg in record) {
                        totalSleepTime2 += mcg.deep + mcg.light + mcg.subTime
                    }
                    totalSleepTime = totalSleepTime2
                    DeviceAddressHelper.logValue(
                        "mData.sleepLatency",
                        mData.getSleepLatency()
                    )
                    // Characters 11 to 15 are read as the HH:mm start, which fits a "yyyy-MM-dd
                    // HH:mm" layout; a shorter string throws.
                    h[0] = mData.getSleepLatency()!!.substring(11, 16)
                    h[4] = timeString
                    val strStart = h[0].split(":")
                    val hStart = strStart[0]
                    val mStart = strStart[1]
                    val MinuteTemp = hStart.toInt() * 60 + mStart.toInt()
                    val strSleep = h[4].split(":")
                    val hSleep = strSleep[0]
                    val mSleep = strSleep[1]
                    val MinuteSleepTotal = hSleep.toInt() * 60 + mSleep.toInt()
                    var RestTime: Int
                    // The span is split into quarters. For example, start 23:30 (1410) and end
                    // 07:30 (450) give (1440 - 1410 + 450) / 4 = 120, so the middle labels become
                    // 01:30, 03:30 and 05:30.
                    if (MinuteTemp > MinuteSleepTotal) { //23:30  7:30
                        RestTime = (1440 - MinuteTemp + MinuteSleepTotal) / 4
                    } else {
                        RestTime = (MinuteSleepTotal - MinuteTemp) / 4
                    }

                    // Because of the integer division, a span under 36 minutes leaves the three
                    // middle labels empty, and only start and end are shown.
                    if (RestTime > 8) { //超过8分钟才读取
                        // intermediate axis labels, wrapped past midnight
                        for (i in 1..3) {
                            val minutes = MinuteTemp + RestTime * i
                            var hourOfDay = minutes / 60
                            if (hourOfDay >= 24) {
                                hourOfDay -= 24
                            }
                            h[i] = String.format(
                                "%02d:%02d",
                                hourOfDay,
                                minutes % 60
                            )
                        }
                    } else {
                        for (i in 1..3) {
                            h[i] = ""
                        }
                    }
                }
            }
        }

        // Views taller than 190 px draw labels on the bottom edge and space them 10 px closer.
        var x = height.toFloat() - 10 //底线
        var xTitle =
            55.0F //起点坐标
        // For example, chartHeight 820 spaces labels 200 px apart, starting at x = 55.
        var xDvalue = (chartHeight - 20) / 4
        if (height > 190) {
            x = height.toFloat()
            xDvalue = (chartHeight - 20) / 4 - 10
        }
        for (i in 0..4) {
            canvas.drawText(h[i], xTitle, x, paint)
            xTitle += xDvalue
        }

        //分割线
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Same colour choice as the labels, except that the "black" theme uses the text colour
        // here; a null theme or line colour falls back to a gray resource.
        if (themeColor != null && themeColor.lineColor != null) {
            if (useHexColor) {
                val s1 = themeColor.lineColor
                paint.color =
                    if (!(s1 == "" || TextUtils.isEmpty(s1))) Color.parseColor(s1) else resources.getColor(R.color.white)
            } else {
                if (themeColor.themeName != "black") FunDoHelpers.setPaintColor(
                    AppContextHolder,
                    ColorRes.pickerview_topbar_title,
                    paint
                )
                else {
                    val s1 = themeColor.textColor
                    paint.color =
                        if (!(s1 == "" || TextUtils.isEmpty(s1))) Color.parseColor(s1) else resources.getColor(R.color.white)
                }
            }
        } else {
            paint.color = resources.getColor(ColorRes.gray_date_text_color)
        }
        paint.strokeWidth = 0.1f
        paint.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)

        // height / 20 is integer division, e.g. height 300 puts the upper line at 15 - 13 = 2 px;
        // when chartHeight is below totalSleepTime it sits at y = 0.
        val dValue = height / 20
        var line = height.toFloat()
        if (chartHeight < totalSleepTime) line = 0f else line = dValue - 13f //最长显示线
        //时间线
        canvas.drawLine(60.0f, line, (width.toFloat() - 55), line, paint);
        // The lower guide line is always 37 px above the view's bottom edge.
        line = height.toFloat() - 37

        canvas.drawLine(60.0f, line, (width.toFloat() - 55), line, paint)

        val wm =
            AppContextHolder.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val width = metrics.heightPixels / 3
        if (mData.getSleepLatency() != null) {
            val size = mData.getSleepLatency()?.split(" ")?.size
            // Bars are drawn only when the start string contains a space-separated time part.
            if (size!! > 1) {
                sleepPaint = Paint()

                val wakeTime = mData.getSleepLatency()!!.split(" ")
                val weak = wakeTime[1].split(":")
                val hWeak = weak[0].toInt()
                // Right edge beyond which nothing is drawn.
                val rightMax = chartHeight + barPadding
                MainEventHandler.log("rightMax=\uffe590.0 20.0 " + rightMax + "  " + totalSleepTime + " mChartH" + chartHeight + " code" + barPadding)
                // First bar starts at x = 90, and each following bar starts where the previous one
                // ended.
                var init = 90.0f
                val dataList = mData.getDataList()!!
                for (dataBean in dataList) {
                    // Type 0 uses one of two colours depending on whether it lasts more than 90
                    // minutes; types 1 and 2 each have a fixed colour; any other type reuses the
                    // last paint colour.
                    when (dataBean.getSleepType()) {
                        0 -> {
                            if (dataBean.getSleepTypeTime() > 90) { //清醒
                                FunDoHelpers.setPaintColor(
                                    AppContextHolder,
                                    ColorRes.ecg_bg_clolor,
                                    sleepPaint!!
                                )
                            } else {
                                FunDoHelpers.setPaintColor(
                                    AppContextHolder,
                                    ColorRes.sleep_details_awake,
                                    sleepPaint!!
                                )
                            }
                            barBottom = mChartH1
                            barTop = mChartTop1.toInt()
                        }
                        1 -> {
                            FunDoHelpers.setPaintColor(
                                AppContextHolder,
                                ColorRes.sleep_details_light,
                                sleepPaint!!
                            )
                            barBottom = mChartH2
                            barTop = mChartTop2.toInt()
                        }
                        2 -> {
                            FunDoHelpers.setPaintColor(
                                AppContextHolder,
                                ColorRes.sleep_details_deep,
                                sleepPaint!!
                            )
                            barBottom = mChartH3
                            barTop = mChartTop3.toInt()
                        }
                        else -> {}
                    }
                    sleepPaint!!.isAntiAlias = true
                    // Bar end = start + minutes × chartHeight / totalSleepTime, e.g. chartHeight
                    // 700 with 700 total minutes gives 1 px per minute, so a 30-minute segment
                    // spans 90 to 120. A total of 0 makes the scale infinite, so the first bar is
                    // clipped at rightMax.
                    val r = chartHeight / totalSleepTime * dataBean.getSleepTypeTime() + init
                    // Once a bar start passes rightMax, or a bar is clipped at it, the method
                    // returns and the remaining segments are skipped.
                    if (init > rightMax) return
                    if (r > rightMax) {
                        canvas.drawRect(
                            init,
                            barTop.toFloat(),
                            rightMax,
                            barBottom,
                            sleepPaint!!
                        )
                        return
                    }
                    canvas.drawRect(init, barTop.toFloat(), r, barBottom, sleepPaint!!)
                    init = r
                }
            }
        }
    }
}
