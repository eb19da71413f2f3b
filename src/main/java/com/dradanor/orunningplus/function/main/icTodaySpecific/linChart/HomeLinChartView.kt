/*
 * Draws one night of sleep as a horizontal chart from 22:00 to 08:00, with two time labels along
 * the bottom, two dashed guide lines and coloured awake, light and deep bars laid end to end.
 * HomeLinChartLayout supplies mData, chartHeight and the band bounds before the view is drawn.
 * chartHeight is the pixel width of the 600-minute span, so every time is scaled at chartHeight /
 * 600 pixels per minute from x 60.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart

import android.annotation.SuppressLint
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

import app.device.Helpers
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeLinChartView : View {

    /**
     * Must be assigned before the first draw, because onDraw reads it unconditionally and an
     * unassigned lateinit throws.
     */
    lateinit var mData: SleepLineChartData
    /**
     * Despite its name, this is the pixel width of the 22:00–08:00 span; it sets the label
     * spacing, the choice of top line and the minutes-to-pixels scale.
     */
    var chartHeight = 0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var y: Float
        var leftMargin: Float
        y = height.toFloat()
        val paint = Paint()
        // When globalTextColor is present, dark mode and the "black" theme parse it, falling back
        // to white if it is empty, and every other theme uses the top-bar title colour. When it is
        // null, the Paint keeps its default black.
        if (themeColor?.globalTextColor != null) {
            if (darkMode) {
                paint.color = if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) resources.getColor(R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            } else {
                if (themeColor?.themeName != "black") {
                    FunDoHelpers.setPaintColor(OSportApplication.appContextHolder, ColorRes.pickerview_topbar_title, paint)
                }else{
                    paint.color = if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) resources.getColor(R.color.white) else Color.parseColor(
                        themeColor?.globalTextColor
                    )
                }
            }
        }
        paint.textSize = unitConverter.dpToPx(context, 10f).toFloat()
        if (mData.sleepLatency != null) {
            val size = mData.sleepLatency?.split("")?.size
            if (size!! > 1) { // 表明有数据
                val sleepSegment: List<SleepModel> = HealthRecordDao.querySleepSegments(
                    MainEventHandler.parseDateTime(mData.sleepLatency)!!, true
                )
                if (!sleepSegment.isEmpty()) {
                    val firstSleepRecord = sleepSegment.first()
                    val startCal = Calendar.getInstance()
                    val firstInt =
                        Helpers.getCalendarField(1000, firstSleepRecord.time, startCal, 11)
                    val secondInt = startCal[12]
                    if (firstSleepRecord.sleepMode != 0) {
                        @SuppressLint("SimpleDateFormat") val inTime = SimpleDateFormat("HH:mm", Locale.getDefault())
                        val startTime = MainEventHandler.parseTimeMillis("$firstInt:$secondInt", inTime)
                        val subTime = firstSleepRecord.subTime.toLong()
                        val endTime = startTime + subTime * 60 * 1000
                        val date = Date(endTime)
                        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("HH:mm")
                        val lastEndTimeStr = dateFormat.format(date)
                    } else {
                        val hour = String.format("%02d", firstInt)
                        val minute = String.format("%02d", secondInt)
                    }
                }
            }
        }

        // Labels sit on a baseline 10px above the bottom, starting at x 55 and spaced by
        // (chartHeight - 20) / 4; chartHeight 600 gives k 145 and x 55, 200, 345, 490, 635. Views
        // taller than 190px move the baseline to the bottom edge and shrink the spacing by 10.
        y -= 10
        val barWidth = 55f
        var k = (chartHeight - 20) / 4
        leftMargin = barWidth
        if (height > 190) {
            y = height.toFloat()
            k -= 10
        }
        // Only the first and last titles have text, so the empty ones just keep 22:00 at the left
        // end and 08:00 at the right.
        for (i in y_title.indices) {
            canvas.drawText(y_title[i], leftMargin, y, paint)
            leftMargin += k
        }

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Guide-line colour follows the same theme rules keyed on grayTextColor, with the "black"
        // theme branch reading globalTextColor. A null grayTextColor falls back to the gray
        // date-text colour.
        if (themeColor?.grayTextColor != null) {
            if (darkMode) {
                textPaint.color = if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)) resources.getColor(R.color.white) else Color.parseColor(
                    themeColor?.grayTextColor
                )
            } else {
                if (themeColor?.themeName != "black") {
                    FunDoHelpers.setPaintColor(
                        OSportApplication.appContextHolder,
                        ColorRes.pickerview_topbar_title,
                        textPaint
                    )
                }else{
                    textPaint.color = if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) resources.getColor(R.color.white) else Color.parseColor(
                        themeColor?.globalTextColor
                    )
                }
            }
        } else {
            textPaint.color=resources.getColor(ColorRes.gray_date_text_color)
        }
        textPaint.strokeWidth = 0.1f
        textPaint.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
        val hourHeight = height / 20
        val secondY = height
        // The top line is at y 0 when chartHeight is under 600, and otherwise 13px above a
        // twentieth of the view height. The bottom line is 37px above the bottom edge, and both
        // run from x 60 to 55px short of the right edge.
        if (chartHeight < 600){
            canvas.drawLine(60f, 0.0f, (width - 55).toFloat(), 0.0f, textPaint)
        }else{
            canvas.drawLine(60f, hourHeight - 13f, (width - 55).toFloat(), hourHeight - 13f, textPaint)
        }
        canvas.drawLine(60f, secondY - 37f, (width - 55).toFloat(), secondY - 37f, textPaint)

        val wm = AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        val barStart = screenHeight / 3
        if (mData.sleepLatency != null) {
            // Bars are drawn only when sleepLatency contains a space. It must then read "date
            // HH:…" with a numeric hour, and dataList must be non-null, or the parse and the !!
            // calls throw.
            val length = mData.sleepLatency?.split(" ")?.size
            if (length!! > 1) {
                sleepPaint = Paint()
                var barStart = leftOffset.toFloat() - 20
                val hour = mData.sleepLatency!!.split(" ")[1].split(":")[0].toInt()
                val dateStr = mData.sleepLatency!!.split(" ")[0]
                // The origin is 22:00 of the evening the sleep began: an hour of 21–23 keeps the
                // same date, and any other hour uses the previous date.
                val resultDate = if (hour in 21..23) {
                    dateStr
                } else {
                    MainEventHandler.getPreviousDateString(dateStr)
                }
                val lineChartStartStr = "$resultDate 22:00:00"
                // margin is treated as minutes since that origin and scaled by chartHeight / 600.
                // With chartHeight 600, a 01:30 start gives 210 and barStart 60 + 210 = 270, while
                // a start before 22:00 leaves the first bar at 60.
                val margin = MainEventHandler.getMinutesBetweenFloat(lineChartStartStr, mData.sleepLatency)
                if (margin > 0) {
                    val chartWidth = chartHeight / 600 * margin
                    barStart += chartWidth
                }

                // Right clip edge is 600 minutes past the origin, i.e. 22:00 to 08:00 matching the
                // labels; with chartHeight 600 it is 60 + 600 = 660.
                val lineChartWidth = leftOffset - 20 + chartHeight / 600 * 5 * 120
                // Segments are laid end to end in list order, each sleepTypeTime minutes wide, so
                // gaps between segments are not shown.
                for (j in mData.dataList!!.indices) {
                    // A sleepType outside 0–2 keeps the colour and bounds of the previous segment.
                    // If it comes first, it uses the new Paint's default colour and whatever
                    // bounds the fields hold.
                    when (mData.dataList!![j].sleepType) {
                        // awake
                        0 -> {
                            FunDoHelpers.setPaintColor(
                                OSportApplication.appContextHolder,
                                ColorRes.sleep_details_awake,
                                sleepPaint!!
                            )
                            this.barBottom = mChartH1
                            barTop = mChartTop1.toInt()
                        }
                        // light
                        1 -> {
                            FunDoHelpers.setPaintColor(
                                OSportApplication.appContextHolder,
                                ColorRes.sleep_details_light,
                                sleepPaint!!
                            )
                            this.barBottom = mChartH2
                            barTop = mChartTop2.toInt()
                        }
                        // deep
                        2 -> {
                            FunDoHelpers.setPaintColor(
                                OSportApplication.appContextHolder,
                                ColorRes.sleep_details_deep,
                                sleepPaint!!
                            )
                            this.barBottom = mChartH3
                            barTop = mChartTop3.toInt()
                        }
                        else -> {}
                    }
                    sleepPaint!!.isAntiAlias = true
                    // This local barWidth shadows the label start above; for example, 60 minutes
                    // at chartHeight 600 gives a bar from 270 to 330.
                    val barWidth = chartHeight / 600 * (mData.dataList!![j].sleepTypeTime)
                    val useBarWidth = barStart + barWidth
                    // A bar starting past the right edge ends the loop, and one crossing the edge
                    // is clipped there before the loop ends, so no time after 08:00 is drawn.
                    if (barStart > lineChartWidth) {
                        break
                    }
                    if (useBarWidth > lineChartWidth) {
                        canvas.drawRect(
                            barStart,
                            barTop.toFloat(),
                            lineChartWidth,
                            this.barBottom,
                            sleepPaint!!
                        )
                        break
                    }
                    canvas.drawRect(
                        barStart,
                        barTop.toFloat(),
                        useBarWidth,
                        this.barBottom,
                        sleepPaint!!
                    )
                    barStart = useBarWidth
                }
            }
        }
    }

    private var sleepPaint: Paint? = null
    private var barTop = 0
    private var barBottom = 0f

    /**
     * Bottom y values of the awake, light and deep bands, set by HomeLinChartLayout.
     */
    var mChartH1 = 0f
    var mChartH2 = 0f
    var mChartH3 = 0f
    //睡眠各部分top 起始坐标
    var mChartTop1 = 0f
    var mChartTop2 = 0f
    var mChartTop3 = 0f
    /**
     * Bars start at leftOffset - 20, which is x 60, the same x where the guide lines begin.
     */
    private val leftOffset = 80
    val y_title = arrayOf("22:00", "", "", "", "08:00")
    /**
     * Both are read once when the view is constructed, so a later theme or dark-mode change shows
     * only in views created afterwards.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.currentColors
    private val darkMode = DeviceManager.getInstance().isDarkMode

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, style: Int) : super(
        context,
        attrs,
        style
    )
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // A single instance shared by all views, used here only to convert the label text size
        // from dp to pixels.
        val unitConverter = DeviceManager(10, 0)
    }
}
